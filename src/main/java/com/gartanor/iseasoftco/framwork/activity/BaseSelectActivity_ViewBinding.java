/*
 * ButterKnife binder for BaseSelectActivity. The constructor resolves each annotated view from the
 * layout into the activity's fields and routes confirm-button clicks to onViewClicked. unbind
 * clears those fields and the listener again. It runs once per binding; a second unbind throws.
 */
package com.gartanor.iseasoftco.framwork.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseSelectActivity_ViewBinding implements Unbinder {
  private BaseSelectActivity target;

  private View btnBaseSelectView;

  public BaseSelectActivity_ViewBinding(BaseSelectActivity activity) {
    // The activity form binds against its window's decor view, so the layout must already be set
    // before this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public BaseSelectActivity_ViewBinding(final BaseSelectActivity target, View view) {
    this.target = target;

    // Each required lookup fails at bind time when the id is missing from the layout or the view
    // has another type, instead of leaving a null field.
    target.dropmenuType = Utils.findRequiredViewAsType(view, R.id.dropmenu_class, "field 'dropmenuType'", StatusDropMenu.class);
    target.dropmenuGrade = Utils.findRequiredViewAsType(view, R.id.dropmenu_grade, "field 'dropmenuGrade'", DropMenu.class);
    target.dropmenuSort = Utils.findRequiredViewAsType(view, R.id.dropmenu_sort, "field 'dropmenuSort'", DropMenu.class);
    target.rcvBaseSelect = Utils.findRequiredViewAsType(view, R.id.rcv_base_select, "field 'rcvBaseSelect'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_base_select, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view2 = Utils.findRequiredView(view, R.id.btn_base_select, "field 'btnBaseSelect' and method 'onViewClicked'");
    target.btnBaseSelect = Utils.castView(view2, R.id.btn_base_select, "field 'btnBaseSelect'", Button.class);
    // Kept so unbind can detach the click listener after the target field has been cleared.
    btnBaseSelectView = view2;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a double tap
    // cannot confirm and finish twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });


    target.etSearch = Utils.findRequiredViewAsType(view, R.id.et_report_debt_search, "field 'etSearch'", EditText.class);
    target.ll_report_debt_search = Utils.findRequiredViewAsType(view, R.id.ll_report_debt_search, "field 'll_report_debt_search'", LinearLayout.class);
    target.ll_search_clear = Utils.findRequiredViewAsType(view, R.id.ll_search_clear, "field 'll_search_clear'", LinearLayout.class);
    target.ll_contain_state = Utils.findRequiredViewAsType(view, R.id.ll_contain_state, "field 'll_contain_state'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseSelectActivity target = this.target;
    // Nulling target first makes a second unbind fail here rather than clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropmenuType = null;
    target.dropmenuGrade = null;
    target.dropmenuSort = null;
    target.rcvBaseSelect = null;
    target.refreshLayout = null;
    target.btnBaseSelect = null;
    target.etSearch = null;
    target.ll_report_debt_search = null;
    target.ll_search_clear = null;
    target.ll_contain_state = null;

    // Removing the listener keeps the button from holding a reference to the activity through the
    // anonymous class.
    btnBaseSelectView.setOnClickListener(null);
    btnBaseSelectView = null;

  }
}
