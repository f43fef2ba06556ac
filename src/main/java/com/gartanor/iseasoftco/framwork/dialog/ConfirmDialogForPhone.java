package com.gartanor.iseasoftco.framwork.dialog;

import android.content.Context;

/**
 * 通用确认对话框 (删除/退出/去设置等): type 1 只有确定, 2 有取消; 点确定回调 onConfirm.
 */
public class ConfirmDialogForPhone extends BaseConfirmDialog {
    private OnConfirmListener onConfirmListener;

    public ConfirmDialogForPhone(Context context, String message, int type) {
        super(context, message, type);
        setTitle("提示");
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected boolean onConfirmClick() {
        if (onConfirmListener != null) onConfirmListener.onConfirm();
        return true;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
