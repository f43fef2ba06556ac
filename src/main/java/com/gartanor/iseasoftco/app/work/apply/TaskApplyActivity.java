package com.gartanor.iseasoftco.app.work.apply;

import android.content.Intent;

import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.task.BasePagedListActivity;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.bean.PageBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 任务申请: 可以申请的表单 (api/SmartForm/GetAppApplyProject), 点一个打开空白申请表单 (ApplyTaskDetailActivity);
 * 右上角 申请记录 (TaskApplyRecordActivity)
 */
public class TaskApplyActivity extends BasePagedListActivity<ApplyBean> {

    @Override
    protected void initView() {
        setTitle("任务申请");
        super.initView();
        setRightTitleText("申请记录", v -> startActivity(new Intent(mActivity, TaskApplyRecordActivity.class)));
    }

    @Override
    protected WorkTextListAdapter<ApplyBean> createAdapter() {
        return new WorkTextListAdapter<ApplyBean>(this) {
            @Override
            protected CharSequence title(ApplyBean data) {
                return StringUtil.getSafeTxt(data.getFName(), "申请");
            }
        };
    }

    @Override
    protected void requestPage(int page) {
        new HttpUtils(mActivity).param("pageIndex", page).param("pageSize", PAGE_SIZE)
                .post(ERPNetConfig.ACTION_SmartForm_GetAppApplyProject, new CallBack<NetResponse<PageBean<ApplyBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<PageBean<ApplyBean>> response) {
                        onPageLoaded(response.FObject == null ? null : response.FObject.getData());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        onPageFailed();
                    }
                });
    }

    @Override
    protected void onItemClick(ApplyBean data) {
        Intent intent = new Intent(mActivity, ApplyTaskDetailActivity.class);
        intent.putExtra("taskBean", data);
        intent.putExtra("task_name", StringUtil.getSafeTxt(data.getFName(), "申请"));
        startActivity(intent);
    }
}
