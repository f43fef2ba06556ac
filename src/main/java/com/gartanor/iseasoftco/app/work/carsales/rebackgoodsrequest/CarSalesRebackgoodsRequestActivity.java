/*
 * Screen for a request to return goods from the salesperson's car to a warehouse. On start it
 * fetches api/CarPin/APPCarPin, which supplies the car number, the car ID kept in InStockID, and
 * the return warehouses (FIsReturn == 1), the first of which becomes the default. The user can
 * change the warehouse through WmsSelectStoreActivity, whose choice comes back as a sticky
 * EventBus event tagged with mUUID. Products come from CarSalesVehicleInventoryActivity through
 * request code 24 and are merged into mShopCartList, which the adapter displays. Commit checks
 * that fId and the cart are set, posts a CarAllotCommitBean to api/StockBillAllot/CreateCarAllot,
 * then opens the record list and closes the screen.
 */
package com.gartanor.iseasoftco.app.work.carsales.rebackgoodsrequest;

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

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wms.select.WmsSelectStoreActivity;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.adapter.RequestGoodsListAdapter;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model.CarAllotCommitBean;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model.CarPinBean;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarSalesRebackgoodsRequestActivity extends BaseTitleActivity {

    @BindView(R.id.tv_rebackgoodsrequest_carid)
    TextView tvRebackgoodsrequestCarid;
    @BindView(R.id.tv_rebackgoodsrequest_warehousename)
    TextView tvRebackgoodsrequestWarehousename;
    @BindView(R.id.ll_getdefault_warehouse)
    LinearLayout llGetdefaultWarehouse;
    @BindView(R.id.ll_rebackgoodsrequest_add)
    LinearLayout llRebackgoodsrequestAdd;
    @BindView(R.id.rcv_rebackgoodsrequest_goodslist)
    RecyclerView rcvRebackgoodsrequestGoodslist;
    @BindView(R.id.tv_rebackgoodsrequest_typemount)
    TextView tvRebackgoodsrequestTypemount;
    @BindView(R.id.bt_commit_rebackgoodsrequest)
    Button btCommitRebackgoodsrequest;


    /**
     * Holds the car's FID from the APPCarPin response as a string. It is sent as the car ID on
     * commit and as the "OutStockID" extra to the product picker, and it stays null until that
     * response arrives.
     */
    private String InStockID;

    RequestGoodsListAdapter requestGoodsListAdapter;
    /**
     * ID of the chosen return warehouse. It is set by the default pick, the picker event, or a
     * 20/21 activity result; while it is empty, commit is refused.
     */
    private String fId;

    /**
     * The cart shown by the adapter. refreshRcvGoodList can replace this reference, so each
     * replacement is handed to the adapter again with setDatas.
     */
    private List<ProductsBean> mShopCartList = new ArrayList<>();

    /**
     * Only the warehouses with FIsReturn == 1; refreshWareReback searches it to turn a returned
     * fId into a name.
     */
    List<CarPinBean.StockListBean> warehouseBeans = new ArrayList<>();

    /**
     * Fixed for this screen's lifetime and passed to the warehouse picker, so getSelectContent can
     * tell its own answer from events meant for other screens.
     */
    private final String mUUID = UUID.randomUUID().toString();

    @Override
    protected void initView() {
        super.initView();
        // A failed register is only printed so the screen still opens; once registration succeeds,
        // EventBus delivers any pending sticky selection to getSelectContent.
        try {
            //注册事件总线
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTarbarRightTv();
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is attached before the network call so the recycler and count label exist
        // before any data comes back.
        initRcvGoodList();
        requestWareHouseData();
    }

    private void requestWareHouseData() {
        mLoadingView.show("同步仓库数据,请稍后");
        new HttpUtils<NetResponse<CarPinBean>>(mActivity).get("api/CarPin/APPCarPin", new CallBack<NetResponse<CarPinBean>>() {
            @Override
            public void onSuccess(NetResponse<CarPinBean> response) {
                mLoadingView.dismiss();
                // A response without FObject leaves the car ID, the warehouse list and the default
                // warehouse unset; commit will then refuse for lack of a warehouse.
                if (response.FObject == null){
                    return;
                }
                getDefaultWareHouseName(response.FObject.getStockList());
                writeDataUi(response.FObject.getCarInfo());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    private void writeDataUi(CarPinBean.CarInfo bean) {
        if (bean == null){
            return;
        }
        tvRebackgoodsrequestCarid.setText(StringUtil.getSafeTxt(bean.getFNumber(),""));
        // Concatenation stores the ID as text, so the commit path has to parse it back with
        // Integer.parseInt.
        InStockID = bean.getFID() +"";
    }

    private void initRcvGoodList() {
        requestGoodsListAdapter = new RequestGoodsListAdapter(mActivity, false);
        requestGoodsListAdapter.setIsNeedMaxMount(true);
        requestGoodsListAdapter.setDatas(mShopCartList);
        rcvRebackgoodsrequestGoodslist.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvRebackgoodsrequestGoodslist.setAdapter(requestGoodsListAdapter);
        initGoodsType(requestGoodsListAdapter);
        // The adapter reports a row position, which indexes mShopCartList directly because the
        // adapter shows that same list in the same order. After removal the list is rebound and
        // the count label is recomputed.
        requestGoodsListAdapter.setOnClearListener(new RequestGoodsListAdapter.OnClearListener() {
            @Override
            public void onClear(int position) {
                mShopCartList.remove(position);
                requestGoodsListAdapter.setDatas(mShopCartList);
                initGoodsType(requestGoodsListAdapter);
            }
        });
    }

    private void initGoodsType(RequestGoodsListAdapter requestGoodsListAdapter) {
        // The label is HTML with the count in red, taken from the adapter's item count; three rows
        // give "共(3)种商品" with the 3 coloured.
        String mFInNumberText = " 共(<font color=\"#EB615A\">" + requestGoodsListAdapter.getItemCount() + "</font>)种商品";
        tvRebackgoodsrequestTypemount.setText(Html.fromHtml(mFInNumberText));
    }

    private void setTarbarRightTv() {
        setRightTitleText("记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GoodsRebackRequestRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carsales_rebackgoods_request;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_carsales_rebackgoos_request;
    }

    /**
     * One handler for the three views wired to it by the view binding class; the view ID picks the
     * action.
     */
    @OnClick({R.id.ll_getdefault_warehouse, R.id.ll_rebackgoodsrequest_add, R.id.bt_commit_rebackgoodsrequest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_getdefault_warehouse:
                //调用仓库列表
                WmsSelectStoreActivity.start(mActivity, mUUID, true);
                break;
            case R.id.ll_rebackgoodsrequest_add:
                // Type 2 opens the picker for this return flow. The selected warehouse goes in as
                // "InStockID" and the car ID as "OutStockID". Request code 24 is matched in
                // onActivityResult only when the result code is 25.
                Intent intent1 = new Intent(mActivity, CarSalesVehicleInventoryActivity.class);
                intent1.putExtra("type", 2);
                intent1.putExtra("InStockID",fId);
                intent1.putExtra("OutStockID",InStockID);
                startActivityForResult(intent1, 24);
                break;
            case R.id.bt_commit_rebackgoodsrequest:
                commitRebackGoodsRequest();
                break;
        }
    }

    private void commitRebackGoodsRequest() {
        // The warehouse is checked before the goods, so an empty form shows only the warehouse
        // message.
        if (StringUtil.isNull(fId)) {
            ToastUtils.showShort("仓库必选！");
            return;
        }
        if (StringUtil.isNull(mShopCartList) || mShopCartList.size() < 1) {
            ToastUtils.showShort("请添加商品！");
            return;
        }
        CarAllotCommitBean commitBean = new CarAllotCommitBean();
        // The car and warehouse IDs go through getSafeTxt with "0" as the fallback, then
        // Integer.parseInt.
        commitBean.setCarID(Integer.parseInt(StringUtil.getSafeTxt(InStockID, "0")));
        commitBean.setStockID(Integer.parseInt(StringUtil.getSafeTxt(fId, "0")));
        // Type 1 is set for every request sent from this screen.
        commitBean.setType(1);
        List<CarAllotCommitBean.AppCarPinGoodsBean> goods = new ArrayList<>();
        if (StringUtil.isNotNull(mShopCartList)) {
            for (ProductsBean bean : mShopCartList) {
                CarAllotCommitBean.AppCarPinGoodsBean goodsBean = new CarAllotCommitBean.AppCarPinGoodsBean();
                goodsBean.setGoodsID(Integer.parseInt(StringUtil.getSafeTxt(bean.getFProductId(), "0")));
                // Each cart product becomes one line holding its parsed product ID and its
                // accumulated count.
                goodsBean.setQty(bean.getConut());
                goods.add(goodsBean);
            }
        }
        commitBean.setAppCarPinGoods(goods);
        mLoadingView.show("提交提货申请中,请稍后");
        HttpUtils<NetResponse<String>> http = new HttpUtils<>(mActivity);
        http.setJsonObject(commitBean);
        // Success ignores the response body. It opens the record list and finishes, which drops
        // the cart. Failure only hides the loading view, so the cart stays for another try.
        http.postJson("api/StockBillAllot/CreateCarAllot", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                Intent intent2 = new Intent(mActivity, GoodsRebackRequestRecordActivity.class);
                startActivity(intent2);
                CarSalesRebackgoodsRequestActivity.this.finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must match. The extra "data" is cast unchecked to
        // List<ProductsBean>.
        if (requestCode == 24 && resultCode == 25) {
            refreshRcvGoodList((List<ProductsBean>) data.getSerializableExtra("data"));
        }
        // A second way to get a warehouse: the ID arrives directly, and its name is looked up
        // among the loaded return warehouses.
        if (requestCode == 20 && resultCode == 21) {
            //获取返回的仓库信息
            fId = data.getStringExtra("FId");
            refreshWareReback();
        }
    }

    /**
     * Compares each warehouse FID as a string with fId and shows the first match's name. If the
     * list is empty or nothing matches, the label keeps its old text.
     */
    private void refreshWareReback() {
        if (StringUtil.isNotNull(warehouseBeans) && warehouseBeans.size()>0){
            for (CarPinBean.StockListBean bean : warehouseBeans){
                if ((bean.getFID() + "").equals(fId)){
                    tvRebackgoodsrequestWarehousename.setText(StringUtil.getSafeTxt(bean.getFName(),""));
                    break;
                }
            }
        }
    }

    /**
     * Merges picked products into the cart by FProductId. For example, with cart [A:2, B:1] and
     * incoming [A:3, C:1], mList starts as [A, B]. A matches, so its count on the shared object
     * becomes 5. C has no match and is appended, giving [A:5, B:1, C:1]. Incoming duplicates of a
     * product not already in the cart are each appended, not merged with each other.
     */
    private void refreshRcvGoodList(List<ProductsBean> fProductId) {
        if (mShopCartList.size()>0){
            List<ProductsBean> mList = new ArrayList<>();//原有的集合数据
            for (ProductsBean bean : mShopCartList) {
                mList.add(bean);
            }
            for (ProductsBean productsBean : fProductId) {
                boolean isToShopCart = true;
                for (ProductsBean bean : mShopCartList) {
                    if (bean.getFProductId().equals(productsBean.getFProductId())) {
                        isToShopCart = false;//原有集合中存在，需要进行处理
                        int mConut = bean.getConut() + fProductId.get(fProductId.indexOf(productsBean)).getConut();
                        bean.setConut(mConut);
                    }
                }
                if (isToShopCart) {
                    mList.add(productsBean);//原有的集合中不存在则直接添加
                }
            }
            mShopCartList = mList;
            requestGoodsListAdapter.setDatas(mShopCartList);
            requestGoodsListAdapter.notifyDataSetChanged();
            initGoodsType(requestGoodsListAdapter);
        }else {
            // With an empty cart the incoming list itself becomes the cart, without copying or
            // merging.
            mShopCartList = fProductId;
            requestGoodsListAdapter.setDatas(mShopCartList);
            requestGoodsListAdapter.notifyDataSetChanged();
            initGoodsType(requestGoodsListAdapter);
        }
    }

    /**
     * Rebuilds warehouseBeans from the response, keeping only return warehouses. The first of
     * these becomes the default only while the name label is empty, so a name already set, for
     * example by an earlier sticky event, is not overwritten.
     */
    public void getDefaultWareHouseName(List<CarPinBean.StockListBean> stockList){
        warehouseBeans = new ArrayList<>();
        if (StringUtil.isNotNull(stockList) && stockList.size()>0){
            for (CarPinBean.StockListBean bean : stockList){
                if (bean.getFIsReturn() == 1 && StringUtil.isNull(tvRebackgoodsrequestWarehousename.getText().toString())){
                    tvRebackgoodsrequestWarehousename.setText(StringUtil.getSafeTxt(bean.getFName(),""));
                    fId = bean.getFID()+"";
                }
                if (bean.getFIsReturn() == 1){
                    warehouseBeans.add(bean);
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // A non-empty cart asks for confirmation before leaving, because the cart is not saved
        // anywhere else; confirming calls finish.
        if (StringUtil.isNotNull(mShopCartList) && mShopCartList.size() > 0) {
            ConfirmDialogForPhone dialogForPhone = new ConfirmDialogForPhone(mActivity, "还有数据尚未提交,是否退出?", 2);
            dialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
            dialogForPhone.show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Sticky and on the main thread, so a selection posted before registration still arrives and
     * can update the views directly. The name and ID are taken straight from the event, without
     * checking them against warehouseBeans.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContent(RemovePhotoListBean bean) {
        if (bean.getmUUID().equals(mUUID)) {//判断请求时候是自己
            String mNameString = bean.getmDataString();
            String mIdString = bean.getmDataStringId();
            fId = mIdString;
            tvRebackgoodsrequestWarehousename.setText(StringUtil.getSafeTxt(mNameString,""));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in initView, so the bus stops delivering
        // events to a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
