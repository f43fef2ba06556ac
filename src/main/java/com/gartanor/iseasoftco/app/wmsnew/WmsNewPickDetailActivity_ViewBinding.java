package com.gartanor.iseasoftco.app.wmsnew;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): WmsNewPickDetailActivity 的 11 个视图字段和点击方法 onViewClicked
 */
public class WmsNewPickDetailActivity_ViewBinding implements Unbinder {
  private WmsNewPickDetailActivity target;

  private View view_btn_wms_rec_commit;

  private View view_ll_wms_pickput_stockname;

  public WmsNewPickDetailActivity_ViewBinding(WmsNewPickDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WmsNewPickDetailActivity_ViewBinding(final WmsNewPickDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rcvWmsList = Utils.findRequiredViewAsType(source, R.id.rcv_wms_list, "field 'rcvWmsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_wms_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvWmsRecAllCount = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_all_count, "field 'tvWmsRecAllCount'", TextView.class);
    target.tvWmsRecTypeCount = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_type_count, "field 'tvWmsRecTypeCount'", TextView.class);
    target.btnWmsRecCommit = Utils.findRequiredViewAsType(source, R.id.btn_wms_rec_commit, "field 'btnWmsRecCommit'", Button.class);
    target.dropmenuStatus = Utils.findRequiredViewAsType(source, R.id.dropmenu_status, "field 'dropmenuStatus'", StatusDropMenu.class);
    target.dropmenuSort = Utils.findRequiredViewAsType(source, R.id.dropmenu_sort, "field 'dropmenuSort'", StatusDropMenu.class);
    target.view_search_head = Utils.findRequiredViewAsType(source, R.id.view_search_head, "field 'view_search_head'", WmsNewSearchView.class);
    target.tv_wms_pickput_stockname = Utils.findRequiredViewAsType(source, R.id.tv_wms_pickput_stockname, "field 'tv_wms_pickput_stockname'", TextView.class);
    target.tvWmsRecAllCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_all_count_title, "field 'tvWmsRecAllCountTitle'", TextView.class);
    target.tvWmsRecTypeCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_type_count_title, "field 'tvWmsRecTypeCountTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_wms_rec_commit, "method 'onViewClicked'");
    view_btn_wms_rec_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wms_pickput_stockname, "method 'onViewClicked'");
    view_ll_wms_pickput_stockname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WmsNewPickDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvWmsList = null;
    target.refreshLayout = null;
    target.tvWmsRecAllCount = null;
    target.tvWmsRecTypeCount = null;
    target.btnWmsRecCommit = null;
    target.dropmenuStatus = null;
    target.dropmenuSort = null;
    target.view_search_head = null;
    target.tv_wms_pickput_stockname = null;
    target.tvWmsRecAllCountTitle = null;
    target.tvWmsRecTypeCountTitle = null;

    view_btn_wms_rec_commit.setOnClickListener(null);
    view_btn_wms_rec_commit = null;

    view_ll_wms_pickput_stockname.setOnClickListener(null);
    view_ll_wms_pickput_stockname = null;
  }
}
