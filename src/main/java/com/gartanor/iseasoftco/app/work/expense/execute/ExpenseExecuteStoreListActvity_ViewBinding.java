package com.gartanor.iseasoftco.app.work.expense.execute;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds ExpenseExecuteStoreListActvity's views onto its fields; unbind clears them.
 */
public class ExpenseExecuteStoreListActvity_ViewBinding implements Unbinder {
  private ExpenseExecuteStoreListActvity target;

  public ExpenseExecuteStoreListActvity_ViewBinding(ExpenseExecuteStoreListActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpenseExecuteStoreListActvity_ViewBinding(final ExpenseExecuteStoreListActvity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_list_client, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listClient = Utils.findRequiredViewAsType(source, R.id.list_client, "field 'listClient'", RecyclerView.class);
    target.dropmenuClass = Utils.findRequiredViewAsType(source, R.id.dropmenu_class, "field 'dropmenuClass'", DropMenu.class);
    target.dropmenuGrade = Utils.findRequiredViewAsType(source, R.id.dropmenu_grade, "field 'dropmenuGrade'", DropMenu.class);
    target.dropmenuSort = Utils.findRequiredViewAsType(source, R.id.dropmenu_sort, "field 'dropmenuSort'", DropMenu.class);
    target.tvClientCount = Utils.findRequiredViewAsType(source, R.id.tv_client_count, "field 'tvClientCount'", TextView.class);
    target.llContainState = Utils.findRequiredViewAsType(source, R.id.ll_contain_state, "field 'llContainState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpenseExecuteStoreListActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listClient = null;
    target.dropmenuClass = null;
    target.dropmenuGrade = null;
    target.dropmenuSort = null;
    target.tvClientCount = null;
    target.llContainState = null;
  }
}
