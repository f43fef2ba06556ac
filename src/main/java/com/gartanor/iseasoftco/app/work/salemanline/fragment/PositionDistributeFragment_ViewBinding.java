package com.gartanor.iseasoftco.app.work.salemanline.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of PositionDistributeFragment (hand-written in ButterKnife's generated style).
 */
public class PositionDistributeFragment_ViewBinding implements Unbinder {
  private PositionDistributeFragment target;

  public PositionDistributeFragment_ViewBinding(final PositionDistributeFragment target, View source) {
    this.target = target;

    target.mvLine = Utils.findRequiredViewAsType(source, R.id.mv_line, "field 'mvLine'", MapView.class);
  }

  @Override
  public void unbind() {
    PositionDistributeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvLine = null;
  }
}
