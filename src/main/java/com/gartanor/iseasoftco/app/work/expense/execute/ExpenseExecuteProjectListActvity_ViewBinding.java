/*
 * Binds an activity's view fields to views looked up by resource id in its layout, and sends
 * clicks on one container view to the activity's onViewClicked. The constructor finds and casts
 * each required view, and ButterKnife throws if one is missing. unbind reverses this by clearing
 * the fields and removing the click listener. The activity's content must be set before binding,
 * and unbind works only once per binding.
 */
package com.gartanor.iseasoftco.app.work.expense.execute;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpenseExecuteProjectListActvity_ViewBinding implements Unbinder {
  private ExpenseExecuteProjectListActvity target;

  /**
   * Kept so unbind can detach the click listener it sets.
   */
  private View llExpenseExecuteTop;

  public ExpenseExecuteProjectListActvity_ViewBinding(ExpenseExecuteProjectListActvity target) {
    // Searches from the window's decor view, which holds the whole content set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ExpenseExecuteProjectListActvity_ViewBinding(final ExpenseExecuteProjectListActvity target,
      View source) {
    this.target = target;

    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.tvUpdataedCount = Utils.findRequiredViewAsType(source, R.id.tv_updataed_count, "field 'tvUpdataedCount'", TextView.class);
    target.tvNoUpdataCount = Utils.findRequiredViewAsType(source, R.id.tv_no_updata_count, "field 'tvNoUpdataCount'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.smartRecyclerRefer = Utils.findRequiredViewAsType(source, R.id.smart_recycler_refer, "field 'smartRecyclerRefer'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.ll_expense_execute_top, "method 'onViewClicked'");
    llExpenseExecuteTop = view;
    // Debounced so a quick repeat tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExpenseExecuteProjectListActvity target = this.target;
    // A second unbind fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllCount = null;
    target.tvUpdataedCount = null;
    target.tvNoUpdataCount = null;
    target.tv_store_name = null;
    target.rcvList = null;
    target.smartRecyclerRefer = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    llExpenseExecuteTop.setOnClickListener(null);
    llExpenseExecuteTop = null;
  }
}
