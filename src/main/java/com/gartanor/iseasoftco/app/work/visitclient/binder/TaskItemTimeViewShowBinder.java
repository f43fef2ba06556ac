package com.gartanor.iseasoftco.app.work.visitclient.binder;

import com.gartanor.iseasoftco.app.work.visitclient.model.VisitTaskInforShowBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 已完成任务展示: 时间 (time), 只显示时间部分
 */
public class TaskItemTimeViewShowBinder extends TaskItemValueShowBinder {
    @Override
    protected CharSequence showValue(VisitTaskInforShowBean.ItemBean item) {
        return StringUtil.isNull(item.getFValue()) ? "无" : datePart(item.getFValue(), 1);
    }
}
