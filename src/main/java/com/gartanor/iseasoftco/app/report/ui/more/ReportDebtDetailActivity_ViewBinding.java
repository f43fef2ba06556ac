package com.gartanor.iseasoftco.app.report.ui.more;

import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): ReportDebtDetailActivity 的 1 个视图字段
 */
public class ReportDebtDetailActivity_ViewBinding implements Unbinder {
  private ReportDebtDetailActivity target;

  public ReportDebtDetailActivity_ViewBinding(ReportDebtDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportDebtDetailActivity_ViewBinding(final ReportDebtDetailActivity target, View source) {
    this.target = target;

    target.rlFragment = Utils.findRequiredViewAsType(source, R.id.rl_fragment, "field 'rlFragment'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportDebtDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFragment = null;
  }
}
