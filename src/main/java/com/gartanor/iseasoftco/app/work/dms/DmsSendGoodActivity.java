package com.gartanor.iseasoftco.app.work.dms;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.app.main.model.OrderInfoBean;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.app.order.model.OrderBaseBean;
import com.gartanor.iseasoftco.app.work.dms.adapter.OrderDmsFragmentAdapter;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * DMS 订货单列表 (标题由 extra "title" 给出): 每行由 OrderDmsFragmentAdapter 显示 (单号, 客户, 金额, 状态与按钮),
 * 按钮操作成功后重新读取, 点一行查看全部字段
 */
public class DmsSendGoodActivity extends ServerListActivity {
    private OrderDmsFragmentAdapter adapter;

    public static void start(Context context, String title) {
        context.startActivity(new Intent(context, DmsSendGoodActivity.class).putExtra("title", title));
    }

    @Override
    protected void initView() {
        super.initView();
        RecyclerView rcv = new RecyclerView(this);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        ((ViewGroup) lvList.getParent()).addView(rcv, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        lvList.setVisibility(View.GONE);
        adapter = new OrderDmsFragmentAdapter(this, false);
        rcv.setAdapter(adapter);
        adapter.setOnOrderReferLister(new OrderDmsFragmentAdapter.OnOrderReferLister() {
            @Override
            public void refer(OrderBaseBean data) {
                requestList();
            }

            @Override
            public void onClear(OrderInfoBean.OrderDetailBean item, int position) {
                requestList();
            }

            @Override
            public void onItemClick(View view, int position) {
                onRowClick(rows.get(position));
            }
        });
    }

    @Override
    protected void showRows(List<JsonObject> list) {
        super.showRows(list);
        adapter.setDatas(GsonUtils.getGson().<List<OrderInfoBean.OrderDetailBean>>fromJson(GsonUtils.getGson().toJsonTree(list),
                new TypeToken<List<OrderInfoBean.OrderDetailBean>>() {
                }.getType()));
    }

    /** 签收后 (OrderDmsSignActivity 置 update) 回到列表时重新读取 */
    @Override
    protected void onResume() {
        super.onResume();
        if (DmsDeliverGoodActivity.update) {
            DmsDeliverGoodActivity.update = false;
            requestList();
        }
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_DmsSaleOrder_GetAPPPageList;
    }

    @Override
    protected String getPageTitle() {
        return StringUtil.getSafeTxt(getIntent().getStringExtra("title"), "订货单");
    }
}
