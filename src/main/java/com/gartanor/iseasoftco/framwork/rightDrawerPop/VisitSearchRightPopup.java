package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.visitclient.VisitClientRecordActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientRecordActivity.Visit_SEARCH_TYPE;

import java.util.Map;

/**
 * 拜访记录的右侧筛选: 审核状态、拜访日期、客户等级、区域、业务员、客户名称.
 */
public class VisitSearchRightPopup extends BaseSearchPopup<Visit_SEARCH_TYPE> {

    public VisitSearchRightPopup(Context context, Map filterData) {
        super(context, filterData);
        addSelectRow(Visit_SEARCH_TYPE.Check, "审核状态", VisitClientRecordActivity.selectPString, VisitClientRecordActivity.selectPStringId);
        addDateRow(Visit_SEARCH_TYPE.Date, "拜访日期");
        addGradeRow(Visit_SEARCH_TYPE.GRADE, "客户等级");
        addRegionRow(Visit_SEARCH_TYPE.AREA, "所在区域");
        addContactRow(Visit_SEARCH_TYPE.SALE_MAN, "业务员");
        addInputRow(Visit_SEARCH_TYPE.CLIENT_NAME, "客户名称", "请输入客户名称");
    }

    @Override
    protected int setLayout() {
        return 0;
    }
}
