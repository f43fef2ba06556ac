package com.gartanor.iseasoftco.app.order.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.app.main.fragment.OrderFragment;
import com.gartanor.iseasoftco.app.order.OrderSendDetailActivity;
import com.gartanor.iseasoftco.app.order.adapter.OrderSendFragmentAdapter;
import com.gartanor.iseasoftco.app.order.model.OrderBaseBean;
import com.gartanor.iseasoftco.app.order.model.OrderERPSellBean;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 销售发货单 / 采购收货单列表 (按参数 billType): api/StockBill/GetAPPSaleOutPageList,
 * 点击进入发货单详情. update 为 true 时(收款, 签收, 编辑之后)回到本页重新加载.
 */
public class OrderSendFragment extends BillPageListFragment<OrderERPSellBean, OrderERPSellBean.OrderInfoBean> {
    public static boolean update = false;
    public static final int[] STATE_NAME_ID = {-1, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    public static final String[] STATE_NAME = {"全部状态", "待审核", "审核中", "已审核", "待拣货", "拣货中", "待发货", "已发货", "配送中", "已签收"};
    protected OrderSendFragmentAdapter adapter;
    protected String billType;

    protected String getBillType() {
        if (billType == null) {
            billType = getArguments() == null ? null : (String) getArguments().getSerializable("billType");
            if (billType == null) billType = OrderFragment.billType_sale_send;
        }
        return billType;
    }

    /** 适配器的来源类型: 0 销售发货, 1 销售退货, 2 采购收货, 3 采购退货 */
    protected int adapterType() {
        String t = getBillType();
        if (OrderFragment.billType_sale_reback.equals(t)) return 1;
        if (OrderFragment.billType_purchase_send.equals(t)) return 2;
        if (OrderFragment.billType_purchase_reback.equals(t)) return 3;
        return 0;
    }

    @Override
    protected void initAdapter(RecyclerView recyclerView) {
        adapter = new OrderSendFragmentAdapter(getActivity(), adapterType(), getBillType());
        recyclerView.setAdapter(adapter);
        adapter.setOnOrderReferLister(new OrderSendFragmentAdapter.OnOrderReferLister() {
            @Override
            public void refer(OrderBaseBean data) {
                requestOrder(false, 1);
            }

            @Override
            public void onClear(OrderERPSellBean.OrderInfoBean bean, int position, boolean isSave) {
                adapter.getDatas().remove(bean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(View mClLayout, int position) {
                OrderERPSellBean.OrderInfoBean bean = adapter.getItemData(position);
                if (bean == null) return;
                Intent intent = new Intent(getActivity(), OrderSendDetailActivity.class);
                intent.putExtra("orderId", bean.getFGUID());
                intent.putExtra("billType", getBillType());
                intent.putExtra("isBack", adapterType() == 1 || adapterType() == 3);
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getUrl() {
        return ERPNetConfig.ACTION_StockBill_GetAPPSaleOutPageList;
    }

    @Override
    protected void addParams(HttpUtils<String> http) {
        http.param("billtype", StringUtil.getSafeTxt(getBillType()));
    }

    @Override
    protected Type pageType() {
        return OrderERPSellBean.class;
    }

    @Override
    protected List<OrderERPSellBean.OrderInfoBean> listOf(OrderERPSellBean page) {
        return page.getList();
    }

    @Override
    protected String countOf(OrderERPSellBean page) {
        return page.getRecordCount();
    }

    @Override
    protected String amountOf(OrderERPSellBean page) {
        return page.getTotalAmount();
    }

    @Override
    protected List<OrderERPSellBean.OrderInfoBean> getDatas() {
        return adapter.getDatas();
    }

    @Override
    protected void setDatas(List<OrderERPSellBean.OrderInfoBean> list) {
        adapter.setDatas(list);
    }

    @Override
    protected boolean needRefresh() {
        if (update) {
            update = false;
            return true;
        }
        return false;
    }
}
