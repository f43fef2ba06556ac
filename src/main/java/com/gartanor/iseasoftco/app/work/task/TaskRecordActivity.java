package com.gartanor.iseasoftco.app.work.task;

import android.content.Intent;

import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.app.work.task.model.TaskRecordBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 任务记录: 已提交的任务数据分页列表 (api/Sfa/GetAppTaskList), 点一条查看填写内容 (TaskRecordDetailActvity)
 */
public class TaskRecordActivity extends BasePagedListActivity<TaskRecordBean.TaskRecordItem> {

    @Override
    protected void initView() {
        setTitle("任务记录");
        super.initView();
    }

    @Override
    protected boolean showSearch() {
        return true;
    }

    @Override
    protected WorkTextListAdapter<TaskRecordBean.TaskRecordItem> createAdapter() {
        return new WorkTextListAdapter<TaskRecordBean.TaskRecordItem>(this) {
            @Override
            protected CharSequence title(TaskRecordBean.TaskRecordItem data) {
                return StringUtil.getSafeTxt(data.getFProjectName(), StringUtil.getSafeTxt(data.getFName()));
            }

            @Override
            protected CharSequence right(TaskRecordBean.TaskRecordItem data) {
                return StringUtil.getSafeTxt(data.getFDate()).replace('T', ' ');
            }

            @Override
            protected CharSequence sub(TaskRecordBean.TaskRecordItem data) {
                return StringUtil.getSafeTxt(data.getFName()) + "  " + StringUtil.getSafeTxt(data.getFUserName())
                        + "\n" + StringUtil.getSafeTxt(data.getFPosition(), "未知地址");
            }
        };
    }

    @Override
    protected void requestPage(int page) {
        new HttpUtils(mActivity).param("pageIndex", page).param("pageSize", PAGE_SIZE)
                .param("Keys", getKeyword()).param("orderColumn", "FDate").param("orderDir", "desc")
                .post(ERPNetConfig.ACTION_Sfa_GetAppTaskList, new CallBack<NetResponse<TaskRecordBean>>() {
                    @Override
                    public void onSuccess(NetResponse<TaskRecordBean> response) {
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
    protected void onItemClick(TaskRecordBean.TaskRecordItem data) {
        Intent intent = new Intent(mActivity, TaskRecordDetailActvity.class);
        intent.putExtra("taskRecordItem", data);
        startActivity(intent);
    }
}
