package com.gartanor.iseasoftco.app.wmsnew.dialog;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * ButterKnife 绑定(手写, 与生成代码同样的形式): WmsNewWaveClientCountDialog 的 1 个视图字段
 */
public class WmsNewWaveClientCountDialog_ViewBinding implements Unbinder {
  private WmsNewWaveClientCountDialog target;

  public WmsNewWaveClientCountDialog_ViewBinding(WmsNewWaveClientCountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WmsNewWaveClientCountDialog_ViewBinding(final WmsNewWaveClientCountDialog target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WmsNewWaveClientCountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
  }
}
