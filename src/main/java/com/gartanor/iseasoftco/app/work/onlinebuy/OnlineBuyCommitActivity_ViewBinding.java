package com.gartanor.iseasoftco.app.work.onlinebuy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

/**
 * ButterKnife binding for OnlineBuyCommitActivity (written by hand in the generated style): looks up the bound views
 * and wires the click handlers; unbind clears them.
 */
public class OnlineBuyCommitActivity_ViewBinding implements Unbinder {
  private OnlineBuyCommitActivity target;
  private View viewRlBuyCommitPayType;
  private View viewRlBuyCommitStore;
  private View viewRlBuyCommitSendDate;
  private View viewBtnBuyCommit;
  private View viewTvPayRegistSettlement;
  private View viewRlBuyCommitSendType;
  private View viewLlAddNewLine;

  public OnlineBuyCommitActivity_ViewBinding(OnlineBuyCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineBuyCommitActivity_ViewBinding(final OnlineBuyCommitActivity target, View source) {
    this.target = target;
    View view;
    target.rcvBuyCommitOrder = Utils.findRequiredViewAsType(source, R.id.rcv_buy_commit_order, "field 'rcvBuyCommitOrder'", RecyclerView.class);
    target.llBuyCommitStore = Utils.findRequiredViewAsType(source, R.id.ll_buy_commit_store, "field 'llBuyCommitStore'", LinearLayout.class);
    target.rlBuyCommitStore = Utils.findRequiredViewAsType(source, R.id.rl_buy_commit_store, "field 'rlBuyCommitStore'", LinearLayout.class);
    target.tvBuyCommitStore = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_store, "field 'tvBuyCommitStore'", TextView.class);
    target.rlBuyCommitSendDate = Utils.findRequiredViewAsType(source, R.id.rl_buy_commit_send_date, "field 'rlBuyCommitSendDate'", RelativeLayout.class);
    target.btnBuyCommit = Utils.findRequiredViewAsType(source, R.id.btn_buy_commit, "field 'btnBuyCommit'", RadioButton.class);
    target.tvBuyCommitPayType = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_pay_type, "field 'tvBuyCommitPayType'", TextView.class);
    target.rlBuyCommitPayType = Utils.findRequiredViewAsType(source, R.id.rl_buy_commit_pay_type, "field 'rlBuyCommitPayType'", LinearLayout.class);
    target.llBuyCommitPayType = Utils.findRequiredViewAsType(source, R.id.ll_buy_commit_pay_type, "field 'llBuyCommitPayType'", LinearLayout.class);
    target.tvBuyCommitClentName = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_clent_name, "field 'tvBuyCommitClentName'", TextView.class);
    target.tvBuyCommitContanctsName = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_contancts_name, "field 'tvBuyCommitContanctsName'", EditText.class);
    target.tvBuyCommitContanctsPhone = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_contancts_phone, "field 'tvBuyCommitContanctsPhone'", EditText.class);
    target.et_order_commit_from_no = Utils.findRequiredViewAsType(source, R.id.et_order_commit_from_no, "field 'et_order_commit_from_no'", EditText.class);
    target.iv_buy_commit_pay_type = Utils.findRequiredViewAsType(source, R.id.iv_buy_commit_pay_type, "field 'iv_buy_commit_pay_type'", ImageView.class);
    target.tvBuyCommitShopName = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_shop_name, "field 'tvBuyCommitShopName'", TextView.class);
    target.tvBuyCommitOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_order_date, "field 'tvBuyCommitOrderDate'", TextView.class);
    target.tvBuyCommitSendDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_send_date, "field 'tvBuyCommitSendDate'", TextView.class);
    target.tvBuyCommitTotal = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_total, "field 'tvBuyCommitTotal'", TextView.class);
    target.etBuyCommitSendAddress = Utils.findRequiredViewAsType(source, R.id.et_buy_commit_send_address, "field 'etBuyCommitSendAddress'", EditText.class);
    target.etBuyCommitSendBemark = Utils.findRequiredViewAsType(source, R.id.et_buy_commit_send_bemark, "field 'etBuyCommitSendBemark'", EditText.class);
    target.tvBuyCommitFreight = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_freight, "field 'tvBuyCommitFreight'", TextView.class);
    target.tv_buy_commit_amount = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_amount, "field 'tv_buy_commit_amount'", TextView.class);
    target.tv_buy_commit_reduced_amount = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_reduced_amount, "field 'tv_buy_commit_reduced_amount'", TextView.class);
    target.tv_buy_commit_balance = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_balance, "field 'tv_buy_commit_balance'", TextView.class);
    target.tv_buy_commit_rebate = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_rebate, "field 'tv_buy_commit_rebate'", TextView.class);
    target.tv_buy_commit_send_address_area = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_send_address_area, "field 'tv_buy_commit_send_address_area'", TextView.class);
    target.ll_buy_commit_send_address_area = Utils.findRequiredViewAsType(source, R.id.ll_buy_commit_send_address_area, "field 'll_buy_commit_send_address_area'", LinearLayout.class);
    target.ll_amount_cost = Utils.findRequiredViewAsType(source, R.id.ll_amount_cost, "field 'll_amount_cost'", LinearLayout.class);
    target.ll_collect_account = Utils.findRequiredViewAsType(source, R.id.ll_collect_account, "field 'll_collect_account'", LinearLayout.class);
    target.ll_editor = Utils.findRequiredViewAsType(source, R.id.ll_editor, "field 'll_editor'", LinearLayout.class);
    target.ll_car_cost = Utils.findRequiredViewAsType(source, R.id.ll_car_cost, "field 'll_car_cost'", LinearLayout.class);
    target.rcv_pay_regist_type = Utils.findRequiredViewAsType(source, R.id.rcv_pay_regist_type, "field 'rcv_pay_regist_type'", RecyclerViewForScrollView.class);
    target.ll_add_new_line = Utils.findRequiredViewAsType(source, R.id.ll_add_new_line, "field 'll_add_new_line'", LinearLayout.class);
    target.tvPayRegistDiscountMount = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_discount_mount, "field 'tvPayRegistDiscountMount'", EditText.class);
    target.tvPayRegistRellypayMount = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_rellypay_mount, "field 'tvPayRegistRellypayMount'", EditText.class);
    target.rcv_online_send_goods = Utils.findRequiredViewAsType(source, R.id.rcv_online_send_goods, "field 'rcv_online_send_goods'", RecyclerViewForScrollView.class);
    target.ll_online_send_goods = Utils.findRequiredViewAsType(source, R.id.ll_online_send_goods, "field 'll_online_send_goods'", LinearLayout.class);
    target.rb_buy_commit_gift_yes = Utils.findRequiredViewAsType(source, R.id.rb_buy_commit_gift_yes, "field 'rb_buy_commit_gift_yes'", RadioButton.class);
    target.rb_buy_commit_gift_no = Utils.findRequiredViewAsType(source, R.id.rb_buy_commit_gift_no, "field 'rb_buy_commit_gift_no'", RadioButton.class);
    target.ll_pay_regist_settlement = Utils.findRequiredViewAsType(source, R.id.ll_pay_regist_settlement, "field 'll_pay_regist_settlement'", LinearLayout.class);
    target.tv_pay_regist_settlement = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_settlement, "field 'tv_pay_regist_settlement'", TextView.class);
    target.ll_buy_commit_group = Utils.findRequiredViewAsType(source, R.id.ll_buy_commit_group, "field 'll_buy_commit_group'", LinearLayout.class);
    target.ll_buy_commit_isgift = Utils.findRequiredViewAsType(source, R.id.ll_buy_commit_isgift, "field 'll_buy_commit_isgift'", LinearLayout.class);
    target.tv_buy_commit_group = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_group, "field 'tv_buy_commit_group'", TextView.class);
    target.ll_buy_commit_balance = Utils.findRequiredViewAsType(source, R.id.ll_buy_commit_balance, "field 'll_buy_commit_balance'", LinearLayout.class);
    target.ll_buy_commit_rebate = Utils.findRequiredViewAsType(source, R.id.ll_buy_commit_rebate, "field 'll_buy_commit_rebate'", LinearLayout.class);
    target.et_buy_commit_invoice_title = Utils.findRequiredViewAsType(source, R.id.et_buy_commit_invoice_title, "field 'et_buy_commit_invoice_title'", EditText.class);
    target.et_buy_commit_invoice_number = Utils.findRequiredViewAsType(source, R.id.et_buy_commit_invoice_number, "field 'et_buy_commit_invoice_number'", EditText.class);
    target.et_buy_commit_invoice_phone = Utils.findRequiredViewAsType(source, R.id.et_buy_commit_invoice_phone, "field 'et_buy_commit_invoice_phone'", EditText.class);
    target.et_buy_commit_invoice_email = Utils.findRequiredViewAsType(source, R.id.et_buy_commit_invoice_email, "field 'et_buy_commit_invoice_email'", EditText.class);
    target.ll_order_commit_invoice_content = Utils.findRequiredViewAsType(source, R.id.ll_order_commit_invoice_content, "field 'll_order_commit_invoice_content'", LinearLayout.class);
    target.ll_order_commit_iscan_invoice = Utils.findRequiredViewAsType(source, R.id.ll_order_commit_iscan_invoice, "field 'll_order_commit_iscan_invoice'", LinearLayout.class);
    target.sw_order_commit_iscan_invoice = Utils.findRequiredViewAsType(source, R.id.sw_order_commit_iscan_invoice, "field 'sw_order_commit_iscan_invoice'", Switch.class);
    target.tv_order_commit_isneed_invoice = Utils.findRequiredViewAsType(source, R.id.tv_order_commit_isneed_invoice, "field 'tv_order_commit_isneed_invoice'", TextView.class);
    target.ll_order_commit_invoice_company_content = Utils.findRequiredViewAsType(source, R.id.ll_order_commit_invoice_company_content, "field 'll_order_commit_invoice_company_content'", LinearLayout.class);
    target.tv_order_commit_invoice_company = Utils.findRequiredViewAsType(source, R.id.tv_order_commit_invoice_company, "field 'tv_order_commit_invoice_company'", RoundTextView.class);
    target.tv_order_commit_invoice_person = Utils.findRequiredViewAsType(source, R.id.tv_order_commit_invoice_person, "field 'tv_order_commit_invoice_person'", RoundTextView.class);
    target.ll_buy_commit_send_type = Utils.findRequiredViewAsType(source, R.id.ll_buy_commit_send_type, "field 'll_buy_commit_send_type'", LinearLayout.class);
    target.tv_buy_commit_send_type = Utils.findRequiredViewAsType(source, R.id.tv_buy_commit_send_type, "field 'tv_buy_commit_send_type'", TextView.class);
    target.rl_buy_commit_send_type = Utils.findRequiredViewAsType(source, R.id.rl_buy_commit_send_type, "field 'rl_buy_commit_send_type'", RelativeLayout.class);
    target.ll_order_commit_from_no = Utils.findRequiredViewAsType(source, R.id.ll_order_commit_from_no, "field 'll_order_commit_from_no'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_buy_commit_pay_type, "method 'onViewClicked'");
    viewRlBuyCommitPayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_commit_store, "method 'onViewClicked'");
    viewRlBuyCommitStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_commit_send_date, "method 'onViewClicked'");
    viewRlBuyCommitSendDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_commit, "method 'onViewClicked'");
    viewBtnBuyCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_regist_settlement, "method 'onViewClicked'");
    viewTvPayRegistSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_commit_send_type, "method 'onViewClicked'");
    viewRlBuyCommitSendType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_new_line, "method 'onViewClicked'");
    viewLlAddNewLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineBuyCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvBuyCommitOrder = null;
    target.llBuyCommitStore = null;
    target.rlBuyCommitStore = null;
    target.tvBuyCommitStore = null;
    target.rlBuyCommitSendDate = null;
    target.btnBuyCommit = null;
    target.tvBuyCommitPayType = null;
    target.rlBuyCommitPayType = null;
    target.llBuyCommitPayType = null;
    target.tvBuyCommitClentName = null;
    target.tvBuyCommitContanctsName = null;
    target.tvBuyCommitContanctsPhone = null;
    target.et_order_commit_from_no = null;
    target.iv_buy_commit_pay_type = null;
    target.tvBuyCommitShopName = null;
    target.tvBuyCommitOrderDate = null;
    target.tvBuyCommitSendDate = null;
    target.tvBuyCommitTotal = null;
    target.etBuyCommitSendAddress = null;
    target.etBuyCommitSendBemark = null;
    target.tvBuyCommitFreight = null;
    target.tv_buy_commit_amount = null;
    target.tv_buy_commit_reduced_amount = null;
    target.tv_buy_commit_balance = null;
    target.tv_buy_commit_rebate = null;
    target.tv_buy_commit_send_address_area = null;
    target.ll_buy_commit_send_address_area = null;
    target.ll_amount_cost = null;
    target.ll_collect_account = null;
    target.ll_editor = null;
    target.ll_car_cost = null;
    target.rcv_pay_regist_type = null;
    target.ll_add_new_line = null;
    target.tvPayRegistDiscountMount = null;
    target.tvPayRegistRellypayMount = null;
    target.rcv_online_send_goods = null;
    target.ll_online_send_goods = null;
    target.rb_buy_commit_gift_yes = null;
    target.rb_buy_commit_gift_no = null;
    target.ll_pay_regist_settlement = null;
    target.tv_pay_regist_settlement = null;
    target.ll_buy_commit_group = null;
    target.ll_buy_commit_isgift = null;
    target.tv_buy_commit_group = null;
    target.ll_buy_commit_balance = null;
    target.ll_buy_commit_rebate = null;
    target.et_buy_commit_invoice_title = null;
    target.et_buy_commit_invoice_number = null;
    target.et_buy_commit_invoice_phone = null;
    target.et_buy_commit_invoice_email = null;
    target.ll_order_commit_invoice_content = null;
    target.ll_order_commit_iscan_invoice = null;
    target.sw_order_commit_iscan_invoice = null;
    target.tv_order_commit_isneed_invoice = null;
    target.ll_order_commit_invoice_company_content = null;
    target.tv_order_commit_invoice_company = null;
    target.tv_order_commit_invoice_person = null;
    target.ll_buy_commit_send_type = null;
    target.tv_buy_commit_send_type = null;
    target.rl_buy_commit_send_type = null;
    target.ll_order_commit_from_no = null;
    viewRlBuyCommitPayType.setOnClickListener(null);
    viewRlBuyCommitPayType = null;
    viewRlBuyCommitStore.setOnClickListener(null);
    viewRlBuyCommitStore = null;
    viewRlBuyCommitSendDate.setOnClickListener(null);
    viewRlBuyCommitSendDate = null;
    viewBtnBuyCommit.setOnClickListener(null);
    viewBtnBuyCommit = null;
    viewTvPayRegistSettlement.setOnClickListener(null);
    viewTvPayRegistSettlement = null;
    viewRlBuyCommitSendType.setOnClickListener(null);
    viewRlBuyCommitSendType = null;
    viewLlAddNewLine.setOnClickListener(null);
    viewLlAddNewLine = null;
  }
}
