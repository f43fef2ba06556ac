package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.task.RecordTaskDetailsActivity;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.app.work.task.model.RecordTaskBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 必应(任务)列表适配器: 标题、状态、发起人/执行人与时间; 点一条打开必应详情 (RecordTaskDetailsActivity)
 */
public class RecordTaskAdater extends WorkTextListAdapter<RecordTaskBean.DataBean> {
    private String classType = "0";

    public RecordTaskAdater(Context context) {
        super(context);
    }

    /** 当前列表的任务类别 (0 收到的, 1 发布的, 2 抄送的), 打开详情时带过去 */
    public void selectClassType(String classType) {
        this.classType = StringUtil.getSafeTxt(classType, "0");
    }

    @Override
    protected CharSequence title(RecordTaskBean.DataBean data) {
        return StringUtil.getSafeTxt(data.getFTitle(), "无标题");
    }

    @Override
    protected CharSequence right(RecordTaskBean.DataBean data) {
        String state = StringUtil.getSafeTxt(data.getFState(), "0");
        return "1".equals(state) ? "已完成" : "2".equals(state) ? "部分完成" : "未完成";
    }

    @Override
    protected CharSequence sub(RecordTaskBean.DataBean data) {
        String who = "1".equals(classType) ? "执行人: " + StringUtil.getSafeTxt(data.getFUserNames())
                : "发起人: " + StringUtil.getSafeTxt(data.getFCreateName());
        return StringUtil.getSafeTxt(data.getFContent()) + "\n" + who + "  " + StringUtil.getSafeTxt(data.getFCreateDate()).replace('T', ' ');
    }

    @Override
    protected void bindView(RcvHolder holder, int position, final RecordTaskBean.DataBean data) {
        super.bindView(holder, position, data);
        holder.itemView.setOnClickListener(v -> RecordTaskDetailsActivity.start(mContext, StringUtil.getSafeTxt(data.getFGUID(), data.getFID()), classType, false));
    }
}
