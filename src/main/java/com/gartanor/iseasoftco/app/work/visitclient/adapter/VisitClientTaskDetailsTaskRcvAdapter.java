package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientRecordListItemTask;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

/**
 * 拜访详情里已完成的拜访步骤列表: 步骤名称与完成时间, 点一项查看该步骤填写的内容
 */
public class VisitClientTaskDetailsTaskRcvAdapter extends WorkTextListAdapter<VisitClientRecordListItemTask> {

    public VisitClientTaskDetailsTaskRcvAdapter(Context context, List<VisitClientRecordListItemTask> datas) {
        super(context);
        setDatas(datas);
    }

    @Override
    protected CharSequence title(VisitClientRecordListItemTask data) {
        return StringUtil.getSafeTxt(data.getFName());
    }

    @Override
    protected CharSequence right(VisitClientRecordListItemTask data) {
        return data.getTaskTime(data.getFDate()) + "  查看";
    }
}
