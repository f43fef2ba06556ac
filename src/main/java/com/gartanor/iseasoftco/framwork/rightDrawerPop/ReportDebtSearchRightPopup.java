package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.content.Context;

import com.gartanor.iseasoftco.app.report.ui.more.fragment.ReportDebtAllFrament.DEBT_SEARCH_TYPE;

import java.util.Map;

/**
 * 应收/收款/信用余额报表的右侧筛选: 客户名称、部门、业务员、日期.
 * isRec 为 true 是应收, 否则收款 (都按客户); type 为报表页的类型, 留作显示.
 */
public class ReportDebtSearchRightPopup extends BaseSearchPopup<DEBT_SEARCH_TYPE> {
    private final int type;

    public ReportDebtSearchRightPopup(Context context, Map filterData, boolean isRec, int type) {
        super(context, filterData);
        this.type = type;
        addInputRow(DEBT_SEARCH_TYPE.CUST_NAME, "客户名称", "请输入名称");
        addOrgRow(DEBT_SEARCH_TYPE.DEPTER_NAME, "所在部门");
        addContactRow(DEBT_SEARCH_TYPE.SALE_MEN_NAME, "业务员");
        addDateRow(DEBT_SEARCH_TYPE.DATE, "日期");
    }

    public int getType() {
        return type;
    }

    @Override
    protected int setLayout() {
        return 0;
    }
}
