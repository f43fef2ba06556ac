package com.gartanor.iseasoftco.app.order.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.app.main.adapter.OrderPurchaseFragmentAdapter;
import com.gartanor.iseasoftco.app.main.model.OrderInfoBean;
import com.gartanor.iseasoftco.app.order.OrderPurchaseDetailActivity;
import com.gartanor.iseasoftco.app.order.model.OrderBaseBean;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 采购订单列表: api/PurOrder/GetAPPPageList, 点击进入采购订单详情.
 * REFER_STATE 为 3 时(扫码)按 ORDER_SEARCH_ORDERID 单号查询一次.
 */
public class OrderPurchaseListFragment extends BillPageListFragment<OrderInfoBean, OrderInfoBean.OrderDetailBean> {
    public static int REFER_STATE = 0;
    public static String ORDER_SEARCH_ORDERID = "";
    private OrderPurchaseFragmentAdapter adapter;

    @Override
    protected void initAdapter(RecyclerView recyclerView) {
        adapter = new OrderPurchaseFragmentAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnOrderReferLister(new OrderPurchaseFragmentAdapter.OnOrderReferLister() {
            @Override
            public void refer(OrderBaseBean orderBaseBean) {
                requestOrder(false, 1);
            }

            @Override
            public void onClear(OrderInfoBean.OrderDetailBean data, int position, boolean b) {
                adapter.getDatas().remove(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(View ll_card_view, int position) {
                OrderInfoBean.OrderDetailBean bean = adapter.getItemData(position);
                if (bean == null) return;
                Intent intent = new Intent(getActivity(), OrderPurchaseDetailActivity.class);
                intent.putExtra("orderId", bean.getFGUID());
                intent.putExtra("fid", bean.getFID());
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getUrl() {
        return ERPNetConfig.ACTION_PurOrder_GetAPPPageList;
    }

    @Override
    protected void addParams(HttpUtils<String> http) {
        http.param("orderColumn", "FCreateDate").param("orderDir", "desc");
    }

    @Override
    protected Type pageType() {
        return OrderInfoBean.class;
    }

    @Override
    protected List<OrderInfoBean.OrderDetailBean> listOf(OrderInfoBean page) {
        return page.getList();
    }

    @Override
    protected String countOf(OrderInfoBean page) {
        return page.getRecordCount();
    }

    @Override
    protected String amountOf(OrderInfoBean page) {
        return page.getSum();
    }

    @Override
    protected List<OrderInfoBean.OrderDetailBean> getDatas() {
        return adapter.getDatas();
    }

    @Override
    protected void setDatas(List<OrderInfoBean.OrderDetailBean> list) {
        adapter.setDatas(list);
    }

    @Override
    protected boolean needRefresh() {
        if (REFER_STATE == 3) {
            REFER_STATE = 0;
            billNo = StringUtil.getSafeTxt(ORDER_SEARCH_ORDERID);
            ORDER_SEARCH_ORDERID = "";
            return true;
        }
        return false;
    }
}
