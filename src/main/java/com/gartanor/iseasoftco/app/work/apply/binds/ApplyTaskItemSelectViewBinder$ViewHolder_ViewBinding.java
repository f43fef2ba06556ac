package com.gartanor.iseasoftco.app.work.apply.binds;

import androidx.appcompat.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds the views of ApplyTaskItemSelectViewBinder.ViewHolder (hand-written in ButterKnife's generated style).
 */
public class ApplyTaskItemSelectViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ApplyTaskItemSelectViewBinder.ViewHolder target;

  public ApplyTaskItemSelectViewBinder$ViewHolder_ViewBinding(final ApplyTaskItemSelectViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvRcvNultiSelectName = Utils.findRequiredViewAsType(source, R.id.tv_rcv_nulti_select_name, "field 'tvRcvNultiSelectName'", TextView.class);
    target.tvTaskItemSelectContent = Utils.findRequiredViewAsType(source, R.id.tv_task_item_select_content, "field 'tvTaskItemSelectContent'", TextView.class);
    target.rsTaskItemSelectReselect = Utils.findRequiredViewAsType(source, R.id.rs_task_item_select_reselect, "field 'rsTaskItemSelectReselect'", AppCompatSpinner.class);
    target.llCheckinItemList = Utils.findRequiredViewAsType(source, R.id.ll_checkin_item_list, "field 'llCheckinItemList'", LinearLayout.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplyTaskItemSelectViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRcvNultiSelectName = null;
    target.tvTaskItemSelectContent = null;
    target.rsTaskItemSelectReselect = null;
    target.llCheckinItemList = null;
    target.iv_select = null;
  }
}
