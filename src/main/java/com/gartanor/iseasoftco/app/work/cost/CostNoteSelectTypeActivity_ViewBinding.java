/*
 * Binds CostNoteSelectTypeActivity's view fields to views looked up by id, either in the
 * activity's decor view or in a given root. Clicks on the clear button are routed to onViewClicked
 * through a debouncing listener. unbind reverses this by nulling each field and detaching the
 * click listener, and it throws if called a second time.
 */
package com.gartanor.iseasoftco.app.work.cost;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class CostNoteSelectTypeActivity_ViewBinding implements Unbinder {
  private CostNoteSelectTypeActivity target;

  /**
   * This reference is kept so that unbind can remove the click listener set on it.
   */
  private View view7f09045c;

  public CostNoteSelectTypeActivity_ViewBinding(CostNoteSelectTypeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public CostNoteSelectTypeActivity_ViewBinding(final CostNoteSelectTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.etTypeSearch = Utils.findRequiredViewAsType(source, R.id.et_type_search, "field 'etTypeSearch'", EditText.class);
    target.llContactSearch = Utils.findRequiredViewAsType(source, R.id.ll_contact_search, "field 'llContactSearch'", LinearLayout.class);
    target.rcvLeft = Utils.findRequiredViewAsType(source, R.id.rcv_left, "field 'rcvLeft'", RecyclerView.class);
    target.rcvRight = Utils.findRequiredViewAsType(source, R.id.rcv_right, "field 'rcvRight'", RecyclerView.class);
    // The clear button is both a field and a click target, so it is fetched as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ll_search_clear, "field 'll_search_clear' and method 'onViewClicked'");
    target.ll_search_clear = Utils.castView(view, R.id.ll_search_clear, "field 'll_search_clear'", LinearLayout.class);
    view7f09045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CostNoteSelectTypeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTypeSearch = null;
    target.llContactSearch = null;
    target.rcvLeft = null;
    target.rcvRight = null;
    target.ll_search_clear = null;

    view7f09045c.setOnClickListener(null);
    view7f09045c = null;
  }
}
