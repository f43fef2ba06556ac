package com.gartanor.iseasoftco.app.order;

import android.widget.EditText;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.OrderFragment;
import com.gartanor.iseasoftco.app.order.adapter.OrderBuyShopAdapter;
import com.gartanor.iseasoftco.app.order.model.OrderIdDetailBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 订单发货: 读取订单 (api/SaleOrder/GetAPPView, 按 orderId), 显示收货信息与商品, 填物流公司与物流单号后
 * 提交 api/SaleOrder/AppDelivery
 */
public class OrderSendActivity extends SimpleListTitleActivity {
    private String orderId;
    private EditText etCompany, etNumber, etRemark;
    private OrderBuyShopAdapter adapter;

    @Override
    protected int getTitleText() {
        return R.string.order_send_title;
    }

    @Override
    protected void initContent() {
        orderId = getIntent().getStringExtra("orderId");
        adapter = new OrderBuyShopAdapter(mActivity, 0, false);
        recyclerView.setAdapter(adapter);
        setCommit("确认发货", v -> commit());
    }

    @Override
    protected void initData() {
        mLoadingView.show("加载中,请稍后");
        new HttpUtils<OrderIdDetailBean>(mActivity).param("guid", StringUtil.getSafeTxt(orderId))
                .post(ERPNetConfig.ACTION_GetAPPView, new CallBack<NetResponse<OrderIdDetailBean>>() {
                    @Override
                    public void onSuccess(NetResponse<OrderIdDetailBean> response) {
                        mLoadingView.dismiss();
                        OrderIdDetailBean d = response.FObject;
                        if (d == null || llHeader == null) return;
                        addLine("单号", d.getFBillNo());
                        addLine("客户", d.getFCustName());
                        addLine("收货人", StringUtil.getSafeTxt(d.getFContact()) + "  " + StringUtil.getSafeTxt(d.getFPhone()));
                        addLine("地址", d.getFAddress());
                        addLine("金额", StringUtil.getFmtRetainTowMicrometer(StringUtil.getSafeTxt(d.getFAmount(), "0")));
                        etCompany = addEdit("物流公司", false);
                        etNumber = addEdit("物流单号", false);
                        etRemark = addEdit("发货备注", false);
                        if (d.getOrderShopBean() != null) adapter.setDatas(d.getOrderShopBean());
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }

    private void commit() {
        if (etCompany == null) {
            ToastUtils.showShort("订单未加载");
            return;
        }
        String company = etCompany.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        if (StringUtil.isNull(company) || StringUtil.isNull(number)) {
            ToastUtils.showShort("请填写物流公司和物流单号");
            return;
        }
        mLoadingView.show("提交中,请稍后");
        new HttpUtils<String>(mActivity).param("guid", orderId).param("FExpressCompanyName", company)
                .param("FShipOrderNumber", number).param("FExpressRemark", etRemark.getText().toString().trim())
                .post(ERPNetConfig.ACTION_SaleOrder_AppDelivery, new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        ToastUtils.showShort("发货成功");
                        OrderFragment.isNoticeData = true;
                        finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }
}
