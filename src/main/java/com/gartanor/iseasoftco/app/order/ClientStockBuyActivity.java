/*
 * Runs a shopping cart for one client and one warehouse: the user adds, removes, re-counts and
 * re-prices products, then hands the cart on to submit an order. initView picks one of three
 * setups from the intent extras: editing an existing order (editorData), reopening a saved offline
 * order (offLineData), or a new cart where the client and warehouse are chosen or fetched. Online
 * carts live on the server and are reloaded through requestShopcartData or requestDmsCart. Edit
 * and offline carts live only in mShopCartList, and offline drafts are written to the Room
 * JsonTempDbBean table each time totals are recalculated. After each change, megerData regroups
 * mShopCartList by supplier for the adapter, and onSelect and calculatePrice refresh the
 * select-all box and the totals.
 */
package com.gartanor.iseasoftco.app.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientSelectSecondAgentActivity;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.order.fragment.OrderListFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderSendFragment;
import com.gartanor.iseasoftco.app.order.model.OrderCredit;
import com.gartanor.iseasoftco.app.order.model.OrderEditorBean;
import com.gartanor.iseasoftco.app.order.model.OrderEditorSaveBean;
import com.gartanor.iseasoftco.app.order.model.OrderOffLineBean;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.app.wms.model.WmsSelectStoreBean;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsShopCartDetailAdapter;
import com.gartanor.iseasoftco.app.work.buy.adapter.OnItemSelectListener;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.buy.model.ShopCartCateBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PaySettleBean;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.CarSalesAddGoodsActivity;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model.CarPinBean;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.gartanor.iseasoftco.app.work.dms.DmsOnlineBuyCommitActivity;
import com.gartanor.iseasoftco.app.work.dms.model.DmsAddCartBean;
import com.gartanor.iseasoftco.app.work.dms.model.DmsClearBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.OfflineBuyCateActivity;
import com.gartanor.iseasoftco.app.work.onlinebuy.OnlineBuyCateActivity;
import com.gartanor.iseasoftco.app.work.onlinebuy.OnlineBuyCommitActivity;
import com.gartanor.iseasoftco.app.work.onlinebuy.SuggestBuyCateActivity;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsShopDetailBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.bean.BaseSelectBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.JsonTempDbBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.JsonTempDbBeanDao;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForMemo;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.KeyBoardUtils;
import com.gartanor.iseasoftco.framwork.utils.SpannableStringUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientStockBuyActivity extends BaseTitleActivity implements OnItemSelectListener, GoodsShopCartDetailAdapter.OnCountChangeLister {
    /**
     * ButterKnife binds the views below after the layout from getLayoutId is inflated. Every
     * network callback in this class checks tv_client_money for null and returns early when it is
     * null, before it touches any view.
     */
    @BindView(R.id.tv_send_store_name)
    TextView tvSendStoreName;
    @BindView(R.id.ll_select_client)
    LinearLayout llSelectClient;
    @BindView(R.id.iv_client_name_arrow)
    ImageView iv_client_name_arrow;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.rcv_store)
    RecyclerView rcvShopcart;
    /**
     * Its checked state is copied from shopCartAdapter.isSelectAll in onSelect. Tapping it selects
     * or clears every row through the adapter.
     */
    @BindView(R.id.cb_shopcart_select_all)
    CheckBox cbShopcartSelectAll;
    @BindView(R.id.tv_shopcart_all_price)
    TextView tvShopcartAllPrice;
    /**
     * The submit button. initView paints it gray or blue by applying the same privilege and type
     * test that onViewClicked uses to refuse a submit, so a gray button marks a submit that will
     * be refused.
     */
    @BindView(R.id.rb_shopcart_commt)
    RadioButton rbShopcartCommt;
    @BindView(R.id.tv_shopcart_all_countitem)
    TextView tv_shopcart_all_countitem;
    /**
     * initView shows it only when the app_isselectstock preference is "1" and type is not 3, for
     * visit, type 1/2/3, car-sale or client carts. It is hidden in edit and offline-order modes.
     */
    @BindView(R.id.ll_stock_cave)
    LinearLayout ll_stock_cave;
    @BindView(R.id.tv_store_add)
    TextView tvStoreAdd;
    @BindView(R.id.tv_store_scan)
    TextView tvStoreScan;
    /**
     * Shows the client's receivable and credit balances from getCustCredit. It is visible only for
     * types 0, 1 and 2 (see initCustCredit).
     */
    @BindView(R.id.tv_client_money)
    TextView tv_client_money;
    @BindView(R.id.tv_store_suggest_order)
    TextView tv_store_suggest_order;
    @BindView(R.id.ll_report_type)
    LinearLayout llReportType;
    @BindView(R.id.tv_goods_group)
    TextView tv_goods_group;
    @BindView(R.id.ll_goods_group)
    LinearLayout ll_goods_group;
    @BindView(R.id.ll_amount_cost)
    LinearLayout ll_amount_cost;
    /**
     * Two tabs, online (position 0) and offline (position 1). Selecting a tab flips isOffLineMode,
     * stores it in preferences and reloads the cart.
     */
    @BindView(R.id.tl_order_tab)
    SegmentTabLayout tlOrderTab;
    @BindView(R.id.ll_store_goodlist)
    LinearLayout llStoreGoodlist;
    /**
     * The client, warehouse and special-fund group context that goes with every cart request and
     * every child screen. initView overwrites this initial value with the intent extra, which may
     * be null. toNewCommitBean replaces the whole object when the client changes.
     */
    private GoodsCommitBean orderClientBean = new GoodsCommitBean();
    /**
     * The intent's "type" extra, default 0. Value 3 takes the warehouse from requestWareHouseData
     * and adds iscarpin to cart requests. Value 1 marks orders as sale-out and uses the StockBill
     * update endpoint. Values 0, 1 and 2 allow the online/offline tabs.
     */
    private int type;
    private GoodsShopCartDetailAdapter shopCartAdapter;
    /**
     * When true, the client cannot be changed, and the submit privilege check refuses the submit
     * for every type.
     */
    private boolean isFormVisitActivity = false;
    /**
     * Non-null switches the screen to edit mode. The cart is built from this order's goods,
     * changes stay local, and the result is sent through requestGifte and then editorCommit.
     */
    private OrderEditorBean editorData;
    /**
     * Static flag shared with onResume. initView sets it false, so the first onResume only flips
     * it back to true and leaves the cart load to initView's own path. Later resumes, for example
     * after returning from a child screen, reload the cart.
     */
    public static boolean isFirst = true;
    /**
     * Public static flag. When onResume finds it true, it resets it and finishes this activity.
     * initView clears it so a value left over from an earlier instance does not close the new one.
     */
    public static boolean isFinish;
    /**
     * The working cart. megerData clears and refills this same instance in supplier order and
     * returns it, so callers can pass it straight to shopCartAdapter.setDatas.
     */
    private final List<ProductsBean> mShopCartList = new ArrayList<>();
    /**
     * Cache of special-fund groups. It is fetched once by requestGroupList, and later group taps
     * reuse it without a request.
     */
    private List<PaySettleBean> listType;
    private ArrayAdapter groupAdapter;
    /**
     * FID of the chosen group. Every place that sets it also copies it into orderClientBean and
     * editorData.
     */
    private String groupId = "";
    /**
     * Non-null when a saved offline order is being reopened. commitOffOrder then replaces that
     * record instead of adding a new one. In edit mode initView sets it to an empty bean only so
     * that initTab returns early.
     */
    private OrderOffLineBean orderOffLineBean;
    /**
     * A copy of type taken in initView. It is passed to the adapter and to every child screen as
     * the "type" extra.
     */
    private int activityType;
    /**
     * Set true by onPriceChange and never reset. While true, submit overlays the local sale prices
     * and the displayed total on the server's submit data.
     */
    private boolean isChangePrice;
    /**
     * Static handoff of the submit data to OnlineBuyCommitActivity. It is assigned just before
     * that activity is started, instead of being put into the intent.
     */
    public static GoodsShopDetailBean bigData;
    private JsonTempDbBeanDao jsonTempDbBeanDao;
    /**
     * Selects local handling in many methods: cart loads come from the draft table, clears and
     * deletes skip the server, count changes apply directly, and submit saves a pending offline
     * order.
     */
    private boolean isOffLineMode;


    /**
     * Reads the intent extras and sets up one of three modes: edit (editorData), reopened offline
     * order (offLineData), or new cart. After that it applies the visibility rules shared by all
     * modes, the tabs and the special-fund group row.
     */
    @Override
    protected void initView() {
        super.initView();
        isFinish = false;
        jsonTempDbBeanDao = RoomDataUtil.getInstance(mActivity).getJsonTempDbBeanDao();
        // May set orderClientBean to null. The edit-mode initUi and the new-cart branch each
        // recreate a blank bean when that happens.
        orderClientBean = (GoodsCommitBean) getIntent().getSerializableExtra("orderClientBean");
        orderOffLineBean = (OrderOffLineBean) getIntent().getSerializableExtra("offLineData");
        isFormVisitActivity = getIntent().getBooleanExtra("isFormVisitActivity", false);
        type = getIntent().getIntExtra("type", 0);
        editorData = (OrderEditorBean) getIntent().getSerializableExtra("editorData");
        activityType = type;
        String title = getIntent().getStringExtra("title");
        if (StringUtil.isNotNull(title)) {
            setTitle(StringUtil.getSafeTxt(title));
        }

        // Clearing isFirst here makes the first onResume skip its reload, because each branch
        // below already starts its own cart load.
        isFirst = false;
        // Edit mode: client, warehouse and suggest-order are locked or hidden, and the cart comes
        // from editorData.
        if (editorData != null) {
            tv_store_suggest_order.setVisibility(View.GONE);
            tvSendStoreName.setClickable(false);
            tvSendStoreName.setCompoundDrawables(null, null, null, null);
            ll_stock_cave.setVisibility(View.GONE);
            tvClientName.setClickable(false);
            iv_client_name_arrow.setVisibility(View.GONE);
            tvClientName.setCompoundDrawables(null, null, null, null);
            // initUi builds the adapter through initRcv, so it must run before the clear listener
            // below and before setFormEdit use shopCartAdapter.
            initUi();
            // In edit mode the clear button empties only the local list. The server-side order is
            // not touched until editorCommit.
            setRightTitleText("清空", v -> {
                ConfirmDialogForPhone phone = new ConfirmDialogForPhone(mActivity, "是否清空购物车?", 2);
                phone.setOnConfirmListener(() -> {
                                mShopCartList.clear();
                                shopCartAdapter.setDatas(new ArrayList<>());
                                onSelect(null, false);
                });
                phone.show();
            });
            initCustCredit();
            // A non-null orderOffLineBean makes initTab return at once, so the tab bar is never
            // set up in edit mode. isOffLineMode is then forced false so submit goes through
            // requestGifte.
            orderOffLineBean = new OrderOffLineBean();
            isOffLineMode = false;
            tlOrderTab.setVisibility(View.GONE);
            shopCartAdapter.setFormEdit(true);
        } else if (orderOffLineBean != null) {
            tv_store_suggest_order.setVisibility(View.GONE);
            tvSendStoreName.setClickable(false);
            tvSendStoreName.setCompoundDrawables(null, null, null, null);
            ll_stock_cave.setVisibility(View.GONE);
            tvClientName.setClickable(false);
            iv_client_name_arrow.setVisibility(View.GONE);
            tvClientName.setCompoundDrawables(null, null, null, null);
            initOffLineUi();
            setRightTitleText("清空", v -> {
                ConfirmDialogForPhone phone = new ConfirmDialogForPhone(mActivity, "是否清空购物车?", 2);
                phone.setOnConfirmListener(() -> {
                    mShopCartList.clear();
                    shopCartAdapter.setDatas(new ArrayList<>());
                    onSelect(null, false);
                });
                phone.show();
            });
            initCustCredit();
        } else {
            // New cart: the client comes from the intent or is fetched, and the warehouse comes
            // from requestStoreType (or from requestWareHouseData for type 3).
            if (isFormVisitActivity) {
                iv_client_name_arrow.setVisibility(View.GONE);
            }
            // No client was passed. An empty bean is created and the client list is requested;
            // requestClientOnlineData adopts a client only when it can pick exactly one.
            if (orderClientBean == null) {
                orderClientBean = new GoodsCommitBean();
                selectOneClient();
            } else {
                // DMS carts ignore warehouses. selectOneClient's callback sets the client and then
                // loads the DMS cart.
                if (orderClientBean.isDms()) {
                    ll_stock_cave.setVisibility(View.GONE);
                    setTitle("新增订货单");
                    selectOneClient();
                } else {
                    tvClientName.setClickable(false);
                    iv_client_name_arrow.setVisibility(View.GONE);
                    tvClientName.setCompoundDrawables(null, null, null, null);
                    // Type 3 gets its warehouse from requestWareHouseData further below, so the
                    // client-warehouse lookup is skipped.
                    if (type != 3) {
                        requestStoreType(false);
                    }
                }
            }
            // Runs just after the asynchronous client request has been sent, before its answer
            // arrives, so it checks the id held now. A null or empty id closes the screen.
            if (StringUtil.isNull(orderClientBean.getClientId())) {
                ToastUtils.showShort("获取客户编号失败！");
                finish();
                return;
            }
            tvClientName.setText(orderClientBean.getClientName());
            // Type 3 uses the car's stock, fetched from the car-pin endpoint, as a fixed
            // warehouse.
            if (type == 3) {
                //保存的单据客户不可更改而且没有仓库选择
                tvSendStoreName.setClickable(false);
                tvSendStoreName.setCompoundDrawables(null, null, null, null);
                requestWareHouseData();
            } else {
                tvSendStoreName.setClickable(true);
            }
            // For the new-cart path the adapter is created here, after the client bean is settled,
            // because initRcv reads orderClientBean.isDms().
            initRcv();
            // Visit, type 1/2/3, car-sale and client carts show the server clear button only with
            // privilege 5010216. Every other cart always gets it.
            if (isFormVisitActivity || type == 1 || type == 3 || type == 2 || orderClientBean.isCarSale() || orderClientBean.isClient()) {
                if (StringUtil.isExistRolesPrivileges("5010216")) {
                    workLineClearCart();
                }
            } else {
                workLineClearCart();
            }
            // Without privilege 5010214 the button is gray for visit carts and for type 1/2,
            // car-sale or client carts. These are the same cases in which onViewClicked refuses
            // the submit.
            if (!StringUtil.isExistRolesPrivileges("5010214")) {
                if (!isFormVisitActivity) {
                    if (type == 1 || type == 2 || orderClientBean.isCarSale() || orderClientBean.isClient()) {
                        rbShopcartCommt.setBackground(getResources().getDrawable(R.drawable.shape_shopcart_commit_gray));
                    } else {
                        rbShopcartCommt.setBackground(getResources().getDrawable(R.drawable.shape_shopcart_commit_blue));
                    }
                } else {
                    rbShopcartCommt.setBackground(getResources().getDrawable(R.drawable.shape_shopcart_commit_gray));
                }
            } else {
                rbShopcartCommt.setBackground(getResources().getDrawable(R.drawable.shape_shopcart_commit_blue));
            }
            if (isFormVisitActivity || type == 1 || type == 3 || type == 2 || orderClientBean.isCarSale() || orderClientBean.isClient()) {
                if (PreferencesConfig.app_isselectstock.get().equals("1") && type != 3) {
                    ll_stock_cave.setVisibility(View.VISIBLE);
                } else {
                    ll_stock_cave.setVisibility(View.GONE);
                }
            }
            if (isFormVisitActivity || type == 1 || type == 3 || type == 2 || orderClientBean.isCarSale() || orderClientBean.isClient()) {
                if (AuthorityKeyUtils.isOrder_NormalPriceShow()) {
                    ll_amount_cost.setVisibility(View.VISIBLE);
                } else {
                    ll_amount_cost.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Suggest-order is offered for visit, type 2/3, car-sale and client carts, but never in
        // edit mode. Type 1 and plain type 0 carts hide it.
        if (isFormVisitActivity || type == 3 || type == 2 || orderClientBean.isCarSale() || orderClientBean.isClient()) {
            if (editorData == null) {
                tv_store_suggest_order.setVisibility(View.VISIBLE);
            }
        } else {
            tv_store_suggest_order.setVisibility(View.GONE);
        }
        initTab();
        // When the arbill_mustgoodsgroup_new preference is "2", the group row is shown and
        // onViewClicked requires it to be filled before submit. An edit order with a group id
        // other than "0" keeps its own group. Otherwise requestGroupList(false) quietly picks the
        // last group in the list.
        if (isFormVisitActivity || type == 3 || type == 2 || type == 1 || orderClientBean.isCarSale() || orderClientBean.isClient()) {
            if (PreferencesConfig.arbill_mustgoodsgroup_new.get().equals("2")) {
                ll_goods_group.setVisibility(View.VISIBLE);
                if (editorData != null && !"0".equals(editorData.getFGoodsGroupID())) {
                    groupId = editorData.getFGoodsGroupID();
                    tv_goods_group.setText(StringUtil.getSafeTxt(editorData.getFGoodsGroupName()));
                    if (orderClientBean != null) {
                        orderClientBean.setGroupName(StringUtil.getSafeTxt(tv_goods_group.getText().toString(), "未知专项款名称"));
                        orderClientBean.setGroupId(groupId);
                    }
                    if (editorData != null) {
                        editorData.setFGoodsGroupName(StringUtil.getSafeTxt(tv_goods_group.getText().toString(), "未知专项款名称"));
                        editorData.setFGoodsGroupID(groupId);
                    }

                } else {
                    requestGroupList(false);
                }
            } else {
                ll_goods_group.setVisibility(View.GONE);
            }
        } else {
            ll_goods_group.setVisibility(View.GONE);
        }
    }

    /**
     * Restores a saved offline order. The client bean and cart come from the saved bean, and the
     * tabs are hidden so the cart cannot switch to online. Like initUi, it shows the client name
     * in the warehouse field as well.
     */
    private void initOffLineUi() {
        isOffLineMode = true;
        tlOrderTab.setVisibility(View.GONE);
        orderClientBean = orderOffLineBean.getOrderClientBean();
        initRcv();
        tvClientName.setText(StringUtil.getSafeTxt(orderOffLineBean.getOrderClientBean().getClientName()));
        tvSendStoreName.setText(StringUtil.getSafeTxt(orderOffLineBean.getOrderClientBean().getClientName()));
        tv_goods_group.setText(StringUtil.getSafeTxt(orderOffLineBean.getOrderClientBean().getGroupName()));
        mShopCartList.clear();
        // megerData rebuilds mShopCartList from the saved list; its return value is not needed
        // because it refills the field itself.
        megerData(orderOffLineBean.getmShopCartList());
        shopCartAdapter.setDatas(mShopCartList);
        onSelect(null, false);
    }

    /**
     * Sets up the online/offline tabs for new carts. It returns immediately when orderOffLineBean
     * is set, which covers both reopened offline orders and edit mode.
     */
    private void initTab() {
        if (orderOffLineBean != null) return;
        // The starting mode comes from the saved preference, so the tab left active last time is
        // used again.
        isOffLineMode = PreferencesConfig.isOffLineMode.get();
        tlOrderTab.setTabData(new String[]{"在线", "离线"});
        tlOrderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 1 means offline. The choice is saved and the cart is reloaded, from the
                // draft table when offline or from the server when online.
                isOffLineMode = position == 1;
                PreferencesConfig.isOffLineMode.set(isOffLineMode);
                requestShopcartData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Only types 0, 1 and 2 may work offline. Any other type hides the tabs and forces online
        // mode.
        if (type != 0 && type != 1 && type != 2) {
            tlOrderTab.setVisibility(View.GONE);
            isOffLineMode = false;
        } else {
            tlOrderTab.setVisibility(View.VISIBLE);
            tlOrderTab.setCurrentTab(isOffLineMode ? 1 : 0);
        }
    }

    /**
     * Installs a clear button that asks for confirmation and then runs requestClearCart, which
     * clears the server cart unless the screen is offline.
     */
    private void workLineClearCart() {
        setRightTitleText("清空", v -> {
            ConfirmDialogForPhone phone = new ConfirmDialogForPhone(mActivity, "是否清空购物车?", 2);
            phone.setOnConfirmListener(this::requestClearCart);
            phone.show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_stockbuy;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_client_stockbuy_title;
    }


    /**
     * Requests the first page of enabled clients; the zero coordinates are passed as the method's
     * arguments.
     */
    private void selectOneClient() {
        requestClientOnlineData(true, 0, 0);
    }


    /**
     * Builds the edit-mode cart from editorData. It sets the client, warehouse and group on
     * orderClientBean, converts the order goods into ProductsBean rows and groups them by
     * supplier.
     */
    private void initUi() {
        if (orderClientBean == null) {
            orderClientBean = new GoodsCommitBean();
        }
        initRcv();
        tvClientName.setText(StringUtil.getSafeTxt(editorData.getFCustName()));
        tvSendStoreName.setText(StringUtil.getSafeTxt(editorData.getFCustName()));
        orderClientBean.setClientId("" + editorData.getFCustID());
        orderClientBean.setFDefaultStockID("" + editorData.getFStockID());
        tv_goods_group.setText(StringUtil.getSafeTxt(editorData.getFGoodsGroupName()));
        orderClientBean.setGroupId(editorData.getFGoodsGroupID());
        orderClientBean.setGroupName(editorData.getFGoodsGroupName());
        List<OrderEditorBean.GoodsBean> goods = editorData.getGoods();
        List<OrderEditorBean.GoodsBean> temp = new ArrayList<>();
        if (StringUtil.isNotNull(goods)) {
            for (OrderEditorBean.GoodsBean item : goods) {
                // Free lines are kept only when they carry no promotion id. For example, FIsFree 1
                // with promotion 0 is kept, FIsFree 1 with promotion 7 is dropped, and FIsFree 0
                // is always kept.
                if (item.getFIsFree() == 1) {
                    if (item.getFIsFree() == 1 && item.getFPromotionID() == 0) {
                    } else {
                        continue;
                    }
                }
                // The order's price is copied into FSalePrice, so the sale price survives the JSON
                // conversion below.
                item.setFSalePrice("" + item.getFPrice());
                temp.add(item);
            }
        }

        // GoodsBean is turned into CartItemInfoBean through a Gson round trip, which maps fields
        // that have the same JSON names. The result then goes through the same toProductsBean path
        // as server cart items.
        String json = GsonUtils.getGson().toJson(temp);
        Type typeList = new TypeToken<List<GoodsShopDetailBean.CartItemInfoBean>>() {
        }.getType();
        List<GoodsShopDetailBean.CartItemInfoBean> cartList = GsonUtils.getGson().fromJson(json, typeList);
        for (GoodsShopDetailBean.CartItemInfoBean bean : cartList) {
            ProductsBean productsBean = bean.toProductsBean();
            // Rows are marked valid and editable so they count in calculatePrice and can be
            // changed. The explicit price setters restore values that toProductsBean may not
            // carry.
            productsBean.setValid(true);
            productsBean.setEditAble(true);
            productsBean.setFSalePrice(bean.getFSalePrice());
            productsBean.setFOriginalPrice(bean.getFOriginalPrice());
            productsBean.setFGoodSalePrice(bean.getFGoodPrice());
            productsBean.setFNote(StringUtil.getSafeTxt(bean.getFNote()));
            mShopCartList.add(productsBean);
        }
        shopCartAdapter.setDatas(megerData(mShopCartList));
        onSelect(null, false);
    }


    /**
     * Posts for page 1 of up to 20 enabled clients. A DMS cart adopts the first client returned,
     * whatever the count. Any other cart adopts a client only when exactly one comes back.
     * Adopting a client replaces orderClientBean, resolves its warehouse and then loads its cart.
     */
    private void requestClientOnlineData(boolean isShow, double longitude, double latitude) {
        if (isShow)
            mLoadingView.show("获取客户信息中,请稍后!");
        new HttpUtils<ClientBeanNew>(getActivity())
                .param("pageindex", 1)
                .param("pagesize", 20)
                .param("IsEnable", 1)
                .post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {
                    @Override
                    public void onSuccess(NetResponse<ClientBeanNew> response) {
                        if (tv_client_money == null) {
                            return;
                        }
                        mLoadingView.dismiss();
                        try {
                            // Any exception in the adoption path is caught and printed, which
                            // leaves the screen with no client.
                            if (response.FObject != null && StringUtil.isNotNull(response.FObject.getList()) && response.FObject.getList().size() > 0) {
                                if (orderClientBean.isDms()) {
                                    ClientBeanNew.ListBean item = response.FObject.getList().get(0);
                                    tvClientName.setText(StringUtil.getSafeTxt(item.getFRealName()));
                                    toNewCommitBean(item);
                                    requestStoreType(false);
                                    requestDmsCart();
                                } else if (response.FObject.getList().size() == 1) {
                                    ClientBeanNew.ListBean item = response.FObject.getList().get(0);
                                    tvClientName.setText(StringUtil.getSafeTxt(item.getFRealName()));
                                    toNewCommitBean(item);
                                    requestStoreType(false);
                                    requestShopcartData();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Fetches the car-pin data for type 3. writeDataUi uses the car's FID as the warehouse id and
     * its FNumber as the warehouse name, then loads the cart.
     */
    private void requestWareHouseData() {
        mLoadingView.show("同步仓库数据,请稍后");
        new HttpUtils<CarPinBean>(mActivity)
                .get("api/CarPin/APPCarPin", new CallBack<NetResponse<CarPinBean>>() {
                    @Override
                    public void onSuccess(NetResponse<CarPinBean> response) {
                        if (tv_client_money == null) {
                            return;
                        }
                        mLoadingView.dismiss();
                        if (response.FObject == null) {
                            return;
                        }
                        writeDataUi(response.FObject.getCarInfo());
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mLoadingView.dismiss();

                    }
                });
    }

    /**
     * A null car info leaves the warehouse unset, and no cart load is started.
     */
    private void writeDataUi(CarPinBean.CarInfo carInfo) {
        if (carInfo == null) {
            return;
        }
        tvSendStoreName.setText(StringUtil.getSafeTxt(carInfo.getFNumber(), ""));
        orderClientBean.setFDefaultStockID("" + carInfo.getFID());
        orderClientBean.setFDefaultStockName(StringUtil.getSafeTxt(carInfo.getFNumber(), "未知仓库名"));
        requestShopcartData();
    }


    /**
     * Creates a new adapter on every call, so any rows in the old adapter are dropped. The second
     * constructor argument follows the DMS flag. Row select and delete events are forwarded to
     * this activity's onSelect and onDetele, and count and price changes come through
     * setOnCountChangeLister.
     */
    private void initRcv() {
        rcvShopcart.setLayoutManager(new LinearLayoutManager(mActivity));
        if (orderClientBean.isDms()) {
            shopCartAdapter = new GoodsShopCartDetailAdapter(mActivity, true, true);
        } else {
            shopCartAdapter = new GoodsShopCartDetailAdapter(mActivity, false, true);
        }
        shopCartAdapter.setActivityType(activityType);
        rcvShopcart.setAdapter(shopCartAdapter);
        shopCartAdapter.setmOnItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onSelect(ProductsBean productsBean, boolean isSelect) {
                ClientStockBuyActivity.this.onSelect(productsBean, isSelect);
            }

            @Override
            public void onDetele(ProductsBean productsBean) {
                ClientStockBuyActivity.this.onDetele(productsBean);
            }
        });
        shopCartAdapter.setOnCountChangeLister(this);
    }

    /**
     * Handles every clickable view on the screen through ButterKnife's single click binding.
     */
    @OnClick({R.id.cb_shopcart_select_all, R.id.tv_store_suggest_order, R.id.rb_shopcart_commt, R.id.ll_goods_group, R.id.tv_client_name, R.id.tv_send_store_name, R.id.tv_store_scan, R.id.tv_store_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_shopcart_select_all:
                // The adapter changes the select flags first, and then the totals are recomputed
                // from mShopCartList.
                shopCartAdapter.selectAll(cbShopcartSelectAll.isChecked());
                calculatePrice(mShopCartList, tvShopcartAllPrice, tv_shopcart_all_countitem);
                break;
            case R.id.ll_goods_group:
                requestGroupList(true);
                break;
            case R.id.rb_shopcart_commt:
                // A visible group row must be filled; it is the same row initView shows when the
                // group preference is "2".
                if (ll_goods_group.getVisibility() == View.VISIBLE) {
                    if (StringUtil.isNull(tv_goods_group.getText().toString())) {
                        ToastUtils.showShort("请选择专项款类型后再试!");
                        return;
                    }
                }
                // Without privilege 5010214, visit carts are always refused, and non-visit carts
                // are refused for type 1/2, car-sale or client. Other carts may still submit.
                if (!StringUtil.isExistRolesPrivileges("5010214")) {
                    if (!isFormVisitActivity) {

                        if (type == 1 || type == 2 || orderClientBean.isCarSale() || orderClientBean.isClient()) {
                            ToastUtils.showShort("该账号不允许提交订单！");
                            return;
                        }
                    } else {
                        ToastUtils.showShort("该账号不允许提交订单！");
                        return;
                    }
                }

                // Offline carts are saved locally as pending orders. Edit carts first ask the
                // server about gifts. Online carts send the selected row ids for submit data.
                if (isOffLineMode) {
                    commitOffOrder();
                } else {
                    if (editorData != null) {
                        requestGifte();
                    } else {
                        requestCommitOrder();
                    }
                }
                break;
            // Client id "0" means no client is chosen yet. Before the picker opens, the displayed
            // cart is emptied locally and the server cart is left as it is. A visit cart cannot
            // change its client.
            case R.id.tv_client_name:
                if (isFormVisitActivity) {
                    return;
                }
                if (!"0".equals(orderClientBean.getClientId())) {
                    if (shopCartAdapter != null && shopCartAdapter.getDatas().size() > 0) {
                        shopCartAdapter.setDatas(new ArrayList<>());
                        mShopCartList.clear();
                        selectClientIntent();
                    } else {
                        selectClientIntent();
                    }
                } else {
                    selectClientIntent();
                }
                break;
            case R.id.tv_send_store_name:
                // A warehouse can be chosen only after a client. Rows are cleared locally first
                // because a cart belongs to a client and warehouse pair, and
                // requestStoreType(true) opens the searchable picker.
                if ("0".equals(orderClientBean.getClientId())) {
                    ToastUtils.showShort("请先选择客户后再选择仓库!");
                    return;
                }
                if (!"0".equals(orderClientBean.getFDefaultStockID())) {
                    if (shopCartAdapter != null && shopCartAdapter.getDatas().size() > 0) {
                        shopCartAdapter.setDatas(new ArrayList<>());
                        mShopCartList.clear();
                        requestStoreType(true);
                    } else {
                        requestStoreType(true);
                    }
                } else {
                    requestStoreType(true);
                }
                break;
            case R.id.tv_store_scan:
                //扫码添加商品
                addGoods(true);
                break;
            case R.id.tv_store_add:
                addGoods(false);
                break;
            // Opens suggested ordering with request code 22. A result code of 23 is then merged or
            // reloaded in onActivityResult, like a normal add.
            case R.id.tv_store_suggest_order:
                if ("0".equals(orderClientBean.getClientId())) {
                    ToastUtils.showShort("请先选择客户！");
                    return;
                }
                Intent intent = new Intent(mActivity, SuggestBuyCateActivity.class);
                intent.putExtra("orderClientBean", orderClientBean);
                intent.putExtra("isScan", false);
                intent.putExtra("type", activityType);
                startActivityForResult(intent, 22);
                break;
        }
    }


    /**
     * Uses the cached group list when there is one. Otherwise it fetches the list, caches it even
     * if it is null, and then shows or auto-picks through showSelectGroupDialog.
     */
    private void requestGroupList(boolean isShow) {
        if (listType != null) {
            showSelectGroupDialog(isShow);
        } else {
            mLoadingView.show("加载专项款中,请稍后");
            new HttpUtils<List<PaySettleBean>>(mActivity)
                    .get("api/Goods/APPGetGoodsGroupList", new CallBack<NetResponse<List<PaySettleBean>>>() {
                        @Override
                        public void onSuccess(NetResponse<List<PaySettleBean>> response) {
                            if (tv_client_money == null) {
                                return;
                            }
                            mLoadingView.dismiss();
                            listType = response.FObject;
                            showSelectGroupDialog(isShow);
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            mLoadingView.dismiss();
                        }
                    });
        }

    }

    /**
     * With isShow true, a list dialog lets the user pick a group. With false, the last group is
     * taken without asking; for example, three groups lead to index 2. The chosen name and id are
     * then written to the label, orderClientBean and editorData.
     */
    private void showSelectGroupDialog(boolean isShow) {
        if (StringUtil.isNotNull(listType)) {
            String[] itemsDate = new String[listType.size()];
            for (int i = 0; i < listType.size(); i++) {
                itemsDate[i] = listType.get(i).getFName();
            }
            groupAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, itemsDate);
            if (isShow) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setAdapter(groupAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        groupId = listType.get(which).getFID();
                        // The label takes the adapter's item text, or "" when that text is null or
                        // empty. The stored names fall back to a placeholder when the label is
                        // empty.
                        tv_goods_group.setText(StringUtil.isNotNull((String) groupAdapter.getItem(which)) ? (groupAdapter.getItem(which)) + "" : "");
                        if (orderClientBean != null) {
                            orderClientBean.setGroupName(StringUtil.getSafeTxt(tv_goods_group.getText().toString(), "未知专项款名称"));
                            orderClientBean.setGroupId(groupId);
                        }
                        if (editorData != null) {
                            editorData.setFGoodsGroupName(StringUtil.getSafeTxt(tv_goods_group.getText().toString(), "未知专项款名称"));
                            editorData.setFGoodsGroupID(groupId);
                        }
                    }
                });
                builder.show();
            } else {
                int pos = listType.size() - 1;
                groupId = listType.get(pos).getFID();
                tv_goods_group.setText(StringUtil.isNotNull((String) groupAdapter.getItem(pos)) ? (groupAdapter.getItem(pos)) + "" : "");
                if (orderClientBean != null) {
                    orderClientBean.setGroupName(StringUtil.getSafeTxt(tv_goods_group.getText().toString(), "未知专项款名称"));
                    orderClientBean.setGroupId(groupId);
                }
                if (editorData != null) {
                    editorData.setFGoodsGroupName(StringUtil.getSafeTxt(tv_goods_group.getText().toString(), "未知专项款名称"));
                    editorData.setFGoodsGroupID(groupId);
                }
            }
        } else {
            // A null or empty group list ends up here, whether it came from the cache or from a
            // fresh request.
            ToastUtils.showShort("该用户专项款类型为空,请在添加专项款类型后再试!");
        }
    }

    /**
     * Saves the current cart as a pending offline order in the JsonTempDbBean table and then
     * empties the cart. A non-empty cart is required.
     */
    private void commitOffOrder() {
        if (StringUtil.isNotNull(mShopCartList)) {
            OrderOffLineBean orderOffLineBean = new OrderOffLineBean();
            orderOffLineBean.setOrderClientBean(orderClientBean);
            orderOffLineBean.setmShopCartList(mShopCartList);
            orderOffLineBean.setType(isFormVisitActivity ? 1 : 0);
            orderOffLineBean.setSaleOut(type == 1);
            orderOffLineBean.setOrderAmount(tvShopcartAllPrice.getText().toString());
            // When a saved offline order was reopened, its save date and guid are reused and its
            // old row is deleted, so the add below replaces it instead of duplicating it.
            if(this.orderOffLineBean != null) {//代表为编辑订单 将原本订单: 删除,重新生成新订单到指定位置,离线订单提交订单界面,
                orderOffLineBean.setSaveDate(this.orderOffLineBean.getSaveDate());
                orderOffLineBean.setGuid(this.orderOffLineBean.getGuid());
                jsonTempDbBeanDao.deleteForGuid(orderOffLineBean.getGuid());
                ToastUtils.showShort("更新待提交订单成功");
            }else{
                orderOffLineBean.setSaveDate(JsonTempDbBean.getCurrTime());
                ToastUtils.showShort("已经存到待提交订单列表");
            }
            JsonTempDbBean jsonTempDbBean = new JsonTempDbBean();
            jsonTempDbBean.setGuid(orderOffLineBean.getGuid());
            // Type 1 carts are stored with record type 50003 and all other carts with 50002. These
            // differ from the 50004 draft record.
            jsonTempDbBean.setType(type == 1 ? 50003 : 50002);
            jsonTempDbBean.setSaveDate(JsonTempDbBean.getCurrTime());
            // The JSON is taken before mShopCartList is cleared below. The bean holds that list,
            // so the saved content is the full cart.
            jsonTempDbBean.setJsonContent(GsonUtils.getGson().toJson(orderOffLineBean));
            jsonTempDbBeanDao.add(jsonTempDbBean);
            mShopCartList.clear();
            shopCartAdapter.setDatas(new ArrayList<>());
            tvShopcartAllPrice.setText("0.00");
            // onSelect recalculates the totals, and because the cart is offline, saveOffOrderTemp
            // writes an empty draft for this client.
            onSelect(null, false);

            // Deletes the draft keyed by client name plus id, which is the same key
            // saveOffOrderTemp uses. This runs after onSelect so that the empty draft just written
            // is removed as well.
            jsonTempDbBeanDao.deleteForGuid(orderClientBean.getClientName()+orderClientBean.getClientId());
        } else {
            ToastUtils.showShort("请选择商品后再试!");
        }
    }

    /**
     * Asks for confirmation and a memo, prefilled from the order, then calls editorCommit. For
     * customers that need an external number, the field is prefilled from FBillNO_SRC, or from
     * FCustOrderNo when that is empty.
     */
    private void settlementNotice() {
        ConfirmDialogForMemo dialogForMemo = new ConfirmDialogForMemo(mActivity, "是否结算?", editorData.getFMemo(), 2);
        dialogForMemo.setOnConfirmListener((memo, outStockNo) -> editorCommit(memo, outStockNo));
        if (editorData.getFCustIsNeedExternalNo() == 1 && StringUtil.isNotNull(editorData.getFBillNO_SRC())) {
            dialogForMemo.setShowFromNo(editorData.getFBillNO_SRC());
        } else if (editorData.getFCustIsNeedExternalNo() == 1 && StringUtil.isNotNull(editorData.getFCustOrderNo())) {
            dialogForMemo.setShowFromNo(editorData.getFCustOrderNo());
        }
        dialogForMemo.show();
    }

    /**
     * Saves the edited order. The bean carries the order guid, memo, group and goods converted by
     * toEditorCommitBean. When the customer needs an external number, the same value is sent as
     * both FBillNO_SRC and FCustOrderNo, and an empty value stops the save.
     */
    private void editorCommit(String memo, String outStockNo) {
        mLoadingView.show("保存中...,请稍后");
        HttpUtils<String> httpUtils = new HttpUtils<>(mActivity);
        OrderEditorSaveBean orderEditorSaveBean = new OrderEditorSaveBean();
        orderEditorSaveBean.setFGUID(editorData.getFGUID());
        orderEditorSaveBean.setFMemo(StringUtil.getSafeTxt(memo));
        orderEditorSaveBean.setGoods(toEditorCommitBean(mShopCartList));
        orderEditorSaveBean.setFGoodsGroupID(editorData.getFGoodsGroupID());
        if (editorData != null && editorData.getFCustIsNeedExternalNo() == 1) {
            if (StringUtil.isNull(outStockNo)) {
                mLoadingView.dismiss();
                ToastUtils.showShort("请输入外部单号");
                return;
            }
            orderEditorSaveBean.setFBillNO_SRC(outStockNo);
            orderEditorSaveBean.setFCustOrderNo(outStockNo);
        }
        httpUtils.setJsonObject(orderEditorSaveBean);
        // Type 1 updates go to the stock-bill endpoint and every other type to the sale-order
        // endpoint.
        httpUtils.postJson(type == 1 ? "api/StockBill/AppUpdateBill" : "api/SaleOrder/AppUpdateBill", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                if (tv_client_money == null) {
                    return;
                }
                mLoadingView.dismiss();
                // Before finishing, it sets static fields on the order list fragments: an update
                // flag, REFER_STATE 2 and the saved bill number as the search id.
                OrderSendFragment.update = true;
                OrderListFragment.REFER_STATE = 2;
                OrderListFragment.ORDER_SEARCH_ORDERID = editorData != null ? editorData.getFBillNo() : "";
                finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Sends the edited goods to the gift-info endpoint. If the answer lists send-gift promotions,
     * the cart and the edit context go to OnlineBuyCommitActivity. Otherwise the edit is saved
     * directly through settlementNotice.
     */
    private void requestGifte() {
        mLoadingView.show("获取数据中...");
        HttpUtils<GoodsShopDetailBean> httpUtils = new HttpUtils<>(mActivity);
        OrderEditorSaveBean saveBean = new OrderEditorSaveBean();
        saveBean.setFGUID(editorData.getFGUID());
        saveBean.setFContractGUID(editorData.getFContractGUID());
        saveBean.setFCustID("" + editorData.getFCustID());
        saveBean.setFGoodsGroupID(editorData.getFGoodsGroupID());
        saveBean.setGoods(toEditorCommitBean(mShopCartList));
        httpUtils.setJsonObject(saveBean);
        httpUtils.postJson("api/SaleOrder/GetAPPGiftInfo", new CallBack<NetResponse<GoodsShopDetailBean>>() {
            @Override
            public void onSuccess(NetResponse<GoodsShopDetailBean> response) {
                if (tv_client_money == null) {
                    return;
                }
                mLoadingView.dismiss();
                GoodsShopDetailBean dataBean = response.FObject;
                if (dataBean != null && StringUtil.isNotNull(dataBean.getSendGiftPromote())) {
                    Intent intent = new Intent(mActivity, OnlineBuyCommitActivity.class);
                    if (type == 1) orderClientBean.setiSSaleOut(true);
                    if (orderClientBean == null) {
                        orderClientBean = new GoodsCommitBean();
                    }
                    // Copies the edit order's client, contact, memo, guid, group and
                    // partial-promotion flag into orderClientBean and marks it as an edit, so the
                    // commit screen updates this order.
                    if (editorData != null) {
                        orderClientBean.setClientId("" + editorData.getFCustID());
                        orderClientBean.setRealName(StringUtil.getSafeTxt(editorData.getFCustName()));
                        orderClientBean.setContactMan(StringUtil.getSafeTxt(editorData.getFContact()));
                        orderClientBean.setTelPhone(StringUtil.getSafeTxt(editorData.getFPhone()));
                        orderClientBean.setMemo(StringUtil.getSafeTxt(editorData.getFMemo()));
                        orderClientBean.setEditorGuid(StringUtil.getSafeTxt(editorData.getFGUID()));
                        orderClientBean.setGroupName(editorData.getFGoodsGroupName());
                        orderClientBean.setGroupId(editorData.getFGoodsGroupID());
                        orderClientBean.setEditor(true);
                        orderClientBean.setFIsPartPromotion(editorData.getFIsPartPromotion());
                    }
                    intent.putExtra("orderClientBean", orderClientBean);
                    dataBean.setChangePrice(isChangePrice);
                    List<GoodsShopDetailBean.CartItemInfoBean> itemList = new ArrayList<>();
                    // The items sent on are rebuilt from the local cart, not taken from the server
                    // answer, and the amount is the total shown on screen.
                    if (shopCartAdapter != null && StringUtil.isNotNull(shopCartAdapter.getDatas())) {
                        for (ProductsBean item : mShopCartList) {
                            itemList.add(item.toCarItemInfor());
                        }
                        dataBean.setFAmount(tvShopcartAllPrice.getText().toString());
                    }
                    dataBean.setCartItemInfo(itemList);
                    bigData = dataBean;
                    intent.putExtra("type", activityType);
                    startActivity(intent);
                } else {
                    //此处到结算单
                    settlementNotice();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure with a null message is treated like "no gifts", and the save goes on
                // through settlementNotice.
                if (msg == null) {
                    settlementNotice();
                } else {
                    super.onFailure(msg);
                }
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Converts cart rows into order goods lines for edit saves and gift checks. A null or empty
     * list gives an empty result. A non-numeric price, id, type or rate makes parseFloat or
     * parseInt throw NumberFormatException, and this method does not catch it.
     */
    public static List<OrderEditorBean.GoodsBean> toEditorCommitBean(List<ProductsBean> mShopCartList) {
        List<OrderEditorBean.GoodsBean> goodsBeanList = new ArrayList<>();
        if (StringUtil.isNotNull(mShopCartList)) {
            if (mShopCartList.size() > 0) {
                for (ProductsBean item : mShopCartList) {
                    OrderEditorBean.GoodsBean goodsBean = new OrderEditorBean.GoodsBean();
                    float price = Float.parseFloat(StringUtil.getSafeTxt(item.getFSalePrice(), "0"));
                    float changeP = item.getChangedPrice();
                    goodsBean.setFGoodsID(Integer.parseInt(StringUtil.getSafeTxt(item.getFProductId(), "0")));
                    goodsBean.setFQty(item.getConut());
                    // A changed price wins unless it is -1 (no change) or equal to the sale price.
                    // For example, sale "12.5" with changed -1 stays 12.5, and sale "12.5" with
                    // changed 10 becomes 10.
                    price = price == changeP || changeP == -1 ? price : changeP;
                    goodsBean.setFPrice(price);
                    goodsBean.setFPromotionID(item.getFPromotionID());
                    goodsBean.setFPromotionName(item.getFPromotionName());
                    // The row's FGoodSalePrice becomes the original price. onActivityResult moves
                    // the previous sale price there when a new changed price is applied.
                    goodsBean.setFOriginalPrice(Float.parseFloat(StringUtil.getSafeTxt(item.getFGoodSalePrice(), "0")));
                    goodsBean.setFPriceType(item.getFPriceType());
                    // The chosen price is read back and written to FGoodPrice, FSalePrice (as
                    // text) and FPrice, so all three agree.
                    price = goodsBean.getFPrice();
                    goodsBean.setFGoodPrice(price);
                    goodsBean.setFSalePrice("" + price);
                    goodsBean.setFPrice(price);
                    goodsBean.setFGoodSalePriceType(Integer.parseInt(StringUtil.getSafeTxt(item.getFGoodSalePriceType(), "0")));
                    goodsBean.setFGoodDiscountRate(Float.parseFloat(StringUtil.getSafeTxt(item.getFDiscountRate(), "0")));
                    goodsBean.setFNote(StringUtil.getSafeTxt(item.getFNote()));
                    goodsBean.setFGoodStockID(item.getFGoodStockID());
                    goodsBeanList.add(goodsBean);
                }
            }
        }
        return goodsBeanList;
    }

    /**
     * Empties the cart. Offline carts are cleared only locally. DMS carts delete every row id
     * through clearDmsCart(null). Other carts clear the server cart for this client and warehouse
     * and then reset the local list and totals.
     */
    public void requestClearCart() {
        mLoadingView.show("清空购物车中,请稍后");
        // The loading view shown above is dismissed inside clearGoodsUI.
        if (isOffLineMode) {//离线模式
            clearGoodsUI();
            return;
        }
        if (orderClientBean.isDms()) {
            clearDmsCart(null);
        } else {
            HttpUtils<String> httpUtils = new HttpUtils<>(mActivity);
            mLoadingView.show("清空购物车中,请稍后");
            httpUtils
                    .param("custid", orderClientBean.getClientId())
                    .param("stockId", orderClientBean.getFDefaultStockID())
                    .post("api/SaleOrder/ShoppingCart/Clear", new CallBack<NetResponse<String>>() {
                        @Override
                        public void onSuccess(NetResponse<String> response) {
                            if (tv_client_money == null) {
                                return;
                            }
                            try {
                                ToastUtils.showShort(response.FErrorMsg);
                                mShopCartList.clear();
                                shopCartAdapter.setDatas(new ArrayList<>());
                                tvShopcartAllPrice.setText("0.00");
                                onSelect(null, false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                mLoadingView.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            mLoadingView.dismiss();
                        }
                    });
        }

    }

    /**
     * Resets the local cart and the totals. onSelect saves an empty draft when the cart is
     * offline.
     */
    private void clearGoodsUI() {
        mShopCartList.clear();
        shopCartAdapter.setDatas(new ArrayList<>());
        tvShopcartAllPrice.setText("0.00");
        onSelect(null, false);
        mLoadingView.dismiss();
    }

    /**
     * Deletes DMS cart rows by id. A null argument means every row currently in the adapter, and a
     * product means just that row. The ids are appended to the list from getCartIds before the
     * bean is serialized as the JSON body.
     */
    private void clearDmsCart(ProductsBean productsBean) {
        HttpUtils<String> httpUtils = new HttpUtils<>(mActivity);
        DmsClearBean dmsClearBean = new DmsClearBean();
        List<String> list = dmsClearBean.getCartIds();
        if (productsBean == null) {
            if (shopCartAdapter != null) {
                for (ProductsBean items : shopCartAdapter.getDatas()) {
                    list.add(StringUtil.getSafeTxt(items.getId()));
                }
            }
        } else {
            list.add(StringUtil.getSafeTxt(productsBean.getId()));
        }
        httpUtils.setJsonObject(dmsClearBean);
        httpUtils.postJson("api/DmsGoods/DelShopCarts", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                if (tv_client_money == null) {
                    return;
                }
                try {
                    // On success, a full clear resets everything. A single delete removes that
                    // object from mShopCartList by equals and regroups the rest.
                    if (productsBean == null) {//全部
                        ToastUtils.showShort(response.FErrorMsg);
                        mShopCartList.clear();
                        shopCartAdapter.setDatas(new ArrayList<>());
                        tvShopcartAllPrice.setText("0.00");
                        onSelect(null, false);
                    } else {
                        ToastUtils.showShort("商品删除成功");
                        if (shopCartAdapter != null) {
                            mShopCartList.remove(productsBean);
                            shopCartAdapter.setDatas(megerData(mShopCartList));
                            onSelect(null, false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mLoadingView.dismiss();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * Collects the ids of rows that are both valid and selected. For example, selected ids a and b
     * give "a,b," and, after the trailing comma is dropped, "a,b". If none qualify, nothing is
     * sent.
     */
    private void requestCommitOrder() {
        if (StringUtil.isNull(mShopCartList)) {
            ToastUtils.showShort("请选择商品后再进行提交");
            return;
        }
        StringBuffer buffer = new StringBuffer();
        for (ProductsBean item : mShopCartList) {
            if (item.isValid() && item.isSelect()) {
                buffer.append(item.getId() + ",");
            }
        }
        if (buffer.length() == 0) {
            ToastUtils.showShort("请选择有效商品后再进行提交");
            return;
        }
        buffer.deleteCharAt(buffer.length() - 1);
        requestShopCartCommiteData(buffer.toString());
    }

    /**
     * DMS carts go straight to DmsOnlineBuyCommitActivity, with mShopCartList as a serializable
     * extra. Other carts fetch submit data for the chosen ids and pass it through bigData to
     * OnlineBuyCommitActivity.
     */
    private void requestShopCartCommiteData(String guidList) {
        HttpUtils<GoodsShopDetailBean> httpUtils = new HttpUtils<>(mActivity);

        mLoadingView.show("提交订单中,请稍后");
        if (orderClientBean.isDms()) {
            Intent intent = new Intent(mActivity, DmsOnlineBuyCommitActivity.class);
            intent.putExtra("orderClientBean", orderClientBean);
            intent.putExtra("goodsShopDetailBean", (Serializable) mShopCartList);
            intent.putExtra("type", activityType);
            startActivity(intent);
        } else {
            // Type 3 adds type=1 and iscarpin=1. A group id is sent only when one is set.
            if (activityType == 3) {
                httpUtils.param("type", "1");
                httpUtils.param("iscarpin", "1");
            }
            if (StringUtil.isNotNull(orderClientBean.getGroupId()))
                httpUtils.param("goodsgroupId", orderClientBean.getGroupId());
            httpUtils
                    .param("custid", orderClientBean.getClientId())
                    .param("guidlist", guidList)
                    .post("api/SaleOrder/ShoppingCart/GetShopCartSubmitData", new CallBack<NetResponse<GoodsShopDetailBean>>() {
                @Override
                public void onSuccess(NetResponse<GoodsShopDetailBean> response) {
                    if (tv_client_money == null) {
                        return;
                    }
                    if (response.FObject == null || StringUtil.isNull(response.FObject.getCartItemInfo())) {
                        mLoadingView.dismiss();
                        ToastUtils.showShort("未获取到有效商品！");
                        return;
                    }
                    try {
                        Intent intent = new Intent(mActivity, OnlineBuyCommitActivity.class);
                        if (type == 1) orderClientBean.setiSSaleOut(true);
                        intent.putExtra("orderClientBean", orderClientBean);
                        GoodsShopDetailBean bean = response.FObject;
                        bean.setChangePrice(isChangePrice);
                        // After a local price edit, each returned item takes the sale price of the
                        // local row whose id equals its FGUID, and the amount becomes the total
                        // shown on screen.
                        if (isChangePrice) {
                            for (GoodsShopDetailBean.CartItemInfoBean itemInfoBean : bean.getCartItemInfo()) {
                                for (ProductsBean item : mShopCartList) {
                                    if (itemInfoBean.getFGUID().equals(item.getId())) {
                                        itemInfoBean.setFSalePrice(item.getFSalePrice());
                                    }
                                }
                                bean.setFAmount(tvShopcartAllPrice.getText().toString());
                            }
                        }
                        bigData = bean;
                        intent.putExtra("type", activityType);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mLoadingView.dismiss();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    mLoadingView.dismiss();
                }
            });
        }

    }

    /**
     * Opens the right product picker. It needs a client, and a warehouse too for non-DMS carts.
     * DMS carts use the category screen with type 8. Type 3 uses vehicle inventory (request 24).
     * Edit mode uses the edit picker with a client ListBean. Other carts use the category screen.
     * Request 22 results are handled in onActivityResult.
     */
    private void addGoods(boolean isScan) {
        if ("0".equals(orderClientBean.getClientId())) {
            ToastUtils.showShort("请先选择客户！");
            return;
        }
        if (orderClientBean.isDms()) {
            Intent intent = getGoodsCateIntent();
            intent.putExtra("orderClientBean", orderClientBean);
            intent.putExtra("isScan", isScan);
            intent.putExtra("type", 8);
            startActivityForResult(intent, 22);
        } else {
            if ("0".equals(orderClientBean.getFDefaultStockID()) || StringUtil.isNull(orderClientBean.getFDefaultStockID())) {
                ToastUtils.showShort("请先选择仓库！");
                return;
            }
            if (activityType == 3) {
                Intent intent = new Intent(mActivity, CarSalesVehicleInventoryActivity.class);
                intent.putExtra("orderClientBean", orderClientBean);
                intent.putExtra("type", 3);
                startActivityForResult(intent, 24);
                return;
            }
            if (editorData != null) {
                Intent intent = getEditGoodsCateIntent();
                ClientBeanNew.ListBean listBean = new ClientBeanNew.ListBean();
                // The picker expects a numeric user id. A non-numeric client id makes parseInt
                // throw.
                listBean.setFUserId(Integer.parseInt(StringUtil.getSafeTxt(orderClientBean.getClientId(), "0")));
                listBean.setFDefaultStockID(orderClientBean.getFDefaultStockID());
                intent.putExtra("client", listBean);
                intent.putExtra("editor_order", editorData);
                intent.putExtra("isScan", isScan);
                startActivityForResult(intent, 22);
            } else {
                if (!orderClientBean.getClientId().equals("0")) {
                    Intent intent = getGoodsCateIntent();
                    intent.putExtra("orderClientBean", orderClientBean);
                    intent.putExtra("isScan", isScan);
                    startActivityForResult(intent, 22);
                }
            }
        }

    }

    /**
     * Offline carts pick from the offline category screen, and online carts from the online one.
     */
    private Intent getGoodsCateIntent() {
        Intent intent;
        if (isOffLineMode) {
            intent = new Intent(mActivity, OfflineBuyCateActivity.class);
        } else {
            intent = new Intent(mActivity, OnlineBuyCateActivity.class);
        }
        return intent;
    }

    /**
     * In edit mode, online picking uses CarSalesAddGoodsActivity and offline picking uses the
     * offline category screen.
     */
    private Intent getEditGoodsCateIntent() {
        Intent intent;
        if (isOffLineMode) {
            intent = new Intent(mActivity, OfflineBuyCateActivity.class);
        } else {
            intent = new Intent(mActivity, CarSalesAddGoodsActivity.class);
        }
        return intent;
    }

    /**
     * 请求获取客户仓库
     */
    private void requestStoreType(boolean isShowSelectDialog) {
        // DMS carts have no warehouse, so nothing is requested.
        if (orderClientBean.isDms()) return;
        mLoadingView.show("获取数据中,请稍后!");
        HttpUtils<List<WmsSelectStoreBean>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("issaleorder", 1);
        if (orderClientBean != null) {
            httpUtils.param("custid", orderClientBean.getClientId());
            httpUtils.post("api/Stock/AppStock", new CallBack<NetResponse<List<WmsSelectStoreBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<WmsSelectStoreBean>> response) {
                    if (tvSendStoreName == null) {
                        return;
                    }
                    mLoadingView.dismiss();
                    List<WmsSelectStoreBean> fObject = response.FObject;
                    if (fObject != null && fObject.size() > 0) {
                        // Picker mode lists every warehouse by name. Choosing one stores its id
                        // and name and reloads the cart for it.
                        if (isShowSelectDialog) {
                            List<String> nameList = new ArrayList<>();
                            List<String> idList = new ArrayList<>();
                            for (WmsSelectStoreBean wmsSelectStoreBean : fObject) {
                                nameList.add(StringUtil.getSafeTxt(wmsSelectStoreBean.getFName(), "未知仓库名称"));
                                idList.add(StringUtil.getSafeTxt(wmsSelectStoreBean.getFID() + "", ""));
                            }
                            DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, nameList, idList, new DialogWithListForSearchUtils.EditDialogCallBack() {
                                        @Override
                                        public void exectEvent(String name, String id) {
                                            orderClientBean.setFDefaultStockName(StringUtil.getSafeTxt(name, "未知仓库名称"));
                                            orderClientBean.setFDefaultStockID(id);
                                            tvSendStoreName.setText(StringUtil.getSafeTxt(orderClientBean.getFDefaultStockName(), "未知仓库名"));
                                            requestShopcartData();
                                        }
                                    }
                            );
                        } else {
                            // Without the picker, a current stock id of "0" takes the first
                            // warehouse; both size branches do the same. For example, with ids 5
                            // and 9 it picks 5. Any other current id is kept and the cart is
                            // reloaded, whether or not that id is in the list.
                            if ("0".equals(orderClientBean.getFDefaultStockID())) {
                                if (fObject.size() == 1) {
                                    orderClientBean.setFDefaultStockID("" + fObject.get(0).getFID());
                                    orderClientBean.setFDefaultStockName(StringUtil.getSafeTxt(fObject.get(0).getFName(), "未知仓库名"));
                                    tvSendStoreName.setText(StringUtil.getSafeTxt(orderClientBean.getFDefaultStockName(), "未知仓库名"));
                                    requestShopcartData();
                                } else if (fObject.size() != 1) {
                                    orderClientBean.setFDefaultStockID("" + fObject.get(0).getFID());
                                    orderClientBean.setFDefaultStockName(StringUtil.getSafeTxt(fObject.get(0).getFName(), "未知仓库名"));
                                    tvSendStoreName.setText(StringUtil.getSafeTxt(orderClientBean.getFDefaultStockName(), "未知仓库名"));
                                    requestShopcartData();
                                }
                            } else {
                                tvSendStoreName.setText(StringUtil.getSafeTxt(orderClientBean.getFDefaultStockName(), "未知仓库名"));
                                for (WmsSelectStoreBean item : fObject) {
                                    if (("" + item.getFID()).equals(orderClientBean.getFDefaultStockID())) {
                                        tvSendStoreName.setText(StringUtil.getSafeTxt(orderClientBean.getFDefaultStockName(), "未知仓库名"));
                                        requestShopcartData();
                                        return;
                                    }
                                }
                                requestShopcartData();
                            }
                        }
                    } else {
                        // No warehouses: the stock is reset to "0" and "", which makes addGoods
                        // and onResume's reload refuse to go on.
                        ToastUtils.showShort("暂无可用仓库,请联系后台人员添加!");
                        orderClientBean.setFDefaultStockID("0");
                        orderClientBean.setFDefaultStockName("");
                    }
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    mLoadingView.dismiss();
                }
            });
        } else {
            ToastUtils.showShort("请选择客户后再试!");
        }
    }

    /**
     * 选择客户
     */
    private void selectClientIntent() {
        // The client picker answers with request code 68. A result code of 67 carries the
        // selection.
        Intent intent = new Intent(mActivity, ClientSelectSecondAgentActivity.class);
        intent.putExtra("isShowEnable", true);
        startActivityForResult(intent, 68);
    }

    /**
     * Merges or reloads the cart when pickers return. Codes 22/23 are handled per mode. Codes
     * 24/25 (vehicle inventory) reload from the server. Codes 68/67 switch the client and resolve
     * its warehouse.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22) {
            if (resultCode == 23) {
                if (editorData != null) {//编辑
                    // Edit mode: a returned row that matches an existing product id takes the
                    // existing count added to its own, plus the existing stock id. For example, 2
                    // in the cart plus 3 returned gives 5. removeAll then drops cart entries equal
                    // to returned rows, and addAll appends the returned rows.
                    List<ProductsBean> temp = (List<ProductsBean>) data.getSerializableExtra("data");
                    if (StringUtil.isNotNull(temp)) {
                        if (mShopCartList.size() > 0) {
                            for (ProductsBean item : mShopCartList) {
                                for (ProductsBean bean : temp) {
                                    if (StringUtil.getSafeTxt(item.getFProductId()).equals(bean.getFProductId())) {
                                        bean.setConut(item.getConut() + bean.getConut());
                                        bean.setFGoodStockID(item.getFGoodStockID());
                                    }
                                }
                            }
                        }
                        mShopCartList.removeAll(temp);
                        mShopCartList.addAll(temp);
                        for (ProductsBean item : mShopCartList) {
                            item.setValid(true);
                            item.setEditAble(true);
                            // On a returned line, a changed price of 0 or more becomes the sale
                            // price. The previous sale price moves into FGoodSalePrice.
                            if (temp.contains(item) && item.getChangedPrice() >= 0) {
                                item.setFGoodSalePrice("" + item.getFSalePrice());
                                item.setFSalePrice("" + item.getChangedPrice());
                            }
                        }
                        shopCartAdapter.setDatas(megerData(mShopCartList));
                        onSelect(null, false);
                    }
                } else {//非编辑
                    // Offline: same count merge, without the stock id. Returned rows are also
                    // marked selected so they count in the totals at once.
                    if (isOffLineMode) {
                        //离线模式下合并新添加的商品
                        List<ProductsBean> temp = (List<ProductsBean>) data.getSerializableExtra("data");
                        if (StringUtil.isNotNull(temp)) {
                            if (mShopCartList.size() > 0) {
                                for (ProductsBean item : mShopCartList) {
                                    for (ProductsBean bean : temp) {
                                        if (StringUtil.getSafeTxt(item.getFProductId()).equals(bean.getFProductId())) {
                                            bean.setConut(item.getConut() + bean.getConut());
                                        }
                                    }
                                }
                            }
                            for (ProductsBean bean : temp) {
                                bean.setValid(true);
                                bean.setSelect(true);
                                bean.setEditAble(true);
                                if (bean.getChangedPrice() >= 0) {
                                    bean.setFGoodSalePrice("" + bean.getFSalePrice());
                                    bean.setFSalePrice("" + bean.getChangedPrice());
                                }
                            }
                            mShopCartList.removeAll(temp);
                            mShopCartList.addAll(temp);
                            shopCartAdapter.setDatas(megerData(mShopCartList));
                            onSelect(null, false);
                        }
                    } else if (!orderClientBean.isDms()) {
                        requestShopcartData();
                    }
                }
            }
        } else if (requestCode == 24 && resultCode == 25) {
            requestShopcartData();
        }
        //切换客户
        if (requestCode == 68) {
            if (resultCode == 67) {
                List<BaseSelectBean> selectedData = (List<BaseSelectBean>) data.getSerializableExtra("data");
                if (selectedData != null && selectedData.size() > 0) {
                    BaseSelectBean bean = selectedData.get(0);
                    // Only a ClientBeanNew.ListBean selection is used. The warehouse label is
                    // cleared until requestStoreType resolves the new client's warehouse.
                    if (bean.getData() instanceof ClientBeanNew.ListBean) {
                        ClientBeanNew.ListBean listBean = (ClientBeanNew.ListBean) bean.getData();
                        tvClientName.setText(StringUtil.getSafeTxt(listBean.getFRealName(), ""));
                        tvSendStoreName.setText("");
                        toNewCommitBean(listBean);
                        requestStoreType(false);
                    }
                }
            }

        }

    }


    /**
     * Builds a fresh client bean from a client list item and replaces orderClientBean with it. The
     * isClient, isDms and isCarSale flags and the group are carried over from the old bean. Any
     * other field set on the old bean, such as edit flags, is not kept.
     */
    private void toNewCommitBean(ClientBeanNew.ListBean data) {
        GoodsCommitBean goods = new GoodsCommitBean();
        goods.setClientId("" + data.getFUserId());
        goods.setClientName("" + data.getFRealName());
        goods.setClient(orderClientBean.isClient());
        goods.setAddress("" + data.getFAddress());
        goods.setContactMan("" + data.getFContactMan());
        goods.setTelPhone("" + data.getFTelPhone());
        goods.setRealName("" + data.getFRealName());
        goods.setFguid("" + data.getFGuid());
        goods.setFDefaultStockID("" + data.getFDefaultStockID());
        goods.setFDefaultStockName("" + data.getFDefaultStockName());
        goods.setContactMan(data.getFContactMan());
        goods.setTelPhone(data.getFTelPhone());
        goods.setDms(orderClientBean.isDms());
        goods.setCarSale(orderClientBean.isCarSale());
        goods.setGroupName(orderClientBean.getGroupName());
        goods.setGroupId(orderClientBean.getGroupId());
        orderClientBean = goods;
    }

    /**
     * Loads the client's receivable and credit balances and shows them colored. Labels are gray,
     * amounts of zero or more are blue and negative amounts are red. For example, "1,234.50"
     * parses as 1234.5 after comma removal and shows blue, and "-20" shows red. Any error, such as
     * a missing table row, clears the text.
     */
    private void getCustCredit() {
        if (orderClientBean == null) {
            return;
        }
        new HttpUtils<OrderCredit>(mActivity)
                .param("CustID", StringUtil.getTaskUserId(orderClientBean.getClientId()))
                .postParmsToJson("api/Report/GetCustCredit", new CallBack<NetResponse<OrderCredit>>() {
                    @Override
                    public void onSuccess(NetResponse<OrderCredit> response) {
                        if (tv_client_money == null) {
                            return;
                        }
                        try {
                            OrderCredit.Table1Bean table1Bean = response.FObject.getTable1().get(0);
                            float fARBalance = FloatUtils.toFloat(table1Bean.getFARBalance().replaceAll(",", ""));
                            float fCreditBalance = FloatUtils.toFloat(table1Bean.getFCreditBalance().replaceAll(",", ""));
                            int grayColor = mActivity.getResources().getColor(R.color.text_gray_929292);
                            int redColor = mActivity.getResources().getColor(R.color.red_colorEA5149);
                            int blueColor = mActivity.getResources().getColor(R.color.blue_color3285ff);
                            SpannableStringBuilder spanned = SpannableStringUtils.getBuilder("(应收余额:").
                                    setForegroundColor(grayColor).append(table1Bean.getFARBalance()).
                                    setForegroundColor((fARBalance >= 0) ? blueColor : redColor).append(",信用余额:").
                                    setForegroundColor(grayColor).append(table1Bean.getFCreditBalance()).
                                    setForegroundColor((fCreditBalance >= 0) ? blueColor : redColor).append(")").
                                    setForegroundColor(grayColor).create();
                            tv_client_money.setText(spanned);
                        } catch (Exception e) {
                            e.printStackTrace();
                            tv_client_money.setText("");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Reloads the cart for the current client and warehouse and refreshes the credit line first.
     * Offline carts read the 50004 draft keyed by client name plus id, and with no draft the cart
     * is empty. Online carts post custid and stockId, plus iscarpin for type 3.
     */
    public void requestShopcartData() {
        initCustCredit();
        if (orderClientBean == null) {
            ToastUtils.showShort("请选择客户!");
        }
        if (isOffLineMode) {//离线模式
            JsonTempDbBean dataBean = jsonTempDbBeanDao.queryForTypeAndGuid(50004, orderClientBean.getClientName() + orderClientBean.getClientId());
            if (dataBean != null) {
                try {
                    // A draft that is not valid JSON is skipped with only a stack trace, so the
                    // current cart stays as it was.
                    OrderOffLineBean offLineBean = GsonUtils.getGson().fromJson(dataBean.getJsonContent(), OrderOffLineBean.class);
                    mShopCartList.clear();
                    megerData(offLineBean.getmShopCartList());
                    shopCartAdapter.setDatas(mShopCartList);
                    onSelect(null, false);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                mShopCartList.clear();
                shopCartAdapter.setDatas(mShopCartList);
                onSelect(null, false);
            }
            return;
        }
        HttpUtils<GoodsShopDetailBean> httpUtils = new HttpUtils<>(mActivity);

        mLoadingView.show("获取购物车数据中,请稍后");
        if (activityType == 3) {
            httpUtils.param("iscarpin", "1");
        }
        httpUtils
                .param("custid", StringUtil.getTaskUserId(orderClientBean.getClientId()))
                .param("stockId", orderClientBean.getFDefaultStockID())
                .post("api/SaleOrder/ShoppingCart/GetList", new CallBack<NetResponse<GoodsShopDetailBean>>() {
            @Override
            public void onSuccess(NetResponse<GoodsShopDetailBean> response) {
                if (tv_client_money == null) {
                    return;
                }
                // A non-empty overdue message is shown as a toast, and the cart is still loaded.
                if (response.FObject != null && StringUtil.isNotNull(response.FObject.getOverdueMessage())) {
                    ToastUtils.showShort(StringUtil.getSafeTxt(response.FObject.getOverdueMessage()));
                }
                // A response whose cart info is empty clears the local cart, so items removed
                // elsewhere disappear here.
                if (response.FObject != null && StringUtil.isNull(response.FObject.getCartItemInfo())) {
                    mLoadingView.dismiss();
                    shopCartAdapter.setDatas(new ArrayList<>());
                    mShopCartList.clear();
                    onSelect(null, false);
                    return;
                }
                try {
                    mShopCartList.clear();
                    for (GoodsShopDetailBean.CartItemInfoBean item : response.FObject.getCartItemInfo()) {
                        ProductsBean bean = item.toProductsBean();
                        bean.setEditAble(true);
                        mShopCartList.add(bean);
                    }
                    shopCartAdapter.setDatas(megerData(mShopCartList));
                    onSelect(null, false);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mLoadingView.dismiss();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });

    }


    /**
     * Only types 0, 1 and 2 show and load the credit line. Other types hide it.
     */
    private void initCustCredit() {
        if (type == 1 || type == 2 || type == 0) {
            tv_client_money.setVisibility(View.VISIBLE);
            getCustCredit();
        } else {
            tv_client_money.setVisibility(View.GONE);
        }
    }


    /**
     * Groups rows by supplier name and orders the groups by supplier id, highest first. The first
     * row of each group gets setShowHead(true). For example, supplier A (id 3) and B (id 7) give
     * B's rows first. Each group takes its id from its first row, and rows keep their order inside
     * a group.
     */
    public List<ProductsBean> megerData(List<ProductsBean> list) {
        List<ShopCartCateBean> goodType1 = new ArrayList<>();
        HashMap<String, ShopCartCateBean> map = new HashMap<>();
        for (ProductsBean item : list) {
            if (map.containsKey(item.getFSupplierName())) {
                map.get(item.getFSupplierName()).getProducts().add(item);
            } else {
                ShopCartCateBean shopCartCateBean = new ShopCartCateBean();
                shopCartCateBean.setFSupplierId(item.getFSupplierId());
                shopCartCateBean.setFSupplierName(item.getFSupplierName());
                shopCartCateBean.getProducts().add(item);
                map.put(item.getFSupplierName(), shopCartCateBean);
            }
        }
        for (Map.Entry<String, ShopCartCateBean> entry : map.entrySet()) {
            goodType1.add(entry.getValue());
        }
        Collections.sort(goodType1, new Comparator<ShopCartCateBean>() {
            @Override
            public int compare(ShopCartCateBean o1, ShopCartCateBean o2) {
                // The supplier id must be an integer string, or parseInt throws. The subtraction
                // gives the descending order.
                int id1 = Integer.parseInt(o1.getFSupplierId());
                int id2 = Integer.parseInt(o2.getFSupplierId());
                return id2 - id1;
            }
        });
        List<ProductsBean> listBeans = new ArrayList<>();
        for (ShopCartCateBean item : goodType1) {
            List<ProductsBean> products = item.getProducts();
            products.get(0).setShowHead(true);
            listBeans.addAll(products);
        }
        // The argument is often mShopCartList itself. Its rows are already held in the groups, so
        // clearing here loses nothing before the list is refilled in the new order.
        mShopCartList.clear();
        mShopCartList.addAll(listBeans);
        return mShopCartList;
    }

    /**
     * Ignores its arguments. After any change it syncs the select-all box and recomputes the
     * totals, which also saves the offline draft.
     */
    @Override
    public void onSelect(ProductsBean productsBean, boolean isSelect) {
        cbShopcartSelectAll.setChecked(shopCartAdapter.isSelectAll());
        calculatePrice(mShopCartList, tvShopcartAllPrice, tv_shopcart_all_countitem);
    }

    @Override
    public void onDetele(ProductsBean productsBean) {
        if (isOffLineMode) {
            shopCartAdapter.getDatas().remove(productsBean);
            shopCartAdapter.notifyDataSetChanged();
            onSelect(null, false);
        } else {
            if (editorData != null) {
                for (int i = 0; i < mShopCartList.size(); i++) {
                    ProductsBean productsBean1 = mShopCartList.get(i);
                    if (StringUtil.getSafeTxt(productsBean1.getFSalePrice())
                            .equals(productsBean.getFSalePrice())
                            && StringUtil.getSafeTxt(productsBean1.getId()).equals(StringUtil.getSafeTxt(productsBean.getId()))
                            && StringUtil.getSafeTxt(productsBean1.getFBarCode()).equals(StringUtil.getSafeTxt(productsBean.getFBarCode()))
                    ) {
                        mShopCartList.remove(i);
                        break;
                    }
                }
                shopCartAdapter.setDatas(megerData(mShopCartList));
                onSelect(null, false);
            } else {
                requestRemoveGoods(productsBean);
            }
        }
    }

    /**
     * DMS rows go through clearDmsCart. Other rows are deleted on the server by id and warehouse,
     * and after success the first local row with the same sale price and id is removed and the
     * list regrouped. The loading view can be cancelled.
     */
    private void requestRemoveGoods(ProductsBean it1) {
        mLoadingView.show("删除商品中,请稍后");
        mLoadingView.setCancelable(true);
        if (orderClientBean.isDms()) {
            clearDmsCart(it1);
        } else {
            new HttpUtils<String>(mActivity)
                    .param("guidlist", it1.getId())
                    .param("stockId", orderClientBean.getFDefaultStockID())
                    .post("api/SaleOrder/ShoppingCart/Delete", new CallBack<NetResponse<String>>() {
                        @Override
                        public void onSuccess(NetResponse<String> response) {
                            if (tv_client_money == null) {
                                return;
                            }
                            ToastUtils.showShort("商品删除成功");
                            try {
                                if (shopCartAdapter != null) {
                                    for (int i = 0; i < mShopCartList.size(); i++) {
                                        ProductsBean productsBean1 = mShopCartList.get(i);
                                        if (StringUtil.getSafeTxt(productsBean1.getFSalePrice())
                                                .equals(it1.getFSalePrice())
                                                && StringUtil.getSafeTxt(productsBean1.getId()).equals(it1.getId())) {
                                            mShopCartList.remove(i);
                                            break;
                                        }
                                    }
                                    shopCartAdapter.setDatas(megerData(mShopCartList));
                                    onSelect(null, false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                mLoadingView.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            mLoadingView.dismiss();
                        }
                    });
        }

    }

    /**
     * Edit and offline carts apply the new count at once, and a count of 0 removes the row. Online
     * carts send the count to the server. The local count is updated only after success, but a 0
     * removes the row right away without waiting for the answer.
     */
    @Override
    public void onChange(ProductsBean productsBean, boolean isSelect, int count) {
        //购物车数量点击回调
        if (editorData != null || isOffLineMode) {//编辑和离线不需要网络请求
            productsBean.setConut(count);
            if (shopCartAdapter != null) {
                if (count == 0) {
                    shopCartAdapter.getDatas().remove(productsBean);
                }
                onSelect(null, false);
            }
            shopCartAdapter.notifyDataSetChanged();
        } else {
            requestChangeGoodsCount(productsBean, count);
            if (count == 0) {
                shopCartAdapter.getDatas().remove(productsBean);
                shopCartAdapter.notifyDataSetChanged();
                onSelect(null, false);
            }
        }

    }

    /**
     * 修改商品数量
     */
    private void requestChangeGoodsCount(ProductsBean it1, int count) {
        mLoadingView.show("编辑数量中,请稍后");
        mLoadingView.setCancelable(true);
        if (orderClientBean.isDms()) {
            requestAddToDmsCart(it1, count);
        } else {
            HttpUtils<String> httpUtils = new HttpUtils<>(mActivity);
            if (activityType == 3) {
                httpUtils
                        .param("mid", PreferencesConfig.FUserID.get())
                        .param("type", "1");
            } else
                httpUtils.param("type", "0");

            String fSaleType = StringUtil.getSafeTxt(it1.getFSaleType());
            // Sale types "1" and "-1" are sent as they are. Any other value is sent as "0"
            // together with the row's fee item id.
            if ("1".equals(fSaleType) || "-1".equals(fSaleType)) {
                httpUtils.param("saletype", fSaleType);
            } else {
                httpUtils.param("saletype", "0");
                httpUtils.param("feeid", it1.getFFeeItemID());
            }
            httpUtils.param("price", it1.getFOriginalPrice());
            if (StringUtil.isNotNull(it1.getBatch()))
                httpUtils.param("batch", StringUtil.getSafeTxt(it1.getBatch()));
            // isup=true is sent with the full new quantity, not a difference. Batch is sent only
            // when the row has one.
            httpUtils.param("isup", true);
            httpUtils
                    .param("custid", orderClientBean.getClientId())
                    .param("qty", count)
                    .param("goodsid", it1.getFProductId())
                    .param("stockId", orderClientBean.getFDefaultStockID())
                    .post("api/SaleOrder/ShoppingCart/Add", new CallBack<NetResponse<String>>() {
                        @Override
                        public void onSuccess(NetResponse<String> response) {
                            if (tv_client_money == null) {
                                return;
                            }
                            ToastUtils.showShort("商品编辑成功");
                            try {
                                it1.setConut(count);
                                if (shopCartAdapter != null) {
                                    shopCartAdapter.notifyDataSetChanged();
                                    onSelect(null, false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                mLoadingView.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            mLoadingView.dismiss();
                        }
                    });
        }

    }


    /**
     * DMS count change: a one-element JSON array with client, goods, quantity, sale price and sale
     * type 0. The count is stored on the row only after success.
     */
    private void requestAddToDmsCart(ProductsBean it1, int count) {
        HttpUtils<String> httpUtils = new HttpUtils<>(mActivity);
        List<DmsAddCartBean> jsonList = new ArrayList<>();
        DmsAddCartBean addCartBean = new DmsAddCartBean();
        addCartBean.setFCustId(orderClientBean.getClientId());
        addCartBean.setFGoodsID(it1.getFProductId());
        addCartBean.setFQty(count);
        addCartBean.setFSalePrice(it1.getFSalePrice());
        addCartBean.setFSaleType(0);
        jsonList.add(addCartBean);
        httpUtils.setJsonObject(jsonList);
        httpUtils.postJson("api/DmsGoods/AddAppShopCarts", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                if (tv_client_money == null) {
                    return;
                }
                ToastUtils.showShort("商品编辑成功");
                try {
                    it1.setConut(count);
                    if (shopCartAdapter != null) {
                        shopCartAdapter.notifyDataSetChanged();
                        onSelect(null, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mLoadingView.dismiss();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }


    /**
     * A row's price was edited in the adapter. The totals are recomputed, and isChangePrice makes
     * submit carry the local prices.
     */
    @Override
    public void onPriceChange(ProductsBean productsBean) {
        //价格点击回调
        calculatePrice(mShopCartList, tvShopcartAllPrice, tv_shopcart_all_countitem);
        isChangePrice = true;
    }

    /**
     * 重新计算购物车价格
     *
     * @param mList 购物车商品
     */
    public void calculatePrice(List<ProductsBean> mList, TextView totalMoneyTv, TextView tvTotalCount) {
        if (StringUtil.isNull(mList) || totalMoneyTv == null) {//判断会不会出现空
            if (totalMoneyTv != null) {
                totalMoneyTv.setText("0.00");
            }
            if (tvTotalCount != null) {
                tvTotalCount.setText("0");
            }
            if (isOffLineMode && totalMoneyTv != null) {
                saveOffOrderTemp();
            }
            return;
        }
        // Totals start at zero. A null or empty list shows "0.00" and "0" and, in offline mode,
        // saves an empty draft.
        Double totalPrice = 0.0;
        float totalCount = 0;
        for (ProductsBean bean : mList) {
            if (bean.isSelect() && bean.isValid()) {
                try {
                    // Rows with sale type "-1" subtract from the total. For example, a row at 10 ×
                    // 2 and a "-1" row at 3 × 1 give 20 - 3 = 17.
                    if (StringUtil.getSafeTxt(bean.getFSaleType()).equals("-1")) {//退料为减去
                        totalPrice -= Double.parseDouble(bean.getMoreDecimalFSalePrice()) * bean.getConut();
                    } else {
                        totalPrice += Double.parseDouble(bean.getMoreDecimalFSalePrice()) * bean.getConut();
                    }
                    // Counts rows, not quantities, and the count is a float, so two rows display
                    // as "2.0". A row whose price does not parse throws before anything is added,
                    // so it adds neither money nor count.
                    totalCount += 1;
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            }
        }
        totalMoneyTv.setText("" + StringUtil.getFmtRetainTowMicrometer("" + totalPrice));
        tvTotalCount.setText("" + totalCount);
        if (isOffLineMode) {
            saveOffOrderTemp();
        }
    }

    /**
     * Writes the current offline cart as a 50004 draft whose guid is the client name followed by
     * the client id. requestShopcartData reads the same key back, and commitOffOrder deletes it.
     * It runs on every recalculation while the cart is offline.
     */
    private void saveOffOrderTemp() {
        if(orderClientBean == null)return;
        OrderOffLineBean orderOffLineBean = new OrderOffLineBean();
            orderOffLineBean.setOrderClientBean(orderClientBean);
            orderOffLineBean.setmShopCartList(mShopCartList);
            orderOffLineBean.setType(isFormVisitActivity ? 1 : 0);
            orderOffLineBean.setSaleOut(type == 1);
            orderOffLineBean.setOrderAmount(tvShopcartAllPrice.getText().toString());
            orderOffLineBean.setSaveDate(JsonTempDbBean.getCurrTime());
            orderOffLineBean.setGuid(orderClientBean.getClientName()+orderClientBean.getClientId());
            JsonTempDbBean jsonTempDbBean = new JsonTempDbBean();
            jsonTempDbBean.setGuid(orderOffLineBean.getGuid());
            jsonTempDbBean.setType(50004);
            jsonTempDbBean.setSaveDate(JsonTempDbBean.getCurrTime());
            jsonTempDbBean.setJsonContent(GsonUtils.getGson().toJson(orderOffLineBean));
            jsonTempDbBeanDao.add(jsonTempDbBean);
    }

    @Override
    protected void onResume() {
        // finish() does not end this method, so the reload checks below still run on the resume
        // that finishes.
        super.onResume();
        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        if (isFinish) {
            isFinish = false;
            finish();
        }
        // In online mode requestDmsCart does work only for DMS carts with a client. Non-DMS carts
        // reload only when there is a real client and warehouse (ids not "0") and no edit order,
        // and the isFirst gate skips the first resume after initView.
        if (!isOffLineMode) {
            requestDmsCart();
            if (!orderClientBean.isDms()) {
                if (orderClientBean != null && StringUtil.isNotNull(orderClientBean.getClientId()) && !StringUtil.getSafeTxt(orderClientBean.getClientId()).equals("0") && StringUtil.isNotNull(orderClientBean.getFDefaultStockID()) && !StringUtil.getSafeTxt(orderClientBean.getFDefaultStockID()).equals("0") && editorData == null) {
                    if (isFirst) {
                        requestShopcartData();
                    } else {
                        isFirst = true;
                    }
                }
            }
        }
    }

    /**
     * Loads the DMS cart for the current client when it is a DMS cart and the client id is not
     * "0". An empty answer clears the list and zeroes the totals. Otherwise the rows are
     * converted, made editable and grouped by supplier.
     */
    private void requestDmsCart() {
        if (orderClientBean.isDms() && StringUtil.isNotNull(orderClientBean.getClientId()) && !orderClientBean.getClientId().equals("0")) {

            HttpUtils<List<GoodsShopDetailBean.CartItemInfoBean>> httpUtils = new HttpUtils<>(mActivity);
            httpUtils.param("custid", orderClientBean.getClientId());
            httpUtils.get("api/DmsGoods/GetAppShoppingCart", new CallBack<NetResponse<List<GoodsShopDetailBean.CartItemInfoBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<GoodsShopDetailBean.CartItemInfoBean>> response) {
                    if (tv_client_money == null) {
                        return;
                    }
                    if (response == null || StringUtil.isNull(response.FObject) || response.FObject.size() == 0) {
                        mLoadingView.dismiss();
                        shopCartAdapter.setDatas(new ArrayList<>());
                        onSelect(null, false);
                        mShopCartList.clear();
                        // Passing null makes calculatePrice show "0.00" and "0" without reading
                        // the list.
                        calculatePrice(null, tvShopcartAllPrice, tv_shopcart_all_countitem);
                        return;
                    }
                    try {
                        mShopCartList.clear();
                        for (GoodsShopDetailBean.CartItemInfoBean item : response.FObject) {
                            ProductsBean bean = item.toProductsBean();
                            bean.setEditAble(true);
                            mShopCartList.add(bean);
                        }
                        shopCartAdapter.setDatas(megerData(mShopCartList));
                        onSelect(null, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mLoadingView.dismiss();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



}
