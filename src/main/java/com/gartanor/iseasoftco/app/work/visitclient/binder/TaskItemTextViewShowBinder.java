package com.gartanor.iseasoftco.app.work.visitclient.binder;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemDateRangeViewBinder;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitTaskInforShowBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 已完成任务展示: 单行文本 (text, datetime, daterange, dept 等). 日期范围 (名称 "开始§结束", 值 "起,止") 如表单所示:
 * 开始的名称与日期, 再是结束的名称与日期
 */
public class TaskItemTextViewShowBinder extends TaskItemValueShowBinder {
    private final Context mContext;

    public TaskItemTextViewShowBinder(Context context) {
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, VisitTaskInforShowBean.ItemBean item) {
        super.onBindViewHolder(holder, item);
        String[] names = StringUtil.getSafeTxt(item.getFName()).split(TaskItemDateRangeViewBinder.spliteString);
        if (!"daterange".equals(item.getFType()) || names.length < 2) return;
        String[] dates = (StringUtil.getSafeTxt(item.getFValue()) + ",").split(",", -1);
        ((TextView) holder.getView(R.id.tv_item_task_show_name)).setText(Html.fromHtml("<font color=\"#999999\">" + names[0] + "</font>"));
        ((TextView) holder.getView(R.id.tv_item_task_show_value)).setText(Html.fromHtml(StringUtil.getSafeTxt(dates[0], "无")
                + "<br><font color=\"#999999\">" + names[1] + "</font><br>" + StringUtil.getSafeTxt(dates[1], "无")));
    }
}
