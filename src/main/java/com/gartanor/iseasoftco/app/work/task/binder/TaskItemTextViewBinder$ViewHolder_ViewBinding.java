package com.gartanor.iseasoftco.app.work.task.binder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of TaskItemTextViewBinder.ViewHolder (hand-written in ButterKnife's generated style).
 */
public class TaskItemTextViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TaskItemTextViewBinder.ViewHolder target;

  public TaskItemTextViewBinder$ViewHolder_ViewBinding(final TaskItemTextViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.llCheckinItemList = Utils.findRequiredViewAsType(source, R.id.ll_checkin_item_list, "field 'llCheckinItemList'", LinearLayout.class);
    target.tvRcvNultiTextName = Utils.findRequiredViewAsType(source, R.id.tv_rcv_nulti_text_name, "field 'tvRcvNultiTextName'", TextView.class);
    target.etRcvNultiTextContent = Utils.findRequiredViewAsType(source, R.id.et_rcv_nulti_text_content, "field 'etRcvNultiTextContent'", EditText.class);
  }

  @Override
  public void unbind() {
    TaskItemTextViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckinItemList = null;
    target.tvRcvNultiTextName = null;
    target.etRcvNultiTextContent = null;
  }
}
