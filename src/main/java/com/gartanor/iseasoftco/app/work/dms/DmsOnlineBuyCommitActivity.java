package com.gartanor.iseasoftco.app.work.dms;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.SimpleListTitleActivity;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsShopCartAdapter;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.dms.model.DmsAdressBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DMS 订货提交: 显示客户与购物车商品 (orderClientBean, goodsShopDetailBean), 选收货地址
 * (DmsAdressListActivity, 结果码 97), 填备注后提交 api/DmsSaleOrder/SubmitAppOrder
 */
public class DmsOnlineBuyCommitActivity extends SimpleListTitleActivity {
    private GoodsCommitBean orderClientBean;
    private List<ProductsBean> goods = new ArrayList<>();
    private DmsAdressBean address;
    private TextView tvAddress, tvTotal;
    private EditText etMemo;

    @Override
    protected int getTitleText() {
        return R.string.dms_online_buy_commit_title;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initContent() {
        orderClientBean = (GoodsCommitBean) getIntent().getSerializableExtra("orderClientBean");
        List<ProductsBean> list = (List<ProductsBean>) getIntent().getSerializableExtra("goodsShopDetailBean");
        if (list != null) goods = list;
        addLine("客户", orderClientBean == null ? "" : orderClientBean.getClientName());
        tvAddress = addLine("收货地址", "点击选择");
        tvAddress.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, DmsAdressListActivity.class);
            intent.putExtra("orderClientBean", orderClientBean);
            startActivityForResult(intent, 96);
        });
        double total = 0;
        for (ProductsBean b : goods) total += StringUtil.toDouble(b.getFSalePrice()) * b.getConut();
        tvTotal = addLine("合计", StringUtil.getFmtRetainTowMicrometer("" + total));
        etMemo = addEdit("订单备注", false);
        GoodsShopCartAdapter adapter = new GoodsShopCartAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        adapter.setDatas(goods);
        setCommit("提交订单", v -> commit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 97 && data != null && data.getSerializableExtra("data") instanceof DmsAdressBean) {
            address = (DmsAdressBean) data.getSerializableExtra("data");
            tvAddress.setText("收货地址: " + StringUtil.getSafeTxt(address.getFFullAreaName()) + StringUtil.getSafeTxt(address.getFAddress()));
        }
    }

    private void commit() {
        if (orderClientBean == null || goods.isEmpty()) {
            ToastUtils.showShort("购物车没有商品");
            return;
        }
        if (address == null) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("FCustID", orderClientBean.getClientId());
        body.put("FAddressID", address.getFID());
        body.put("FMemo", etMemo.getText().toString().trim());
        List<Map<String, Object>> lines = new ArrayList<>();
        for (ProductsBean b : goods) {
            Map<String, Object> line = new HashMap<>();
            line.put("FGoodsID", b.getFProductId());
            line.put("FQty", b.getConut());
            line.put("FPrice", b.getFSalePrice());
            lines.add(line);
        }
        body.put("Goods", lines);
        mLoadingView.show("提交中,请稍后");
        HttpUtils<String> http = new HttpUtils<>(mActivity);
        http.setJsonObject(body);
        http.postJson(ERPNetConfig.ACTION_DmsSaleOrder_SubmitAppOrder, new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                ToastUtils.showShort("订单提交成功");
                setResult(RESULT_OK);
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
