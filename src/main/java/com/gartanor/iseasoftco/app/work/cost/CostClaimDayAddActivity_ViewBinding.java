package com.gartanor.iseasoftco.app.work.cost;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * Binds CostClaimDayAddActivity's views onto its fields and wires its clicks; unbind clears them.
 */
public class CostClaimDayAddActivity_ViewBinding implements Unbinder {
  private CostClaimDayAddActivity target;

  private View view7f0e0001;
  private View view7f0e0002;
  private View view7f0e0003;
  private View view7f0e0004;
  private View view7f0e0005;

  public CostClaimDayAddActivity_ViewBinding(CostClaimDayAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostClaimDayAddActivity_ViewBinding(final CostClaimDayAddActivity target, View source) {
    this.target = target;

    View view;
    target.etCostClaimAddWhy = Utils.findRequiredViewAsType(source, R.id.et_cost_claim_add_why, "field 'etCostClaimAddWhy'", EditText.class);
    target.etCostClaimAddMemo = Utils.findRequiredViewAsType(source, R.id.et_cost_claim_add_memo, "field 'etCostClaimAddMemo'", EditText.class);
    target.photoSelectCostClaimAdd = Utils.findRequiredViewAsType(source, R.id.photo_select_cost_claim_add, "field 'photoSelectCostClaimAdd'", PhotoSelectView.class);
    target.rcvCostClaimAddCost = Utils.findRequiredViewAsType(source, R.id.rcv_cost_claim_add_cost, "field 'rcvCostClaimAddCost'", RecyclerViewForScrollView.class);
    target.rcvCostClaimAddBorrow = Utils.findRequiredViewAsType(source, R.id.rcv_cost_claim_add_borrow, "field 'rcvCostClaimAddBorrow'", RecyclerViewForScrollView.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.tvCostClaimAddCostSize = Utils.findRequiredViewAsType(source, R.id.tv_cost_claim_add_cost_size, "field 'tvCostClaimAddCostSize'", TextView.class);
    target.tvCostClaimAddClaimAmount = Utils.findRequiredViewAsType(source, R.id.tv_cost_claim_add_claim_amount, "field 'tvCostClaimAddClaimAmount'", TextView.class);
    target.tvCostClaimAddBorrowSize = Utils.findRequiredViewAsType(source, R.id.tv_cost_claim_add_borrow_size, "field 'tvCostClaimAddBorrowSize'", TextView.class);
    target.tvCostClaimAddInflateAmount = Utils.findRequiredViewAsType(source, R.id.tv_cost_claim_add_inflate_amount, "field 'tvCostClaimAddInflateAmount'", TextView.class);
    target.tvCostClaimAddDeal = Utils.findRequiredViewAsType(source, R.id.tv_cost_claim_add_deal, "field 'tvCostClaimAddDeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cost_claim_add_borrow_size, "field 'llCostClaimAddBorrowSize' and method 'onViewClicked'");
    target.llCostClaimAddBorrowSize = Utils.castView(view, R.id.ll_cost_claim_add_borrow_size, "field 'llCostClaimAddBorrowSize'", LinearLayout.class);
    view7f0e0001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_claim_add_cost, "field 'tvCostClaimAddCost' and method 'onViewClicked'");
    target.tvCostClaimAddCost = Utils.castView(view, R.id.tv_cost_claim_add_cost, "field 'tvCostClaimAddCost'", TextView.class);
    view7f0e0002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_claim_add_import, "field 'tvCostClaimAddImport' and method 'onViewClicked'");
    target.tvCostClaimAddImport = Utils.castView(view, R.id.tv_cost_claim_add_import, "field 'tvCostClaimAddImport'", TextView.class);
    view7f0e0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_claim_add_save, "field 'tvCostClaimAddSave' and method 'onViewClicked'");
    target.tvCostClaimAddSave = Utils.castView(view, R.id.tv_cost_claim_add_save, "field 'tvCostClaimAddSave'", TextView.class);
    view7f0e0004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cost_claim_add_commut, "field 'tvCostClaimAddCommit' and method 'onViewClicked'");
    target.tvCostClaimAddCommit = Utils.castView(view, R.id.tv_cost_claim_add_commut, "field 'tvCostClaimAddCommit'", TextView.class);
    view7f0e0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CostClaimDayAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCostClaimAddWhy = null;
    target.etCostClaimAddMemo = null;
    target.photoSelectCostClaimAdd = null;
    target.rcvCostClaimAddCost = null;
    target.tvCostClaimAddCost = null;
    target.tvCostClaimAddImport = null;
    target.rcvCostClaimAddBorrow = null;
    target.llCostClaimAddBorrowSize = null;
    target.llBottomBtn = null;
    target.tvCostClaimAddSave = null;
    target.tvCostClaimAddCommit = null;
    target.tvCostClaimAddCostSize = null;
    target.tvCostClaimAddClaimAmount = null;
    target.tvCostClaimAddBorrowSize = null;
    target.tvCostClaimAddInflateAmount = null;
    target.tvCostClaimAddDeal = null;

    view7f0e0001.setOnClickListener(null);
    view7f0e0001 = null;
    view7f0e0002.setOnClickListener(null);
    view7f0e0002 = null;
    view7f0e0003.setOnClickListener(null);
    view7f0e0003 = null;
    view7f0e0004.setOnClickListener(null);
    view7f0e0004 = null;
    view7f0e0005.setOnClickListener(null);
    view7f0e0005 = null;
  }
}
