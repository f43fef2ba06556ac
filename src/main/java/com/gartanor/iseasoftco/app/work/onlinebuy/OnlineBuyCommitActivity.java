/*
 * Shows the order confirmation screen for a shopping cart and submits it either as a new order or
 * as an update to an existing one. initView reads the client and order context from the
 * "orderClientBean" intent extra, and the cart items, gift promotions, amounts and flags from the
 * static ClientStockBuyActivity.bigData. It then fills each section and shows or hides sections
 * according to preferences, the "type" extra and the cart's flags. The submit button either goes
 * through requestCommitOrder, which validates, calls commit to post form parameters and then
 * commitSuccess to navigate, or, when editing, through editorCommit, which posts a JSON body. The
 * pickers only write into view text or into fields such as settleId and selectregionid, which the
 * submit methods read back later.
 */
package com.gartanor.iseasoftco.app.work.onlinebuy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientAreaActivity;
import com.gartanor.iseasoftco.app.client.model.ClientProvincesBean;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.order.OrderSendDetailActivity;
import com.gartanor.iseasoftco.app.order.fragment.OrderListFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderSendFragment;
import com.gartanor.iseasoftco.app.order.model.OrderEditorSaveBean;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.app.work.askleave.model.AuxiliaryInformationBean;
import com.gartanor.iseasoftco.app.work.buy.BuyShopCartActivity;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsShopCartAdapter;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsOrderInfoBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.adapter.CostRegPayTypeSelectItemAdapter;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.CostRegCommitNewBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PaySettleBean;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSlesShopSalesTaskActivity;
import com.gartanor.iseasoftco.app.work.onlinebuy.adapter.BuyGoodsSendAdapter;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.BuyCommitStoreBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GiftGoodsCommitBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsShopDetailBean;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientTaskDetailsAcivity;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections are driven by three inputs read in initView: the order context bean, the cart
 * detail bean and the integer "type" extra. Most later branches read those three fields rather
 * than the intent again.
 */
public class OnlineBuyCommitActivity extends BaseTitleActivity {

    @BindView(R.id.rcv_buy_commit_order)
    RecyclerView rcvBuyCommitOrder;
    @BindView(R.id.ll_buy_commit_store)
    LinearLayout llBuyCommitStore;
    @BindView(R.id.rl_buy_commit_store)
    LinearLayout rlBuyCommitStore;
    @BindView(R.id.tv_buy_commit_store)
    TextView tvBuyCommitStore;
    private GoodsShopCartAdapter shopCartAdapter;
    /**
     * Holds one ProductsBean per cart item, built in initGoodsListUI. It is the list the submit
     * path checks for emptiness, that editorCommit converts into its goods payload, and that
     * commitSuccess copies into the product list handed to the task screen.
     */
    private List<ProductsBean> mShopCartList = new ArrayList<>();
    @BindView(R.id.rl_buy_commit_send_date)
    RelativeLayout rlBuyCommitSendDate;
    @BindView(R.id.btn_buy_commit)
    RadioButton btnBuyCommit;
    @BindView(R.id.tv_buy_commit_pay_type)
    TextView tvBuyCommitPayType;
    @BindView(R.id.rl_buy_commit_pay_type)
    LinearLayout rlBuyCommitPayType;
    @BindView(R.id.ll_buy_commit_pay_type)
    LinearLayout llBuyCommitPayType;
    @BindView(R.id.tv_buy_commit_clent_name)
    TextView tvBuyCommitClentName;
    @BindView(R.id.tv_buy_commit_contancts_name)
    EditText tvBuyCommitContanctsName;
    @BindView(R.id.tv_buy_commit_contancts_phone)
    EditText tvBuyCommitContanctsPhone;
    @BindView(R.id.et_order_commit_from_no)
    EditText et_order_commit_from_no;
    @BindView(R.id.iv_buy_commit_pay_type)
    ImageView iv_buy_commit_pay_type;
    @BindView(R.id.tv_buy_commit_shop_name)
    TextView tvBuyCommitShopName;
    @BindView(R.id.tv_buy_commit_order_date)
    TextView tvBuyCommitOrderDate;
    @BindView(R.id.tv_buy_commit_send_date)
    TextView tvBuyCommitSendDate;
    @BindView(R.id.tv_buy_commit_total)
    TextView tvBuyCommitTotal;
    @BindView(R.id.et_buy_commit_send_address)
    EditText etBuyCommitSendAddress;
    @BindView(R.id.et_buy_commit_send_bemark)
    EditText etBuyCommitSendBemark;
    /**
     * 判断是否不让修改送货地址
     */
    private boolean isNoEditAddressAble;
    /**
     * Filled only when initPayType finds both pay flags equal to "0". In every other case it stays
     * empty, so selectPayType returns at once and the label keeps the fixed value initPayType
     * wrote.
     */
    private List<String> payTypeList = new ArrayList<>();
    private String payType = "";
    /**
     * Starts as the cart's FRegionId in initClientUI. onActivityResult replaces it only when the
     * region picker returns two or more levels.
     */
    private String selectregionid;

    /**
     * Request code for the region picker. onActivityResult acts only when both this code and
     * result code 1 match.
     */
    private static final int isselectarea=1;

    /**
     * This label is static and mutable. initView rewrites it from the cart's FPODPayName each time
     * the screen opens, and falls back to the literal when that name is empty. Any later instance
     * therefore sees the value written by the most recent open.
     */
    private static String PAY_TYPE_POD = "货到付款";/**最后一个**/

    /**
     * Fixed label. It is always the first entry of payTypeList, and it is shown alone when only
     * the online flag equals "0".
     */
    private static final String PAY_TYPE_ONLINE = "在线支付";/**第一个**/
    @BindView(R.id.tv_buy_commit_freight)
    TextView tvBuyCommitFreight;
    @BindView(R.id.tv_buy_commit_amount)
    TextView tv_buy_commit_amount;
    @BindView(R.id.tv_buy_commit_reduced_amount)
    TextView tv_buy_commit_reduced_amount;
    /**
     * This is the same object as the static ClientStockBuyActivity.bigData, not a copy held in the
     * intent. When it is null, initView closes the screen before any section is built.
     */
    private GoodsShopDetailBean goodsShopDetailBean;
    @BindView(R.id.tv_buy_commit_balance)
    TextView tv_buy_commit_balance;
    @BindView(R.id.tv_buy_commit_rebate)
    TextView tv_buy_commit_rebate;
    @BindView(R.id.tv_buy_commit_send_address_area)
    TextView tv_buy_commit_send_address_area;
    @BindView(R.id.ll_buy_commit_send_address_area)
    LinearLayout ll_buy_commit_send_address_area;
    @BindView(R.id.ll_amount_cost)
    LinearLayout ll_amount_cost;
    @BindView(R.id.ll_collect_account)
    LinearLayout ll_collect_account;
    @BindView(R.id.ll_editor)
    LinearLayout ll_editor;
    /**
     * Comes from the "type" intent extra and defaults to 0. Value 3 turns on the car-sales payment
     * rows and sets FOrderType 2. Values 1 and 2 force FOrderType 0. Value 2 also keeps
     * commitSuccess out of the branch that opens the task screen.
     */
    private int activityType;
    @BindView(R.id.ll_car_cost)
    LinearLayout ll_car_cost;
    @BindView(R.id.rcv_pay_regist_type)
    RecyclerViewForScrollView rcv_pay_regist_type;
    @BindView(R.id.ll_add_new_line)
    LinearLayout ll_add_new_line;
    @BindView(R.id.tv_pay_regist_discount_mount)
    EditText tvPayRegistDiscountMount;
    @BindView(R.id.tv_pay_regist_rellypay_mount)
    EditText tvPayRegistRellypayMount;
    /**
     * This adapter is replaced each time initNewAdapter runs. Code holding an older adapter
     * reference would see a list that is no longer displayed, so callers read the field again
     * instead.
     */
    private CostRegPayTypeSelectItemAdapter costRegPayTypeSelectItemAdapter;
    @BindView(R.id.rcv_online_send_goods)
    RecyclerViewForScrollView rcv_online_send_goods;/**在线送赠品布局*/
    @BindView(R.id.ll_online_send_goods)
    LinearLayout ll_online_send_goods;
    @BindView(R.id.rb_buy_commit_gift_yes)
    RadioButton rb_buy_commit_gift_yes;
    @BindView(R.id.rb_buy_commit_gift_no)
    RadioButton rb_buy_commit_gift_no;
    @BindView(R.id.ll_pay_regist_settlement)
    LinearLayout ll_pay_regist_settlement;/**结算账户*/
    @BindView(R.id.tv_pay_regist_settlement)
    TextView tv_pay_regist_settlement;/**结算账户名称*/
    /**
     * Kept as a field so that the dialog click callback in requestSettlement can read back the
     * name at the clicked position.
     */
    private ArrayAdapter settlementAdapter;
    @BindView(R.id.ll_buy_commit_group)
    LinearLayout ll_buy_commit_group;
    /**
     * True only when the app's package name equals the single literal checked in initView. In that
     * case the warehouse row is shown.
     */
    private boolean isCommitStore;
    /**
     * Written by the warehouse dialog in selectSendStore from the chosen BuyCommitStoreBean. The
     * stock id that commit posts comes from orderClientBean instead.
     */
    private String selectStroeId;
    /**
     * Read from the intent without a null check. Nearly every branch in initView, the submit
     * methods and commitSuccess depends on its flags: isEditor, isiSSaleOut, isClient, isVisit and
     * isCarSale.
     */
    private GoodsCommitBean orderClientBean;
    @BindView(R.id.ll_buy_commit_isgift)
    LinearLayout ll_buy_commit_isgift;/**选择是否有赠品布局*/
    @BindView(R.id.tv_buy_commit_group)
    TextView tv_buy_commit_group;
    @BindView(R.id.ll_buy_commit_balance)
    LinearLayout ll_buy_commit_balance;
    @BindView(R.id.ll_buy_commit_rebate)
    LinearLayout ll_buy_commit_rebate;
    @BindView(R.id.et_buy_commit_invoice_title)
    EditText et_buy_commit_invoice_title;
    @BindView(R.id.et_buy_commit_invoice_number)
    EditText et_buy_commit_invoice_number;
    @BindView(R.id.et_buy_commit_invoice_phone)
    EditText et_buy_commit_invoice_phone;
    @BindView(R.id.et_buy_commit_invoice_email)
    EditText et_buy_commit_invoice_email;
    @BindView(R.id.ll_order_commit_invoice_content)
    LinearLayout ll_order_commit_invoice_content;
    @BindView(R.id.ll_order_commit_iscan_invoice)
    LinearLayout ll_order_commit_iscan_invoice;
    @BindView(R.id.sw_order_commit_iscan_invoice)
    Switch sw_order_commit_iscan_invoice;
    @BindView(R.id.tv_order_commit_isneed_invoice)/**是否需要开票*/
    TextView tv_order_commit_isneed_invoice;
    @BindView(R.id.ll_order_commit_invoice_company_content)
    LinearLayout ll_order_commit_invoice_company_content;
    @BindView(R.id.tv_order_commit_invoice_company)
    RoundTextView tv_order_commit_invoice_company;
    @BindView(R.id.tv_order_commit_invoice_person)
    RoundTextView tv_order_commit_invoice_person;
    @BindView(R.id.ll_buy_commit_send_type)
    LinearLayout ll_buy_commit_send_type;/**送货方式，物流/自提*/
    @BindView(R.id.tv_buy_commit_send_type)
    TextView tv_buy_commit_send_type;
    @BindView(R.id.rl_buy_commit_send_type)
    RelativeLayout rl_buy_commit_send_type;
    @BindView(R.id.ll_order_commit_from_no)
    LinearLayout ll_order_commit_from_no;/**外部单号*/

    @Override
    protected void initView() {
        super.initView();
        // The bean is read first, but nothing is built until the cart check below passes, so a
        // missing cart closes the screen without touching the views.
        orderClientBean = (GoodsCommitBean)getIntent().getSerializableExtra("orderClientBean");
        // The cart arrives through a static field of the previous screen rather than the intent.
        // It must be set there before this activity starts.
        goodsShopDetailBean = ClientStockBuyActivity.bigData;
        activityType = getIntent().getIntExtra("type",0);
        if (goodsShopDetailBean == null) {
            ToastUtils.showShort("未选择商品,请选择商品后再试");
            finish();
            return;
        }
        // PAY_TYPE_POD is static and not final, so it is set again on every open. It
        // must run before initPayType, which reads the label.
        if (StringUtil.isNotNull(goodsShopDetailBean.getFPODPayName())) {
            PAY_TYPE_POD = goodsShopDetailBean.getFPODPayName();
        } else {
            PAY_TYPE_POD = "货到付款";
        }
        // initGoodList has to come before initGoodsListUI, because the latter fills the adapter
        // the former creates. Both read activityType, which was set above.
        initGoodList();
        initGoodsListUI(goodsShopDetailBean);
        initSendGoodsUI();
        initClientUI();
        initSendDate();
        initPayType();
        initInvoice(goodsShopDetailBean);

        // The amount breakdown is made INVISIBLE rather than GONE when the price permission is
        // missing, so it still takes up its space in the layout.
        if (AuthorityKeyUtils.isOrder_NormalPriceShow()){
            ll_amount_cost.setVisibility(View.VISIBLE);
        }else {
            ll_amount_cost.setVisibility(View.INVISIBLE);
        }
        // The settlement section follows a different preference depending on the order kind:
        // stockoutbill_enable_settle for sale-out orders and saleorder_enable_settle otherwise.
        // Only the value 1 shows the section.
        if (orderClientBean.isiSSaleOut()) {
            if (PreferencesConfig.stockoutbill_enable_settle.get() == 1){
                ll_collect_account.setVisibility(View.VISIBLE);
            }else {
                ll_collect_account.setVisibility(View.GONE);
            }
        }else {
            if (PreferencesConfig.saleorder_enable_settle.get() == 1){
                ll_collect_account.setVisibility(View.VISIBLE);
            }else {
                ll_collect_account.setVisibility(View.GONE);
            }
        }
        if (StringUtil.isNotNull(orderClientBean.getGroupId())) {
            ll_buy_commit_group.setVisibility(View.VISIBLE);
            tv_buy_commit_group.setText(StringUtil.getSafeTxt(orderClientBean.getGroupName()));
        } else {
            ll_buy_commit_group.setVisibility(View.GONE);
        }
        // The "1" branch makes the contact fields editable. The other branch clears their hints
        // and locks the address. Removing the region click listener works only because
        // initClientUI, which set that listener, ran earlier in initView.
        if (PreferencesConfig.IsUpSaleOrderShip.get().equals("1")) {
            tvBuyCommitContanctsName.setFocusable(true);
            tvBuyCommitContanctsName.setFocusableInTouchMode(true);
            tvBuyCommitContanctsPhone.setFocusable(true);
            tvBuyCommitContanctsPhone.setFocusableInTouchMode(true);
            isNoEditAddressAble = false;
        } else {
            tvBuyCommitContanctsName.setHint("");
            tvBuyCommitContanctsPhone.setHint("");
            tv_buy_commit_send_address_area.setOnClickListener(null);
            etBuyCommitSendAddress.setFocusable(false);
            etBuyCommitSendAddress.setFocusableInTouchMode(false);
            isNoEditAddressAble = true;
        }
        ll_buy_commit_send_address_area.setVisibility(View.VISIBLE);
        // The warehouse picker row depends only on the running package name. Every other package
        // hides it and sets isCommitStore to false.
        if ( getPackageName().equals("com.gartanor.ljsymanager")) {
            llBuyCommitStore.setVisibility(View.VISIBLE);
            isCommitStore = true;
        } else {
            llBuyCommitStore.setVisibility(View.GONE);
            isCommitStore = false;
        }
        // Car sales (type 3) replaces the single settlement account with a list of payment rows.
        // The received amount becomes read-only because workItemCountPrice fills it with the sum
        // of those rows. The shipping method row is hidden, so its label keeps whatever the layout
        // set.
        if (activityType == 3){
            ll_car_cost.setVisibility(View.VISIBLE);
            ll_pay_regist_settlement.setVisibility(View.GONE);
            tvPayRegistRellypayMount.setFocusable(false);
            tvPayRegistRellypayMount.setFocusableInTouchMode(false);
            tvPayRegistRellypayMount.setHint("");
            initCarCost();
            ll_buy_commit_send_type.setVisibility(View.GONE);
        }else {
            ll_buy_commit_send_type.setVisibility(View.VISIBLE);
            ll_car_cost.setVisibility(View.GONE);
            ll_pay_regist_settlement.setVisibility(View.VISIBLE);
        }
        // When the cart requires an external number, the field is shown and prefilled from
        // FBillNO_SRC. Both submit paths then refuse to send while the field is empty.
        if (goodsShopDetailBean.getFIsNeedExternalNo() == 1){
            ll_order_commit_from_no.setVisibility(View.VISIBLE);
            et_order_commit_from_no.setText(StringUtil.getSafeTxt(goodsShopDetailBean.getFBillNO_SRC()));
        }else {
            ll_order_commit_from_no.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the first payment-row adapter over costAddMoreList, which starts empty. Here a clear
     * callback does nothing, so removal only starts working after addNewOneLine has switched to
     * the adapter built by initNewAdapter.
     */
    private void initCarCost() {
        rcv_pay_regist_type.setLayoutManager(new LinearLayoutManager(mActivity));
        costRegPayTypeSelectItemAdapter = new CostRegPayTypeSelectItemAdapter(mActivity);
        costRegPayTypeSelectItemAdapter.idDeletFirst(true);
        costRegPayTypeSelectItemAdapter.setDatas(costAddMoreList);
        rcv_pay_regist_type.setAdapter(costRegPayTypeSelectItemAdapter);
        costRegPayTypeSelectItemAdapter.setOnClearListener(new CostRegPayTypeSelectItemAdapter.OnClearListener() {
            @Override
            public void onClear(int position) {

            }

            @Override
            public void onChangeOrCount(int position) {
                workItemCountPrice(position);
            }
        });
    }

    /**
     * Appends a blank payment row and rebuilds the adapter. The null guard means rows can only be
     * added after initCarCost has run, which happens only for type 3.
     */
    private void addNewOneLine() {
        if (costRegPayTypeSelectItemAdapter != null) {
            CostRegCommitNewBean.PaysItemType paysItemType = new CostRegCommitNewBean.PaysItemType();
            costAddMoreList.add(paysItemType);
            initNewAdapter();
        }
    }

    /**
     * Creates a new adapter over the same shared costAddMoreList on each call. Clearing a row
     * removes it at that position and rebuilds again. The sum is recomputed at the end, so the
     * received amount matches the rows after every add or remove.
     */
    private void initNewAdapter() {
        costRegPayTypeSelectItemAdapter = new CostRegPayTypeSelectItemAdapter(mActivity);
        costRegPayTypeSelectItemAdapter.idDeletFirst(true);
        costRegPayTypeSelectItemAdapter.setDatas(costAddMoreList);
        rcv_pay_regist_type.setAdapter(costRegPayTypeSelectItemAdapter);
        costRegPayTypeSelectItemAdapter.setOnClearListener(new CostRegPayTypeSelectItemAdapter.OnClearListener() {
            @Override
            public void onClear(int position) {
                costAddMoreList.remove(position);
                initNewAdapter();
                workItemCountPrice(position);
            }

            @Override
            public void onChangeOrCount(int position) {
                workItemCountPrice(position);
            }
        });
        workItemCountPrice(0);
    }

    /**
     * Adds up FAmount across the current adapter's rows. Blank amounts are skipped, and unparsable
     * ones are caught and skipped too. For example, "100", "" and "20.5" give 120.5. The result
     * goes through getFmtRetainTowMicrometer into the received-amount field, and commit later
     * posts that field's text as FMSettleAmount.
     */
    private void workItemCountPrice(int position) {
        List<CostRegCommitNewBean.PaysItemType> list = costRegPayTypeSelectItemAdapter.getDatas();
        double allCost = 0;
        for (CostRegCommitNewBean.PaysItemType paysItemType: list){
            if (StringUtil.isNotNull(paysItemType.getFAmount())){
                try {
                    allCost = allCost + Double.parseDouble(StringUtil.getSafeTxt(paysItemType.getFAmount()));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        tvPayRegistRellypayMount.setText(StringUtil.getFmtRetainTowMicrometer(allCost + ""));
    }

    /**
     * The invoice section exists only when FIsEnableTax is "1". The switch shows or hides the
     * invoice details, which start hidden and prefilled from the cart. The two round buttons act
     * as a pair: "company" shows the company block and highlights itself, and "person" hides that
     * block. "Person" is the initial highlight.
     */
    private void initInvoice(GoodsShopDetailBean goodsShopDetailBean) {
        ll_order_commit_invoice_company_content.setVisibility(View.GONE);
        if ("1".equals(goodsShopDetailBean.getFIsEnableTax())){
            ll_order_commit_invoice_content.setVisibility(View.VISIBLE);
            sw_order_commit_iscan_invoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){
                    tv_order_commit_isneed_invoice.setText("需要发票");
                    ll_order_commit_iscan_invoice.setVisibility(View.VISIBLE);
                }else {
                    tv_order_commit_isneed_invoice.setText("无需发票");
                    ll_order_commit_iscan_invoice.setVisibility(View.GONE);
                }
            });
            ll_order_commit_iscan_invoice.setVisibility(View.GONE);
            et_buy_commit_invoice_email.setText(StringUtil.getSafeTxt(goodsShopDetailBean.getFEmail()));
            et_buy_commit_invoice_phone.setText(StringUtil.getSafeTxt(goodsShopDetailBean.getFInvoiceTel()));
            et_buy_commit_invoice_title.setText(StringUtil.getSafeTxt(goodsShopDetailBean.getFInvoiceTitle()));
            et_buy_commit_invoice_number.setText(StringUtil.getSafeTxt(goodsShopDetailBean.getFInvoiceName()));
            tv_order_commit_invoice_company.setOnClickListener(view -> {
                ll_order_commit_invoice_company_content.setVisibility(View.VISIBLE);
                tv_order_commit_invoice_company.setShowStyle(RoundTextView.CLORO_STYLE.HOLLOW_BLUE);
                tv_order_commit_invoice_person.setShowStyle(RoundTextView.CLORO_STYLE.HOLLOW_GRAY);
            });
            tv_order_commit_invoice_person.setOnClickListener(view -> {
                ll_order_commit_invoice_company_content.setVisibility(View.GONE);
                tv_order_commit_invoice_company.setShowStyle(RoundTextView.CLORO_STYLE.HOLLOW_GRAY);
                tv_order_commit_invoice_person.setShowStyle(RoundTextView.CLORO_STYLE.HOLLOW_BLUE);
            });
            tv_order_commit_invoice_company.setShowStyle(RoundTextView.CLORO_STYLE.HOLLOW_GRAY);
            tv_order_commit_invoice_person.setShowStyle(RoundTextView.CLORO_STYLE.HOLLOW_BLUE);
        }else {
            ll_order_commit_invoice_content.setVisibility(View.GONE);
        }
    }

    /**
     * Both flags "0" shows a choosable list with the cash-on-delivery label as default and the
     * arrow visible. Exactly one flag "0" shows that single option with no arrow and leaves the
     * list empty, so it cannot be changed. Neither flag "0" hides the row.
     */
    private void initPayType() {
        payTypeList.clear();
        if ("0".equals(goodsShopDetailBean.getFIsOpenPayOnLine()) && "0".equals(goodsShopDetailBean.getFIsOpenPOD())) {
            llBuyCommitPayType.setVisibility(View.VISIBLE);
            tvBuyCommitPayType.setText(PAY_TYPE_POD);
            payTypeList.add(PAY_TYPE_ONLINE);
            payTypeList.add(PAY_TYPE_POD);
            iv_buy_commit_pay_type.setVisibility(View.VISIBLE);
        } else if ("0".equals(goodsShopDetailBean.getFIsOpenPayOnLine()) || "0".equals(goodsShopDetailBean.getFIsOpenPOD())) {
            llBuyCommitPayType.setVisibility(View.VISIBLE);
            iv_buy_commit_pay_type.setVisibility(View.GONE);
            if ("0".equals(goodsShopDetailBean.getFIsOpenPayOnLine())) {
                llBuyCommitPayType.setVisibility(View.VISIBLE);
                tvBuyCommitPayType.setText(PAY_TYPE_ONLINE);
            } else if ("0".equals(goodsShopDetailBean.getFIsOpenPOD())) {
                llBuyCommitPayType.setVisibility(View.VISIBLE);
                tvBuyCommitPayType.setText(PAY_TYPE_POD);
            }
        } else {
            llBuyCommitPayType.setVisibility(View.GONE);
        }
    }

    /**
     * The gift section appears only when the cart carries gift promotions. The adapter is given
     * the same promotion objects that the submit methods later scan for counts and select flags.
     */
    private void initSendGoodsUI() {
        if (StringUtil.isNotNull(goodsShopDetailBean.getSendGiftPromote())){
            final int giftModel = goodsShopDetailBean.getGiftModel();
            ll_online_send_goods.setVisibility(View.VISIBLE);
            rcv_online_send_goods.setLayoutManager(new LinearLayoutManager(mActivity));
            BuyGoodsSendAdapter sendAdapter = new BuyGoodsSendAdapter(mActivity,giftModel);
            sendAdapter.setDatas(goodsShopDetailBean.getSendGiftPromote());
            rcv_online_send_goods.setAdapter(sendAdapter);
        }else {
            ll_online_send_goods.setVisibility(View.GONE);
        }
    }

    /**
     * Prefills tomorrow's date, so the required delivery-date check in requestCommitOrder passes
     * even if the user never opens the picker.
     */
    private void initSendDate() {
        String time = TimeUtils.getTomorrowDay();
        tvBuyCommitSendDate.setText(time);
    }


    /**
     * The picker returns date and time separated by one space, and only the part before the space
     * is kept. A value whose split does not give exactly two parts leaves the field unchanged.
     */
    private void selectSendDate() {
        PickViewUtils.getInstance().setTitle("开始时间");
        PickViewUtils.getInstance().setShowType(true, true, true, false, false, false, "yyyy-MM-dd HH:mm");
        PickViewUtils.getInstance().setOnSelectDateListener(new PickViewUtils.OnSelectDateListener() {
            @Override
            public void select(String date, View view) {
                String safe = StringUtil.getSafeTxt(date);
                String[] split = safe.split(" ");
                if (split.length == 2) {
                    tvBuyCommitSendDate.setText(split[0]);
                }
            }
        }, mActivity);
    }

    private void selectPayType() {
        // Returns without a dialog whenever initPayType left the list empty, which is every case
        // except both pay flags being "0".
        if (StringUtil.isNull(payTypeList)) return;
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, payTypeList);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvBuyCommitPayType.setText(payTypeList.get(which));
            }
        });
        builder.show();
    }


    /**
     * Loads warehouses on first use. When the cached list is empty, this requests it, and the
     * success callback calls this method again, which then shows the dialog. A picked entry with
     * no name is shown as the fallback text.
     */
    private void selectSendStore() {
        if (StringUtil.isNull(storeList)) {
            requestSendStoreList();
            return;
        }
        ArrayAdapter<BuyCommitStoreBean> arrayAdapter = new ArrayAdapter<BuyCommitStoreBean>(mActivity, android.R.layout.simple_list_item_1, storeList);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvBuyCommitStore.setText(StringUtil.getSafeTxt(storeList.get(which).getFName(),"未知仓库名称"));
                selectStroeId = storeList.get(which).getFId();
            }
        });
        builder.show();
    }

    private List<BuyCommitStoreBean> storeList = new ArrayList<>();

    /**
     * 获取发货仓
     */
    private void requestSendStoreList() {
        mLoadingView.show();
        new HttpUtils<NetResponse<AuxiliaryInformationBean>>(mActivity)
                .param("action", "getBasicData")
                .param("type", "10")
                .param("uid", PreferencesConfig.FUserID.get())
                .param("imei", SystemInfoUtils.getInstance(mActivity).getDeviceIMEI())
                .post(new CallBack<NetResponse<AuxiliaryInformationBean>>() {
                    @Override
                    public void onSuccess(NetResponse<AuxiliaryInformationBean> resp) {
                        List<AuxiliaryInformationBean.ListBean> list = resp.FObject.getList();
                        if (StringUtil.isNotNull(list)) {
                            storeList.clear();
                            for (AuxiliaryInformationBean.ListBean bean : list) {
                                BuyCommitStoreBean storeBean = new BuyCommitStoreBean();
                                storeBean.setFId(bean.getFId());
                                storeBean.setFName(bean.getFName());
                                storeList.add(storeBean);
                            }
                            selectSendStore();
                        } else {
                            ToastUtils.showLong("获取发货仓库失败,请重试!");
                        }
                        // The loading view is dismissed after the re-entry into selectSendStore,
                        // which by then has a list and only builds the dialog.
                        mLoadingView.dismiss();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Fills the client and address fields from both beans. The shop label is a fixed literal, and
     * the order date is the current time. Both balance and rebate branches hide their rows, so
     * their text is set but not displayed.
     */
    private void initClientUI() {
        tvBuyCommitClentName.setText(StringUtil.getSafeTxt(orderClientBean.getRealName()));
        tvBuyCommitContanctsName.setText(StringUtil.getSafeTxt(orderClientBean.getContactMan()));
        tvBuyCommitContanctsPhone.setText(StringUtil.getSafeTxt(orderClientBean.getTelPhone()));
        tvBuyCommitShopName.setText("经销商");
        tvBuyCommitOrderDate.setText(TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime()));
        etBuyCommitSendAddress.setText(StringUtil.getSafeTxt(goodsShopDetailBean.getFAddress()));
        if (StringUtil.isNotNull(goodsShopDetailBean.getFBalance())) {
            ll_buy_commit_balance.setVisibility(View.GONE);
            tv_buy_commit_balance.setText(StringUtil.retainTwoZero(goodsShopDetailBean.getFBalance()));
        } else {
            ll_buy_commit_balance.setVisibility(View.GONE);
        }
        if (StringUtil.isNotNull(goodsShopDetailBean.getFRebate())) {
            ll_buy_commit_rebate.setVisibility(View.GONE);
            tv_buy_commit_rebate.setText(StringUtil.retainTwoZero(goodsShopDetailBean.getFRebate()));
        } else {
            ll_buy_commit_rebate.setVisibility(View.GONE);
        }
        tv_buy_commit_send_address_area.setText(goodsShopDetailBean.getFRegionNames());
        // Opens the region picker with request code isselectarea. initView removes this listener
        // again when the ship-address preference is not "1".
        tv_buy_commit_send_address_area.setOnClickListener(view -> {
            startActivityForResult(new Intent(mActivity, ClientAreaActivity.class),isselectarea);
        });
        selectregionid = goodsShopDetailBean.getFRegionId();
        //编辑时隐藏多余布局
        if (orderClientBean.isEditor()) {
            ll_editor.setVisibility(View.GONE);
            etBuyCommitSendBemark.setText(StringUtil.getSafeTxt(orderClientBean.getMemo()));
        } else {
            ll_editor.setVisibility(View.VISIBLE);
        }
    }
    List<ClientProvincesBean.GetprovincesBean> selectarealist = new ArrayList<>();
    private String selectarearegionname = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Builds a space-separated name from all returned levels. For example, levels A, B, C give
        // "A B C " with a trailing space and selectregionid set to C's id. A single level A gives
        // "A " and leaves selectregionid as it was.
        if (requestCode == isselectarea && resultCode == 1) {
            selectarealist = (List<ClientProvincesBean.GetprovincesBean>) data.getSerializableExtra("resultdata");
            selectarearegionname = "";
            for (int i = 0; i < selectarealist.size(); i++) {
                Log.e("eee",i+"--"+selectarealist.size());
                if (i > 0)
                    selectregionid = ""+selectarealist.get(selectarealist.size()-1).getFRegionId();
                selectarearegionname += selectarealist.get(i).getFRegionName()+" ";
            }
            tv_buy_commit_send_address_area.setText(StringUtil.getSafeTxt(selectarearegionname));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates the read-only cart adapter. activityType must already be set, and it is, because
     * initView reads it before calling this.
     */
    private void initGoodList() {
        rcvBuyCommitOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        shopCartAdapter = new GoodsShopCartAdapter(mActivity);
        shopCartAdapter.setSelectAble(false);
        shopCartAdapter.setActivityType(activityType);
        rcvBuyCommitOrder.setAdapter(shopCartAdapter);
        // The gift yes/no row is shown only when the role check accepts the privilege code passed
        // here.
        if (StringUtil.isExistRolesPrivileges("5010218")) {
            ll_buy_commit_isgift.setVisibility(View.VISIBLE);
        } else {
            ll_buy_commit_isgift.setVisibility(View.GONE);
        }
        // The gift list is only shown while "yes" is checked, and that same state drives
        // FIsPartPromotion on submit (except a resubmit after a gift shortage, which sends "0").
        rb_buy_commit_gift_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rcv_online_send_goods.setVisibility(View.VISIBLE);
                } else {
                    rcv_online_send_goods.setVisibility(View.GONE);
                }
            }
        });
        // When editing an order saved with FIsPartPromotion "0", the "no" choice is preselected.
        // That also hides the gift list through the listener registered just above.
        if (orderClientBean.isEditor() && "0".equals(orderClientBean.getFIsPartPromotion())) {
            rb_buy_commit_gift_no.setChecked(true);
        }
    }

    /**
     * Dispatches clicks by view id. The submit button routes on isEditor: a new order goes through
     * requestCommitOrder and its validation, and an edit goes straight to editorCommit with the
     * current remark text.
     */
    @OnClick({2131297869, 2131297872, 2131297870, 2131296407, 2131297868, 2131299030, 2131297050, 2131297871})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_buy_commit_pay_type/**支付方式*/:
                selectPayType();
                break;
            case R.id.rl_buy_commit_store/**发货仓库*/:
                selectSendStore();
                break;
            case R.id.rl_buy_commit_send_date/**送期时间*/:
                selectSendDate();
                break;
            case R.id.btn_buy_commit/**提交订单*/:
                if (!orderClientBean.isEditor()) {
                    requestCommitOrder();
                } else {
                    editorCommit(etBuyCommitSendBemark.getText().toString());
                }
                break;
            case R.id.tv_pay_regist_settlement:/**结算账户*/
                requestSettlement();
                break;
            case R.id.rl_buy_commit_send_type:
                selectSendType();
                break;
            case R.id.ll_add_new_line:
                addNewOneLine();
                break;
            default:
                break;
        }
    }

    /**
     * Offers two fixed labels. commit sends FShippingMethod 0 only when the label text equals the
     * first literal exactly. Any other text, including an unchanged layout default, sends 1.
     */
    private void selectSendType() {
        final List<String> sendType = new ArrayList<>();
        sendType.add("物流");
        sendType.add("自提");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, sendType);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_buy_commit_send_type.setText(sendType.get(which));
            }
        });
        builder.show();
    }

    /**
     * Validates gifts and then posts the edited order as JSON. Within each promotion, a gift with
     * a group name counts only if it matches the promotion's currently selected group, while
     * ungrouped gifts always count. Counted gifts with a nonzero count or a select flag get
     * FQuantity set from their count and are collected for the payload.
     */
    private void editorCommit(String remarkEdit) {
        if (StringUtil.isNotNull(goodsShopDetailBean.getCartItemInfo())) {
            List<GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean> list = new ArrayList<>();
            for (GoodsShopDetailBean.SendGiftPromoteBean sendGiftPromoteBean : goodsShopDetailBean.getSendGiftPromote()) {
                List<GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean> giftList = new ArrayList();
                for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean giftInfoBean : sendGiftPromoteBean.getGiftInfo()) {
                    if (StringUtil.isNotNull(giftInfoBean.getFGroupName())) {
                        if (giftInfoBean.getFGroupName().equals(sendGiftPromoteBean.getCurrSelectGroupName())) {
                            giftList.add(giftInfoBean);
                        }
                    } else {
                        giftList.add(giftInfoBean);
                    }
                }
                for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean giftInfoBean : giftList) {
                    if (giftInfoBean.getCount() != 0 || giftInfoBean.isSelect()) {
                        giftInfoBean.setFQuantity("" + giftInfoBean.getCount());
                        list.add(giftInfoBean);
                    }
                }
                // In gift model 2 with "yes" checked, the counts of the filtered gifts must add up
                // to the first gift's FQtySum. For example, a sum of 6 passes with counts 2, 3 and
                // 1 but fails with 2 and 3, and the toast names the activity. An empty filtered
                // list throws on get(0), which is caught, so the expected quantity stays 0 and a
                // count sum of 0 passes.
                if (goodsShopDetailBean.getGiftModel() == 2 && rb_buy_commit_gift_yes.isChecked()) {
                    int giftQty = 0;
                    try {
                        giftQty = (int) giftList.get(0).getFQtySum();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int indexInt = 0;
                    for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean infoBean : giftList) {
                        indexInt += infoBean.getCount();
                    }
                    if (indexInt != giftQty) {
                        ToastUtils.showLong(String.format("%s合计数量必须为:%s", sendGiftPromoteBean.getFActivityName(), giftQty));
                        return;
                    }
                }
                giftList.clear();
            }
            // The loading view is shown before the external-number check below, so that early
            // return dismisses it first.
            mLoadingView.show("保存中...,请稍后");
            HttpUtils<NetResponse<String>> httputil = new HttpUtils<>(mActivity);
            OrderEditorSaveBean bean = new OrderEditorSaveBean();
            bean.setFGUID(orderClientBean.getEditorGuid());
            bean.setFMemo(StringUtil.getSafeTxt(remarkEdit));
            if (StringUtil.isNotNull(orderClientBean.getGroupId())) {
                bean.setFGoodsGroupID(orderClientBean.getGroupId());
            }
            bean.setGoods(ClientStockBuyActivity.toEditorCommitBean(mShopCartList));
            List<GiftGoodsCommitBean> commitBeanList = new ArrayList<>();
            // Model 1 sends only the promotion GUID and group name. Removing an equal entry before
            // adding it means that, by GiftGoodsCommitBean's equality, each distinct pair ends up
            // once and at the position of its last occurrence. Model 2 sends one entry per gift
            // with quantity, product and ladder.
            if (goodsShopDetailBean != null && goodsShopDetailBean.getGiftModel() == 1) {
                GiftGoodsCommitBean giftGoods;
                for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean infoBean : list) {
                    giftGoods = new GiftGoodsCommitBean();
                    giftGoods.setFPromotionGUID(infoBean.getFPromotionGUID());
                    giftGoods.setFGroupName(infoBean.getFGroupName());
                    commitBeanList.remove(giftGoods);
                    commitBeanList.add(giftGoods);
                }
            } else if (goodsShopDetailBean != null && goodsShopDetailBean.getGiftModel() == 2) {
                GiftGoodsCommitBean giftGoods;
                for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean infoBean : list) {
                    giftGoods = new GiftGoodsCommitBean();
                    giftGoods.setFPromotionGUID(infoBean.getFPromotionGUID());
                    giftGoods.setFGroupName(infoBean.getFGroupName());
                    giftGoods.setFQty(infoBean.getFQuantity());
                    giftGoods.setFGoodsID(infoBean.getFProductId());
                    giftGoods.setFLadder(infoBean.getFLadder() + "");
                    commitBeanList.add(giftGoods);
                }
            }
            bean.setGiftGoods(commitBeanList);
            if (rb_buy_commit_gift_yes.isChecked()) {
                bean.setFIsPartPromotion("1");
            } else {
                bean.setFIsPartPromotion("0");
            }
            if (goodsShopDetailBean.getFIsNeedExternalNo() == 1){/**需要输入外部单号*/
                if (StringUtil.isNull(et_order_commit_from_no.getText().toString())){/**没有输入*/
                    mLoadingView.dismiss();
                    ToastUtils.showShort("请输入外部单号");
                    return;
                }else {/**已经输入*/
                    bean.setFBillNO_SRC(StringUtil.getSafeTxt(et_order_commit_from_no.getText().toString()));
                    bean.setFCustOrderNo(StringUtil.getSafeTxt(et_order_commit_from_no.getText().toString()));
                }
            }
            httputil.setJsonObject(bean);
            // Sale-out orders are updated through the stock-bill endpoint and all others through
            // the sale-order endpoint, with the same body.
            String apiName = orderClientBean.isiSSaleOut() ? "api/StockBill/AppUpdateBill" : "api/SaleOrder/AppUpdateBill";
            httputil.postJson(apiName, new CallBack<NetResponse<String>>() {
                @Override
                public void onSuccess(NetResponse<String> response) {
                    mLoadingView.dismiss();
                    // Sets static flags read by the order list screens and by
                    // ClientStockBuyActivity, so those screens refresh, search for the edited bill
                    // number and close when control returns to them.
                    OrderListFragment.REFER_STATE = 2;
                    OrderSendFragment.update = true;
                    OrderListFragment.ORDER_SEARCH_ORDERID = orderClientBean != null ? orderClientBean.getEditorFBillNo() : "";
                    ClientStockBuyActivity.isFinish = true;
                    ToastUtils.showLong(response.FErrorMsg);
                    finish();
                }

                @Override
                public void onFailure(String errorMsg) {
                    super.onFailure(errorMsg);
                    mLoadingView.dismiss();
                }
            });
        } else {
            ToastUtils.showShort("请选择商品后再进行提交");
        }
    }

    private void requestCommitOrder() {
        requestCommitOrder(false);
    }

    /**
     * Checks that the cart is non-empty and that a delivery date is set, then validates the
     * car-sales payment rows. Each row needs a settlement account, then a pay mode, then an
     * amount, checked in that order, and the toast reports the first failing row as a 1-based
     * number. For example, a missing account on the second row reports "(2)".
     */
    private void requestCommitOrder(boolean isDiscountOutTimePriceCommit) {
        if (StringUtil.isNull(mShopCartList)) {
            ToastUtils.showShort("请选择商品后再进行提交");
            return;
        }
        if (StringUtil.isNull(tvBuyCommitSendDate.getText().toString())) {
            ToastUtils.showShort("请选择送货时间");
            return;
        }
        if (activityType == 3){/**车销 提交订单时候做收款流程判断*/
            List<CostRegCommitNewBean.PaysItemType> datas = costRegPayTypeSelectItemAdapter.getDatas();
            if (StringUtil.isNotNull(datas)&&datas.size() > 0){
                for (int i = 0; i < datas.size(); i++) {
                    CostRegCommitNewBean.PaysItemType itemTypeBean = datas.get(i);
                    if (StringUtil.isNull(itemTypeBean.getFSettlementID())){
                        ToastUtils.showShort(String.format("请选择收款方式(%s)的收款账户!", (i + 1) + ""));
                        return;
                    }else if (StringUtil.isNull(itemTypeBean.getFPayMode())){
                        ToastUtils.showShort(String.format("请选择收款方式(%s)的收款方式!", (i + 1) + ""));
                        return;
                    }else if (StringUtil.isNull(itemTypeBean.getFAmount())){
                        ToastUtils.showShort(String.format("收款方式(%s)实收金额为必填项!", (i + 1) + ""));
                        return;
                    }
                }
            }
        }
        // Applies the same group filtering and gift-model-2 quantity check as editorCommit,
        // collecting the gifts to send into listSend. The flag passed in is forwarded unchanged,
        // so a resubmit after a gift shortage repeats all of these validations.
        List<GoodsShopDetailBean.CartItemInfoBean> list = goodsShopDetailBean.getCartItemInfo();
        if (StringUtil.isNotNull(list)) {
            List<GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean> listSend = new ArrayList<>();
            for (GoodsShopDetailBean.SendGiftPromoteBean sendGiftPromoteBean : goodsShopDetailBean.getSendGiftPromote()) {
                List<GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean> giftList = new ArrayList();
                for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean giftInfoBean : sendGiftPromoteBean.getGiftInfo()) {
                    if (StringUtil.isNotNull(giftInfoBean.getFGroupName())) {
                        if (giftInfoBean.getFGroupName().equals(sendGiftPromoteBean.getCurrSelectGroupName())) {
                            giftList.add(giftInfoBean);
                        }
                    } else {
                        giftList.add(giftInfoBean);
                    }
                }
                for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean giftInfoBean : giftList) {
                    if (giftInfoBean.getCount() != 0 || giftInfoBean.isSelect()) {
                        giftInfoBean.setFQuantity("" + giftInfoBean.getCount());
                        listSend.add(giftInfoBean);
                    }
                }
                if (goodsShopDetailBean.getGiftModel() == 2 && rb_buy_commit_gift_yes.isChecked()) {
                    int giftQty = 0;
                    try {
                        giftQty = (int) giftList.get(0).getFQtySum();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int indexInt = 0;
                    for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean infoBean : giftList) {
                        indexInt += infoBean.getCount();
                    }
                    if (indexInt != giftQty) {
                        ToastUtils.showLong(String.format("%s合计数量必须为:%s", sendGiftPromoteBean.getFActivityName(), giftQty));
                        return;
                    }
                }
                giftList.clear();
            }
            commit(list, listSend, isDiscountOutTimePriceCommit);
        } else {
            ToastUtils.showShort("请选择商品后再进行提交");
        }
    }

    private void commit(final List<GoodsShopDetailBean.CartItemInfoBean> selectList,
                        final List<GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean> listSend,
                        boolean isDiscountOutTimePriceCommit) {
        HttpUtils<NetResponse<String>> httputils = new HttpUtils<>(mActivity);
        // A resubmit after the gift-shortage failure sends FIsPartPromotion "0" and no gifts.
        if (isDiscountOutTimePriceCommit) listSend.clear();
        if (rb_buy_commit_gift_yes.isChecked() && !isDiscountOutTimePriceCommit) {
            httputils.param("FIsPartPromotion", "1");
        } else {
            httputils.param("FIsPartPromotion", "0");
        }
        // Gift payloads are serialized to JSON and sent as the single form parameter GiftGoods.
        // The parameter is omitted when listSend is empty, which is always the case on a resubmit
        // because it was cleared above.
        if (goodsShopDetailBean != null && goodsShopDetailBean.getGiftModel() == 1) {
            List<GiftGoodsCommitBean> commitBeanList = new ArrayList<>();
            if (StringUtil.isNotNull(listSend) && listSend.size() > 0) {
                GiftGoodsCommitBean giftGoods;
                for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean infoBean : listSend) {
                    giftGoods = new GiftGoodsCommitBean();
                    giftGoods.setFPromotionGUID(infoBean.getFPromotionGUID());
                    giftGoods.setFGroupName(infoBean.getFGroupName());
                    commitBeanList.remove(giftGoods);
                    commitBeanList.add(giftGoods);
                }
                httputils.param("GiftGoods", GsonUtils.getGson().toJson(commitBeanList));
            }
        } else if (goodsShopDetailBean != null && goodsShopDetailBean.getGiftModel() == 2) {
            List<GiftGoodsCommitBean> commitBeanList = new ArrayList<>();
            if (StringUtil.isNotNull(listSend) && listSend.size() > 0) {
                GiftGoodsCommitBean giftGoods;
                for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean infoBean : listSend) {
                    giftGoods = new GiftGoodsCommitBean();
                    giftGoods.setFPromotionGUID(infoBean.getFPromotionGUID());
                    giftGoods.setFGroupName(infoBean.getFGroupName());
                    giftGoods.setFGoodsID(infoBean.getFProductId());
                    giftGoods.setFLadder(infoBean.getFLadder() + "");
                    giftGoods.setFQty(infoBean.getFQuantity());
                    commitBeanList.add(giftGoods);
                }
                httputils.param("GiftGoods", GsonUtils.getGson().toJson(commitBeanList));
            }
        }
        String sendDate = tvBuyCommitSendDate.getText().toString();
        String remark = etBuyCommitSendBemark.getText().toString();
        // The order type is overwritten step by step, and the last matching rule wins. It starts
        // at 0, becomes 1 for a non-client, 0 for type 1 or 2, 2 for type 3, and 1 when visiting.
        // For example, a visit with type 3 ends at 1, so the Pays rows are not sent and the single
        // settlement path is used instead.
        int FOrderType = 0;
        if (!orderClientBean.isClient()) {
            FOrderType = 1;
        }
        if (activityType == 2 || activityType == 1){
            FOrderType = 0;
        }
        if (activityType == 3){
            FOrderType = 2;
        }
        if (orderClientBean.isVisit()) {
            FOrderType = 1;
        }
        // Loading is shown and made non-cancelable before the remaining checks, so each early
        // return below dismisses it itself.
        mLoadingView.setCancelable(false);
        mLoadingView.show("确认订单中,请稍后");
        // Joins the cart item GUIDs with commas and drops the trailing comma. For example, g1 and
        // g2 become "g1,g2". An empty selection never reaches deleteCharAt, because the length
        // check returns first.
        StringBuffer sb = new StringBuffer();
        for (GoodsShopDetailBean.CartItemInfoBean info : selectList) {
            sb.append(info.getFGUID() + ",");
        }
        if (sb.length() == 0) {
            mLoadingView.dismiss();
            ToastUtils.showShort("请选择有效商品后再进行提交");
            return;
        }
        // The order is refused when the client bean has no default stock id. That id, not the
        // warehouse chosen in the dialog, is what is posted as FStockId.
        if (StringUtil.isNull(orderClientBean.getFDefaultStockID())) {
            mLoadingView.dismiss();
            ToastUtils.showShort("请选择仓库后再进行提交");
            return;
        }
        sb.deleteCharAt(sb.length() - 1);
        httputils.param("FItemGuids", sb.toString());
        if (orderClientBean.isiSSaleOut()) {
            httputils.param("FIsSaleOut", 1);/**是否是销售出库提交*/
        }
        if (StringUtil.isNotNull(tvPayRegistRellypayMount.getText().toString())){/**实收金额*/
            httputils.param("FMSettleAmount", tvPayRegistRellypayMount.getText().toString());
        }
        // Type-2 orders post every payment row as JSON under Pays. Other orders post settleId only
        // when a settlement account label is showing, and settleId comes from requestSettlement.
        if (FOrderType == 2){
            List<CostRegCommitNewBean.PaysItemType> datas = costRegPayTypeSelectItemAdapter.getDatas();
            httputils.param("Pays", GsonUtils.getGson().toJson(datas));
        }else{
            if (StringUtil.isNotNull(tv_pay_regist_settlement.getText().toString())) {/**结算账户*/
                httputils.param("FSettlementID", settleId);
            }
        }
        if (StringUtil.isNotNull(tvPayRegistDiscountMount.getText().toString())) {/**优惠金额*/
            httputils.param("FDiscountAmount", tvPayRegistDiscountMount.getText().toString());
        }
        if (StringUtil.isNotNull(orderClientBean.getGroupId())) {
            httputils.param("FGoodsGroupID", orderClientBean.getGroupId());
        }

        if (goodsShopDetailBean.getFIsNeedExternalNo() == 1){/**需要输入外部单号*/
            if (StringUtil.isNull(et_order_commit_from_no.getText().toString())){/**没有输入*/
                mLoadingView.dismiss();
                ToastUtils.showShort("请输入外部单号");
                return;
            }else {/**已经输入*/
                httputils.param("FCustOrderNo",StringUtil.getSafeTxt(et_order_commit_from_no.getText().toString()));
                httputils.param("FBillNO_SRC",StringUtil.getSafeTxt(et_order_commit_from_no.getText().toString()));
            }
        }

        httputils.param("FCustID", orderClientBean.getClientId())
                .param("FDeliveryDate", sendDate)
                .param("FRemark", remark)
                .param("FOrderType", FOrderType)
                .param("FStockId", orderClientBean.getFDefaultStockID())
                .param("FShippingMethod", !"物流".equals(tv_buy_commit_send_type.getText()) ? 1 : 0);/**物流:0, 其他:1*/
        httputils.post("api/SaleOrder/ShoppingCart/SubmitOrder", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                // The order id is the first comma-separated part of FObject. A value made only of
                // commas splits into an empty array and produces the error toast. A null or empty
                // FObject only dismisses the loading view, with no navigation.
                if (StringUtil.isNotNull(response.FObject)) {
                    String[] split = response.FObject.split(",");
                    if (split.length > 0) {
                        commitSuccess(selectList, listSend, split[0]);
                        ToastUtils.showLong(response.FErrorMsg);
                    } else {
                        ToastUtils.showShort("提交错误,错误信息:" + response.FObject);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                mLoadingView.dismiss();
                // A failure text starting with "-1" gets a confirm dialog instead of the default
                // handling. The "-1:" prefix is stripped for display, and confirming runs the
                // whole submit path again with the flag set to true, which sends the order with
                // FIsPartPromotion "0" and no GiftGoods.
                if (errorMsg.startsWith("-1")) {
                    String errorMsgStr = String.format("很抱歉，您慢一了步，您的订单里赠品(%s)被抢光了！\n继续购买（没有赠品）请付款，不想要了，可取消订单！\n默认超6个小时没有付款会自动取消订单。", errorMsg.replace("-1:", ""));
                    DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "存在" + errorMsgStr, isResolve -> {
                        if (isResolve) requestCommitOrder(true);
                    });
                } else {
                    super.onFailure(errorMsg);
                }
            }
        });
    }

    /**
     * Appends one entry per gift carrying only its promotion GUID and group name. Unlike the
     * model-1 loops, it does no remove-before-add, so repeated pairs stay repeated.
     */
    private void selectGroupSame(List<GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean> sendGiftPromoteBeans,
                                 List<GiftGoodsCommitBean> commitBeanList) {
        GiftGoodsCommitBean giftGoods;
        for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean infoBean : sendGiftPromoteBeans) {
            giftGoods = new GiftGoodsCommitBean();
            giftGoods.setFPromotionGUID(infoBean.getFPromotionGUID());
            giftGoods.setFGroupName(infoBean.getFGroupName());
            commitBeanList.add(giftGoods);
        }
    }

    /**
     * Chooses where to go after a successful submit. Sale-out orders open the shipping detail with
     * the new order id and flag the send list for refresh, and when visiting they also open the
     * task screen first with setResult 2. Non-client orders outside type 2 open either the visit
     * task details (car sale) or the task screen. All other orders return to the main screen,
     * asking it to open the order detail.
     */
    private void commitSuccess(List<GoodsShopDetailBean.CartItemInfoBean> selectsList,
                               List<GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean> listSend, String orderId) {
        ToastUtils.showShort("订单提交成功");
        Intent intent = null;
        if (orderClientBean.isiSSaleOut()) {
            if (orderClientBean.isVisit()) {
                // The task screen receives the cart products followed by the sent gifts converted
                // to ProductsBean. It also gets the displayed total as the price, falling back to
                // "0" when the total is empty.
                List<ProductsBean> productList = new ArrayList<>();
                productList.addAll(mShopCartList);
                for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean infoBean : listSend) {
                    productList.add(infoBean.toProductsBean());
                }

                GoodsOrderInfoBean goodsOrderInfoBean = new GoodsOrderInfoBean();
                goodsOrderInfoBean.setGoods(productList);
                goodsOrderInfoBean.setOnline(true);
                goodsOrderInfoBean.setUuid(orderId);
                goodsOrderInfoBean.setCommitSuccess(true);
                goodsOrderInfoBean.setAllPrice(StringUtil.getSafeTxt(tvBuyCommitTotal.getText().toString(), "0"));
                intent = new Intent(mActivity, CarSlesShopSalesTaskActivity.class);
                intent.putExtra("goodsOrderInfoBean", goodsOrderInfoBean);
                setResult(2, intent);
                startActivity(intent);
            }
            // This intent replaces the task-screen intent above, so in the visit case both screens
            // are started: one inside this branch and one at the end of the method.
            intent = new Intent(mActivity, OrderSendDetailActivity.class);
            intent.putExtra("orderType", StringUtil.getSafeTxt("203"));
            intent.putExtra("orderId", StringUtil.getSafeTxt(orderId));
            OrderSendFragment.update = true;
        } else if (!orderClientBean.isClient() && activityType != 2) {
            // The car-sale route starts the visit task details screen without any extras and
            // without setting a result.
            if (orderClientBean.isCarSale()) {
                intent = new Intent(mActivity, VisitClientTaskDetailsAcivity.class);
            } else  {
                List<ProductsBean> productList = new ArrayList<>();
                productList.addAll(mShopCartList);
                for (GoodsShopDetailBean.SendGiftPromoteBean.GiftInfoBean infoBean : listSend) {
                    productList.add(infoBean.toProductsBean());
                }

                GoodsOrderInfoBean goodsOrderInfoBean = new GoodsOrderInfoBean();
                goodsOrderInfoBean.setGoods(productList);
                goodsOrderInfoBean.setOnline(true);
                goodsOrderInfoBean.setUuid(orderId);
                goodsOrderInfoBean.setCommitSuccess(true);
                goodsOrderInfoBean.setAllPrice(StringUtil.getSafeTxt(tvBuyCommitTotal.getText().toString(), "0"));
                intent = new Intent(mActivity, CarSlesShopSalesTaskActivity.class);
                intent.putExtra("goodsOrderInfoBean", goodsOrderInfoBean);

                setResult(2, intent);
            }
        } else {
            intent = new Intent(mActivity, NewMainActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("isGoToOrderDetril", true);
            OrderListFragment.REFER_STATE = 1;
        }
        startActivity(intent);
        finish();
    }

    /**
     * Converts cart items to products and shows them through BuyShopCartActivity.megerData. The
     * total is amount minus promotion reduction plus freight. For example, "1,200.00", "50" and
     * "10" give 1160. Commas are stripped only from the amount, only the freight parse is guarded
     * so an unparsable freight counts as 0, and float arithmetic is used throughout.
     */
    private void initGoodsListUI(GoodsShopDetailBean goodsShopDetailBean) {
        mShopCartList.clear();
        for (GoodsShopDetailBean.CartItemInfoBean itemInfoBean : goodsShopDetailBean.getCartItemInfo()) {
            mShopCartList.add(itemInfoBean.toProductsBean());
        }

        // With no cart items the adapter stays empty and the totals and breakdown text are left as
        // the layout set them.
        if (StringUtil.isNull(mShopCartList)) {
            mShopCartList = new ArrayList<>();
        } else {
            shopCartAdapter.setDatas(BuyShopCartActivity.megerData(mShopCartList));
            String sAmount = goodsShopDetailBean.getFAmount();
            float fAmount = Float.parseFloat(sAmount.replaceAll(",", ""));
            String sReduced = goodsShopDetailBean.getFReducedPromotionAmount();
            String sReduced0 = StringUtil.getSafeTxt(sReduced, "0");
            float fReduced = Float.parseFloat(sReduced0);
            float freight = 0;
            String sFreight = goodsShopDetailBean.getFFreight();
            try {
                freight = Float.parseFloat(StringUtil.getSafeTxt(sFreight, "0"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            float f = fAmount - fReduced + freight;
            tvBuyCommitTotal.setText(StringUtil.getFmtRetainTowMicrometer(f + ""));

            tv_buy_commit_reduced_amount.setText(StringUtil.retainTwoZero(goodsShopDetailBean.getFReducedPromotionAmount()));
            tv_buy_commit_amount.setText(StringUtil.retainTwoZero(goodsShopDetailBean.getFAmount()));
            tvBuyCommitFreight.setText(StringUtil.retainTwoZero(goodsShopDetailBean.getFFreight()));
        }
    }

    /**
     * Id of the chosen settlement account, empty until requestSettlement picks one. commit sends
     * it only when the account label is non-empty.
     */
    private String settleId = "";

    /**
     * Shared backing list for every payment-row adapter. Rows are added and removed here directly,
     * and each rebuilt adapter wraps this same list.
     */
    private final List<CostRegCommitNewBean.PaysItemType> costAddMoreList = new ArrayList<>();

    /**
     * Loads the user's settlement accounts each time the label is tapped. A single account is
     * selected directly without a dialog. Several accounts show a name list whose click sets both
     * settleId and the label. An empty or missing list shows a toast and keeps the previous
     * choice.
     */
    private void requestSettlement() {
        mLoadingView.show("加载收款账户中,请稍后");
        HttpUtils<NetResponse<List<PaySettleBean>>> httputil = new HttpUtils<>(mActivity);
        httputil.get("api/Receive/APPGetSettlement", new CallBack<NetResponse<List<PaySettleBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<PaySettleBean>> response) {
                mLoadingView.dismiss();
                List<PaySettleBean> listType = response.FObject;
                if (StringUtil.isNotNull(listType)) {
                    if (listType.size() == 1){
                        settleId = "" +  listType.get(0).getFID() ;
                        tv_pay_regist_settlement.setText(StringUtil.getSafeTxt("" + listType.get(0).getFName()));
                    }else {
                        String[] strTypes = new String[listType.size()];
                        for (int i = 0; i < listType.size(); i++) {
                            strTypes[i] = listType.get(i).getFName();
                        }
                        settlementAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, strTypes);
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setAdapter(settlementAdapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                settleId = listType.get(which).getFID();
                                // The label becomes empty when the chosen account has no name, and
                                // commit then omits FSettlementID even though settleId was
                                // updated.
                                tv_pay_regist_settlement.setText(StringUtil.isNotNull((String) settlementAdapter.getItem(which)) ? "" + settlementAdapter.getItem(which) : "");
                            }
                        });
                        builder.show();
                    }
                } else {
                    ToastUtils.showShort("该用户收款账户为空,请在添加收款账户后再试!");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Supplies the layout that the base activity inflates, and which the view bindings above refer
     * to.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_commit;
    }

    /**
     * Supplies the title string resource shown by the base title activity.
     */
    @Override
    protected int getTitleText() {
        return R.string.activity_buy_commit;
    }
}
