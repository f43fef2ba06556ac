package com.gartanor.iseasoftco.app.work.visitclient.binder;

import com.gartanor.iseasoftco.app.work.visitclient.model.VisitTaskInforShowBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 已完成任务展示: 日期 (date), 只显示日期部分
 */
public class TaskItemDateViewShowBinder extends TaskItemValueShowBinder {
    @Override
    protected CharSequence showValue(VisitTaskInforShowBean.ItemBean item) {
        return StringUtil.isNull(item.getFValue()) ? "无" : datePart(item.getFValue(), 0);
    }
}
