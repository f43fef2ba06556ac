package com.gartanor.iseasoftco.app.work.report.question;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderPurchaseAddActivity;
import com.gartanor.iseasoftco.app.order.SimpleListTitleActivity;
import com.gartanor.iseasoftco.app.order.adapter.JsonRecordAdapter;
import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportSingBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择竞品: 从 api/Goods/GetBiddingGoodsList 查询竞品 (可按名称), 点击勾选/取消, 确定后以结果码 80 返回
 * 选中的商品 (data: List&lt;UploadReportSingBean.ItemsBean&gt;)
 */
public class CompeteGoodsSelectActivity extends SimpleListTitleActivity {
    private JsonRecordAdapter adapter;
    private EditText etSearch;

    @Override
    protected int getTitleText() {
        return R.string.compete_goods_select_title;
    }

    @Override
    protected void initContent() {
        etSearch = addEdit("竞品名称 / 条码", false);
        etSearch.setOnEditorActionListener((v, a, e) -> {
            request();
            return true;
        });
        adapter = new JsonRecordAdapter(mActivity, "FName", "selectText", "FNumber", "FSpec", "FUnitName");
        recyclerView.setAdapter(adapter);
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JsonObject o = adapter.getItemData(position);
                if (o == null) return;
                boolean select = !"已选".equals(JsonRecordAdapter.text(o, "selectText"));
                o.add("selectText", new JsonPrimitive(select ? "已选" : ""));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        setCommit("确定", v -> commit());
    }

    @Override
    protected void initData() {
        request();
    }

    private void request() {
        mLoadingView.show("加载中,请稍后");
        new HttpUtils<String>(mActivity).param("keyword", etSearch.getText().toString().trim()).param("pageIndex", 1).param("pageSize", 100)
                .post(ERPNetConfig.ACTION_Goods_GetBiddingGoodsList, new CallBack<NetResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(NetResponse<JsonElement> response) {
                        mLoadingView.dismiss();
                        List<JsonObject> list = OrderPurchaseAddActivity.rowsOf(response.FObject);
                        adapter.setDatas(list);
                        showEmpty(list.isEmpty(), "没有竞品");
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }

    private void commit() {
        ArrayList<UploadReportSingBean.ItemsBean> selected = new ArrayList<>();
        for (JsonObject o : adapter.getDatas()) {
            if (!"已选".equals(JsonRecordAdapter.text(o, "selectText"))) continue;
            UploadReportSingBean.ItemsBean bean = GsonUtils.getGson().fromJson(o, UploadReportSingBean.ItemsBean.class);
            bean.setSelect(true);
            selected.add(bean);
        }
        if (selected.isEmpty()) {
            ToastUtils.showShort("请选择竞品");
            return;
        }
        Intent data = new Intent();
        data.putExtra("data", (Serializable) selected);
        setResult(80, data);
        finish();
    }
}
