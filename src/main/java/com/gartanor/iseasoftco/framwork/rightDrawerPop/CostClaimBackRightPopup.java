package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.cost.CostClaimBackListActivity;

import java.util.Map;

/**
 * 费用报销列表的右侧筛选: 部门、报销人、单号、标题、日期.
 */
public class CostClaimBackRightPopup extends BaseSearchPopup<CostClaimBackListActivity.COST_CLAIM_BACK_TYPE> {

    public CostClaimBackRightPopup(Context context, Map filterData) {
        super(context, filterData);
        addOrgRow(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.DEPT, "部门");
        addContactRow(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.SALE_MAN, "报销人");
        addInputRow(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.BILLNO, "单据编号", "请输入单据编号");
        addInputRow(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.TITLE, "标题", "请输入标题");
        addDateRow(CostClaimBackListActivity.COST_CLAIM_BACK_TYPE.DATE, "日期");
    }

    @Override
    protected int setLayout() {
        return 0;
    }
}
