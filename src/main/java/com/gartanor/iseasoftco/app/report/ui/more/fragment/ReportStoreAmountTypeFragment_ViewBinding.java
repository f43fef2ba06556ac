package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): ReportStoreAmountTypeFragment 的 1 个视图字段
 */
public class ReportStoreAmountTypeFragment_ViewBinding implements Unbinder {
  private ReportStoreAmountTypeFragment target;

  public ReportStoreAmountTypeFragment_ViewBinding(final ReportStoreAmountTypeFragment target, View source) {
    this.target = target;

    target.mTree = Utils.findRequiredViewAsType(source, R.id.rcv_tree, "field 'mTree'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportStoreAmountTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTree = null;
  }
}
