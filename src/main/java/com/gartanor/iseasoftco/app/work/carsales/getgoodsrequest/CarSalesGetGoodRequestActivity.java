/*
 * Screen for building a goods pick-up request for a sales vehicle. On load, one GET fetches the
 * vehicle info and its warehouse list, fills in the vehicle number and fills in a default
 * warehouse. The user can then pick another warehouse and add goods on a separate screen. Added
 * goods come back through onActivityResult and are merged by product id into mShopCartList, which
 * both the adapter and the goods-type count label reflect. Commit posts the vehicle id, the
 * warehouse id and each product's id and count as one JSON body; on success it opens the request
 * records and closes.
 */
package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wms.select.WmsSelectStoreActivity;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.adapter.RequestGoodsListAdapter;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model.CarAllotCommitBean;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model.CarPinBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;
import com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarSalesGetGoodRequestActivity extends BaseTitleActivity {
    @BindView(R.id.tv_getgoodsrequest_carid)
    TextView tvGetgoodsrequestCarid;
    @BindView(R.id.tv_getgoodsrequest_warehousename)
    TextView tvGetgoodsrequestWarehousename;
    @BindView(R.id.ll_getdefault_warehouse)
    LinearLayout llGetdefaultWarehouse;
    @BindView(R.id.ll_getgoodsrequest_add)
    LinearLayout llGetgoodsrequestAdd;
    @BindView(R.id.rcv_getgoodsrequest_goodslist)
    RecyclerView rcvGetgoodsrequestGoodslist;
    @BindView(R.id.tv_getgoods_typemount)
    TextView tvGetgoodsTypemount;
    @BindView(R.id.bt_commit_goodsrequest)
    Button btCommitGoodsrequest;

    /*商品列表适配器*/
    RequestGoodsListAdapter requestGoodsListAdapter;
    /*购物车列表*/
    private List<ProductsBean> mShopCartList = new ArrayList<>();
    /**
     * fId holds the chosen warehouse id and InStockID the vehicle's FID, both as text and both
     * null until the fetch or a selection sets them. They are passed to the add-goods screen as
     * OutStockID and InStockID and are sent as StockID and CarID on commit.
     */
    private String fId, InStockID;
    /**
     * Holds only warehouses whose FIsDelieve is 1; refreshWareReback looks up display names here.
     */
    List<CarPinBean.StockListBean> warehouseBeans = new ArrayList<>();  //仓库列表
    /**
     * A random tag for each instance, handed to the store picker; getSelectContent ignores events
     * whose tag differs, so selections made for other screens are not applied here.
     */
    private final String mUUID = UUID.randomUUID().toString();   //仓库选择

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carsales_getgoodsrequst;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_carsales_getgoods_request;
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            // Registration must happen before the sticky warehouse-selection event can reach
            // getSelectContent; any exception is only printed, so the screen still opens.
            EventBus.getDefault().register(this);
        }catch (Exception e){e.printStackTrace();}
        setTarbarRightTv();
    }

    @Override
    protected void initData() {
        super.initData();
        initRcvGoodList();
        // The adapter is set up before the fetch, so the empty list and a count of 0 show while
        // the data loads.
        requestWareHouseData();//请求仓库和获取车数据
    }

    /*请求仓库和获取车数据*/
    private void requestWareHouseData() {
        mLoadingView.show("同步仓库数据,请稍后");
        new HttpUtils<NetResponse<CarPinBean>>(mActivity).get("api/CarPin/APPCarPin", new CallBack<NetResponse<CarPinBean>>() {
            @Override
            public void onSuccess(NetResponse<CarPinBean> carPinBeanNetResponse) {
                mLoadingView.dismiss();
                // A null FObject leaves the vehicle number and warehouse blank; only the loader is
                // dismissed.
                if (carPinBeanNetResponse.FObject == null) return;
                // Warehouses are handled before the vehicle; the default warehouse is applied only
                // while the warehouse label is still empty.
                getDefaultWareHouseName(carPinBeanNetResponse.FObject.getStockList());
                writeDataUi(carPinBeanNetResponse.FObject.getCarInfo());
            }

            @Override
            public void onFailure(String errorResponse) {
                mLoadingView.dismiss();
                ToastUtils.showLong(errorResponse);
                // An error text with this prefix closes the screen after the toast; other errors
                // leave it open.
                if (errorResponse.startsWith("无相关人"))finish();
            }
        });
    }

    /*初始化数据是要显示的UI上的*/
    private void writeDataUi(CarPinBean.CarInfo carInfo) {
        if (carInfo==null)return;
        tvGetgoodsrequestCarid.setText(StringUtil.getSafeTxt(carInfo.getFNumber(),""));
        // The numeric FID is concatenated into text, so 12 becomes "12".
        InStockID = carInfo.getFID()+"";
    }

    private void initRcvGoodList() {
        // The adapter is given mShopCartList itself, so removals made in onClear act on the same
        // list that commit later reads.
        requestGoodsListAdapter = new RequestGoodsListAdapter(mActivity, true);
        requestGoodsListAdapter.setIsNeedMaxMount(false);
        requestGoodsListAdapter.setDatas(mShopCartList);
        rcvGetgoodsrequestGoodslist.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvGetgoodsrequestGoodslist.setAdapter(requestGoodsListAdapter);
        initGoodsType(requestGoodsListAdapter);
        requestGoodsListAdapter.setOnClearListener(new RequestGoodsListAdapter.OnClearListener() {
            @Override
            public void onClear(int position) {
                // The entry is removed at the adapter position, the list is re-set, and the count
                // label is recomputed.
                mShopCartList.remove(position);
                requestGoodsListAdapter.setDatas(mShopCartList);
                initGoodsType(requestGoodsListAdapter);
            }
        });
    }

    private void initGoodsType(RequestGoodsListAdapter orderGoodsLIstAdapter) {
        // The count comes from the adapter, so this must run after setDatas; with 3 items the
        // label reads 共(3)种商品 with the 3 in red.
        String text = " 共(<font color=\"#EB615A\">" + orderGoodsLIstAdapter.getItemCount() +  "</font>)种商品";
        tvGetgoodsTypemount.setText(Html.fromHtml(text));
    }

    //添加顶部的文字按钮
    private void setTarbarRightTv() {
        setRightTitleText("记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看提货申请记录
                Intent intent = new Intent(mActivity,GoodsGetRequestRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.ll_getdefault_warehouse, R.id.ll_getgoodsrequest_add, R.id.bt_commit_goodsrequest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_getdefault_warehouse:
                //选择仓库
                WmsSelectStoreActivity.start(mActivity,mUUID,false);
                break;
            case R.id.ll_getgoodsrequest_add:
                //区分是那种类型添加
                Intent intent = new Intent(mActivity, CarSalesAddGoodsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("InStockID", InStockID);
                intent.putExtra("OutStockID", fId);
                // Request code 22 is matched with result code 23 in onActivityResult.
                startActivityForResult(intent, 22);
                break;
            case R.id.bt_commit_goodsrequest:
                //提交
                commitGoodsRequest();
                break;
        }
    }

    /*提交提货申请*/
    private void commitGoodsRequest() {
        // Checks run in order, warehouse first and then at least one goods line; a failed check
        // only shows a toast and posts nothing.
        if (StringUtil.isNull(fId)){ToastUtils.showShort("仓库必选！");return;}
        if (StringUtil.isNull(mShopCartList) || mShopCartList.size() < 1){ToastUtils.showShort("请添加商品！");return;}
        CarAllotCommitBean carAllotCommitBean = new CarAllotCommitBean();
        carAllotCommitBean.setCarID(Integer.parseInt(StringUtil.getSafeTxt(InStockID,"0")));
        carAllotCommitBean.setStockID(Integer.parseInt(StringUtil.getSafeTxt(fId,"0")));
        carAllotCommitBean.setType(0);

        List<CarAllotCommitBean.AppCarPinGoodsBean> appCarPinGoods = new ArrayList<>();
        if (StringUtil.isNotNull(mShopCartList)) {
            for (ProductsBean productsBean : mShopCartList) {
                CarAllotCommitBean.AppCarPinGoodsBean appCarPinGoodsBean = new CarAllotCommitBean.AppCarPinGoodsBean();
                appCarPinGoodsBean.setGoodsID(Integer.parseInt(StringUtil.getSafeTxt(productsBean.getFProductId(),"0")));
                // The quantity is the merged total when the same product was added more than once,
                // because refreshRcvGoodList sums counts into one entry.
                appCarPinGoodsBean.setQty(productsBean.getConut());
                appCarPinGoods.add(appCarPinGoodsBean);
            }
        }
        carAllotCommitBean.setAppCarPinGoods(appCarPinGoods);
        mLoadingView.show("提交提货申请中,请稍后");
        HttpUtils<NetResponse<String>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.setJsonObject(carAllotCommitBean);
        // On success the response body is not read: the records screen opens and this one
        // finishes, so the cart does not survive. On failure the base callback runs first, then
        // the loader is dismissed.
        httpUtils.postJson("api/StockBillAllot/CreateCarAllot", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> stringNetResponse) {
                mLoadingView.dismiss();
                //记录
                Intent intent = new Intent(mActivity,GoodsGetRequestRecordActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String errorResponse) {
                super.onFailure(errorResponse);
                mLoadingView.dismiss();
            }
        });
    }

    /*商品skuID*/
    private String getGoodsSkuId(ProductsBean productsBean) {
        List<GoodsDetailBean.SkusBean> skus = new ArrayList<>();
        if (StringUtil.isNotNull(productsBean.getSkus())) {
            Type skusType = new TypeToken<ArrayList<GoodsDetailBean.SkusBean>>() {
            }.getType();
            try {
                skus = GsonUtils.getGson().fromJson(productsBean.getSkus(), skusType);
                for (GoodsDetailBean.SkusBean sku : skus) {
                    if (sku.getFSkuId().contains(productsBean.getFProductId())) {
                        return sku.getFSkuId();
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return productsBean.getFProductId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && resultCode == 23) {
            //添加商品合并单品数量
            List<ProductsBean> productsBeans = (List<ProductsBean>) data.getSerializableExtra("data");
            refreshRcvGoodList(productsBeans);
        }
        if (requestCode == 20 && resultCode == 21) {
            // The warehouse id arrives under "FId"; refreshWareReback then shows the matching
            // name.
            fId = data.getStringExtra("FId");
            refreshWareReback();
        }
    }

    /*刷新选择的仓库*/
    private void refreshWareReback() {
        // Each FID is compared as text with fId, and the first match sets the name; with no match
        // the label keeps its previous text.
        if (StringUtil.isNotNull(warehouseBeans)&& warehouseBeans.size()>0){
            for (CarPinBean.StockListBean warehouseBean : warehouseBeans) {
                if ((warehouseBean.getFID()+"").equals(fId)){
                    tvGetgoodsrequestWarehousename.setText(StringUtil.getSafeTxt(warehouseBean.getFName(),""));
                    return;
                }
            }
        }
    }

    /*刷新商品列表,合并同类商品数量*/
    private void refreshRcvGoodList(List<ProductsBean> productsBeans) {
        // When the cart already has items, the result starts as a copy of the old list. Each
        // incoming product whose id equals an existing entry adds its count to that entry;
        // otherwise it is appended. Example: a cart with A×2 plus incoming A×3 and B×1 gives A×5
        // and B×1.
        if (mShopCartList.size() > 0) {
            List<ProductsBean> newProductsBeans = new ArrayList<>();
            for (ProductsBean oldProductsBean : mShopCartList) {
                newProductsBeans.add(oldProductsBean);
            }
            for (ProductsBean productsBean : productsBeans) {
                boolean hasSame = false;
                for (ProductsBean oldProductsBean : mShopCartList) {
                    if (oldProductsBean.getFProductId().equals(productsBean.getFProductId())) {
                        oldProductsBean.setConut(oldProductsBean.getConut() + (productsBeans.get(productsBeans.indexOf(productsBean)).getConut()));
                        hasSame = true;
                    }
                }
                if (!hasSame) {
                    newProductsBeans.add(productsBean);
                }
            }
            // The existing entries were changed in place, so the copied list already holds the new
            // totals.
            mShopCartList = newProductsBeans;
            requestGoodsListAdapter.setDatas(mShopCartList);
            requestGoodsListAdapter.notifyDataSetChanged();
            initGoodsType(requestGoodsListAdapter);
        } else {
            // With an empty cart the returned list is used as is, with no merging inside it.
            mShopCartList = productsBeans;
            requestGoodsListAdapter.setDatas(mShopCartList);
            requestGoodsListAdapter.notifyDataSetChanged();
            initGoodsType(requestGoodsListAdapter);
        }

    }

    /* 默认仓库 */
    public void getDefaultWareHouseName(List<CarPinBean.StockListBean> warehouseBeans) {
        // Rebuilds the filtered list on each call. The first deliverable warehouse sets the label
        // and fId only while the label is empty, so a name already shown is kept; later
        // deliverable warehouses are only added to the list.
        this.warehouseBeans = new ArrayList<>();
        if (StringUtil.isNotNull(warehouseBeans) && warehouseBeans.size() > 0) {
            for (CarPinBean.StockListBean warehouseBean : warehouseBeans) {
                if (warehouseBean.getFIsDelieve() == 1&& StringUtil.isNull(tvGetgoodsrequestWarehousename.getText().toString())) {
                    tvGetgoodsrequestWarehousename.setText(StringUtil.getSafeTxt(warehouseBean.getFName(),""));
                    fId = warehouseBean.getFID() + "";
                }
                if (warehouseBean.getFIsDelieve() == 1)this.warehouseBeans.add(warehouseBean);  //只保留允许发货的仓库
            }
        }
    }

    @Override
    public void onBackPressed() {
        //拦截是否需要退出
        if (StringUtil.isNotNull(mShopCartList)&&mShopCartList.size()>0){
            ConfirmDialogForPhone dialogForPhone = new ConfirmDialogForPhone(mActivity,"还有数据尚未提交,是否退出?", 2);
            dialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
            dialogForPhone.show();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Unregistered before super.onDestroy so that no selection event reaches a destroyed
            // screen; exceptions are printed.
            EventBus.getDefault().unregister(this);
        }catch (Exception e){e.printStackTrace();}
        super.onDestroy();
    }

    /**
     * Sticky, so a selection posted before registration is still delivered, on the main thread.
     * The event's data string becomes the shown name and its id string becomes fId, without a
     * lookup in warehouseBeans.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void getSelectContent(RemovePhotoListBean bean) {
        if (bean.getmUUID().equals(mUUID)){
            String wareHouserName = bean.getmDataString();
            this.fId = bean.getmDataStringId();
            tvGetgoodsrequestWarehousename.setText(StringUtil.getSafeTxt(wareHouserName,""));
        }
    }
}
