package com.gartanor.iseasoftco.app.work.report;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.app.work.report.question.model.CostReportListBean;
import com.gartanor.iseasoftco.app.work.task.BasePagedListActivity;
import com.gartanor.iseasoftco.app.work.task.TaskDetailActivity;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailRequesCacheBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TaskBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户的费用上报项目列表 (api/Sfa/GetAppCustFeeReporting, custid); 点一项按其表单填写上报
 * (TaskDetailActivity, task_type = REPORT_TYPE_COST). extras: userid, userName, costList (可选, 已取得的列表)
 */
public class CostReportListActivity extends BasePagedListActivity<CostReportListBean> {
    /** 上报提交成功后置 true, 回到本界面时重新加载 */
    public static boolean isUpdata = false;
    private boolean firstLoad = true;

    @Override
    protected void initView() {
        setTitle("费用上报" + (StringUtil.isNotNull(getIntent().getStringExtra("userName")) ? "(" + getIntent().getStringExtra("userName") + ")" : ""));
        super.initView();
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedReload()) reload();
    }

    protected boolean isNeedReload() {
        boolean reload = isUpdata;
        isUpdata = false;
        return reload;
    }

    @Override
    protected WorkTextListAdapter<CostReportListBean> createAdapter() {
        return new WorkTextListAdapter<CostReportListBean>(this) {
            @Override
            protected CharSequence title(CostReportListBean data) {
                return StringUtil.getSafeTxt(data.getFeeName(), StringUtil.getSafeTxt(data.getFeeItemName(), "费用项目"));
            }

            @Override
            protected CharSequence right(CostReportListBean data) {
                return "1".equals(data.getFState()) ? "已上报" : "未上报";
            }

            @Override
            protected CharSequence sub(CostReportListBean data) {
                return StringUtil.getSafeTxt(data.getFeeItemName()) + (StringUtil.isNotNull(data.getFAmount()) ? "  金额: " + data.getFAmount() : "")
                        + (StringUtil.isNotNull(data.getFDate()) ? "\n" + data.getFDate().replace('T', ' ') : "");
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void requestPage(int page) {
        Object given = getIntent().getSerializableExtra("costList");
        if (firstLoad && given instanceof List) {
            firstLoad = false;
            onPageLoaded((List<CostReportListBean>) given);
            return;
        }
        firstLoad = false;
        new HttpUtils(mActivity).param("custid", StringUtil.getSafeTxt(getIntent().getStringExtra("userid")))
                .post("api/Sfa/GetAppCustFeeReporting", new CallBack<NetResponse<List<CostReportListBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<CostReportListBean>> response) {
                        onPageLoaded(response.FObject);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        onPageFailed();
                    }
                });
    }

    @Override
    protected void onItemClick(CostReportListBean data) {
        if (StringUtil.isNull(data.getFItem())) {
            ToastUtils.showShort("该费用项目没有需要上报的内容");
            return;
        }
        TaskBean task = new TaskBean();
        task.setFID(StringUtil.getSafeTxt(data.getFProjectID(), "0"));
        task.setFName(StringUtil.getSafeTxt(data.getFeeName(), "费用上报"));
        task.setFTableName(data.getFTableName());
        task.setFGroupID("");
        task.setFRecordID("0");
        task.setFGroup(GsonUtils.getGson().toJson(data.getFItem(), new TypeToken<ArrayList<FItemDetailRequesCacheBean>>() {
        }.getType()));
        Intent intent = new Intent(mActivity, TaskDetailActivity.class);
        intent.putExtra("taskBean", task);
        intent.putExtra("task_type", TaskDetailActivity.REPORT_TYPE_COST);
        intent.putExtra("task_name", task.getFName());
        intent.putExtra("clientName", StringUtil.getSafeTxt(getIntent().getStringExtra("userName")));
        intent.putExtra("CostReport", data);
        startActivity(intent);
    }
}
