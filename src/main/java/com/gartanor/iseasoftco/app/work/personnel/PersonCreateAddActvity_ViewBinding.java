/*
 * Connects the layout's RecyclerView to the activity's rcvPresonAdd field by id, looking it up
 * from the window's decor view when no source view is given. unbind clears that field and the
 * stored target, and a second unbind call throws IllegalStateException.
 */
package com.gartanor.iseasoftco.app.work.personnel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class PersonCreateAddActvity_ViewBinding implements Unbinder {
  private PersonCreateAddActvity target;

  public PersonCreateAddActvity_ViewBinding(PersonCreateAddActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonCreateAddActvity_ViewBinding(PersonCreateAddActvity target, View source) {
    this.target = target;

    target.rcvPresonAdd = Utils.findRequiredViewAsType(source, R.id.rcv_preson_add, "field 'rcvPresonAdd'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonCreateAddActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPresonAdd = null;
  }
}
