/*
 * Binds the message list row's views into a MsgFragmentAdapter.MyHolder and releases them again.
 * The constructor fills every holder field from the row view, and unbind nulls those same fields.
 * unbind is meant to run once, after the constructor, when the row's views are no longer needed.
 */
package com.gartanor.iseasoftco.app.main.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MsgFragmentAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind so that a second call can be
   * detected.
   */
  private MsgFragmentAdapter.MyHolder target;

  /**
   * Looks up each child of source by its id and casts it to the field's type; ButterKnife's
   * findRequiredViewAsType throws if an id is missing from the layout or the view has a different
   * type, so the row layout must contain all eleven ids.
   */
  public MsgFragmentAdapter$MyHolder_ViewBinding(MsgFragmentAdapter.MyHolder target, View source) {
    this.target = target;

    target.mTvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'mTvMsgTitle'", TextView.class);
    target.mTvMsgType = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'mTvMsgType'", TextView.class);
    target.mTvClientTime = Utils.findRequiredViewAsType(source, R.id.tv_client_time, "field 'mTvClientTime'", TextView.class);
    target.mTvMsgUnread = Utils.findRequiredViewAsType(source, R.id.tv_msg_unread, "field 'mTvMsgUnread'", ImageView.class);
    target.ll_mess = Utils.findRequiredViewAsType(source, R.id.ll_mess, "field 'll_mess'", LinearLayout.class);
    target.ll_mess_notice = Utils.findRequiredViewAsType(source, R.id.ll_mess_notice, "field 'll_mess_notice'", LinearLayout.class);
    target.tv_msg_noticetime = Utils.findRequiredViewAsType(source, R.id.tv_msg_noticetime, "field 'tv_msg_noticetime'", TextView.class);
    target.tv_msg_noticeperson = Utils.findRequiredViewAsType(source, R.id.tv_msg_noticeperson, "field 'tv_msg_noticeperson'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.swipe_right = Utils.findRequiredViewAsType(source, R.id.swipe_right, "field 'swipe_right'", SwipeMenuLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgFragmentAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stays one-shot even though the
    // fields are still set for a moment.
    this.target = null;

    target.mTvMsgTitle = null;
    target.mTvMsgType = null;
    target.mTvClientTime = null;
    target.mTvMsgUnread = null;
    target.ll_mess = null;
    target.ll_mess_notice = null;
    target.tv_msg_noticetime = null;
    target.tv_msg_noticeperson = null;
    target.btnDelete = null;
    target.swipe_right = null;
    target.ll_item = null;
  }
}
