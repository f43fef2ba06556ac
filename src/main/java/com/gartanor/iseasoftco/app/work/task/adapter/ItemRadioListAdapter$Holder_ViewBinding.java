/*
 * Binds the radio button of an ItemRadioListAdapter.Holder to its view in the item layout by id,
 * and releases it again. The constructor requires that view as a RadioButton. unbind clears both
 * the held target and its field, and a second call throws IllegalStateException.
 */
package com.gartanor.iseasoftco.app.work.task.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class ItemRadioListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Underlying target object for binding, cleared to null on unbind.
   */
  private ItemRadioListAdapter.Holder target;

  public ItemRadioListAdapter$Holder_ViewBinding(ItemRadioListAdapter.Holder target, View source) {
    this.target = target;

    target.rbItemRcvMultiRadioCheck = Utils.findRequiredViewAsType(source, R.id.rb_item_rcv_multi_radio_check, "field 'rbItemRcvMultiRadioCheck'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ItemRadioListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItemRcvMultiRadioCheck = null;
  }
}
