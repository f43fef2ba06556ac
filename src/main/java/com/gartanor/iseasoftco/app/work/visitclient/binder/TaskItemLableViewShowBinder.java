package com.gartanor.iseasoftco.app.work.visitclient.binder;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.visitclient.model.VisitTaskInforShowBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 已完成任务展示: 标签 (label), 只有说明文字, 没有值时不显示 "无"
 */
public class TaskItemLableViewShowBinder extends TaskItemValueShowBinder {
    private final Context mContext;

    public TaskItemLableViewShowBinder(Context context) {
        mContext = context;
    }

    @Override
    protected CharSequence showValue(VisitTaskInforShowBean.ItemBean item) {
        return StringUtil.getSafeTxt(item.getFValue());
    }
}
