package com.gartanor.iseasoftco.app.work.dms;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderPurchaseAddActivity;
import com.gartanor.iseasoftco.app.order.SimpleListTitleActivity;
import com.gartanor.iseasoftco.app.order.adapter.JsonRecordAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * DMS 收货签收: 读取 DMS 订货单 (isOrder) 或发货单 (GetAPPView, 按 guid), 显示单据与商品,
 * 填签收备注后提交 api/DmsSaleOrder/DmsSaleAPPOperate (operate=SignFor)
 */
public class OrderDmsSignActivity extends SimpleListTitleActivity {
    private String guid;
    private boolean isOrder;
    private EditText etMemo;
    private JsonRecordAdapter adapter;

    public static void start(Context context, String guid, boolean isOrder) {
        Intent intent = new Intent(context, OrderDmsSignActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("isOrder", isOrder);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleText() {
        return R.string.order_dms_sign_title;
    }

    @Override
    protected void initContent() {
        guid = getIntent().getStringExtra("guid");
        isOrder = getIntent().getBooleanExtra("isOrder", false);
        adapter = new JsonRecordAdapter(mActivity, "FGoodsName", "FAmount", "FQty", "FUnitName", "FSpec");
        recyclerView.setAdapter(adapter);
        setCommit("确认签收", v -> sign());
    }

    @Override
    protected void initData() {
        mLoadingView.show("加载中,请稍后");
        new HttpUtils<String>(mActivity).param("guid", StringUtil.getSafeTxt(guid))
                .get(isOrder ? ERPNetConfig.ACTION_DmsSaleOrder_GetAPPView : ERPNetConfig.ACTION_DmsStockBill_GetAPPView,
                        new CallBack<NetResponse<JsonElement>>() {
                            @Override
                            public void onSuccess(NetResponse<JsonElement> response) {
                                mLoadingView.dismiss();
                                if (llHeader == null || response.FObject == null || !response.FObject.isJsonObject()) return;
                                JsonObject o = response.FObject.getAsJsonObject();
                                addLine("单号", JsonRecordAdapter.text(o, "FBillNo"));
                                addLine("日期", JsonRecordAdapter.text(o, "FDate"));
                                addLine("客户", JsonRecordAdapter.text(o, "FCustName"));
                                addLine("金额", JsonRecordAdapter.text(o, "FAmount"));
                                etMemo = addEdit("签收备注", false);
                                for (String k : new String[]{"Goods", "Items", "OrderShopBean"}) {
                                    if (o.has(k)) {
                                        adapter.setDatas(OrderPurchaseAddActivity.rowsOf(o.get(k)));
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                mLoadingView.dismiss();
                                super.onFailure(message);
                            }
                        });
    }

    private void sign() {
        mLoadingView.show("提交中,请稍后");
        new HttpUtils<String>(mActivity).param("guid", StringUtil.getSafeTxt(guid)).param("operate", "SignFor")
                .param("memo", etMemo == null ? "" : etMemo.getText().toString().trim())
                .postParmsToJson(ERPNetConfig.ACTION_DmsSaleOrder_DmsSaleAPPOperate, new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        ToastUtils.showShort("签收成功");
                        DmsDeliverGoodActivity.update = true;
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
