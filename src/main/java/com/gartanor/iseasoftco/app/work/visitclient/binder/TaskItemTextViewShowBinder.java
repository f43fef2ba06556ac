package com.gartanor.iseasoftco.app.work.visitclient.binder;

import android.content.Context;

/**
 * 已完成任务展示: 单行文本 (text, datetime, daterange, dept 等)
 */
public class TaskItemTextViewShowBinder extends TaskItemValueShowBinder {
    private final Context mContext;

    public TaskItemTextViewShowBinder(Context context) {
        mContext = context;
    }
}
