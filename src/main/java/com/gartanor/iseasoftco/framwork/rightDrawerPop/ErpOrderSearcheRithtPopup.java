package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.content.Context;

import com.gartanor.iseasoftco.app.order.fragment.OrderBackFragment;
import com.gartanor.iseasoftco.app.order.fragment.OrderBackFragment.SEARCH_TYPE;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ERP 销售/退货单列表的右侧筛选: 单据状态、开单状态、客户名称、单号、日期.
 */
public class ErpOrderSearcheRithtPopup extends BaseSearchPopup<SEARCH_TYPE> {

    public ErpOrderSearcheRithtPopup(Context context, Map filterData) {
        super(context, filterData);
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < OrderBackFragment.STATE_NAME.length; i++) {
            names.add(OrderBackFragment.STATE_NAME[i]);
            ids.add(OrderBackFragment.STATE_NAME_ID[i] + "");
        }
        addSelectRow(SEARCH_TYPE.ORDER_STATE, "单据状态", names, ids);
        List<String> sendNames = new ArrayList<>();
        List<String> sendIds = new ArrayList<>();
        for (int i = 0; i < OrderBackFragment.SEND_STATE_NAME.length; i++) {
            sendNames.add(OrderBackFragment.SEND_STATE_NAME[i]);
            sendIds.add(OrderBackFragment.SEND_STATE_ID[i] + "");
        }
        addSelectRow(SEARCH_TYPE.ORDER_SEND, "开单状态", sendNames, sendIds);
        addInputRow(SEARCH_TYPE.ORDER_NAME, "客户名称", "请输入客户名称");
        addInputRow(SEARCH_TYPE.ORDER_ID, "单据编号", "请输入单据编号");
        addDateRow(SEARCH_TYPE.ORDER_DATA, "单据日期");
    }

    @Override
    protected int setLayout() {
        return 0;
    }
}
