package com.gartanor.iseasoftco.app.work.visitclient.binder;

import android.content.Context;

/**
 * 已完成任务展示: 多行文本 (textarea)
 */
public class TaskItemMoreTextViewShowBinder extends TaskItemValueShowBinder {
    private final Context mContext;

    public TaskItemMoreTextViewShowBinder(Context context) {
        mContext = context;
    }
}
