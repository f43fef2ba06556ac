package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): VisitAnalyzeCoverFrament 的 6 个视图字段和点击方法 onViewClicked
 */
public class VisitAnalyzeCoverFrament_ViewBinding implements Unbinder {
  private VisitAnalyzeCoverFrament target;

  private View view_iv_table_top_item_info;

  public VisitAnalyzeCoverFrament_ViewBinding(final VisitAnalyzeCoverFrament target, View source) {
    this.target = target;

    View view;
    target.drop_data = Utils.findRequiredViewAsType(source, R.id.drop_data, "field 'drop_data'", DateDropMenu.class);
    target.clRingView = Utils.findRequiredViewAsType(source, R.id.cl_ring_view, "field 'clRingView'", CircularProgressView.class);
    target.tv_analyze_visitcount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_visitcount, "field 'tv_analyze_visitcount'", TextView.class);
    target.tv_analyze_custcount = Utils.findRequiredViewAsType(source, R.id.tv_analyze_custcount, "field 'tv_analyze_custcount'", TextView.class);
    target.ivTableTopItemInfo = Utils.findRequiredViewAsType(source, R.id.iv_table_top_item_info, "field 'ivTableTopItemInfo'", ImageView.class);
    target.mTree = Utils.findRequiredViewAsType(source, R.id.rcv_tree, "field 'mTree'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_table_top_item_info, "method 'onViewClicked'");
    view_iv_table_top_item_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitAnalyzeCoverFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drop_data = null;
    target.clRingView = null;
    target.tv_analyze_visitcount = null;
    target.tv_analyze_custcount = null;
    target.ivTableTopItemInfo = null;
    target.mTree = null;

    view_iv_table_top_item_info.setOnClickListener(null);
    view_iv_table_top_item_info = null;
  }
}
