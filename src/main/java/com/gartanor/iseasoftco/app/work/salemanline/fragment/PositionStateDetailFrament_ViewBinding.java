package com.gartanor.iseasoftco.app.work.salemanline.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of PositionStateDetailFrament (hand-written in ButterKnife's generated style).
 */
public class PositionStateDetailFrament_ViewBinding implements Unbinder {
  private PositionStateDetailFrament target;

  public PositionStateDetailFrament_ViewBinding(final PositionStateDetailFrament target, View source) {
    this.target = target;

    target.rcv_postion_state = Utils.findRequiredViewAsType(source, R.id.rcv_postion_state, "field 'rcv_postion_state'", RecyclerView.class);
    target.smartRecyclerRefer = Utils.findRequiredViewAsType(source, R.id.smart_recycler_refer, "field 'smartRecyclerRefer'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PositionStateDetailFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_postion_state = null;
    target.smartRecyclerRefer = null;
  }
}
