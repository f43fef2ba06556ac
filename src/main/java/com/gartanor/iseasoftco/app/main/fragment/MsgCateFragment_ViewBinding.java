package com.gartanor.iseasoftco.app.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of MsgCateFragment onto its fields; unbind clears them.
 */
public class MsgCateFragment_ViewBinding implements Unbinder {
  private MsgCateFragment target;

  public MsgCateFragment_ViewBinding(final MsgCateFragment target, View source) {
    this.target = target;
    target.lvMsgCate = Utils.findRequiredViewAsType(source, R.id.lv_msg_cate, "field 'lvMsgCate'", ListView.class);
    target.commonTitleViewLayoutLeftContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_container, "field 'commonTitleViewLayoutLeftContainer'", LinearLayout.class);
    target.commonTitleViewLayoutTitle = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_title, "field 'commonTitleViewLayoutTitle'", TextView.class);
    target.commonTitleViewLayoutRightContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_right_container, "field 'commonTitleViewLayoutRightContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgCateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMsgCate = null;
    target.commonTitleViewLayoutLeftContainer = null;
    target.commonTitleViewLayoutTitle = null;
    target.commonTitleViewLayoutRightContainer = null;
  }
}
