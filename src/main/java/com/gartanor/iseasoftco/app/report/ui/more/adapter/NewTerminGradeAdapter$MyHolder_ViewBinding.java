/*
 * Binds a row of NewTerminGradeAdapter: the constructor locates the colour swatch, the client
 * name, the count and the percent views by id and stores each in the MyHolder field of the same
 * name. unbind clears those four fields. A second unbind throws.
 */
package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

public class NewTerminGradeAdapter$MyHolder_ViewBinding implements Unbinder {
  private NewTerminGradeAdapter.MyHolder target;

  public NewTerminGradeAdapter$MyHolder_ViewBinding(NewTerminGradeAdapter.MyHolder target,
      View source) {
    this.target = target;

    // The lookup fails, naming the quoted field, if the id is absent or the view is not a
    // RoundTextView.
    target.rtColor = Utils.findRequiredViewAsType(source, R.id.rt_color, "field 'rtColor'", RoundTextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTerminGradeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets a repeated unbind reach the IllegalStateException above.
    this.target = null;

    target.rtColor = null;
    target.tvClientName = null;
    target.tvCount = null;
    target.tvPercent = null;
  }
}
