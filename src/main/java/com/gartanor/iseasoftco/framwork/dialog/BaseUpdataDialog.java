package com.gartanor.iseasoftco.framwork.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 版本更新对话框: 用给定主题和布局 (如 updata_dialog_custom_layout) 建对话框, 调用方 findViewById 填内容.
 */
public class BaseUpdataDialog extends Dialog {
    public BaseUpdataDialog(Context context, int themeResId, int layoutRes) {
        super(context, themeResId);
        setContentView(layoutRes);
        setCanceledOnTouchOutside(false);
    }
}
