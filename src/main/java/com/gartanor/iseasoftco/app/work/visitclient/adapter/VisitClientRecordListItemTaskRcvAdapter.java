package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientRecordListItemTask;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 拜访记录一行里的拜访步骤 (任务) 列表: 步骤名称与完成时间
 */
public class VisitClientRecordListItemTaskRcvAdapter extends WorkTextListAdapter<VisitClientRecordListItemTask> {

    public VisitClientRecordListItemTaskRcvAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence title(VisitClientRecordListItemTask data) {
        return StringUtil.getSafeTxt(data.getFName());
    }

    @Override
    protected CharSequence right(VisitClientRecordListItemTask data) {
        return data.getTaskTime(data.getFDate());
    }
}
