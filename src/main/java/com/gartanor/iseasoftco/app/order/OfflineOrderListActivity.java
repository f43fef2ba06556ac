package com.gartanor.iseasoftco.app.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.app.order.model.OrderOffLineBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.JsonTempDbBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.JsonTempDbBeanDao;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待提交的离线订单 (本地 JsonTempDbBean: 50002 订单, 50003 发货单): 点击编辑 (回到开单购物车),
 * 长按 提交 (api/SaleOrder/OffLineSubmitOrder) 或 删除
 */
public class OfflineOrderListActivity extends SimpleListTitleActivity {
    private boolean isSaleOut;
    private JsonTempDbBeanDao dao;
    private final List<JsonTempDbBean> rows = new ArrayList<>();
    private SimpleRowAdapter<JsonTempDbBean> adapter;

    public static void start(Context context, boolean isSaleOut) {
        Intent intent = new Intent(context, OfflineOrderListActivity.class);
        intent.putExtra("isSaleOut", isSaleOut);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleText() {
        return R.string.order_offline_list_title;
    }

    private static OrderOffLineBean parse(JsonTempDbBean row) {
        try {
            return GsonUtils.getGson().fromJson(row.getJsonContent(), OrderOffLineBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void initContent() {
        isSaleOut = getIntent().getBooleanExtra("isSaleOut", false);
        if (isSaleOut) setTitle("待提交发货单");
        dao = RoomDataUtil.getInstance(mActivity).getJsonTempDbBeanDao();
        adapter = new SimpleRowAdapter<JsonTempDbBean>(mActivity) {
            @Override
            protected void bindRow(Holder h, int position, JsonTempDbBean row) {
                OrderOffLineBean b = parse(row);
                h.title.setText(b == null || b.getOrderClientBean() == null ? "离线订单" : StringUtil.getSafeTxt(b.getOrderClientBean().getClientName()));
                h.right.setText(b == null ? "" : "￥" + StringUtil.getSafeTxt(b.getOrderAmount(), "0.00"));
                h.sub.setText(b == null || b.getmShopCartList() == null ? "" : "商品 " + b.getmShopCartList().size() + " 种");
                h.date.setText(StringUtil.getSafeTxt(row.getSaveDate()));
                h.status.setText("待提交");
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                edit(rows.get(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
                final JsonTempDbBean row = rows.get(position);
                new AlertDialog.Builder(mActivity).setItems(new String[]{"编辑", "提交", "删除"}, (d, which) -> {
                    if (which == 0) edit(row);
                    else if (which == 1) submit(row);
                    else delete(row);
                }).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        rows.clear();
        List<JsonTempDbBean> list = dao.queryForType(isSaleOut ? 50003 : 50002);
        if (list != null) rows.addAll(list);
        adapter.setDatas(rows);
        showEmpty(rows.isEmpty(), "没有待提交的离线单据");
    }

    private void edit(JsonTempDbBean row) {
        OrderOffLineBean b = parse(row);
        if (b == null) {
            ToastUtils.showShort("离线单据已损坏");
            return;
        }
        Intent intent = new Intent(mActivity, ClientStockBuyActivity.class);
        intent.putExtra("offLineData", b);
        intent.putExtra("orderClientBean", b.getOrderClientBean());
        intent.putExtra("type", isSaleOut ? 1 : 0);
        intent.putExtra("title", "编辑离线单据");
        startActivity(intent);
    }

    private void submit(final JsonTempDbBean row) {
        OrderOffLineBean b = parse(row);
        if (b == null) return;
        mLoadingView.show("提交中,请稍后");
        HttpUtils<String> http = new HttpUtils<>(mActivity);
        http.setJsonObject(b);
        http.postJson(ERPNetConfig.ACTION_SaleOrder_OffLineSubmitOrder, new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                ToastUtils.showShort("提交成功");
                dao.deleteForGuid(row.getGuid());
                load();
            }

            @Override
            public void onFailure(String message) {
                mLoadingView.dismiss();
                super.onFailure(message);
            }
        });
    }

    private void delete(final JsonTempDbBean row) {
        new AlertDialog.Builder(mActivity).setMessage("是否删除该离线单据?").setNegativeButton("取消", null)
                .setPositiveButton("删除", (d, w) -> {
                    dao.deleteForGuid(row.getGuid());
                    load();
                }).show();
    }
}
