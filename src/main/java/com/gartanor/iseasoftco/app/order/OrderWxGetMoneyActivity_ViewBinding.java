package com.gartanor.iseasoftco.app.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * ButterKnife binding for OrderWxGetMoneyActivity (written by hand in the generated style): looks up the bound views
 * and wires the click handlers; unbind clears them.
 */
public class OrderWxGetMoneyActivity_ViewBinding implements Unbinder {
  private OrderWxGetMoneyActivity target;
  private View viewLlBtnPos;
  private View viewLlBtnYl;
  private View viewLlBtnCash;
  private View viewBtnOrderPay;

  public OrderWxGetMoneyActivity_ViewBinding(OrderWxGetMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderWxGetMoneyActivity_ViewBinding(final OrderWxGetMoneyActivity target, View source) {
    this.target = target;
    View view;
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.ll_btn_cash = Utils.findRequiredViewAsType(source, R.id.ll_btn_cash, "field 'll_btn_cash'", LinearLayout.class);
    target.ll_btn_pos = Utils.findRequiredViewAsType(source, R.id.ll_btn_pos, "field 'll_btn_pos'", LinearLayout.class);
    target.ll_btn_yl = Utils.findRequiredViewAsType(source, R.id.ll_btn_yl, "field 'll_btn_yl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_pos, "method 'onClick'");
    viewLlBtnPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_yl, "method 'onClick'");
    viewLlBtnYl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_cash, "method 'onClick'");
    viewLlBtnCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_pay, "method 'onClick'");
    viewBtnOrderPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderWxGetMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderName = null;
    target.tvOrderAmount = null;
    target.ll_btn_cash = null;
    target.ll_btn_pos = null;
    target.ll_btn_yl = null;
    viewLlBtnPos.setOnClickListener(null);
    viewLlBtnPos = null;
    viewLlBtnYl.setOnClickListener(null);
    viewLlBtnYl = null;
    viewLlBtnCash.setOnClickListener(null);
    viewLlBtnCash = null;
    viewBtnOrderPay.setOnClickListener(null);
    viewBtnOrderPay = null;
  }
}
