/*
 * Connects the address-list screen's layout to its activity: the constructor looks up the list,
 * the editor and add buttons and the bottom bar by id and stores them in the activity's fields.
 * The two buttons get click listeners forwarding to the activity's onViewClicked. unbind must run
 * once: it nulls the fields, removes both listeners and clears the target, and a second call
 * throws.
 */
package com.gartanor.iseasoftco.app.work.dms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class DmsAdressListActivity_ViewBinding implements Unbinder {
  private DmsAdressListActivity target;

  /**
   * The two clickable views are held here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View tvDmsEditorView;

  private View tvDmsAddView;

  @UiThread
  public DmsAdressListActivity_ViewBinding(DmsAdressListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DmsAdressListActivity_ViewBinding(final DmsAdressListActivity target, View source) {
    this.target = target;

    target.rcvAdressList = Utils.findRequiredViewAsType(source, R.id.rcv_adress_list, "field 'rcvAdressList'", RecyclerView.class);
    // Fetched untyped and then cast, so one instance fills the typed field and carries the
    // listener; a missing id raises an error naming the field and method.
    View view1 = Utils.findRequiredView(source, R.id.tv_dms_editor, "field 'tvDmsEditor' and method 'onViewClicked'");
    target.tvDmsEditor = Utils.castView(view1, R.id.tv_dms_editor, "field 'tvDmsEditor'", TextView.class);
    tvDmsEditorView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.tv_dms_add, "field 'tvDmsAdd' and method 'onViewClicked'");
    target.tvDmsAdd = Utils.castView(view2, R.id.tv_dms_add, "field 'tvDmsAdd'", TextView.class);
    tvDmsAddView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound last and given no listener; the activity declares this field but never reads it in its
    // own code.
    target.llBottomIsopenApprove = Utils.findRequiredViewAsType(source, R.id.ll_bottom_isopen_approve, "field 'llBottomIsopenApprove'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DmsAdressListActivity target = this.target;
    // Clearing the target first means a repeated unbind fails here instead of nulling everything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvAdressList = null;
    target.tvDmsEditor = null;
    target.tvDmsAdd = null;
    target.llBottomIsopenApprove = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    tvDmsEditorView.setOnClickListener(null);
    tvDmsEditorView = null;
    tvDmsAddView.setOnClickListener(null);
    tvDmsAddView = null;
  }
}
