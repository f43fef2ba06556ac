/*
 * Connects each view field of ApproveListActivity to the view with its id inside a source view,
 * and sets those fields back to null on unbind. Utils.findRequiredViewAsType throws when a view is
 * missing or has another type, so a layout without one of these ids fails at bind time.
 */
package com.gartanor.iseasoftco.app.work.approve;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApproveListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses it to detect a second call.
   */
  private ApproveListActivity target;

  /**
   * Uses the window's decor view as the root, so views are looked up across the whole activity
   * layout.
   */
  public ApproveListActivity_ViewBinding(ApproveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApproveListActivity_ViewBinding(ApproveListActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the error thrown when a lookup fails.
    target.dropmenuApproveClass = Utils.findRequiredViewAsType(source, R.id.dropmenu_approve_class, "field 'dropmenuApproveClass'", DropMenu.class);
    target.dropmenuApproveType = Utils.findRequiredViewAsType(source, R.id.dropmenu_approve_type, "field 'dropmenuApproveType'", DropMenu.class);
    target.dropmenuApproveState = Utils.findRequiredViewAsType(source, R.id.dropmenu_approve_state, "field 'dropmenuApproveState'", DropMenu.class);
    target.llContainState = Utils.findRequiredViewAsType(source, R.id.ll_contain_state, "field 'llContainState'", LinearLayout.class);
    target.rcvApproveList = Utils.findRequiredViewAsType(source, R.id.rcv_approve_list, "field 'rcvApproveList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refre_approve_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_tar_back = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_container, "field 'll_tar_back'", LinearLayout.class);
    target.et_search_content = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'et_search_content'", EditText.class);
    target.ll_search_clear = Utils.findRequiredViewAsType(source, R.id.ll_search_clear, "field 'll_search_clear'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    ApproveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a partly failed unbind cannot run twice.
    this.target = null;

    target.dropmenuApproveClass = null;
    target.dropmenuApproveType = null;
    target.dropmenuApproveState = null;
    target.llContainState = null;
    target.rcvApproveList = null;
    target.refreshLayout = null;
    target.ll_tar_back = null;
    target.et_search_content = null;
    target.ll_search_clear = null;
  }
}
