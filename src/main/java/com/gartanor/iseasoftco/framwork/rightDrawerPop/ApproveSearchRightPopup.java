package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.approve.ApproveListActivity.APPROVE_SEARCH_TYPE;

import java.util.Map;

/**
 * 审批列表的右侧筛选: 单据类型、审核状态、制单人、单号、联系人、手机号、制单日期.
 */
public class ApproveSearchRightPopup extends BaseSearchPopup<APPROVE_SEARCH_TYPE> {

    public ApproveSearchRightPopup(Context context, Map filterData) {
        super(context, filterData);
        addInputRow(APPROVE_SEARCH_TYPE.BILL_TYPE, "单据类型", "请输入单据类型");
        addSelectRow(APPROVE_SEARCH_TYPE.CHECK_STATUS, "审核状态", new String[]{"全部", "审核中", "审核完成"}, new String[]{"", "0", "1"});
        addInputRow(APPROVE_SEARCH_TYPE.CREATE_NAME, "制单人", "请输入制单人");
        addInputRow(APPROVE_SEARCH_TYPE.BILL_CODE, "单据编号", "请输入单据编号");
        addInputRow(APPROVE_SEARCH_TYPE.CONTACT_NAME, "联系人", "请输入联系人");
        addInputRow(APPROVE_SEARCH_TYPE.MOBILE, "手机号", "请输入手机号");
        addInputRow(APPROVE_SEARCH_TYPE.CREATE_DATE, "制单日期", "yyyy-MM-dd");
    }

    @Override
    protected int setLayout() {
        return 0;
    }
}
