package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.content.Context;

import com.gartanor.iseasoftco.app.report.ui.more.fragment.ReportPurchasePayAllFrament.DEBT_SEARCH_TYPE;

import java.util.Map;

/**
 * 采购付款报表的右侧筛选: 供应商(客户)名称、部门、业务员、日期.
 */
public class ReportPurchasePaySearchRightPopup extends BaseSearchPopup<DEBT_SEARCH_TYPE> {

    public ReportPurchasePaySearchRightPopup(Context context, Map filterData, boolean isRec) {
        super(context, filterData);
        addInputRow(DEBT_SEARCH_TYPE.CUST_NAME, isRec ? "客户名称" : "供应商名称", "请输入名称");
        addOrgRow(DEBT_SEARCH_TYPE.DEPTER_NAME, "所在部门");
        addContactRow(DEBT_SEARCH_TYPE.SALE_MEN_NAME, "业务员");
        addDateRow(DEBT_SEARCH_TYPE.DATE, "日期");
    }

    @Override
    protected int setLayout() {
        return 0;
    }
}
