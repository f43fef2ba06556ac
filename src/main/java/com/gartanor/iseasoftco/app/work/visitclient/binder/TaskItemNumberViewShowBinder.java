package com.gartanor.iseasoftco.app.work.visitclient.binder;

import android.content.Context;

/**
 * 已完成任务展示: 数值 (number)
 */
public class TaskItemNumberViewShowBinder extends TaskItemValueShowBinder {
    private final Context mContext;

    public TaskItemNumberViewShowBinder(Context context) {
        mContext = context;
    }
}
