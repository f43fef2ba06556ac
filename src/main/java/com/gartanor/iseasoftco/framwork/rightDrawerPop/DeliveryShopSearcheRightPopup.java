package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.content.Context;

import com.gartanor.iseasoftco.app.order.fragment.OrderBackFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderBackFragment.SEARCH_TYPE;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发货单列表的右侧筛选: 单据状态、客户名称、单号、日期.
 */
public class DeliveryShopSearcheRightPopup extends BaseSearchPopup<SEARCH_TYPE> {

    public DeliveryShopSearcheRightPopup(Context context, Map filterData) {
        super(context, filterData);
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < OrderBackFragment.STATE_NAME.length; i++) {
            names.add(OrderBackFragment.STATE_NAME[i]);
            ids.add(OrderBackFragment.STATE_NAME_ID[i] + "");
        }
        addSelectRow(SEARCH_TYPE.ORDER_STATE, "单据状态", names, ids);
        addInputRow(SEARCH_TYPE.ORDER_NAME, "客户名称", "请输入客户名称");
        addInputRow(SEARCH_TYPE.ORDER_ID, "单据编号", "请输入单据编号");
        addDateRow(SEARCH_TYPE.ORDER_DATA, "单据日期");
    }

    @Override
    protected int setLayout() {
        return 0;
    }
}
