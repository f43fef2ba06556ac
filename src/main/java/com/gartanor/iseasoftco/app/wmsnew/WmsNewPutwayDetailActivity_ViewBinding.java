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
 * ButterKnife 绑定(手写, 与生成代码同样的形式): WmsNewPutwayDetailActivity 的 11 个视图字段和点击方法 onViewClicked
 */
public class WmsNewPutwayDetailActivity_ViewBinding implements Unbinder {
  private WmsNewPutwayDetailActivity target;

  private View view_btn_wms_rec_commit;

  private View view_btn_wms_rec_print;

  public WmsNewPutwayDetailActivity_ViewBinding(WmsNewPutwayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WmsNewPutwayDetailActivity_ViewBinding(final WmsNewPutwayDetailActivity target, View source) {
    this.target = target;

    View view;
    target.dropmenuStatus = Utils.findRequiredViewAsType(source, R.id.dropmenu_status, "field 'dropmenuStatus'", StatusDropMenu.class);
    target.dropmenuSort = Utils.findRequiredViewAsType(source, R.id.dropmenu_sort, "field 'dropmenuSort'", StatusDropMenu.class);
    target.rcvWmsList = Utils.findRequiredViewAsType(source, R.id.rcv_wms_list, "field 'rcvWmsList'", RecyclerView.class);
    target.view_search_head = Utils.findRequiredViewAsType(source, R.id.view_search_head, "field 'view_search_head'", WmsNewSearchView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_wms_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btn_wms_rec_print = Utils.findRequiredViewAsType(source, R.id.btn_wms_rec_print, "field 'btn_wms_rec_print'", Button.class);
    target.btnWmsRecCommit = Utils.findRequiredViewAsType(source, R.id.btn_wms_rec_commit, "field 'btnWmsRecCommit'", Button.class);
    target.tvWmsRecAllCount = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_all_count, "field 'tvWmsRecAllCount'", TextView.class);
    target.tvWmsRecTypeCount = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_type_count, "field 'tvWmsRecTypeCount'", TextView.class);
    target.tvWmsRecTypeCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_type_count_title, "field 'tvWmsRecTypeCountTitle'", TextView.class);
    target.tvWmsRecAllCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_wms_rec_all_count_title, "field 'tvWmsRecAllCountTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_wms_rec_commit, "method 'onViewClicked'");
    view_btn_wms_rec_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wms_rec_print, "method 'onViewClicked'");
    view_btn_wms_rec_print = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WmsNewPutwayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropmenuStatus = null;
    target.dropmenuSort = null;
    target.rcvWmsList = null;
    target.view_search_head = null;
    target.refreshLayout = null;
    target.btn_wms_rec_print = null;
    target.btnWmsRecCommit = null;
    target.tvWmsRecAllCount = null;
    target.tvWmsRecTypeCount = null;
    target.tvWmsRecTypeCountTitle = null;
    target.tvWmsRecAllCountTitle = null;

    view_btn_wms_rec_commit.setOnClickListener(null);
    view_btn_wms_rec_commit = null;

    view_btn_wms_rec_print.setOnClickListener(null);
    view_btn_wms_rec_print = null;
  }
}
