/*
 * Shows the goods lines of one order for delivery, lets the user edit each line's count, and posts
 * the chosen quantities back to the server. start passes the order id as the "orderId" extra, and
 * initView reads it, wires the adapter and fires requestOrderDetail. That response fills
 * orderIdDetailBean and, through initUI, the adapter and summary views. Count edits in the adapter
 * call calculateCount, which rewrites the two summary text views. The commit button needs the
 * detail loaded and a positive total, then asks for confirmation before requestCommit builds the
 * payload from the adapter's current lines.
 */
package com.gartanor.iseasoftco.app.order;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.adapter.OrderDeliveryAdapter;
import com.gartanor.iseasoftco.app.order.model.OrderDeliveryCommitBean;
import com.gartanor.iseasoftco.app.order.model.OrderIdDetailBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout and title come from the two overrides, and OrderDeliveryActivity_ViewBinding fills the
 * annotated view fields. mActivity and mLoadingView are inherited from BaseTitleActivity.
 */
public class OrderDeliveryActivity extends BaseTitleActivity {


    @BindView(R.id.list_buy_shop)
    RecyclerView mListBuyShop;
    @BindView(R.id.tv_wms_rec_type_count)
    TextView tv_wms_rec_type_count;
    @BindView(R.id.tv_wms_rec_all_count)
    TextView tv_wms_rec_all_count;
    @BindView(R.id.btn_wms_rec_commit)
    Button btn_wms_rec_commit;
    private OrderDeliveryAdapter mBuyAdapter;
    /**
     * Stays null until a detail response with a non-null FObject arrives; the commit handler uses
     * that null as its "not loaded yet" test.
     */
    private OrderIdDetailBean orderIdDetailBean;
    /**
     * Order GUID read from the launching intent; it is sent as the guid parameter of the detail
     * request and as FGUID in the commit payload.
     */
    private String orderId;

    @Override
    protected int getTitleText() {
        return R.string.order_delivery_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_detail;
    }

    /**
     * The extra key must match the one read in initView; a null guid is passed through unchanged.
     */
    public static void start(Context context, String guid) {
        Intent intent = new Intent(context, OrderDeliveryActivity.class);
        intent.putExtra("orderId", guid);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        mBuyAdapter = new OrderDeliveryAdapter(mActivity);
        // Each count change recomputes both totals from the full list the adapter hands back.
        mBuyAdapter.setOnBtnClickLister(new OrderDeliveryAdapter.OnBtnClickLister() {
            @Override
            public void onChangeCount(List<OrderIdDetailBean.OrderShopBean> shopBeans) {
                calculateCount(shopBeans);
            }
        });
        mListBuyShop.setAdapter(mBuyAdapter);
        mListBuyShop.setLayoutManager(new LinearLayoutManager(mActivity));
        // The request is asynchronous, so orderIdDetailBean stays null and the list stays empty
        // until the response returns; the commit button can be pressed before then.
        requestOrderDetail(orderId,true);
        // 提交收货
        btn_wms_rec_commit.setOnClickListener(v -> {
            // 订单详情尚未加载时不允许提交
            if (orderIdDetailBean == null) {
                ToastUtils.showShort("请返回重试!");
                return;
            }
            List<OrderIdDetailBean.OrderShopBean> shopBeans = mBuyAdapter.getDatas();
            if (StringUtil.isNull(shopBeans)) {
                ToastUtils.showShort("暂无可提交的商品!");
                return;
            }
            // Recomputing here also refreshes the summary views. With counts 2, 0 and 3 the total
            // is 5 and the commit goes ahead; if every count is 0 it stops.
            int all_count = calculateCount(shopBeans);
            if (all_count <= 0){
                ToastUtils.showShort("商品数量都为0!");
                return;
            }
            // String.format with no arguments returns the text unchanged. The request is only sent
            // when the user confirms.
            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", String.format("是否确定提交!"), isOk -> {
                if (isOk) {
                    // 最后进行提交操作
                    requestCommit();
                }
            });
        });
    }

    // 计算数量
    private int calculateCount(List<OrderIdDetailBean.OrderShopBean> shopBeans){
        // Sums getCount over every line. A line whose getCount throws is logged and skipped, so
        // the rest are still counted. The type view gets the number of lines, not a quantity: for
        // counts 2, 0 and 3 it shows 3 and the total view shows 5.
        int all_count = 0;
        for (OrderIdDetailBean.OrderShopBean shopBean : shopBeans) {
            try {
                all_count += shopBean.getCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tv_wms_rec_all_count.setText(all_count + "");
        tv_wms_rec_type_count.setText(shopBeans.size() + "");
        return all_count;
    }

    private void requestCommit() {
        // Reads the adapter lines at confirm time, so the counts the user last edited are the ones
        // sent, one GoodsBean per line in list order.
        List<OrderIdDetailBean.OrderShopBean> shopBeans = mBuyAdapter.getDatas();
        OrderDeliveryCommitBean commitBean = new OrderDeliveryCommitBean();
        List<OrderDeliveryCommitBean.GoodsBean> goodsBeans = new ArrayList<>();
        for(OrderIdDetailBean.OrderShopBean shopBean : shopBeans){
            OrderDeliveryCommitBean.GoodsBean goodsBean = new OrderDeliveryCommitBean.GoodsBean();
            goodsBean.setFGoodsID(shopBean.getFGoodsID());
            goodsBean.setFIndex(shopBean.getFIndex());
            // The edited count goes out as FStockQty, not the line's FQuantity.
            goodsBean.setFStockQty(shopBean.getCount());
            goodsBeans.add(goodsBean);
        }
        commitBean.setGoods(goodsBeans);
        commitBean.setFGUID(orderId);
        // Both callbacks dismiss the loading view, so success and failure each close it.
        mLoadingView.show();
        HttpUtils<String> httpUtils = new HttpUtils<>(getActivity());
        httpUtils.setJsonObject(commitBean);
        httpUtils.postJson("api/SaleOrder/AppDelivery", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> stringNetResponse) {
                mLoadingView.dismiss();
                // A null bound view means unbind has cleared the fields and the screen is gone, so
                // the toast and finish are skipped.
                if (btn_wms_rec_commit == null) return;
                ToastUtils.showShort("提交成功!");
                finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    private void initUI(List<OrderIdDetailBean.OrderShopBean> list) {
        // A null or empty list leaves the adapter's previous data in place.
        if (list != null && list.size() > 0) {
            mBuyAdapter.setDatas(list);
        }
        // These totals use the server's FAmount and FQuantity, not the edited counts. For two
        // lines with amounts 10.5 and 4.5 and quantities 2 and 3, the type view shows 5 and the
        // total view shows 15.0 passed through getFmtRetainTowMicrometer.
        float account_cost = 0.0f;
        int account = 0;
        if (StringUtil.isNotNull(list)) {
            if (list.size() > 0) {
                for (OrderIdDetailBean.OrderShopBean bean : list) {
                    account_cost += bean.getFAmount();
                    account = account + bean.getFQuantity();
                }
            }
        }
        /** 商品合计 */
        tv_wms_rec_type_count.setText(String.format("%s", StringUtil.getSafeTxt(account + "", "0")));
        /** 总计 */
        tv_wms_rec_all_count.setText(String.format("%s", StringUtil.getFmtRetainTowMicrometer(StringUtil.getSafeTxt(account_cost + "", "0"))));
    }

    /**
     * 获取订单详情  dialog
     */
    private void requestOrderDetail(String guid, boolean dialog) {
        // The only call passes true, so the loading view is always shown first.
        if (dialog) {
            mLoadingView.show("获取详情中,请稍后");
        }
        HttpUtils<OrderIdDetailBean> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("guid", guid).post("api/SaleOrder/GetAPPView", new CallBack<NetResponse<OrderIdDetailBean>>() {
            @Override
            public void onSuccess(NetResponse<OrderIdDetailBean> orderIdDetailBeanNetResponse) {
                mLoadingView.dismiss();
                // The response is dropped when the views are unbound or FObject is null;
                // orderIdDetailBean then stays null and the commit keeps refusing.
                if (btn_wms_rec_commit == null || orderIdDetailBeanNetResponse.FObject == null) return;
                orderIdDetailBean = orderIdDetailBeanNetResponse.FObject;
                List<OrderIdDetailBean.OrderShopBean> list = orderIdDetailBeanNetResponse.FObject.getOrderShopBean();
                // A null goods list leaves the adapter and both summary views untouched.
                if (StringUtil.isNotNull(list)) {
                    initUI(list);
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
