/*
 * Looks up each of the row holder's eight child views in the inflated row by its resource id and
 * stores it in the matching holder field, then clears those fields again on unbind. Each lookup is
 * a required one: ButterKnife's findRequiredViewAsType fails when the id is missing or the view
 * has another type, and the quoted field name is used in that error message.
 */
package com.gartanor.iseasoftco.app.work.assistvisit.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class SupervisorVisitAdapter$MyHolder_ViewBinding implements Unbinder {
  private SupervisorVisitAdapter.MyHolder target;

  /**
   * Runs once per holder, before any bind, so every field that bindView reads is already set.
   */
  public SupervisorVisitAdapter$MyHolder_ViewBinding(SupervisorVisitAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ivItemSupervisorState = Utils.findRequiredViewAsType(source, R.id.iv_item_supervisor_state, "field 'ivItemSupervisorState'", ImageView.class);
    target.tvItemSupervisorName = Utils.findRequiredViewAsType(source, R.id.tv_item_supervisor_name, "field 'tvItemSupervisorName'", TextView.class);
    target.tvItemSupervisorAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_supervisor_address, "field 'tvItemSupervisorAddress'", TextView.class);
    target.tvItemSupervisorType = Utils.findRequiredViewAsType(source, R.id.tv_item_supervisor_type, "field 'tvItemSupervisorType'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete_item_supervisor, "field 'btnDelete'", Button.class);
    target.smItemSupervisor = Utils.findRequiredViewAsType(source, R.id.sm_item_supervisor, "field 'smItemSupervisor'", SwipeMenuLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivItemSupervisorTomap = Utils.findRequiredViewAsType(source, R.id.iv_item_supervisor_tomap, "field 'ivItemSupervisorTomap'", ImageView.class);
  }

  @Override
  public void unbind() {
    SupervisorVisitAdapter.MyHolder target = this.target;
    // A second unbind throws, because target is cleared before the views are, so a binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemSupervisorState = null;
    target.tvItemSupervisorName = null;
    target.tvItemSupervisorAddress = null;
    target.tvItemSupervisorType = null;
    target.btnDelete = null;
    target.smItemSupervisor = null;
    target.llItem = null;
    target.ivItemSupervisorTomap = null;
  }
}
