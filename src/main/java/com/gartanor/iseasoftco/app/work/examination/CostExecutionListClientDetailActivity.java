package com.gartanor.iseasoftco.app.work.examination;

import com.gartanor.iseasoftco.app.work.report.CostReportListActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 客户的费用执行明细: 该客户的费用项目及执行(上报)状态, 点一项填写执行上报.
 * extras 同 CostReportListActivity (userid, userName)
 */
public class CostExecutionListClientDetailActivity extends CostReportListActivity {
    /** 执行上报提交成功后置 true, 回到本界面时重新加载 */
    public static boolean isUpdata = false;

    @Override
    protected void initView() {
        super.initView();
        setTitle("费用执行" + (StringUtil.isNotNull(getIntent().getStringExtra("userName")) ? "(" + getIntent().getStringExtra("userName") + ")" : ""));
    }

    @Override
    protected boolean isNeedReload() {
        boolean reload = isUpdata;
        isUpdata = false;
        return reload;
    }
}
