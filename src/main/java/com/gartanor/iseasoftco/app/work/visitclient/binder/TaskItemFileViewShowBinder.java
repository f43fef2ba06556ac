package com.gartanor.iseasoftco.app.work.visitclient.binder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gartanor.iseasoftco.app.work.visitclient.model.VisitTaskInforShowBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 已完成任务展示: 文件 (file). FValue 为逗号分隔的文件地址, 显示文件名, 点击用系统程序打开第一个文件
 */
public class TaskItemFileViewShowBinder extends TaskItemValueShowBinder {
    private final Context mContext;

    public TaskItemFileViewShowBinder(Context context) {
        mContext = context;
    }

    @Override
    protected CharSequence showValue(VisitTaskInforShowBean.ItemBean item) {
        if (StringUtil.isNull(item.getFValue())) return "无";
        StringBuilder names = new StringBuilder();
        for (String url : item.getFValue().split(",")) {
            if (names.length() > 0) names.append("\n");
            names.append(url.substring(url.lastIndexOf('/') + 1));
        }
        return names.toString();
    }

    @Override
    protected boolean clickable(VisitTaskInforShowBean.ItemBean item) {
        return StringUtil.isNotNull(item.getFValue());
    }

    @Override
    protected void onValueClick(View view, VisitTaskInforShowBean.ItemBean item) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getFValue().split(",")[0]));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("没有可以打开该文件的程序");
        }
    }
}
