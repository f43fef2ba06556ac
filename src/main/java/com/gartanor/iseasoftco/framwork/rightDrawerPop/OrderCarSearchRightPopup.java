package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.content.Context;

import com.gartanor.iseasoftco.app.order.fragment.OrderBackFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderListFragment.ORDER_SEARCH_TYPE;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 车销订单列表的右侧筛选: 订单状态、区域(部门)、业务员、客户名称、单号、日期.
 */
public class OrderCarSearchRightPopup extends BaseSearchPopup<ORDER_SEARCH_TYPE> {

    public OrderCarSearchRightPopup(Context context, Map filterData) {
        super(context, filterData);
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < OrderBackFragment.STATE_NAME.length; i++) {
            names.add(OrderBackFragment.STATE_NAME[i]);
            ids.add(OrderBackFragment.STATE_NAME_ID[i] + "");
        }
        addSelectRow(ORDER_SEARCH_TYPE.ORDER_STATE, "订单状态", names, ids);
        addOrgRow(ORDER_SEARCH_TYPE.ORDER_AREA, "所在部门");
        addContactRow(ORDER_SEARCH_TYPE.ORDER_CLIENT, "业务员");
        addInputRow(ORDER_SEARCH_TYPE.ORDER_NAME, "客户名称", "请输入客户名称");
        addInputRow(ORDER_SEARCH_TYPE.ORDER_ID, "订单编号", "请输入订单编号");
        addDateRow(ORDER_SEARCH_TYPE.ORDER_DATE, "签单日期");
    }

    @Override
    protected int setLayout() {
        return 0;
    }
}
