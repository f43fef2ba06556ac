/*
 * Runs a bottom-sheet dialog where the user picks a product's spec values, unit, batch and entry
 * type, sets quantities and sometimes a price, and then passes a filled ProductsBean to a
 * listener. The constructor binds the views first. It then calls initView to build the header,
 * counters, stock, type, unit and batch rows, and initData to build the spec rows and replay
 * clicks for the default SKU. Next it shows or hides sections based on activityType and preference
 * flags. For types other than 6 and 7 it then asks the server for products with the same barcode.
 * The click handlers share state through currUnit, currBatch, currType, _stock and selectSKUId.
 * calculateGoodsPrice and requestAddToCart read these fields and write the price views and the
 * ProductsBean.
 */
package com.gartanor.iseasoftco.plugins.skuDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.SinglePhotoShowActivity;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.app.work.onlinebuy.OnlineBuyCateActivity;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsBatchListBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsDetailListBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CostProjectBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.RxTimeSinglerUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.ProductEditCountView;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.gartanor.iseasoftco.plugins.skuDialog.adapter.SkuAdapter;
import com.gartanor.iseasoftco.plugins.skuDialog.model.SkuBatchBean;
import com.gartanor.iseasoftco.plugins.skuDialog.model.SkuUnitBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The activityType given at construction decides which rows, labels and checks apply. The values
 * handled in separate branches below are 0 to 8 and 99.
 */
public class BottomProductDialog extends Dialog {

    /**
     * Passed as activityType. In the constructor it only joins the group of types for which the
     * price-row step near the end does nothing.
     */
    public static final int ProductDialogType_Dms_8 = 8;

    /**
     * For this type the stock and type rows are hidden and no SKU request is sent. When a default
     * SKU exists, every SKU gets a large stock. The price box follows the
     * uploadreport_enable_updateprice preference, and its value starts from the goods' changed
     * price.
     */
    public static final int ProductDialogType_Sell_6 = 6;
    @BindView(R.id.iv_dialog_product_img)
    ImageView ivDialogProductImg;
    @BindView(R.id.tv_dialog_goods_name)
    TextView tv_dialog_goods_name;
    @BindView(R.id.tv_dialog_shopstock_count)
    TextView tv_dialog_shopstock_count;

    @BindView(R.id.tv_dialog_price)
    TextView tvDialogPrice;
    @BindView(R.id.tv_dialog_raw_price)
    TextView tvDialogRawPrice;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.tv_product_big_unit)
    TextView tv_product_big_unit;
    @BindView(R.id.rcv_dialog_batch)
    RecyclerView rcv_dialog_batch;
    @BindView(R.id.ll_big_count)
    LinearLayout ll_big_count;
    @BindView(R.id.rcv_dialog_sku_type)
    RecyclerView rcvDialogSkuType;
    @BindView(R.id.ll_dialog_sku_type)
    LinearLayout llDialogSkuType;
    @BindView(R.id.rcv_dialog_sku_unit)
    RecyclerView rcvDialogSkuUnit;
    @BindView(R.id.ll_dialog_sku_unit)
    LinearLayout llDialogSkuUnit;
    @BindView(R.id.rl_sku_unit)
    RelativeLayout rl_sku_unit;
    @BindView(R.id.tv_dialog_store_count)
    TextView tvDialogStoreCount;
    @BindView(R.id.rb_dialog_add_to_shopcart)
    RadioButton rbDialogAddToShopcart;
    @BindView(R.id.customview_count)
    ProductEditCountView customviewCount;

    @BindView(R.id.customview_big_count)
    ProductEditCountView customview_big_count;

    @BindView(R.id.view_goods_barcode)
    TextView view_goods_barcode;
    @BindView(R.id.view_goods_small_num)
    TextView view_goods_small_num;
    @BindView(R.id.view_goods_small_box_count)
    TextView view_goods_small_box_count;

    @BindView(R.id.ll_dialog_store)
    LinearLayout llDialogStore;
    @BindView(R.id.rl_customview_count)
    LinearLayout rl_customview_count;
    @BindView(R.id.tv_stock_title)
    TextView tv_stock_title;
    @BindView(R.id.ll_show_stock)
    LinearLayout ll_show_stock;
    @BindView(R.id.ll_dialog_batch)
    LinearLayout ll_dialog_batch;
    @BindView(R.id.ll_dialog_shopstock)
    LinearLayout ll_dialog_shopstock;

    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    @BindView(R.id.rcv_sku_goodsku)
    RecyclerView rcv_sku_goodsku;
    @BindView(R.id.ll_sku_goodsku)
    LinearLayout ll_sku_goodsku;


    @BindView(R.id.ll_dialog_sku_item)
    LinearLayout ll_dialog_sku_item;
    @BindView(R.id.tv_product_count_unit)
    TextView tv_product_count_unit;

    @BindView(R.id.ll_dialog_tax)
    LinearLayout ll_dialog_tax;
    @BindView(R.id.tv_dialog_tax)
    TextView tv_dialog_tax;

    @BindView(R.id.ll_dialog_sku_goods_id)
    LinearLayout ll_dialog_sku_goods_id;
    @BindView(R.id.tv_dialog_sku_goods_id)
    TextView tv_dialog_sku_goods_id;

    @BindView(R.id.et_product_price)
    EditText et_product_price;

    @BindView(R.id.ll_dialog_price)
    LinearLayout ll_dialog_price;

    @BindView(R.id.ll_customview_price)
    LinearLayout ll_customview_price;

    @BindView(R.id.scro_view)
    ScrollView scro_view;


    /**
     * Entry picked in the type list when activityType is 3. Its type string becomes the cost type
     * id on the goods and on its temp products bean.
     */
    private ProductModel.AttributesEntity.AttributeMembersEntity selectTypeBean;


    @BindView(R.id.tv_product_price_unit)
    TextView tv_product_price_unit;


    /**
     * Product shown by the dialog. Handlers write back into it: price, cost type id, stock,
     * default SKU, spec groups and batch list. Its temp products bean is the object handed to the
     * listener on confirm.
     */
    private GoodsDetailBean goodsBean;
    /**
     * Holds one adapter per spec row, the combination map from SkuUtils and the selected entries.
     * It is created in initClassify, which initData calls only when the goods has a default SKU;
     * otherwise it stays null.
     */
    private UiData mUiData;
    /**
     * Spec rows plus a map from SKU id to (cost price, stock), built from the goods' SKUs. It
     * feeds initSku and SkuUtils.skuCollection.
     */
    private ProductModel testData;
    private int activityType;
    /**
     * Column count of the unit grid.
     */
    private final int item = 4;
    private final String type_normal = "销售";
    /**
     * When currType equals this label, calculateGoodsPrice shows 0 and requestAddToCart fills the
     * item as a gift with zero prices.
     */
    private final String type_free = "搭赠";

    /**
     * Stays empty when the type row is hidden (gift UI gone, or type 6). In that case only the
     * cost type id decides whether the item is free.
     */
    private String currType = "";   //当前选择的类型

    /**
     * Null when the goods has no main or auxiliary unit. Pricing then leaves the base price
     * unscaled, and confirm skips turning the edited price back into a base-unit price.
     */
    private SkuUnitBean currUnit;   //当前选中的单位
    /**
     * initBatch selects the first batch. Null when the goods has no batch list, and then no batch
     * name is written to the confirmed item.
     */
    private SkuBatchBean currBatch;   //当前选中的批次

    /**
     * Given by initSku to each ItemClickListener. The attached reaction is refreshUI, which
     * redraws stock, price and the selected SKU id after a spec tag is clicked.
     */
    public interface OnSkuItemListener {
        void OnSkuItemClick(UiData mUiData);
    }

    // 点击确认的回调
    public interface OnConfirmListener {
        /**
         * Stored here and passed on to the new dialog opened when another product of the same
         * barcode is tapped.
         */
        void onConfirm();
    }

    // 点击确认的回调
    public interface OnSkuDialogListener {
        /**
         * Receives the temp ProductsBean filled by requestAddToCart. The dialog dismisses itself
         * right after this call.
         */
        void onConfirm(ProductsBean result);
    }

    //自定义的回调接口
    private OnSkuItemListener onSkuItemListener;

    private OnConfirmListener onConfirmListener;

    private OnSkuDialogListener onSkuDialogListener;
    private Context mContext = null;


    /**
     * Only stores the context. No layout is set or bound and goodsBean stays null, so none of the
     * view-building steps run.
     */
    public BottomProductDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Static, so one value is shared by every dialog instance. When true, the default-branch
     * button reads as a confirm label, and the type-2 stock check in requestAddToCart is skipped.
     */
    public static boolean isSuggestMode = false;

    /**
     * The order matters. ButterKnife must bind before initView and initData touch any bound field.
     * initView must run before initData, because initData's pricing reads currUnit, which initUnit
     * sets inside initView.
     */
    public BottomProductDialog(Context context, GoodsDetailBean goodsInfoBean, int activityType) {
        super(context);
        mContext = context;
        this.goodsBean = goodsInfoBean;
        this.activityType = activityType;
        // Keeps the keyboard hidden when the dialog opens and resizes the window when it appears,
        // so the scroll view can bring the price box above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom_product);
        ButterKnife.bind(this);
        initView();
        initData();


        llDialogStore.setVisibility(View.VISIBLE);


        // Sets the confirm button label. Types 1 and 2 add to a goods list, and 4, 6 and 7 add a
        // product; editing an existing line with type 6 reads as confirm. All other types add to
        // the cart, or confirm in suggest mode. The batch row is hidden here for 1, 2, 4, 6 and 7,
        // but initBatch can show it again when the server reply brings batches.
        switch (activityType) {
            case 1:
            case 2:
                rbDialogAddToShopcart.setText("加入商品清单");
                ll_dialog_batch.setVisibility(View.GONE);
                break;
            case 4:
            case ProductDialogType_Sell_6:
            case 7:
                if (this.activityType == ProductDialogType_Sell_6 && goodsBean.isEdit()) {
                    rbDialogAddToShopcart.setText("确认");
                } else {
                    rbDialogAddToShopcart.setText("添加商品");
                }
                ll_dialog_batch.setVisibility(View.GONE);

                break;
            default:
                if (isSuggestMode) {
                    rbDialogAddToShopcart.setText("确认");

                } else {
                    rbDialogAddToShopcart.setText("加入购物车");

                }
                break;

        }

        // Type 4 hides both the quantity counter row and the unit choice.
        if (this.activityType == 4) {
            rl_customview_count.setVisibility(View.GONE);
            llDialogSkuUnit.setVisibility(View.GONE);
        }


        // The price edit row can show only when sale-price editing is on or the type is 6, and
        // only for types 0, 3 and 6. Type 6 then follows the upload-report preference; 0 and 3
        // follow the normal-price permission. Example: type 3, flag "1", permission granted gives
        // visible. Type 99 below and the type-3 click handler change it again later.
        if (PreferencesConfig.isupsaleprice.get().equals("1") || this.activityType == ProductDialogType_Sell_6) {
            if (this.activityType == 0 || this.activityType == 3 || this.activityType == ProductDialogType_Sell_6) {
                if (this.activityType == ProductDialogType_Sell_6) {
                    String uploadreport_enable_updateprice = StringUtil.getSafeTxt(PreferencesConfig.uploadreport_enable_updateprice.get());
                    if (uploadreport_enable_updateprice.equals("1")) {
                        ll_customview_price.setVisibility(View.VISIBLE);
                    } else {
                        ll_customview_price.setVisibility(View.GONE);
                    }
                } else {
                    if (AuthorityKeyUtils.isOrder_NormalPriceShow()) {
                        ll_customview_price.setVisibility(View.VISIBLE);
                    } else {
                        ll_customview_price.setVisibility(View.GONE);
                    }
                }

            } else {
                ll_customview_price.setVisibility(View.GONE);
            }

        } else {
            ll_customview_price.setVisibility(View.GONE);
        }


        // Every edit scrolls far down so the price box stays in view. ScrollView clamps scrollTo,
        // so 10000 just means the bottom.
        et_product_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                scro_view.scrollTo(0, 10000);

            }
        });

        // The same-barcode row starts hidden. loadSkuRcv shows it only when the reply holds more
        // than one product.
        ll_sku_goodsku.setVisibility(View.GONE);
        // Types 6 and 7 hide the stock rows and never ask the server for stock or other SKUs.
        // Their stock therefore comes only from the goods bean.
        if (this.activityType == ProductDialogType_Sell_6 || this.activityType == 7) {
            ll_show_stock.setVisibility(View.GONE);


        } else {
            ll_show_stock.setVisibility(View.VISIBLE);

            //获取同款sku
            requestGoodsSku();
        }

        if (PreferencesConfig.create_purchase_shop.get()) {
            //显示店铺库存
            ll_dialog_shopstock.setVisibility(View.VISIBLE);
        } else {
            ll_dialog_shopstock.setVisibility(View.GONE);
        }
        // Types 6, 5, 2, 7 and 8 leave the price row alone at this step. calculateGoodsPrice,
        // which has already run from initData and runs again on every selection, sets the same row
        // by its own rule, so its last call decides.
        if (this.activityType == ProductDialogType_Sell_6 || this.activityType == 5 || this.activityType == 2 || this.activityType == 7 || this.activityType == ProductDialogType_Dms_8) {
        } else {
            //           是否显示价格 看权限
            if (AuthorityKeyUtils.isOrder_NormalPriceShow()) {
                if (this.activityType == 1 || this.activityType == 2 || this.activityType == 4) {
                    ll_dialog_price.setVisibility(View.GONE);
                } else {
                    ll_dialog_price.setVisibility(View.VISIBLE);
                }
            } else {
                ll_dialog_price.setVisibility(View.GONE);
            }
        }

        //大单位
        if (goodsBean.getFConvNumInt() > 1) {
            ll_big_count.setVisibility(View.VISIBLE);
            tv_product_big_unit.setText(goodsBean.getFSmallUnit());
            goodsBean.setAllCount(goodsBean.getCartnumInt());
        } else {
            ll_big_count.setVisibility(View.GONE);
        }

        // Type 99 always shows the price edit row, overriding the rules above.
        if (this.activityType == 99) {
            ll_customview_price.setVisibility(View.VISIBLE);
        }
        tv_product_count_unit.setText(StringUtil.getSafeTxt(goodsBean.getUnit(), "") + "     ");


    }

    /**
     * Sends the app-wide goods query parameters plus this product's id or barcode. On success it
     * copies stock and batches from the reply row with the same product code and, outside types 6
     * and 7, lists the returned products as alternatives. A failure is ignored and the dialog
     * keeps its initial stock and batch rows.
     */
    public void requestGoodsSku() {
        HttpUtils httpUtils = new HttpUtils(mContext);
        // Only String and Integer values from the shared map are forwarded; values of any other
        // type are dropped.
        Set<Map.Entry<String, Object>> entries = AppApplication.getInstance().goodsParamsMap.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
        Map.Entry<String, Object> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            if (entry.getValue() instanceof String) {
                httpUtils.param(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Integer) {
                httpUtils.param(entry.getKey(), ((Integer) entry.getValue()).intValue());
            }
        }
        if (this.activityType == ProductDialogType_Sell_6 || this.activityType == 7) {
            httpUtils.param("GoodID", goodsBean.getFProductCode());
        } else {
            // With no barcode the query is by id. With a barcode, every product sharing it is
            // requested, and that is what fills the alternatives list.
            if ((StringUtil.isNull(goodsBean.getFBarCode()))) {
                ll_sku_goodsku.setVisibility(View.GONE);
                httpUtils.param("GoodID", goodsBean.getPid());
            } else {
                httpUtils.param("BarCode", goodsBean.getFBarCode());
            }
        }
        // pageSize is 1 for an id lookup. For a barcode lookup it is Integer.MAX_VALUE, so all
        // matching products come back in one page.
        httpUtils.param("pageIndex", 1)
                .param("pageSize", (StringUtil.isNull(goodsBean.getFBarCode())) ? 1 : Integer.MAX_VALUE)
                .param("IsShowStockQty", 1)
                .post("api/Goods/GetAPPPageList", new CallBack<NetResponse<GoodsDetailListBean>>() {
                    @Override
                    public void onSuccess(NetResponse<GoodsDetailListBean> result) {
                        // When several rows share the product code, each overwrites the goods bean
                        // in turn. Rebuilding the batch row here also resets the selection to the
                        // first batch and reprices from its sale price.
                        if (StringUtil.isNotNull(result.FObject.getList())) {
                            for (GoodsDetailBean bean : result.FObject.getList()) {
                                if (bean.getFProductCode().equals(goodsBean.getFProductCode())) {
                                    goodsBean.setFQtyAvailable(bean.getFQtyAvailableInt() + "");
                                    goodsBean.setFStoreQtyAvailableNew(bean.getFStoreQtyAvailable());
                                    goodsBean.setBatchList(bean.getBatchList());
                                    initStockCount();
                                    initBatch();

                                }
                            }
                            if (activityType == ProductDialogType_Sell_6 || activityType == 7) {

                            } else {
                                loadSkuRcv(result.FObject.getList());
                            }

                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }


                });
    }


    /**
     * Shows the returned products as tags and marks the one whose product code equals the current
     * goods as selected. With zero or one row the section stays hidden and the adapter gets an
     * empty list. Tapping a tag opens a new dialog for that product with the same listeners and
     * closes this one.
     */
    private void loadSkuRcv(final List<GoodsDetailBean> skuGoodsList) {

        AutoLineFeedLayoutManager skuManager = new AutoLineFeedLayoutManager(mContext, true);
        rcv_sku_goodsku.setLayoutManager(skuManager);
        final List<ProductModel.AttributesEntity.AttributeMembersEntity> skuList = new ArrayList<>();
        if (StringUtil.isNotNull(skuGoodsList) && skuGoodsList.size() > 1) {

            for (GoodsDetailBean skuBean : skuGoodsList) {
                ProductModel.AttributesEntity.AttributeMembersEntity entity = new ProductModel.AttributesEntity.AttributeMembersEntity();
                entity.setName(skuBean.getName());
                if (skuBean.getFProductCode().equals(goodsBean.getFProductCode())) {
                    entity.setStatus(1);
                }
                skuList.add(entity);

            }
            ll_sku_goodsku.setVisibility(View.VISIBLE);
        } else {
            ll_sku_goodsku.setVisibility(View.GONE);
        }

        SkuAdapter skuAdapter = new SkuAdapter(skuList);
        skuAdapter.setOnClickListener(new SkuAdapter.OnClickListener() {
            @Override
            public void onItemClickListener(int position) {
                for (ProductModel.AttributesEntity.AttributeMembersEntity map : skuList) {
                    map.setStatus(0);

                }
                // The position indexes skuGoodsList directly. This works because skuList was
                // filled in the same order, one entry per product.
                GoodsDetailBean bean = skuGoodsList.get(position);
                // The new dialog's initView builds its counters from a temp products bean, so one
                // is converted from the detail bean here.
                bean.setTempPrductsBean(OnlineBuyCateActivity.detailBeanToProduct(bean));
                // The type row shows in the new dialog only when activityType is 3.
                bean.setGoneGiftUI(activityType != 3);
                BottomProductDialog bottomProductDialog = new BottomProductDialog(getContext(), bean, activityType);

                bottomProductDialog.setOnConfirmListener(onConfirmListener);
                bottomProductDialog.setOnSkuDialogListener(onSkuDialogListener);
                bottomProductDialog.setOnSkuItemListener(onSkuItemListener);
                BottomProductDialog.this.dismiss();

                bottomProductDialog.show();


            }
        });

        rcv_sku_goodsku.setAdapter(skuAdapter);


    }

    /**
     * Loads the image, then takes one of two paths. A goods without a default SKU is priced once
     * from its own price. Otherwise the spec rows are built and a click is replayed for each part
     * of the default SKU id, so selection, disabling and price follow the same path as a user tap.
     */
    private void initData() {
        PhotoHelper.getInstance().loadUrlOrPath(mContext, goodsBean.getPic(), ivDialogProductImg, R.drawable.ic_no_pic);
        if (goodsBean.getDefaultSku() == null) {
            calculateGoodsPrice(goodsBean.getPrice() + "");
        } else {

            //默认选中可用库存sku
            if (activityType == 2 || activityType == 3) {
                int availableQuantity = Integer.parseInt(StringUtil.getSafeTxt(goodsBean.getDefaultSku().getFStock(), "0"));

                if (availableQuantity <= 0) {
                    for (int i = 0; i < goodsBean.getSkus().size(); i++) {
                        int quantity = Integer.parseInt(StringUtil.getSafeTxt(goodsBean.getSkus().get(i).getFStock(), "0"));

                        if (quantity > 0) {
                            goodsBean.setDefaultSku(goodsBean.getSkus().get(i));
                            break;
                        }
                    }
                }
            }

            // Types 6 and 7 ignore real stock. Every SKU gets a large count and an in-stock text,
            // so initSku disables no tag for lack of stock.
            if (activityType == ProductDialogType_Sell_6 || this.activityType == 7) {
                for (GoodsDetailBean.SkusBean skusBean : goodsBean.getSkus()) {
                    skusBean.setFStock("999999");
                    skusBean.setFStockShowText("有库存");
                }

            }

            // initClassify must come first, because initSku reads the rows and the mUiData it
            // builds.
            initClassify();
            initSku();

            // Each "_"-separated part of the default SKU id is parsed as an int and compared with
            // the member ids of every row. A match calls that adapter's own click listener with
            // the entity's index, which runs the same handler as a tap.
            for (int i = 0; i < goodsBean.getDefaultSku().getFSkuId().split("_").length; i++) {
                String skuId = goodsBean.getDefaultSku().getFSkuId().split("_")[i];
                List<SkuAdapter> mAdapters = mUiData.getAdapters();
                for (SkuAdapter adapter : mAdapters) {
                    List<ProductModel.AttributesEntity.AttributeMembersEntity> attributeMembersEntities = adapter.getAttributeMembersEntities();
                    for (ProductModel.AttributesEntity.AttributeMembersEntity entity : attributeMembersEntities) {
                        if (entity.getAttributeMemberId() == Integer.parseInt(skuId)) {
                            if (adapter.mOnClickListener != null) {
                                adapter.mOnClickListener.onItemClickListener(adapter.getdatas().indexOf(entity));
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            // Redraws price, stock and SKU id once all replayed clicks have applied.
            refreshUI(mUiData);
        }

    }

    /**
     * Types 1 to 3 show vehicle stock as a whole number and cap the small counter at it. Other
     * types show SKU stock, as a number or as a level word depending on app_stockmode, plus
     * other-store stock. In both branches _stock is set to the stock shown.
     */
    private void initStockCount() {
        if (this.activityType == 1 || this.activityType == 2 || this.activityType == 3) {

            tv_stock_title.setText("车载库存:");


            String maxAmount = goodsBean.getFCarQtyAvailable();
            // Parsed as a double and cut to an int by the cast, so 12.7 shows as 12. The same
            // value caps the counter.
            tvDialogStoreCount.setText("" + (int) Double.parseDouble(StringUtil.getSafeTxt(maxAmount, "0")));
            _stock = (int) Double.parseDouble(StringUtil.getSafeTxt(maxAmount, "0"));

            customviewCount.setMaxGoodsMount(_stock, activityType);

        } else {
            int _stocknew = goodsBean.getFQtyAvailableInt(); //sku库存
            String fStoreQtyAvailable = goodsBean.getFStoreQtyAvailableStr();//其他门店库存

            if (PreferencesConfig.app_stockmode.get()) {  //用数值表示
                tvDialogStoreCount.setText(_stocknew + goodsBean.getUnit());
                tv_dialog_shopstock_count.setText(fStoreQtyAvailable + goodsBean.getUnit());


            } else { //充足X表示
                // Level mode: 0 shows the no-stock word, a value at or above the adequate
                // threshold shows the ample word, and anything lower shows the tight word.
                // Example: threshold 10 and stock 3 give tight; stock 10 gives ample.
                int qty = PreferencesConfig.App_stockadequateqty.get();
                String stockstatuString = "";
                if (_stocknew == 0) {
                    stockstatuString = "无库存";
                } else {
                    if (_stocknew >= qty) {
                        stockstatuString = "充足";
                    } else if (_stocknew < qty) {
                        stockstatuString = "紧张";
                    }
                }
                tvDialogStoreCount.setText(stockstatuString + "");
                tv_dialog_shopstock_count.setText(fStoreQtyAvailable + goodsBean.getUnit());

            }
            _stock = _stocknew;
        }
    }

    /**
     * Prepares both counters from the temp products bean and sizes the window as a bottom sheet.
     * It fills the name, code and minimum-order text, then builds the stock, type, unit and batch
     * rows in that order.
     */
    private void initView() {
        // Batch selection, unit and type clicks and confirm all read this bean without a null
        // check, so it must be present for those paths.
        if (goodsBean.getTempPrductsBean() != null) {
            goodsBean.getTempPrductsBean().setAllCount(goodsBean.getCartnumInt());
            // A zero count starts at the minimum order quantity, or at 1 when there is no minimum.
            // With a minimum, the small count is set to it as well.
            if (goodsBean.getTempPrductsBean().getConut() == 0) {
                if (goodsBean.getTempPrductsBean().getMinnum() != 0) {
                    goodsBean.getTempPrductsBean().setConut(goodsBean.getTempPrductsBean().getMinnum());
                    goodsBean.getTempPrductsBean().setSmallCount(goodsBean.getTempPrductsBean().getMinnum());

                } else {
                    goodsBean.getTempPrductsBean().setConut(1);
                }
            }
            // Both counters share the same products bean. The big one gets mode 2 and the big-unit
            // flag; the small one gets mode 1.
            customview_big_count.setListMode(false);

            customview_big_count.setGoodsBean(goodsBean.getTempPrductsBean(), false, this.activityType, 2);
            customview_big_count.setBigUnit(true);

            customviewCount.setListMode(false);
            customviewCount.setGoodsBean(goodsBean.getTempPrductsBean(), false, this.activityType, 1);

        }


        //透明背景
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //设置diag_bg沾满全屏
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // These attributes override the full-screen height from setLayout: full width, content
        // height, pinned to the bottom edge.
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);


        tv_dialog_goods_name.setText(StringUtil.getSafeTxt(goodsBean.getName()));

        if (StringUtil.isNotNull(goodsBean.getFProductCode())) {
            ll_dialog_sku_goods_id.setVisibility(View.VISIBLE);
            tv_dialog_sku_goods_id.setText(StringUtil.getSafeTxt(goodsBean.getFProductCode(), "0"));

        } else {
            ll_dialog_sku_goods_id.setVisibility(View.GONE);
        }
        //商品编码始终不显示
        ll_dialog_sku_goods_id.setVisibility(View.GONE);

        if (StringUtil.isNotNull(goodsBean.getSkuItem())) {
            ll_dialog_sku_item.setVisibility(View.VISIBLE);
        } else {
            ll_dialog_sku_item.setVisibility(View.GONE);
        }

        // Shows the barcode when there is one; otherwise it falls back to the product code under a
        // code label.
        if (StringUtil.isNotNull(goodsBean.getFBarCode())) {
            view_goods_barcode.setText(String.format("条码:%s", StringUtil.getSafeTxt(goodsBean.getFBarCode(), "暂无条码")));
        } else {
            view_goods_barcode.setText(String.format("编码:%s", StringUtil.getSafeTxt(goodsBean.getFProductCode(), "暂无编码")));
        }
        // The minimum-order text uses a generic piece word when the goods has no unit.
        String danwei = "";
        if (StringUtil.isNull(goodsBean.getUnit())) {
            danwei = "件";
        } else {
            danwei = danwei + goodsBean.getUnit();
        }


        // A minimum of 0 is shown as 1, and the spec is added after a slash only when present.
        // Example: min 6, unit "box", spec "500ml" gives "6box", then the order-start word, then
        // "/500ml".
        if (goodsBean.getMinnum() == 0) {


            view_goods_small_num.setText(1 + danwei + "起订" + (StringUtil.isNotNull(goodsBean.getFSpec()) ? String.format("/%s", goodsBean.getFSpec()) : ""));


        } else {
            view_goods_small_num.setText(goodsBean.getMinnum() + danwei + "起订" + (StringUtil.isNotNull(goodsBean.getFSpec()) ? String.format("/%s", goodsBean.getFSpec()) : ""));

        }
        view_goods_small_box_count.setText(StringUtil.retainZreo(goodsBean.getFConvNum()));

        initStockCount();

        // Gift UI hidden or type 6 leaves currType empty, because initType never runs.
        if (goodsBean.isGoneGiftUI() || activityType == ProductDialogType_Sell_6) {
            llDialogSkuType.setVisibility(View.GONE);

        } else {
            llDialogSkuType.setVisibility(View.VISIBLE);
            initType();
        }

        // initUnit must come before initBatch, because selecting the first batch reprices using
        // currUnit's factor.
        initUnit();


        initBatch();

        // The pre-tax row follows this preference, but calculateGoodsPrice hides it whenever the
        // goods' tax is 0.
        if (PreferencesConfig.app_isshownotprice.get() == 1) {
            ll_dialog_tax.setVisibility(View.VISIBLE);
        } else {
            ll_dialog_tax.setVisibility(View.GONE);
        }

    }

    /**
     * Stock limit for the type-2 check on confirm. initStockCount writes it, and refreshUI
     * rewrites it as the total stock of SKUs that match the selection.
     */
    private int _stock = 0;


    /**
     * Rebuilds the batch tags from the goods' batch list. The first batch is preselected, and its
     * sale price becomes both the goods price and the temp bean's changed price. It runs from
     * initView and again after the server reply, which resets the choice to the first batch.
     */
    private void initBatch() {
        AutoLineFeedLayoutManager manager = new AutoLineFeedLayoutManager(mContext, true);
        rcv_dialog_batch.setLayoutManager(manager);
        final List<ProductModel.AttributesEntity.AttributeMembersEntity> batchList = new ArrayList<>();
        if (StringUtil.isNotNull(goodsBean.getBatchList())) {
            int i = 0;
            for (GoodsBatchListBean batchManage : goodsBean.getBatchList()) {
                SkuBatchBean entity = new SkuBatchBean();
                entity.setName(batchManage.getFBatch());
                entity.setFQtyAvailable(batchManage.getFQtyAvailable());
                entity.setFSalePrice(batchManage.getFSalePrice());
                if (i == 0) {
                    entity.setStatus(1);
                    currBatch = entity;
                    // The batch price is stored as the goods price string and as the changed
                    // price, and then run through calculateGoodsPrice, so the unit factor is
                    // applied for display.
                    goodsBean.setPrice(StringUtil.retainZreo(currBatch.getFSalePrice() + ""));
                    goodsBean.getTempPrductsBean().setChangedPrice(FloatUtils.toFloat(StringUtil.retainZreo(currBatch.getFSalePrice() + "")));

                    calculateGoodsPrice(goodsBean.getPrice() + "");

                }
                i++;
                batchList.add(entity);

            }
            ll_dialog_batch.setVisibility(View.VISIBLE);

        } else {
            ll_dialog_batch.setVisibility(View.GONE);
        }
        SkuAdapter adapter = new SkuAdapter(batchList);
        adapter.setOnClickListener(new SkuAdapter.OnClickListener() {
            @Override
            public void onItemClickListener(int position) {
                for (ProductModel.AttributesEntity.AttributeMembersEntity map : batchList) {
                    map.setStatus(0);
                }
                // Every entry in batchList was created as a SkuBatchBean, so the cast holds.
                SkuBatchBean itemBean = (SkuBatchBean) batchList.get(position);
                itemBean.setStatus(1);
                adapter.notifyDataSetChanged();
                currBatch = itemBean;

                goodsBean.setPrice(StringUtil.retainZreo(currBatch.getFSalePrice() + ""));
                goodsBean.getTempPrductsBean().setChangedPrice(FloatUtils.toFloat(StringUtil.retainZreo(currBatch.getFSalePrice() + "")));

                calculateGoodsPrice(goodsBean.getPrice() + "");


            }
        });
        rcv_dialog_batch.setAdapter(adapter);

    }

    /**
     * Builds up to three unit tags. The main unit comes first with factor 1 and is preselected.
     * Each auxiliary unit whose conversion is above 1 follows, with that conversion as its factor.
     * Example: unit bottle, small unit box, conversion 12 give tags [bottle x1, box x12].
     */
    private void initUnit() {
        GridLayoutManager manager = new GridLayoutManager(mContext, item);
        rcvDialogSkuUnit.setLayoutManager(manager);
        final List<ProductModel.AttributesEntity.AttributeMembersEntity> unitList = new ArrayList<>();

        if (StringUtil.isNotNull(goodsBean.getUnit())) {//默认主单位
            SkuUnitBean entity = new SkuUnitBean();
            entity.setName(goodsBean.getUnit());
            entity.setUnitRuleCount(1);
            unitList.add(entity);
            entity.setStatus(1);
            currUnit = entity;

        }

        if (StringUtil.isNotNull(goodsBean.getFSmallUnit()) && goodsBean.getFConvNumInt() > 1) {//辅单位一
            SkuUnitBean entity = new SkuUnitBean();
            entity.setName(goodsBean.getFSmallUnit());
            // The check above uses the int form of the conversion; the factor stored here is the
            // float parse of the string.
            entity.setUnitRuleCount(Float.parseFloat(goodsBean.getFConvNum()));
            unitList.add(entity);


        }


        if (StringUtil.isNotNull(goodsBean.getFSmallUnit2()) && goodsBean.getFConvNum2Int() > 1) {//辅单位二
            SkuUnitBean entity = new SkuUnitBean();
            entity.setName(goodsBean.getFSmallUnit2());
            entity.setUnitRuleCount(Float.parseFloat(goodsBean.getFConvNum2()));
            unitList.add(entity);

        }


        SkuAdapter adapter = new SkuAdapter(unitList);
        adapter.setOnClickListener(new SkuAdapter.OnClickListener() {
            @Override
            public void onItemClickListener(int position) {
                for (ProductModel.AttributesEntity.AttributeMembersEntity map : unitList) {
                    map.setStatus(0);
                }
                SkuUnitBean itemBean = (SkuUnitBean) unitList.get(position);
                itemBean.setStatus(1);
                adapter.notifyDataSetChanged();
                currUnit = itemBean;
                // Position 0 is the main unit only when the goods has one; otherwise the first
                // auxiliary unit is at 0.
                if (position != 0) {
                    customviewCount.setBigUnit(true);
                } else {

                    customviewCount.setBigUnit(false);
                    // Going back to position 0 clears the count if it is not a multiple of the
                    // purchase rate. Example: rate 6 and count 8 leave a remainder of 2, so the
                    // count is cleared and a toast appears.
                    if (customviewCount.getCount() % goodsBean.getTempPrductsBean().getPurchaserate() != 0) {
                        customviewCount.setCount(0);
                        ToastUtils.showLong("已加数量与起订倍数不匹配，数量清空！");
                    }
                }
                // Reprices from the stored base price with the new unit's factor.
                calculateGoodsPrice(goodsBean.getPrice());

            }
        });
        rcvDialogSkuUnit.setAdapter(adapter);

    }

    /**
     * Turns a base-unit price string into the price for the current unit and fills the price
     * label, price box, unit label and pre-tax figure. A factor of 1 goes through retainTwoZero
     * and any other factor through retainRound. Example: price "2.5" with a box factor of 12 gives
     * 30 per box.
     */
    private void calculateGoodsPrice(String price) {
        String changedPrice = "-1";
        // Free when the gift type is chosen or the cost type id is neither "1" nor "-1"; a null id
        // also counts, since both equals checks fail. Example: id "1" is priced, id "3" shows 0.
        if (type_free.equals(currType) || (!"1".equals(goodsBean.getCostTypeId()) && !"-1".equals(goodsBean.getCostTypeId()))) {
            price = "0";
        } else {
            if (currUnit != null) {
                if (currUnit.getUnitRuleCount() == 1) {
                    // For type 6, a non-negative changed price from the goods is scaled the same
                    // way and goes into the price box. "-1" means there is none.
                    if (this.activityType == ProductDialogType_Sell_6 && goodsBean.getChangedPrice() >= 0) {
                        changedPrice = StringUtil.retainTwoZero((goodsBean.getChangedPrice() * currUnit.getUnitRuleCount()) + "");

                    }
                    price = StringUtil.retainTwoZero((Float.parseFloat(price) * currUnit.getUnitRuleCount()) + "");

                } else {
                    if (this.activityType == ProductDialogType_Sell_6 && goodsBean.getChangedPrice() >= 0) {
                        changedPrice = StringUtil.retainRound((goodsBean.getChangedPrice() * currUnit.getUnitRuleCount()) + "");
                    }
                    price = StringUtil.retainRound((Float.parseFloat(price) * currUnit.getUnitRuleCount()) + "");
                }
            }
        }
        // For types 1, 2 and 4 the price row is hidden and the price texts are not updated.
        if (this.activityType == 1 || this.activityType == 2 || activityType == 4) {
            ll_dialog_price.setVisibility(View.GONE);

        } else {
            //           是否显示价格 看权限
            if (AuthorityKeyUtils.isOrder_NormalPriceShow()) {
                ll_dialog_price.setVisibility(View.VISIBLE);

            } else {
                ll_dialog_price.setVisibility(View.GONE);
            }

            if (currUnit != null) {
                tvDialogPrice.setText(StringUtil.getFmtRetainTowMicrometer(price) + "/" + StringUtil.getSafeTxt(currUnit.getName(), ""));
                // With changedPrice still "-1" the check fails, so the box shows the computed
                // price instead.
                if (this.activityType == ProductDialogType_Sell_6 && Float.parseFloat(StringUtil.getSafeTxt(changedPrice, "0")) >= 0) {
                    et_product_price.setText(StringUtil.retainTwoZero(changedPrice));

                } else {
                    et_product_price.setText(StringUtil.retainTwoZero(price));

                }
                tv_product_price_unit.setText("元/" + StringUtil.getSafeTxt(currUnit.getName(), ""));
            } else {
                tvDialogPrice.setText(StringUtil.getFmtRetainTowMicrometer(price));
                if (this.activityType == ProductDialogType_Sell_6 && Float.parseFloat(StringUtil.getSafeTxt(changedPrice, "0")) >= 0) {
                    et_product_price.setText(StringUtil.retainTwoZero(changedPrice));

                } else {
                    et_product_price.setText(StringUtil.retainTwoZero(price));

                }
                tv_product_price_unit.setText("");

            }

        }

        // Shows price x (1 - tax / 100), formatted by retainTwoZeroHalf. Example: price 113 and
        // tax 13 give 113 x 0.87 = 98.31. A tax of 0 hides the row and returns; the price views
        // were already updated above.
        try {
            if (goodsBean.getFSellTax() == 0) {
                ll_dialog_tax.setVisibility(View.GONE);
                return;
            }
            float v_price = FloatUtils.toFloat(price);
            double d = 1;
            double v_tax = goodsBean.getFSellTax();
            v_tax = v_tax / 100;
            d -= v_tax;
            d = d * v_price;
            tv_dialog_tax.setText(StringUtil.retainTwoZeroHalf(d + ""));

        } catch (Exception e) {
            // Any exception while formatting is only printed, and the pre-tax text keeps its
            // previous value.
            e.printStackTrace();
        }
    }

    /**
     * Builds the entry-type tags. For type 3 these are sale ("1"), return ("-1") and each stored
     * cost project with its id as type; a pick writes that id to the goods and temp bean, which
     * drives pricing. Other types get sale, gift and the cost project names with no type id, so a
     * pick changes only currType.
     */
    private void initType() {
        AutoLineFeedLayoutManager manager = new AutoLineFeedLayoutManager(mContext, true);
        rcvDialogSkuType.setLayoutManager(manager);

        final List<ProductModel.AttributesEntity.AttributeMembersEntity> typeList = new ArrayList<>();
        if (this.activityType == 3) {
            ProductModel.AttributesEntity.AttributeMembersEntity entity = new ProductModel.AttributesEntity.AttributeMembersEntity();
            entity.setName("销售");
            entity.setStatus(1);
            entity.setType("1");
            typeList.add(entity);
            currType = entity.getName();


            ProductModel.AttributesEntity.AttributeMembersEntity entity_tuihuo = new ProductModel.AttributesEntity.AttributeMembersEntity();
            entity_tuihuo.setName("退货");
            entity_tuihuo.setType("-1");
            typeList.add(entity_tuihuo);


            // Cost projects are read from the local database as a list at this point.
            List<CostProjectBean> costProjectBeans = RoomDataUtil.getInstance(mContext).getCostProjectDao().selectDatas();
            for (CostProjectBean costProjectBean : costProjectBeans) {
                ProductModel.AttributesEntity.AttributeMembersEntity entity1 = new ProductModel.AttributesEntity.AttributeMembersEntity();
                entity1.setName(costProjectBean.getFName());
                entity1.setType(costProjectBean.getFId());
                typeList.add(entity1);
            }
            SkuAdapter adapter = new SkuAdapter(typeList);
            adapter.setOnClickListener(new SkuAdapter.OnClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    for (ProductModel.AttributesEntity.AttributeMembersEntity map : typeList) {
                        map.setStatus(0);
                    }
                    selectTypeBean = typeList.get(position);
                    selectTypeBean.setStatus(1);
                    adapter.notifyDataSetChanged();
                    currType = selectTypeBean.getName();

                    goodsBean.setCostTypeId(selectTypeBean.getType());
                    goodsBean.getTempPrductsBean().setCostTypeId(selectTypeBean.getType());

                    calculateGoodsPrice(goodsBean.getPrice());
                    // Each pick brings back the counter's max limit. Only a return, with price
                    // permission, lifts it.
                    customviewCount.setContrlMax(true);

                    if (activityType == 3) {
                        // Sale shows the price box only when both the permission and the
                        // sale-price flag allow it. A return needs only the permission, and cost
                        // projects hide the box.
                        if ("1".equals(selectTypeBean.getType())) {
                            if (AuthorityKeyUtils.isOrder_NormalPriceShow() && PreferencesConfig.isupsaleprice.get().equals("1")) {
                                ll_customview_price.setVisibility(View.VISIBLE);
                            } else {
                                ll_customview_price.setVisibility(View.GONE);
                            }
                        } else if ("-1".equals(selectTypeBean.getType())) {
                            if (AuthorityKeyUtils.isOrder_NormalPriceShow()) {
                                ll_customview_price.setVisibility(View.VISIBLE);
                                customviewCount.setContrlMax(false);
                            } else {
                                ll_customview_price.setVisibility(View.GONE);
                            }
                        } else {
                            ll_customview_price.setVisibility(View.GONE);
                        }
                    } else {
                        ll_customview_price.setVisibility(View.GONE);
                    }

                }
            });
            rcvDialogSkuType.setAdapter(adapter);


        } else {
            ProductModel.AttributesEntity.AttributeMembersEntity entity = new ProductModel.AttributesEntity.AttributeMembersEntity();
            entity.setName("销售");
            entity.setStatus(1);
            typeList.add(entity);
            currType = entity.getName();


            ProductModel.AttributesEntity.AttributeMembersEntity entity1 = new ProductModel.AttributesEntity.AttributeMembersEntity();
            entity1.setName("搭赠");
            typeList.add(entity1);


            List<CostProjectBean> costProjectBeans = RoomDataUtil.getInstance(mContext).getCostProjectDao().selectDatas();
            for (CostProjectBean costProjectBean : costProjectBeans) {
                ProductModel.AttributesEntity.AttributeMembersEntity entity2 = new ProductModel.AttributesEntity.AttributeMembersEntity();
                entity2.setName(costProjectBean.getFName());
                typeList.add(entity2);
            }

            SkuAdapter adapter = new SkuAdapter(typeList);
            adapter.setOnClickListener(new SkuAdapter.OnClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    for (ProductModel.AttributesEntity.AttributeMembersEntity map : typeList) {
                        map.setStatus(0);
                    }
                    ProductModel.AttributesEntity.AttributeMembersEntity itemBean = typeList.get(position);
                    itemBean.setStatus(1);
                    adapter.notifyDataSetChanged();
                    // A cost project name is not the gift label, so such a pick is priced normally
                    // unless the cost type id says otherwise.
                    currType = itemBean.getName();
                    calculateGoodsPrice(goodsBean.getPrice());

                }
            });
            rcvDialogSkuType.setAdapter(adapter);

        }


    }

    /**
     * sku规格初始化
     */
    private void initClassify() {
        // Picks the longest SKU id, removes the product-id prefix, and keeps the spec groups whose
        // value ids appear in what is left, in that id's order. This reorders goods.skuItem. It
        // then stores each SKU's cost price and stock by id and builds one attribute row per group
        // with the same indexes.
        mUiData = new UiData();
        testData = new ProductModel();
        //动态填充 testData
        String skuIdMaxLength = "";
        for (GoodsDetailBean.SkusBean sku : goodsBean.getSkus()) {
            if (sku.getFSkuId().length() > skuIdMaxLength.length()) {
                skuIdMaxLength = sku.getFSkuId();
            }
        }
        // Example: pid 7 and longest id "7_12_30" give "12_30", which selects the group owning
        // value 12 and then the group owning value 30.
        String tempSku = skuIdMaxLength.replace(goodsBean.getPid() + "_", "");
        Map<String, GoodsDetailBean.SkuItemBean> mapSkuItem = new HashMap<>();
        for (GoodsDetailBean.SkuItemBean itemBean : goodsBean.getSkuItem()) {
            for (GoodsDetailBean.SkuItemBean.AttributeValueBean mValueBean : itemBean.getAttributeValue()) {
                // The key is the value id; if two groups share a value id, the later group wins.
                mapSkuItem.put(mValueBean.getFValueId(), itemBean);
            }
        }
        List skuItemBeanList = new ArrayList<>();
        for (String tempSkuId : tempSku.split("_")) {
            for (String skuItemKle : mapSkuItem.keySet()) {
                if (tempSkuId.equals(skuItemKle)) {
                    skuItemBeanList.add(mapSkuItem.get(skuItemKle));
                }
            }
        }
        // The group list is replaced here. initSku later indexes skuItem by the same positions as
        // testData's attributes, so the two must stay in step.
        goodsBean.setSkuItem(skuItemBeanList);


        for (GoodsDetailBean.SkusBean skusBean : goodsBean.getSkus()) {  //组装sku的集合
            // Cost price and stock are parsed as numbers here, so a non-numeric value throws and
            // the dialog build stops.
            testData.getProductStocks().put(skusBean.getFSkuId(), new BaseSkuModel(Double.parseDouble(skusBean.getFCostPrice()), Long.parseLong(skusBean.getFStock())));
        }

        for (int i = 0; i < goodsBean.getSkuItem().size(); i++) {
            GoodsDetailBean.SkuItemBean itemBean = goodsBean.getSkuItem().get(i);

            ProductModel.AttributesEntity attributesEntity = new ProductModel.AttributesEntity();
            attributesEntity.setName(itemBean.getFAttributeName());
            List<ProductModel.AttributesEntity.AttributeMembersEntity> attributeMembers = attributesEntity.getAttributeMembers();
            for (int j = 0; j < itemBean.getAttributeValue().size(); j++) {
                GoodsDetailBean.SkuItemBean.AttributeValueBean itemValueBean = itemBean.getAttributeValue().get(j);
                // Each member stores its row index, its value id as an int, its text and the
                // source value bean. refreshUI later reads that bean for the attribute image.
                attributeMembers.add(j, new ProductModel.AttributesEntity.AttributeMembersEntity(i, Integer.parseInt(itemValueBean.getFValueId()), itemValueBean.getValue(), itemValueBean));
            }

            testData.getAttributes().add(i, attributesEntity);
        }

        List<ProductModel.AttributesEntity> mAttributes = testData.getAttributes();//list长度表示有几注规格

    }

    /**
     * Inflates one titled tag row per attribute and adds its adapter to mUiData in the same order.
     * It builds the combination map from the stock table, attaches an ItemClickListener to every
     * adapter, then marks unusable tags with status 2: for types 1 and 4 only values missing from
     * the map, for other types also values whose stock there is 0 or less.
     */
    private void initSku() {
        for (int i = 0; i < testData.getAttributes().size(); i++) {
            // Reads skuItem at the same index as the attribute row; initClassify built one from
            // the other, so the indexes match.
            GoodsDetailBean.SkuItemBean item = goodsBean.getSkuItem().get(i);
            View view = getLayoutInflater().inflate(R.layout.item_dialog_select_special, null);
            ((TextView) view.findViewById(R.id.tv_title)).setText(item.getFAttributeName());
            RecyclerView recyclerView = view.findViewById(R.id.recycler_bottom);
            final SkuAdapter adapter = new SkuAdapter(testData.getAttributes().get(i).getAttributeMembers());
            mUiData.getAdapters().add(adapter);
            AutoLineFeedLayoutManager mLayoutManager = new AutoLineFeedLayoutManager(mContext, true);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);
            ll_list.addView(view);
        }


        // The map is looked up below by a single value id as a string and gives that value's
        // stock.
        mUiData.setResult(SkuUtils.skuCollection(testData.getProductStocks()));

        // 将获取到的结果数据打印出来
        for (String key : mUiData.getResult().keySet()) {
            Log.d("SKU Result", "key = " + key + " value = " + mUiData.getResult().get(key));
        }

        for (SkuAdapter adapter : mUiData.getAdapters()) {
            ItemClickListener mItemClickListener = new ItemClickListener(mUiData, adapter, activityType);
            mItemClickListener.setOnSkuItemListener(new OnSkuItemListener() {
                @Override
                public void OnSkuItemClick(UiData mUiData) {
                    refreshUI(mUiData);  //刷新选中的规格
                }
            });
            adapter.setOnClickListener(mItemClickListener);
        }
        List<SkuAdapter> mAdapters = mUiData.getAdapters();
        for (int i = 0; i < mAdapters.size(); i++) {// 判断sku的标签是否可点
            SkuAdapter adapter = mAdapters.get(i);

            for (ProductModel.AttributesEntity.AttributeMembersEntity entity : adapter.getAttributeMembersEntities()) {
                if (activityType == 1 || activityType == 4) {

                    if (mUiData.getResult().get(entity.getAttributeMemberId() + "") != null) {
                        entity.setStatus(0);
                    } else {
                        entity.setStatus(2);
                    }
                } else {
                    // The empty branch leaves a usable tag's status as it was.
                    if (mUiData.getResult().get(entity.getAttributeMemberId() + "") != null && mUiData.getResult().get(entity.getAttributeMemberId() + "").getStock() > 0) { //可点
                    } else { // 点不了
                        entity.setStatus(2);
                    }
                }
            }

        }

    }

    /**
     * Set by refreshUI. Holds the chosen value names joined by a separator, and the SKU id with
     * its product-id prefix that confirm sends.
     */
    String selectSKUText = "";
    String selectSKUId = "";

    /**
     * Rebuilds the selection text and SKU id from the selected entries and shows an attribute
     * image when it is flagged. It prices the SKU that matches a full selection, and sets _stock
     * to the total stock of all SKUs that contain the current selection.
     */
    private void refreshUI(UiData mUiData) {
        selectSKUText = "";
        // Starts as pid plus "_". Each selected value adds its id and "_", and the last "_" is cut
        // at the end. Example: pid 7 with 12 and 30 selected gives "7_12_30"; with nothing
        // selected it ends as "7".
        selectSKUId = goodsBean.getPid() + "_";
        List<ProductModel.AttributesEntity.AttributeMembersEntity> temList = mUiData.getSelectedEntities();//已被选择的规格集合
        List<String> selectSkuIdList = new ArrayList<>();
        Map<String, Integer> skuCountMap = new HashMap<>();
        for (ProductModel.AttributesEntity.AttributeMembersEntity selectSku : temList) {
            selectSkuIdList.add(selectSku.getAttributeMemberId() + "");
            selectSKUText += (selectSku.getName() + "、");
            selectSKUId += (selectSku.getAttributeMemberId() + "_");  //规格id是sku_id的一部分
            // The image flag is compared with the exact text "True".
            if ("True".equals(selectSku.getTempBean().getFUseAttributeImage()) && StringUtil.isNotNull(selectSku.getTempBean().getImageUrl())) {
                PhotoHelper.getInstance().loadUrlOrPath(mContext, selectSku.getTempBean().getImageUrl(), ivDialogProductImg, R.drawable.ic_no_pic);
            }
        }
        // Drops the separator after the last name; an empty text is left as is.
        if (selectSKUText.length() >= 1) {
            selectSKUText = selectSKUText.substring(0, selectSKUText.length() - 1);
        }
        _stock = 0;

        for (GoodsDetailBean.SkusBean bean : goodsBean.getSkus()) {
            String sku[] = bean.getFSkuId().split("_");
            // Prices only when every group has a choice. Each SKU whose id parts contain all
            // selected ids sets the price, so the last match wins. A negative sale price becomes
            // 0.
            if (selectSkuIdList.size() >= goodsBean.getSkuItem().size() && Arrays.asList(sku).containsAll(selectSkuIdList)) {
                double price = Double.parseDouble(bean.getFSalePrice());
                if (price < 0) price = 0;
                calculateGoodsPrice(price + "");
                goodsBean.setPrice(price + "");
            }

            for (String spec : sku) {
                if (skuCountMap.containsKey(spec)) {
                    skuCountMap.put(spec, skuCountMap.get(spec) + Integer.parseInt(bean.getFStock()));
                } else {
                    Log.d("test", Integer.parseInt(bean.getFStock()) + "--------------");
                    skuCountMap.put(spec, Integer.valueOf(bean.getFStock()));
                }
            }

            // Adds up the stock of SKUs that contain the partial selection. Example: with 12
            // selected, SKUs 7_12_30 (5) and 7_12_31 (3) give 8. With nothing selected every SKU
            // matches.
            if (Arrays.asList(sku).containsAll(selectSkuIdList)) {
                _stock = _stock + Integer.parseInt(bean.getFStock());
            }
        }


        // Type 0 shows the stock with no unit and shows the market price when nothing is selected.
        if (activityType == 0) {
            if (selectSkuIdList.size() > 0) {
                tvDialogStoreCount.setText(_stock + "");

            } else {
                tvDialogStoreCount.setText(goodsBean.getMarketprice() + "");
            }

        } else {

            if (selectSkuIdList.size() > 0) {
                tvDialogStoreCount.setText(_stock + goodsBean.getUnit());

            } else {

                // With nothing selected the label shows the default SKU's stock, and _stock is
                // reset to it instead of the total.
                tvDialogStoreCount.setText(goodsBean.getDefaultSku().getFStock() + goodsBean.getUnit());
                String _stockStr = StringUtil.getSafeTxt(goodsBean.getDefaultSku().getFStock(), "0");
                _stock = Integer.parseInt(_stockStr);
            }

        }

        // Types 2 and 3 lift the counter's limit to a large value once specs are chosen; the
        // type-2 stock check on confirm still uses _stock.
        if (activityType == 2 || activityType == 3) {
                customviewCount.setMaxGoodsMount(999999999, activityType);
        }



        // Cuts the trailing "_" left by the loop above.
        selectSKUId = selectSKUId.substring(0, selectSKUId.length() - 1);

    }

    /**
     * Used by loadSkuRcv to give the new dialog this dialog's spec listener.
     */
    private void setOnSkuItemListener(OnSkuItemListener onSkuItemListener) {
        this.onSkuItemListener = onSkuItemListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * ButterKnife routes taps on these ids here. ll_bottom_simi has no case of its own and ends in
     * default.
     */
    @OnClick({R.id.iv_cancel, R.id.rb_dialog_add_to_shopcart, R.id.iv_dialog_product_img, R.id.et_product_price, R.id.ll_bottom_simi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.rb_dialog_add_to_shopcart:
                // Total in small units is the small count plus the big count times the conversion.
                // Example: 3 + 2 x 12 = 27.
                int count = customviewCount.getCount() + (customview_big_count.getCount() * goodsBean.getFConvNumInt());


                // selectSKUId is still empty when refreshUI never ran; confirm then falls back to
                // the product id.
                requestAddToCart(count, selectSKUId, false);


                break;

            // Opens the full picture, titled with the temp bean's product name when there is one.
            case R.id.iv_dialog_product_img:
                if (goodsBean != null) {
                    SinglePhotoShowActivity.start(mContext, goodsBean.getPic(), (goodsBean.getTempPrductsBean() != null ? goodsBean.getTempPrductsBean().getFProductName() : ""), false);
                } else {
                    SinglePhotoShowActivity.start(mContext, "", null, false);
                }
                break;

            // Selects the whole price so typing replaces it. The scroll is run once now and again
            // from the RxTimeSinglerUtil callback.
            case R.id.et_product_price:
                et_product_price.setSelectAllOnFocus(true);
                et_product_price.selectAll();
                scro_view.scrollTo(0, 10000);

                RxTimeSinglerUtil.intervalFirstDo(100, new RxTimeSinglerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        scro_view.scrollTo(0, 10000);
                    }
                });
                break;
            default:
                break;

        }
    }


    /**
     * Time of the last confirm that counted. Taps within 2000 ms of it pass isCount as false.
     */
    private long firstTime;

    /**
     * Rejects a zero quantity. For type 2 outside suggest mode it rejects a quantity above _stock,
     * then passes on with a 2-second throttle flag.
     */
    public void requestAddToCart(int quantity, String selectSKUId, boolean isFromShopCar) {

        if (quantity == 0) {
            ToastUtils.showShort("商品数量不能小于1");
            return;
        }


        if (activityType == 2) {
            if (!isSuggestMode) {
                // Stock is compared in main units: count × unit size plus the big counter's part
                // of quantity, truncated, e.g. 2 boxes of 12 need 24.
                int unitCount = customviewCount.getCount();
                if (_stock < (int) (unitCount * (currUnit != null ? currUnit.getUnitRuleCount() : 1) + quantity - unitCount)) {
                    ToastUtils.showShort("库存不足！");
                    return;
                }
            }
        }

        boolean isCount;
        long secondTime = System.currentTimeMillis();
        // The first tap, and any tap more than 2000 ms after the last counted one, sets isCount
        // and restarts the window.
        if (secondTime - firstTime > 2000) {
            isCount = true;
            firstTime = secondTime;
        } else {
            isCount = false;
        }
        requestAddToCart(quantity, selectSKUId, isFromShopCar, isCount);

    }

    /**
     * With no OnSkuDialogListener nothing is filled and the dialog just closes.
     */
    public void requestAddToCart(int quantity, String selectSKUId, boolean isFromShopCar, boolean isCount) {
        if (onSkuDialogListener != null) {

            ProductsBean tempPrductsBean = goodsBean.getTempPrductsBean();
            String pricess = et_product_price.getText().toString();

            // The price box shows a price for the chosen unit; dividing by the unit factor stores
            // it as a base-unit price. Example: 30 for a box of 12 gives 2.5.
            if (StringUtil.isNotNull(pricess) && currUnit != null) {
                float changePrice = Float.parseFloat(pricess) / currUnit.getUnitRuleCount();
                goodsBean.getTempPrductsBean().setChangedPrice(changePrice);
            }

            tempPrductsBean.setConut(quantity);
            // Uses the built SKU id, or the product id when none was built.
            tempPrductsBean.setFProductId(StringUtil.isNull(selectSKUId) ? goodsBean.getPid() : selectSKUId);
            tempPrductsBean.setSkuName(selectSKUText);
            // The same free rule as in pricing. A free item gets zero prices plus a fixed supplier
            // id and gift name.
            if (type_free.equals(currType) || (!"1".equals(goodsBean.getCostTypeId()) && !"-1".equals(goodsBean.getCostTypeId()))) {
                tempPrductsBean.setFSalePrice("0");
                tempPrductsBean.setFMarketPrice("0");
                tempPrductsBean.setFSupplierId("-1314");
                tempPrductsBean.setFSupplierName("赠品");
            } else {
                // Stores the goods' base-unit price string, not the unit-scaled price shown on
                // screen.
                tempPrductsBean.setFSalePrice(goodsBean.getPrice());
            }
            if (currBatch != null) {
                tempPrductsBean.setBatch(currBatch.getName());

            }

            onSkuDialogListener.onConfirm(tempPrductsBean);


        }
        // Closes the dialog whether or not a listener got the item.
        this.dismiss();
    }


    public OnSkuDialogListener getOnSkuDialogListener() {
        return onSkuDialogListener;
    }

    /**
     * Must be set before confirm for the filled item to reach anyone. loadSkuRcv also passes it on
     * to the next dialog.
     */
    public void setOnSkuDialogListener(OnSkuDialogListener onSkuDialogListener) {
        this.onSkuDialogListener = onSkuDialogListener;
    }
}
