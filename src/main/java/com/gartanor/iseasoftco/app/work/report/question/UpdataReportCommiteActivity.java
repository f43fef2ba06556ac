/*
 * Builds and submits a customer report of one of four bill types (601, 602, 603 or 604), either
 * new or as an edit of an existing record passed in the intent. The "type" extra picks the layout
 * in getLayoutId and, in initUiForType, the visible sections and the adapter held in
 * currSelfGoodsAdapter. Goods, competitor goods and the customer come back from other screens
 * through onActivityResult and are merged into the shown lists. Submission runs commitData,
 * commitCheck, requestUpPhotos, requestCommitData and commitObjectBean in that order. For new 602
 * reports the goods list lives in a server cart (api/UploadCart) that reportSellAdd, carSellDelet
 * and requestCarSell keep in step, and the chosen date is cached per customer in Room.
 */
package com.gartanor.iseasoftco.app.work.report.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientSelectSecondAgentActivity;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsOrderInfoBean;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.CarSalesAddGoodsActivity;
import com.gartanor.iseasoftco.app.work.carsales.model.SellCartBean;
import com.gartanor.iseasoftco.app.work.carsales.model.UploadCartAddBean;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSlesShopSalesTaskActivity;
import com.gartanor.iseasoftco.app.work.report.adapter.SellReportCommitGoodsAdapter;
import com.gartanor.iseasoftco.app.work.report.adapter.StockReportCommitAdapter;
import com.gartanor.iseasoftco.app.work.report.adapter.StockReportCommitListAdapter;
import com.gartanor.iseasoftco.app.work.report.question.model.RemoveReportRecordCommitBean;
import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportPhotoTypeBean;
import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportSingBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.bean.BaseSelectBean;
import com.gartanor.iseasoftco.framwork.bean.PageBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.SellReportTime;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.SellReportTimeBeanDao;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.NewPhotoSelectUp;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils2;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class UpdataReportCommiteActivity extends BaseTitleActivity {
    @BindView(R.id.tv_shop_save_vs_add)
    TextView tvShopSaveVsAdd;
    @BindView(R.id.tv_shop_save_vs_scan)
    TextView tvShopSaveVsScan;
    @BindView(R.id.rcv_shop_save_myself)
    RecyclerViewForScrollView rcvShopSaveMyself;
    @BindView(R.id.rcv_shop_save_vs)
    RecyclerViewForScrollView rcvShopSaveVs;
    @BindView(R.id.tv_detele)
    TextView tvDetele;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.tv_shop_save_add)
    TextView tvShopSaveAdd;
    @BindView(R.id.tv_shop_save_scan)
    TextView tvShopSaveScan;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_sell_all_goods_price)
    TextView tvSellAllGoodsPrice;
    @BindView(R.id.tv_sell_all_goods_count)
    TextView tvSellAllGoodsCount;
    @BindView(R.id.tv_sell_add)
    TextView tvSellAdd;
    @BindView(R.id.tv_sell_scan)
    TextView tvSellScan;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_address_detele)
    ImageView iv_address_detele;
    @BindView(R.id.photo_select)
    PhotoSelectView photo_select;
    @BindView(R.id.ll_select_client)
    LinearLayout llSelectClient;
    @BindView(R.id.rcv_store)
    RecyclerViewForScrollView rcvStore;
    @BindView(R.id.tv_store_add)
    TextView tvStoreAdd;
    @BindView(R.id.tv_store_scan)
    TextView tvStoreScan;
    @BindView(R.id.rcv_sell)
    RecyclerViewForScrollView rcvSell;
    @BindView(R.id.tv_photo_type_name)
    TextView tvPhotoTypeName;
    @BindView(R.id.ll_select_photo_type)
    LinearLayout llSelectPhotoType;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.ll_select_photo)
    LinearLayout llSelectPhoto;
    @BindView(R.id.ll_select_bemark)
    LinearLayout llSelectBemark;
    @BindView(R.id.ll_sell_goodlist)
    LinearLayout llSellGoodlist;
    @BindView(R.id.ll_store_goodlist)
    LinearLayout llStoreGoodlist;
    @BindView(R.id.ll_updata_shop_save_goodlist)
    LinearLayout llUpdataShopSaveGoodlist;
    @BindView(R.id.et_select_bemark)
    EditText et_select_bemark;
    @BindView(R.id.ll_report_type)
    LinearLayout ll_report_type;
    @BindView(R.id.tv_report_type)
    TextView tv_report_type;
    @BindView(R.id.tv_date_name)
    TextView tv_date_name;
    @BindView(R.id.ll_select_date_type)
    LinearLayout ll_select_date_type;
    @BindView(R.id.can_select_count_show)
    TextView can_select_count_show;
    @BindView(R.id.photo_select_count_show)
    TextView photo_select_count_show;

    /**
     * Points at whichever own-goods adapter initUiForType created: the shop-save adapter for 601,
     * the sell adapter for 602 and the stock adapter for 603. It stays null for 604 and any other
     * type, so callers either check for null or run only for types that set it.
     */
    private BaseRcvAdapter currSelfGoodsAdapter;
    /**
     * Created only for type 601; commitObjectBean fills the bidding items only when this is
     * non-null.
     */
    private StockReportCommitAdapter vsReportAdapter;
    private StockReportCommitListAdapter stockReportAdapter;
    private StockReportCommitAdapter shopSaveReportAdapter;
    private SellReportCommitGoodsAdapter sellReportCommitGoodsAdapter;

    /**
     * Kept in step with the own-goods adapter: reshUi, requestCarSell and refreshListData assign
     * or merge into it and then hand it to the adapter. After a successful submit from a visit,
     * requestCommitData reads it to build the returned goods list.
     */
    private List<UploadReportSingBean.ItemsBean> mSelfShowGoodsList = new ArrayList<>();//自己表的数据
    /**
     * refreVsListData merges newly chosen competitor goods into this list and then shows it
     * through vsReportAdapter.
     */
    private List<UploadReportSingBean.ItemsBean> mVsShowGoodsList = new ArrayList<>();//竞品的数据


    /**
     * Used only as the denominator of the "(n/10)" counter in reshPhotoCount; initUiForType passes
     * its own literal 10 as the picker limit.
     */
    public static final int MAX_PHOTO_COUNT = 10;
    /**
     * A value of 0 means no customer is chosen: commitCheck and addGoods refuse to go on, and
     * onResume and onBackPressed skip their cart and date work.
     */
    private int custId = 0;
    /**
     * Holds the "type" extra, or -1 when it is missing, and steers layout, visible sections,
     * quantity fields and merge rules throughout the class.
     */
    private int curType = 0;
    private LocationInfoBean mLocation;
    private MyLocationListener.CustomLocationListener customLocationListener;
    private ArrayAdapter photoTypeAdapter;
    /**
     * Sent as billTypeID to api/UploadReport/AppGetBaseInfo; requestPhotoType compares the
     * argument against it to read the photo types from the response.
     */
    public final String photoStringType = "604";
    /**
     * The second billTypeID for AppGetBaseInfo; when requestPhotoType is called with it, the
     * upload types are read instead of the photo types.
     */
    private final String reportStringType = "603";
    private String guid;
    /**
     * When true, the customer comes from the intent and cannot be changed, and a successful submit
     * hands a GoodsOrderInfoBean to CarSlesShopSalesTaskActivity instead of returning to the
     * report list.
     */
    private boolean isFormVisitActivity = false;

    /**
     * 0 means not chosen; commitObjectBean leaves the photo type off the request in that case.
     */
    private int photoType;
    /**
     * 0 means not chosen; commitObjectBean sends the upload type ID and name only when it is
     * non-zero.
     */
    private int uploadType;
    /**
     * Non-null in edit mode. It switches the submit URL to AppUpdate, shows the bottom save and
     * delete buttons, skips the location fetch and the customer lookup, and makes sell-row edits
     * local instead of cart calls.
     */
    private UploadReportSingBean mData;

    private String addressStr = "";
    /**
     * Replaced by the uploaded list in the requestUpPhotos callback; if no photos are selected it
     * stays empty and is sent as an empty attachment list.
     */
    private List<CustomSelectPhotoBean> attachsPhotoes = new ArrayList<>();

    /**
     * Passes only the type and the optional record, so a screen opened this way runs with
     * isFormVisitActivity false and no preset customer.
     */
    public static void start(Context c, int type, UploadReportSingBean data) {
        Intent intent = new Intent(c, UpdataReportCommiteActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uploadReportSingBean", data);
        c.startActivity(intent);
    }


    /**
     * Depends on curType already being set, which onCreate guarantees; 602, 604 and unknown types
     * all share the default layout.
     */
    @Override
    protected int getLayoutId() {
        if (curType == 601) {
            return R.layout.activity_updatareport_commit_shopsave;
        } else if (curType == 602) {
            return R.layout.activity_updatareport_commit;
        } else if (curType == 603) {
            return R.layout.activity_updatareport_commit_stock;
        } else {
            return R.layout.activity_updatareport_commit;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that getLayoutId, which chooses the layout from this
        // field, sees the real type rather than the field default 0.
        curType = getIntent().getIntExtra("type", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_work_report_sellcommit;
    }

    /**
     * initUiForType must run before reshUi because reshUi fills the adapters that initUiForType
     * creates.
     */
    @Override
    protected void initView() {
        super.initView();
        isFormVisitActivity = getIntent().getBooleanExtra("isFormVisitActivity", false);
        if (isFormVisitActivity) {
            tvClientName.setCompoundDrawables(null, null, null, null);
        }
        mData = (UploadReportSingBean) getIntent().getSerializableExtra("uploadReportSingBean");
        // A missing "type" extra arrives as -1 from onCreate and closes the screen with a message.
        if (curType < 0) {
            ToastUtils.showLong("当前类型暂不支持");
            finish();
        } else {
            initUiForType(curType);
        }
        // Edit mode fixes the customer and shows the bottom buttons. New mode hides them and puts
        // the submit action on the title bar instead.
        if (mData != null) {
            reshUi(mData);
            llBottomBtn.setVisibility(View.VISIBLE);
            llSelectClient.setClickable(false);
            tvClientName.setCompoundDrawables(null, null, null, null);
        } else {
            llSelectClient.setClickable(true);
            llBottomBtn.setVisibility(View.GONE);
            setRightTitleText("上报", (View view) -> {
                commitData();
            });
            if (isFormVisitActivity) {
                String userName = getIntent().getStringExtra("userName");
                tvClientName.setText(StringUtil.getSafeTxt(userName, "暂无名称"));
                String userid = getIntent().getStringExtra("userid");
                // A null or non-numeric "userid" throws NumberFormatException here, which closes
                // the screen because a report needs a customer ID.
                try {
                    custId = Integer.parseInt(userid);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showLong("客户ID不能为空!");
                    finish();
                }
                guid = getIntent().getStringExtra("guid");
            }
        }
    }


    /**
     * Copies an existing record into the widgets and fields so that commitObjectBean can rebuild
     * it for AppUpdate. The stored latitude and longitude are kept in a new LocationInfoBean
     * because no live fix is taken in edit mode.
     */
    private void reshUi(UploadReportSingBean data) {
        tvClientName.setText(StringUtil.getSafeTxt(data.getFCustName()));
        custId = data.getFCustID();
        tvPhotoTypeName.setText(StringUtil.getSafeTxt(data.getFPhotoTypeName()));
        photoType = data.getFPhotoTypeID();
        addressStr = data.getFLocation();
        tvAddress.setText(addressStr);
        mLocation = new LocationInfoBean();
        mLocation.setLat(data.getFLat());
        mLocation.setLng(data.getFLng());
        tv_report_type.setText(StringUtil.getSafeTxt(data.getFUploadTypeName()));
        // A null upload type ID falls back to "0" and so to 0, which commitObjectBean then leaves
        // off the request.
        uploadType = Integer.parseInt(StringUtil.getSafeTxt(data.getFUploadTypeID(), "0"));
        if (StringUtil.isNotNull(data.getItems())) {
            currSelfGoodsAdapter.setDatas(data.getItems());
            mSelfShowGoodsList = data.getItems();
            // Passes the sell adapter, which is null unless the type is 602, so initGoodsPrice's
            // instanceof check makes this a no-op for the other types.
            initGoodsPrice(sellReportCommitGoodsAdapter);
        }
        if (StringUtil.isNotNull(data.getAttachs())) {
            photo_select.setShowPhotoList(data.getAttachs());
            reshPhotoCount();
        }

        // Competitor rows are restored only when vsReportAdapter exists, that is for type 601.
        if (StringUtil.isNotNull(data.getBiddingItems())) {
            if (vsReportAdapter != null) {
                vsReportAdapter.setDatas(data.getBiddingItems());
                mVsShowGoodsList = data.getBiddingItems();
            }
        }
        et_select_bemark.setText(data.getFMemo());
        if (curType == 602) {
            tv_date_name.setText(StringUtil.getSafeTxt(TimeUtils.getFmtWithTDD(data.getFDate())));
        }
    }

    /**
     * Each branch sets the sections, title and adapters for one bill type. The date row is hidden
     * first and only the 602 branch shows it again.
     */
    private void initUiForType(int curType) {
        ll_select_date_type.setVisibility(View.GONE);
        if (curType == 601) {
            setTitle("铺货上报");
            llSelectPhotoType.setVisibility(View.GONE);
            llStoreGoodlist.setVisibility(View.GONE);
            llSellGoodlist.setVisibility(View.GONE);
            llSelectAddress.setVisibility(View.VISIBLE);
            llUpdataShopSaveGoodlist.setVisibility(View.VISIBLE);
            llSelectBemark.setVisibility(View.VISIBLE);
            llSelectPhoto.setVisibility(View.VISIBLE);
            can_select_count_show.setVisibility(View.INVISIBLE);
            ll_report_type.setVisibility(View.GONE);
            rcvShopSaveMyself.setLayoutManager(new LinearLayoutManager(mActivity));
            shopSaveReportAdapter = new StockReportCommitAdapter(mActivity);
            rcvShopSaveMyself.setAdapter(shopSaveReportAdapter);
            currSelfGoodsAdapter = shopSaveReportAdapter;

            rcvShopSaveVs.setLayoutManager(new LinearLayoutManager(mActivity));
            vsReportAdapter = new StockReportCommitAdapter(mActivity);
            rcvShopSaveVs.setAdapter(vsReportAdapter);
            // Both 601 lists delete a row locally by its position; the removal is sent to the
            // server only with the whole report on submit.
            shopSaveReportAdapter.setOnClearListener(new StockReportCommitAdapter.OnClearListener() {
                @Override
                public void onClear(int pos, ProductsBean bean) {
                    shopSaveReportAdapter.getDatas().remove(pos);
                    shopSaveReportAdapter.notifyDataSetChanged();
                }
            });
            vsReportAdapter.setOnClearListener(new StockReportCommitAdapter.OnClearListener() {
                @Override
                public void onClear(int pos, ProductsBean bean) {
                    vsReportAdapter.getDatas().remove(pos);
                    vsReportAdapter.notifyDataSetChanged();
                }
            });
        } else if (curType == 602) {
            // 销售上报
            setTitle("销量上报");
            llSelectPhotoType.setVisibility(View.GONE);
            llStoreGoodlist.setVisibility(View.GONE);
            llSellGoodlist.setVisibility(View.VISIBLE);
            llSelectAddress.setVisibility(View.VISIBLE);
            llUpdataShopSaveGoodlist.setVisibility(View.GONE);
            llSelectBemark.setVisibility(View.VISIBLE);
            llSelectPhoto.setVisibility(View.VISIBLE);
            can_select_count_show.setVisibility(View.INVISIBLE);
            ll_report_type.setVisibility(View.GONE);
            ll_select_date_type.setVisibility(View.VISIBLE);
            tv_date_name.setText(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
            // A configured day range of 0 removes the picker icon; selectReportDate also returns
            // at once in that case, so the date stays today.
            if (PreferencesConfig.saleUpload_day.get() == 0) {
                tv_date_name.setCompoundDrawables(null, null, null, null);
            }
            rcvSell.setLayoutManager(new LinearLayoutManager(mActivity));
            sellReportCommitGoodsAdapter = new SellReportCommitGoodsAdapter(mActivity, true);
            // A null itemBean means the row was deleted, a non-null one means it was edited. New
            // reports change the server cart, while edit mode changes only the local list.
            sellReportCommitGoodsAdapter.setOnClearListener((pos, itemBean) -> {
                if (itemBean == null) {
                    if (mData == null) {
                        try {
                            // An out-of-range position or any other error is caught here and
                            // reported as a failed delete, leaving the list unchanged.
                            UploadReportSingBean.ItemsBean goodsBean = sellReportCommitGoodsAdapter.getDatas().get(pos);
                            carSellDelet(goodsBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("删除失败,请重试!");
                        }
                    } else {
                        sellReportCommitGoodsAdapter.getDatas().remove(pos);
                        sellReportCommitGoodsAdapter.notifyDataSetChanged();
                        initGoodsPrice(sellReportCommitGoodsAdapter);
                    }
                } else {//编辑中
                    if (mData == null) {
                        UploadReportSingBean.ItemsBean data = sellReportCommitGoodsAdapter.getItemData(pos);
                        // Reuses the row's FID so the cart call targets that existing cart line
                        // rather than adding a new one.
                        reportSellAdd(itemBean, data.getFID());
                    } else {
                        List<ProductsBean> list = new ArrayList<>();
                        list.add(itemBean);
                        // Passing the position makes refreshListData replace that row instead of
                        // appending.
                        refreshListData(list, pos);
                    }
                }
            });
            rcvSell.setAdapter(sellReportCommitGoodsAdapter);
            currSelfGoodsAdapter = sellReportCommitGoodsAdapter;
        } else if (curType == 603) {
            setTitle("库存上报");
            llSelectPhotoType.setVisibility(View.GONE);
            llStoreGoodlist.setVisibility(View.VISIBLE);
            llSellGoodlist.setVisibility(View.GONE);
            llSelectAddress.setVisibility(View.VISIBLE);
            llUpdataShopSaveGoodlist.setVisibility(View.GONE);
            llSelectBemark.setVisibility(View.VISIBLE);
            llSelectPhoto.setVisibility(View.VISIBLE);
            can_select_count_show.setVisibility(View.INVISIBLE);
            ll_report_type.setVisibility(View.VISIBLE);

            rcvStore.setLayoutManager(new LinearLayoutManager(mActivity));
            stockReportAdapter = new StockReportCommitListAdapter(mActivity);
            stockReportAdapter.setOnClearListener(new StockReportCommitListAdapter.OnClearListener() {
                @Override
                public void onClear(int pos, UploadReportSingBean.ItemsBean bean) {
                    stockReportAdapter.getDatas().remove(pos);
                    stockReportAdapter.notifyDataSetChanged();
                }
            });
            rcvStore.setAdapter(stockReportAdapter);
            currSelfGoodsAdapter = stockReportAdapter;
        } else if (curType == 604) {
            setTitle("拍照上报");
            llSelectPhotoType.setVisibility(View.VISIBLE);
            llStoreGoodlist.setVisibility(View.GONE);
            llSellGoodlist.setVisibility(View.GONE);
            llSelectAddress.setVisibility(View.VISIBLE);
            llUpdataShopSaveGoodlist.setVisibility(View.GONE);
            llSelectBemark.setVisibility(View.VISIBLE);
            llSelectPhoto.setVisibility(View.VISIBLE);
            can_select_count_show.setVisibility(View.VISIBLE);
            ll_report_type.setVisibility(View.GONE);
        }
        // Only new reports take a fresh location; edit mode keeps the coordinates loaded by
        // reshUi.
        if (llSelectAddress.getVisibility() == View.VISIBLE && mData == null) {
            getBaiduLocalInfor();
        }
        photo_select.setMaxSelectCount(10);
        photo_select.setOnSelectPhotoesListener(new PhotoSelectView.OnSelectPhotoesListener() {
            @Override
            public void select(List<CustomSelectPhotoBean> list) {
                reshPhotoCount();
            }
        });
        // For new reports the customer is looked up at once; it is filled in automatically only if
        // exactly one customer comes back.
        if (mData == null) {
            requestClientOnlineData(true);
        }
    }

    /**
     * Sends one goods line to the server cart and, on success, reloads the whole cart with
     * requestCarSell. A negative changed price means the price was not edited, so the list price
     * is used. The amount is price times quantity, for example 2.5 × 4 = 10.0, formatted by
     * getFmtRetainTowMicrometer.
     */
    private void reportSellAdd(ProductsBean goodsData, String id) {
        mLoadingView.show();
        HttpUtils<String> httpUtils = new HttpUtils<>(mActivity);
        UploadCartAddBean bean = new UploadCartAddBean();
        bean.setFID(StringUtil.getSafeTxt(id));
        bean.setFQty(StringUtil.getSafeTxt("" + goodsData.getConut()));
        bean.setFPrice(StringUtil.getSafeTxt(goodsData.getChangedPrice() < 0
                ? goodsData.getFSalePrice() : ("" + goodsData.getChangedPrice())));
        bean.setFCustID(StringUtil.getSafeTxt("" + custId));
        bean.setFUserID(StringUtil.getSafeTxt(PreferencesConfig.FUserID.get()));
        bean.setFGoodsID(StringUtil.getSafeTxt(goodsData.getFProductId()));
        bean.setFOriPrice(StringUtil.getSafeTxt(goodsData.getFSalePrice()));
        bean.setFIsPromotion("" + goodsData.getFIsPromotion());
        bean.setFBuyMinQty("" + goodsData.getMinnum());
        // Reads the price back from the bean so the amount uses whichever price was chosen above;
        // an empty price parses as "0" and gives an amount of 0.
        double pram0 = Double.parseDouble(StringUtil.getSafeTxt("" + bean.getFPrice(), "0"));
        double pram1 = goodsData.getConut();
        bean.setFAmount(StringUtil.getFmtRetainTowMicrometer("" + (pram0 * pram1)));
        httpUtils.setJsonObject(bean);
        httpUtils.postJson("api/UploadCart/AddGoods", new CallBack<NetResponse<String>>() {

            @Override
            public void onSuccess(NetResponse<String> netResponse) {
                mLoadingView.dismiss();
                requestCarSell();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * With a goods bean, the goods and line IDs are sent and the row is removed locally on
     * success. With null, only user and customer are sent, and success returns to the report list.
     */
    private void carSellDelet(UploadReportSingBean.ItemsBean bean) {
        mLoadingView.show();
        HttpUtils<String> httpUtils = new HttpUtils<>(mActivity);
        if (bean != null) {
            httpUtils.param("GoodsID", StringUtil.getSafeTxt("" + bean.getFGoodsID()));
            httpUtils.param("FID", StringUtil.getSafeTxt(bean.getFID()));
        }
        httpUtils.param("UserID", PreferencesConfig.FUserID.get())
                .param("CustID", StringUtil.getSafeTxt("" + custId))
                .get("api/UploadCart/DeleteGoods", new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        if (bean == null) {
                            UpdataReportActivity.isUpdata = true;
                            UpdataReportActivity.start(mActivity, curType);
                            finish();
                        } else {
                            // Removes by object rather than position, so the row is found even if
                            // positions changed while the request was pending.
                            sellReportCommitGoodsAdapter.getDatas().remove(bean);
                            sellReportCommitGoodsAdapter.notifyDataSetChanged();
                            initGoodsPrice(sellReportCommitGoodsAdapter);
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
     * Requests a single page of size Integer.MAX_VALUE so the whole cart arrives at once. The
     * shown list is replaced only when the cart is non-empty, so an empty response leaves the
     * current rows in place.
     */
    private void requestCarSell() {
        mLoadingView.show();
        HttpUtils<PageBean<SellCartBean>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("UserID", PreferencesConfig.FUserID.get())
                .param("CustID", StringUtil.getSafeTxt("" + custId))
                .param("pageSize", Integer.MAX_VALUE)
                .param("pageIndex", 1)
                .postParmsToJson("api/UploadCart/GetPageList", new CallBack<NetResponse<PageBean<SellCartBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<PageBean<SellCartBean>> netResponse) {
                        mLoadingView.dismiss();
                        List<SellCartBean> data = netResponse.FObject.getData();
                        List<UploadReportSingBean.ItemsBean> list = carBeanToProduct(data);
                        if (StringUtil.isNotNull(list)) {
                            currSelfGoodsAdapter.setDatas(list);
                            mSelfShowGoodsList = list;
                            initGoodsPrice(sellReportCommitGoodsAdapter);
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
     * Maps cart lines to report items one to one and keeps the cart line ID as FID so later edits
     * and deletes can target it.
     */
    private List<UploadReportSingBean.ItemsBean> carBeanToProduct(List<SellCartBean> list) {
        List<UploadReportSingBean.ItemsBean> pList = new ArrayList<>();
        for (SellCartBean cartBean : list) {
            UploadReportSingBean.ItemsBean bean = new UploadReportSingBean.ItemsBean();
            bean.setFID("" + cartBean.getFID());
            bean.setFGoodsNumber(cartBean.getFGoodsNumber());
            bean.setFBarCode(cartBean.getFBarCode());
            bean.setFCreateDate(cartBean.getFCreateDate());
            bean.setFCreateID(cartBean.getFUserID());
            bean.setFCreateName(cartBean.getFUserName());
            bean.setFSpec(cartBean.getFSpec());
            // The quantity string is parsed as a double and truncated, so "3.0" gives 3 and "2.7"
            // gives 2; null or empty gives 0.
            bean.setFSaleQty((int) Double.parseDouble(StringUtil.getSafeTxt(cartBean.getFQty(), "0")));
            bean.setFSalePrice(Float.parseFloat(StringUtil.getSafeTxt(cartBean.getFPrice(), "0")));
            bean.setFGoodsName(cartBean.getFGoodsName());
            bean.setFGoodsID(cartBean.getFGoodsID());
            bean.setFIsPromotion(cartBean.getFIsPromotion());
            bean.setFBURatio(cartBean.getFBURatio());
            bean.setFUnitName(cartBean.getFUnitName());
            bean.setFUnitID(Integer.parseInt(StringUtil.getSafeTxt(cartBean.getFUnitID(), "0")));
            bean.setFTypeID(cartBean.getFTypeID());
            bean.setFPhoto(StringUtil.getSafeTxt(cartBean.getFGoodsPhoto()));
            bean.setFBigUnitName(StringUtil.getSafeTxt(cartBean.getFBigUnitName()));
            bean.setPurchaserate(cartBean.getFBuyMultiple());
            bean.setFOriPrice("" + cartBean.getFOriPrice());
            bean.setFBuyMinQty(StringUtil.getSafeTxt("" + cartBean.getFBuyMinQty()));
            pList.add(bean);
        }
        return pList;
    }

    /**
     * Asks for the first page of up to 20 customers. A customer is chosen only when exactly one
     * comes back; for type 602 that also loads the cached date and the cart.
     */
    private void requestClientOnlineData(boolean isShow) {
        if (isShow) {
            mLoadingView.show("获取客户信息中,请稍后!");
        }
        HttpUtils<ClientBeanNew> httpUtils = new HttpUtils<>(getActivity());
        httpUtils.param("pageindex", 1)
                .param("pagesize", 20)
                .post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {
                    @Override
                    public void onSuccess(NetResponse<ClientBeanNew> netResponse) {
                        mLoadingView.dismiss();
                        // Returns early when the bound views are already null, such as when the
                        // response arrives after the screen has gone.
                        if (tvClientName == null) {
                            return;
                        }
                        ClientBeanNew clientBeans = netResponse.FObject;
                        if (clientBeans != null) {
                            List<ClientBeanNew.ListBean> list = clientBeans.getList();
                            if (StringUtil.isNotNull(list) && list.size() == 1) {
                                ClientBeanNew.ListBean data = list.get(0);
                                tvClientName.setText(StringUtil.getSafeTxt(data.getFRealName()));
                                custId = data.getFUserId();
                                if (curType == 602) {
                                    sellReportDate();
                                    requestCarSell();
                                }
                            }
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
     * desc   : 销售上报  选择日期  判断当前客户是不是之前有上报没有上报成功保留的编辑中的数据
     */
    private void sellReportDate() {
        // Keeps the cached date only if it lies between today minus |saleUpload_day| days and
        // today. For example, with a range of 3 and today the 10th, a cached 8th is shown, while a
        // cached 5th or 11th is deleted.
        SellReportTimeBeanDao sellReportTimeBeanDao = RoomDataUtil.getInstance(mActivity).getSellReportTimeBeanDao();
        SellReportTime sellReportTime = sellReportTimeBeanDao.queryBean(custId);
        if (sellReportTime != null) {
            int day = PreferencesConfig.saleUpload_day.get();
            if (TimeUtils.parseStringToLong(TimeUtils.getNDayTime(-Math.abs(day)), "yyyy-MM-dd") <= TimeUtils.parseStringToLong(sellReportTime.getReportDate(), "yyyy-MM-dd")) {
                // 缓存的时间如果大与当前时间那么就是乱滴  清除数据
                if (TimeUtils.parseStringToLong(sellReportTime.getReportDate(), "yyyy-MM-dd") >= TimeUtils.parseStringToLong(TimeUtils.getNDayTime(1), "yyyy-MM-dd")) {
                    sellReportTimeBeanDao.deleteData(custId);
                } else {
                    tv_date_name.setText(StringUtil.getSafeTxt(sellReportTime.getReportDate()));
                }
            } else {
                sellReportTimeBeanDao.deleteData(custId);
            }
        }

    }


    /**
     * Shows the count of selected photos against the fixed maximum, for example "(3/10)", or
     * "(0/10)" when the list is null or empty.
     */
    private void reshPhotoCount() {
        List<CustomSelectPhotoBean> selectPhotoList = photo_select.getSelectPhotoList();
        photo_select_count_show.setText(String.format("(%s/%s)", StringUtil.isNotNull(selectPhotoList) ? selectPhotoList.size() : 0, MAX_PHOTO_COUNT));
    }

    /**
     * The listener is built once and cleared after it fires, so a second call while a fix is
     * pending reuses the same listener. The address text is stored even on failure. A longitude or
     * latitude of 0 or Double.MIN_VALUE counts as a failed fix, and the address view is then left
     * unchanged.
     */
    private void getBaiduLocalInfor() {
        if (customLocationListener == null) {
            customLocationListener = mLocation -> {
                this.mLocation = mLocation;
                mLoadingView.dismiss();
                addressStr = mLocation.getLocationDescribe();
                if (mLocation.getLng() == 0 || mLocation.getLat() == 0 || mLocation.getLng() == Double.MIN_VALUE
                        || mLocation.getLat() == Double.MIN_VALUE) {
                    ToastUtils.showShort("获取当前详细地址失败!");
                } else if (tvAddress != null) {
                    tvAddress.setText(StringUtil.getSafeTxt(mLocation.getLocationDescribe()));
                }
                customLocationListener = null;
            };
        }
        mLoadingView.show("获取当前位置中,请稍后!");
        AppApplication.getInstance().getCurrLocation(customLocationListener);
    }

    /**
     * Checks that a customer is chosen, that goods exist for types 602 and 603, and that photos
     * exist for 604; 601 needs neither. Selected photos are uploaded first, and the report is
     * submitted from the upload callback.
     */
    private void commitCheck() {
        if (custId == 0 || StringUtil.isNull(tvClientName.getText().toString())) {
            ToastUtils.showShort("客户必选！");
            return;
        }
        if (curType == 603 || curType == 602) {
            if (StringUtil.isNull(currSelfGoodsAdapter.getDatas())) {
                ToastUtils.showShort("请添加商品后再试！");
                return;
            }
        } else if (curType == 604) {
            if (StringUtil.isNull(photo_select.getSelectPhotoList())) {
                ToastUtils.showShort("请添加照片后再试！");
                return;
            }
        }
        if (StringUtil.isNotNull(photo_select.getSelectPhotoList())) {
            requestUpPhotos(photo_select.getSelectPhotoList(), true);
        } else {
            requestCommitData();
        }
    }

    /**
     * Sets the listener on the shared uploader before starting, replacing any earlier listener. A
     * failed upload stops the chain, so no report is submitted.
     */
    private void requestUpPhotos(List<CustomSelectPhotoBean> selectPhotoList, boolean isCommit) {
        NewPhotoSelectUp.getInstance().setOnSucessORFariListener(new NewPhotoSelectUp.OnSucessORFariListener() {
            @Override
            public void onBackReturn(List<CustomSelectPhotoBean> list, boolean isSucess) {
                if (isSucess) {
                    attachsPhotoes = list;
                    if (isCommit) {
                        requestCommitData();
                    }
                } else {
                    ToastUtils.showShort("图片上传失败！");
                }
            }
        });
        NewPhotoSelectUp.getInstance().requestUpPhotos(selectPhotoList, mActivity);
    }

    /**
     * Edit mode posts to AppUpdate and new mode to AppCreate; only the create path makes the
     * loading dialog non-cancelable.
     */
    private void requestCommitData() {
        String url = "";
        if (mData != null) {
            mLoadingView.show("编辑中,请稍候...");
            url = "api/UploadReport/AppUpdate";
        } else {
            mLoadingView.show("保存中,请稍候...");
            mLoadingView.setCancelable(false);
            url = "api/UploadReport/AppCreate";
        }
        HttpUtils<String> httpUtils = new HttpUtils<>(mActivity);
        UploadReportSingBean mCommitMainData = commitObjectBean();
        // The 602 date is taken from the text view, which holds either today, the cached date or
        // the picked date.
        if (curType == 602) {
            mCommitMainData.setFDate(StringUtil.getSafeTxt(tv_date_name.getText().toString()));
        }
        httpUtils.setJsonObject(mCommitMainData);
        httpUtils.postJson(url, new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                if (mData != null) {
                    mLoadingView.show("编辑成功");
                } else {
                    mLoadingView.show("保存成功");
                }
                // From a visit, the own goods are passed back as products carrying their stock
                // quantity, and the server's returned ID is the uuid. The intent is both set as
                // result code 2 and started directly.
                if (isFormVisitActivity) {
                    List<ProductsBean> list = new ArrayList<>();
                    for (UploadReportSingBean.ItemsBean itemsBean : mSelfShowGoodsList) {
                        ProductsBean bean = new ProductsBean();
                        bean.setFUnit(itemsBean.getFUnitName());
                        bean.setFProductName(itemsBean.getFGoodsName());
                        bean.setConut(itemsBean.getFStockQty());
                        list.add(bean);
                    }
                    GoodsOrderInfoBean goodsOrderInfoBean = new GoodsOrderInfoBean();
                    goodsOrderInfoBean.setGoods(list);
                    goodsOrderInfoBean.setOnline(true);
                    goodsOrderInfoBean.setUuid(response.FObject);
                    goodsOrderInfoBean.setCommitSuccess(true);
                    goodsOrderInfoBean.setAllPrice("0");
                    Intent intent = new Intent(mActivity, CarSlesShopSalesTaskActivity.class);
                    intent.putExtra("reportStoreInfoBean", goodsOrderInfoBean);
                    setResult(2, intent);
                    startActivity(intent);
                    finish();
                } else {
                    // A successful new 602 report drops the cached date for this customer, so
                    // sellReportDate finds nothing next time and the date starts at today.
                    if (curType == 602 && mData == null) {
                        SellReportTimeBeanDao sellReportTimeBeanDao = RoomDataUtil.getInstance(mActivity).getSellReportTimeBeanDao();
                        sellReportTimeBeanDao.deleteData(custId);
                        mLoadingView.dismiss();
                        UpdataReportActivity.isUpdata = true;
                        UpdataReportActivity.start(mActivity, curType);
                        finish();
                    } else {
                        UpdataReportActivity.isUpdata = true;
                        UpdataReportActivity.start(mActivity, curType);
                        finish();
                    }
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
     * Builds the request body from the current state; FID 0 marks a new record. Only rows with
     * isSelect true are sent. For 602, rows with the same goods ID and the same price are merged:
     * goods 5 at 2.0 × 3 and goods 5 at 2.0 × 2 become one line of 5, while goods 5 at 2.5 stays
     * separate.
     */
    private UploadReportSingBean commitObjectBean() {
        UploadReportSingBean bean = new UploadReportSingBean();
        if (curType == 603) {
            // Only stock reports carry the configured inventory type.
            bean.setFInventoryTypeID(PreferencesConfig.InventoryUploadType.get());
        }
        if (mData != null) {
            bean.setFID(mData.getFID());
        } else {
            bean.setFID(0);
        }
        bean.setFBillTypeID(curType);
        bean.setFCustID(custId);
        bean.setFLat(mLocation == null ? 0 : mLocation.getLat());
        bean.setFLng(mLocation == null ? 0 : mLocation.getLng());
        if (photoType != 0) {
            bean.setFPhotoTypeID(photoType);
        }
        if (uploadType != 0) {
            bean.setFUploadTypeID(uploadType + "");
            bean.setFUploadTypeName(StringUtil.getSafeTxt(tv_report_type.getText().toString()));
        }
        bean.setFLocation(addressStr);
        bean.setFMemo(et_select_bemark.getText().toString());
        bean.setAttachs(attachsPhotoes);
        if (currSelfGoodsAdapter != null) {
            List<UploadReportSingBean.ItemsBean> notLightItemsBeanList = new ArrayList<>();
            // 销售上报需要先将同一个商品同一个价格合并之后再提交
            for (Object o : currSelfGoodsAdapter.getDatas()) {
                if (o instanceof UploadReportSingBean.ItemsBean) {
                    UploadReportSingBean.ItemsBean itemsBean = (UploadReportSingBean.ItemsBean) o;
                    if (itemsBean.isSelect()) {
                        if (curType == 602) {
                            // 将同一个商品的同一个价格合并 一下
                            boolean isSame = false;
                            for (UploadReportSingBean.ItemsBean list : notLightItemsBeanList) {
                                if (list.getFGoodsID() == itemsBean.getFGoodsID() && list.getFSalePrice() == itemsBean.getFSalePrice()) {
                                    // The summed quantity is written into the first matching item,
                                    // which is a copy of the item taken from the adapter's data, so
                                    // the adapter's rows keep their own quantities.
                                    int fSaleQty = list.getFSaleQty();
                                    fSaleQty += itemsBean.getFSaleQty();
                                    list.setFSaleQty(fSaleQty);
                                    isSame = true;
                                    break;
                                }
                            }
                            if (!isSame) {
                                notLightItemsBeanList.add(new Gson().fromJson(new Gson().toJson(itemsBean), UploadReportSingBean.ItemsBean.class));
                            }
                        } else {
                            // Types other than 602 send the adapter's own item objects unchanged
                            // and unmerged.
                            notLightItemsBeanList.add(itemsBean);
                        }
                    }
                }
            }
            if (StringUtil.isNull(notLightItemsBeanList)) {
                bean.setItems(new ArrayList<>());
            } else {
                bean.setItems(notLightItemsBeanList);
            }
        }
        // Competitor rows are sent only for 601, the one type that creates vsReportAdapter; they
        // are filtered by isSelect but not merged.
        if (vsReportAdapter != null) {
            List<UploadReportSingBean.ItemsBean> notLightItemsBeanList = new ArrayList<>();
            for (Object o : vsReportAdapter.getDatas()) {
                if ((o instanceof UploadReportSingBean.ItemsBean && ((UploadReportSingBean.ItemsBean) o).isSelect())) {
                    UploadReportSingBean.ItemsBean itemsBean = (UploadReportSingBean.ItemsBean) o;
                    notLightItemsBeanList.add(itemsBean);
                }
            }
            if (StringUtil.isNull(notLightItemsBeanList)) {
                bean.setBiddingItems(new ArrayList<>());
            } else {
                bean.setBiddingItems(notLightItemsBeanList);
            }
        }

        return bean;
    }

    @OnClick({R.id.iv_address_refer, R.id.ll_select_client, R.id.ll_select_photo_type, R.id.tv_date_name,
            R.id.tv_sell_add, R.id.tv_sell_scan, R.id.tv_store_add, R.id.tv_store_scan,
            R.id.tv_shop_save_add, R.id.tv_shop_save_scan, R.id.tv_shop_save_vs_add, R.id.tv_shop_save_vs_scan,
            R.id.tv_save, R.id.iv_address_detele, R.id.tv_detele, R.id.tv_report_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_address_refer:
                getBaiduLocalInfor();
                break;

            // A fixed visit customer cannot be changed. Otherwise any listed goods are cleared
            // before the picker opens, so they are gone even if the picker is then cancelled.
            case R.id.ll_select_client:
                if (isFormVisitActivity) {
                    return;
                }
                if (custId != 0) {
                    if (currSelfGoodsAdapter != null && currSelfGoodsAdapter.getDatas().size() > 0) {
                        currSelfGoodsAdapter.setDatas(new ArrayList<>());
                        mSelfShowGoodsList.clear();
                        selectClientIntent();
                    } else {
                        selectClientIntent();
                    }
                } else {
                    selectClientIntent();
                }
                break;

            //拍照类型
            case R.id.ll_select_photo_type:
                requestPhotoType(photoStringType);
                break;
            //上报类型
            case R.id.tv_report_type:
                requestPhotoType(reportStringType);
                break;
            // 上报销量日期
            case R.id.tv_date_name:
                selectReportDate();
                break;


            //以下为添加商品和竞品的点击事件
            case R.id.tv_sell_add:
            case R.id.tv_shop_save_add:
            case R.id.tv_store_add:
                addGoods(false, false);
                break;
            case R.id.tv_sell_scan:
            case R.id.tv_shop_save_scan:
            case R.id.tv_store_scan:
                addGoods(false, true);
                break;
            case R.id.tv_shop_save_vs_add:
                addGoods(true, false);
                break;
            case R.id.tv_shop_save_vs_scan:
                addGoods(true, true);
                break;


            case R.id.iv_address_detele:
                // Clearing the location also nulls mLocation, so commitObjectBean then sends
                // latitude and longitude 0.
                addressStr = "暂无位置";
                tvAddress.setText(addressStr);
                mLocation = null;
                iv_address_detele.setVisibility(View.GONE);
                break;


            case R.id.tv_save:
                // Ignores rapid repeat taps so the same report is not submitted twice.
                if (isFastClick()) {
                    return;
                }
                commitData();
                break;
            case R.id.tv_detele:
                // The record is deleted only after the user confirms in the dialog.
                DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "是否确定删除?", isTrue -> {
                    if (isTrue) {
                        removeRecordData();
                    }
                });
                break;
        }
    }

    /**
     * Applies the same window as sellReportDate: a picked date is accepted only from today minus
     * |saleUpload_day| days up to today. For example, with a range of 2 and today the 10th, the
     * 8th is accepted, the 7th shows the earliest-date message and the 11th shows the
     * not-after-today message.
     */
    private void selectReportDate() {
        int day = PreferencesConfig.saleUpload_day.get();
        if (day == 0) {
            return;
        }
        PickViewUtils2.getInstance().setTitle("上报日期");
        PickViewUtils2.getInstance().setShowType(true, true, true, false, false, false, "yyyy-MM-dd");
        PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
            @Override
            public void select(String startTime, View view) {
                if (TimeUtils.parseStringToLong(TimeUtils.getNDayTime(-Math.abs(day)),
                        "yyyy-MM-dd") <= TimeUtils.
                        parseStringToLong(startTime, "yyyy-MM-dd")) {
                    if (TimeUtils.parseStringToLong(startTime, "yyyy-MM-dd") >= TimeUtils.parseStringToLong(TimeUtils.getNDayTime(1), "yyyy-MM-dd")) {
                        ToastUtils.showShort("上报时间不能超出当天！");
                    } else {
                        tv_date_name.setText(startTime);
                    }
                } else {
                    ToastUtils.showShort(String.format("上报时间超出了系统设置的最早时间%s,请重新选择"
                            , TimeUtils.getNDayTime(-Math.abs(day))));
                }
            }
        }, mActivity);

    }

    private void commitData() {
        commitCheck();
    }

    /**
     * One call serves both photo types and upload types. A single option is applied at once;
     * several open a list dialog whose choice sets the matching field. photoTypeAdapter is shared
     * by both dialogs.
     */
    private void requestPhotoType(String updataType) {
        mLoadingView.show("加载拍照类型中,请稍后");
        HttpUtils<UploadReportPhotoTypeBean> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("billTypeID", StringUtil.getSafeTxt(updataType));
        httpUtils.get("api/UploadReport/AppGetBaseInfo", new CallBack<NetResponse<UploadReportPhotoTypeBean>>() {
            @Override
            public void onSuccess(NetResponse<UploadReportPhotoTypeBean> netResponse) {
                mLoadingView.dismiss();
                if (StringUtil.getSafeTxt(updataType).equals(photoStringType)) {
                    List<UploadReportPhotoTypeBean.PhotoTypesBean> list = netResponse.FObject.getPhotoTypes();
                    if (StringUtil.isNotNull(list)) {
                        if (list.size() == 1) {
                            photoType = list.get(0).getFID();
                            tvPhotoTypeName.setText(StringUtil.getSafeTxt("" + list.get(0).getFName()));
                        } else {
                            String[] item = new String[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                item[i] = list.get(i).getFName();
                            }
                            photoTypeAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, item);
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity);
                            builder.setAdapter(photoTypeAdapter, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    photoType = list.get(which).getFID();
                                    tvPhotoTypeName.setText(StringUtil.isNotNull((String) photoTypeAdapter.getItem(which)) ? "" + photoTypeAdapter.getItem(which) : "");
                                }
                            });
                            builder.show();
                        }
                    } else {
                        ToastUtils.showShort("未获取到照片类型!");
                    }
                } else if (StringUtil.getSafeTxt(updataType).equals(reportStringType)) {
                    List<UploadReportPhotoTypeBean.PhotoTypesBean> list = netResponse.FObject.getUploadTypes();
                    if (StringUtil.isNotNull(list)) {
                        if (list.size() == 1) {
                            uploadType = list.get(0).getFID();
                            tv_report_type.setText(StringUtil.getSafeTxt("" + list.get(0).getFName()));
                        } else {
                            String[] item = new String[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                item[i] = list.get(i).getFName();
                            }
                            photoTypeAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, item);
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity);
                            builder.setAdapter(photoTypeAdapter, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    uploadType = list.get(which).getFID();
                                    tv_report_type.setText(StringUtil.isNotNull((String) photoTypeAdapter.getItem(which)) ? "" + photoTypeAdapter.getItem(which) : "");
                                }
                            });
                            builder.show();
                        }
                    } else {
                        ToastUtils.showShort("未获取到上报类型!");
                    }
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
     * Reads the GUID from mData, so this runs only in edit mode.
     */
    private void removeRecordData() {
        mLoadingView.show("删除该详情数据中，请稍等！");
        HttpUtils<String> httpUtils = new HttpUtils<>(mActivity);
        RemoveReportRecordCommitBean bean = new RemoveReportRecordCommitBean();
        bean.setBillTypeID(curType);
        bean.setGuid(mData.getFGUID());
        bean.setSingleOpType(6);
        httpUtils.setJsonObject(bean);
        httpUtils.postJson("api/UploadReport/AppDelete", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> netResponse) {
                mLoadingView.dismiss();
                UpdataReportActivity.isUpdata = true;
                UpdataReportActivity.start(mActivity, curType);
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
     * desc   : 添加商品或竞品, isVs 为竞品, isScan 为扫码添加
     */
    private void addGoods(boolean isVs, boolean isScan) {
        if (custId == 0) {
            ToastUtils.showShort("请先选择客户！");
            return;
        }
        if (isVs) {
            Intent intent = new Intent(mActivity, CompeteGoodsSelectActivity.class);
            if (isScan) {
                intent.putExtra("isScan", true);
            }
            startActivityForResult(intent, 73);
        } else {
            Intent intent = new Intent(mActivity, CarSalesAddGoodsActivity.class);
            if (curType == 602) {
                intent.putExtra("type", 6);
            } else {
                intent.putExtra("type", 7);
            }
            if (isScan) {
                intent.putExtra("isScan", true);
            }
            ClientBeanNew.ListBean clientBean = new ClientBeanNew.ListBean();
            clientBean.setFUserId(custId);
            intent.putExtra("client", clientBean);
            if (curType == 602) {
                intent.putExtra("IsDataReport", "2");
                intent.putExtra("editData", mData);
            } else {
                intent.putExtra("IsDataReport", "1");
            }
            startActivityForResult(intent, 22);
        }
    }


    /**
     * The result comes back in onActivityResult under request code 68 with result code 67.
     */
    private void selectClientIntent() {
        Intent intent = new Intent(mActivity, ClientSelectSecondAgentActivity.class);
        intent.putExtra("isSelectType", true);
        startActivityForResult(intent, 68);
    }

    /**
     * Handles three result pairs: 22/23 for goods, 68/67 for the customer and 73/80 for competitor
     * goods. For a new 602 report the returned goods are not used, and the cart is re-read from
     * the server instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && resultCode == 23) {
            List<ProductsBean> selectProductsDatas = (List<ProductsBean>) data.getSerializableExtra("data");
            if (curType == 602 && mData == null) {
                requestCarSell();
            } else {
                if (StringUtil.isNotNull(selectProductsDatas)) {
                    refreshListData(selectProductsDatas, -1);
                }
            }
        } else if (requestCode == 68 && resultCode == 67) {
            List<BaseSelectBean> list = (List<BaseSelectBean>) data.getSerializableExtra("data");
            if (list != null && list.size() > 0) {
                BaseSelectBean bean = list.get(0);
                // Only the first selected entry is used. A new customer for 602 also reloads the
                // cached date and that customer's cart.
                if (bean.getData() instanceof ClientBeanNew.ListBean) {
                    ClientBeanNew.ListBean clientBean = (ClientBeanNew.ListBean) bean.getData();
                    tvClientName.setText(StringUtil.getSafeTxt(clientBean.getFRealName(), ""));
                    custId = clientBean.getFUserId();
                    if (curType == 602) {
                        sellReportDate();
                        requestCarSell();
                    }
                }
            }
        } else if (requestCode == 73 && resultCode == 80) {
            List<UploadReportSingBean.ItemsBean> list = (List<UploadReportSingBean.ItemsBean>) data.getSerializableExtra("data");
            refreVsListData(list);
        }

    }

    /**
     * Copies the picker's name, quantity and number fields into the fields the list shows.
     * Quantities of goods already listed are increased by the new quantities. removeAll then drops
     * new entries that ItemsBean's equals treats as already listed, and the rest are appended.
     */
    private void refreVsListData(List<UploadReportSingBean.ItemsBean> list) {
        if (StringUtil.isNull(list)) {
            ToastUtils.showLong("未选择竞品!");
            return;
        }
        for (UploadReportSingBean.ItemsBean itemsBean : list) {
            itemsBean.setFGoodsName(itemsBean.getFName());
            itemsBean.setFSkuQty(itemsBean.getFBiddingSkuQty());
            itemsBean.setFGoodsNumber(itemsBean.getFNumber());
        }
        if (StringUtil.isNotNull(mVsShowGoodsList)) {
            for (UploadReportSingBean.ItemsBean itemsBean : mVsShowGoodsList) {
                for (UploadReportSingBean.ItemsBean goodsBean : list) {
                    if (itemsBean.getFGoodsID() == goodsBean.getFGoodsID()) {
                        itemsBean.setFSkuQty(goodsBean.getFSkuQty() + itemsBean.getFSkuQty());
                    }
                }
            }
        }
        if (vsReportAdapter != null) {
            if (StringUtil.isNotNull(mVsShowGoodsList)) {
                list.removeAll(mVsShowGoodsList);
                mVsShowGoodsList.addAll(list);
                vsReportAdapter.setDatas(mVsShowGoodsList);
            } else {
                mVsShowGoodsList.addAll(list);
                vsReportAdapter.setDatas(mVsShowGoodsList);
            }
        }
    }

    /***
     * desc   : 刷新选择商品后的列表
     */
    private void refreshListData(List<ProductsBean> list, int tPos) {
        if (StringUtil.isNull(list)) {
            ToastUtils.showLong("未选择商品!");
            return;
        }
        List<UploadReportSingBean.ItemsBean> lists = new ArrayList<>();
        for (ProductsBean productsBean : list) {
            UploadReportSingBean.ItemsBean itemsBean = new UploadReportSingBean.ItemsBean();
            itemsBean.setFGoodsName(productsBean.getFProductName());
            itemsBean.setFGoodsNumber(productsBean.getFProductCode());
            itemsBean.setFGoodsID(Integer.parseInt(StringUtil.getSafeTxt(productsBean.getFProductId(), "0")));
            itemsBean.setFBarCode(productsBean.getFBarCode());
            itemsBean.setFUnitName(productsBean.getFUnit());
            // An unchanged price, marked by a negative value, is replaced on the product itself by
            // its list price, so a 602 item always gets a concrete price.
            if (productsBean.getChangedPrice() < 0) {
                productsBean.setChangedPrice(Float.parseFloat(StringUtil.getSafeTxt(productsBean.getFSalePrice(), "0")));
            }
            if (curType == 602) {
                itemsBean.setFSaleQty(productsBean.getConut());
                itemsBean.setFSalePrice(productsBean.getChangedPrice());
                itemsBean.setFBigUnitName(productsBean.getFSmallUnit());
                itemsBean.setFBURatio(productsBean.getFConvNum());
            } else if (curType == 603) {
                itemsBean.setFStockQty(productsBean.getConut());
            } else if (curType == 601) {
                itemsBean.setFSkuQty(productsBean.getConut());

            }
            lists.add(itemsBean);
        }
        if (StringUtil.isNotNull(mSelfShowGoodsList)) {
            for (UploadReportSingBean.ItemsBean itemsBean : mSelfShowGoodsList) {
                for (UploadReportSingBean.ItemsBean goodsBean : lists) {
                    if (itemsBean.getFGoodsID() == goodsBean.getFGoodsID()) {
                        if (curType == 602) {
                        } else if (curType == 603) {
                        } else if (curType == 601) {
                            itemsBean.setFSkuQty(goodsBean.getFSkuQty());
                        }
                        itemsBean.setSelect(itemsBean.isSelect());
                    }
                }
            }
            if (curType == 602) {
                if (tPos >= 0) {
                    if (mSelfShowGoodsList.size() > 0 && lists.size() > 0) {
                        mSelfShowGoodsList.set(tPos, lists.get(0));
                    }
                } else {
                    mSelfShowGoodsList.addAll(lists);
                }
            } else if (curType == 603) {
                if (tPos >= 0) {
                    if (mSelfShowGoodsList.size() > 0 && lists.size() > 0) {
                        mSelfShowGoodsList.set(tPos, lists.get(0));
                    }
                } else {
                    mSelfShowGoodsList.addAll(lists);
                }
            } else {
                lists.removeAll(mSelfShowGoodsList);
                mSelfShowGoodsList.addAll(lists);
            }
            currSelfGoodsAdapter.setDatas(mSelfShowGoodsList);
        } else {
            mSelfShowGoodsList.addAll(lists);
            currSelfGoodsAdapter.setDatas(mSelfShowGoodsList);
        }
        initGoodsPrice(currSelfGoodsAdapter);
    }

    /**
     * Works only on the sell adapter and totals price times quantity across all rows. For example,
     * 2.5 × 4 plus 1.0 × 3 gives 13.0, shown as "￥ " with the formatted amount. The count adds the
     * quantity field of the current type.
     */
    private void initGoodsPrice(BaseRcvAdapter currSelfGoodsAdapter) {
        if (currSelfGoodsAdapter instanceof SellReportCommitGoodsAdapter) {
            List<UploadReportSingBean.ItemsBean> list = ((SellReportCommitGoodsAdapter) currSelfGoodsAdapter).getDatas();
            double alPrice = 0;
            if (StringUtil.isNotNull(list)) {
                for (UploadReportSingBean.ItemsBean itemsBean : list) {
                    double i = Double.parseDouble(StringUtil.getSafeTxt("" + itemsBean.getFSalePrice(), "0")) * itemsBean.getFSaleQty();
                    alPrice += i;
                }
            }
            // Stops before writing when the views are no longer bound.
            if (tvSellAllGoodsPrice == null) {
                return;
            }
            tvSellAllGoodsPrice.setText("￥ " + StringUtil.getFmtRetainTowMicrometer(alPrice + ""));
            int allCount = 0;
            for (UploadReportSingBean.ItemsBean itemsBean : list) {
                if (curType == 601) {
                    allCount += itemsBean.getFSkuQty();
                } else if (curType == 602) {
                    allCount += itemsBean.getFSaleQty();
                } else if (curType == 603) {
                    allCount += itemsBean.getFStockQty();
                }
            }
            tvSellAllGoodsCount.setText(allCount + "");
        }
    }

    @Override
    public void onBackPressed() {
        // 如果是编辑销售上报商品的时候点击返回 需要保存当前客户所选的日期
        if (curType == 602 && custId != 0 && StringUtil.isNotNull(tv_date_name.getText().toString())) {
            SellReportTimeBeanDao sellReportTimeBeanDao = RoomDataUtil.getInstance(mActivity).getSellReportTimeBeanDao();
            SellReportTime sellReportTime = new SellReportTime();
            sellReportTime.setCustId(custId);
            sellReportTime.setReportDate(tv_date_name.getText().toString());
            sellReportTimeBeanDao.add(sellReportTime);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the server cart each time a new 602 report with a chosen customer comes back to
        // the front, so the list matches the cart after other screens have changed it.
        if (curType == 602 && custId != 0 && mData == null) {
            requestCarSell();
        }
    }
}
