package com.gartanor.iseasoftco.framwork.dialog;

import android.content.Context;

/**
 * 报表指标说明对话框: 标题 + 说明文字 + "知道了".
 */
public class ReportInfoDialog extends BaseConfirmDialog {
    public ReportInfoDialog(Context context) {
        super(context, "", TYPE_ONE_BUTTON);
        setButtonText("知道了", null);
    }
}
