package com.gartanor.iseasoftco.framwork.dialog;

import android.content.Context;

/**
 * 返回前问是否保存草稿: 确定回调 onConfirm (保存), 取消回调 cancel (丢弃).
 */
public class ConfirmCancelDialogForCache extends BaseConfirmDialog {
    private OnConfirmListener onConfirmListener;

    public ConfirmCancelDialogForCache(Context context, String message, int type) {
        super(context, message, type);
        setTitle("提示");
        setButtonText("保存", "不保存");
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected boolean onConfirmClick() {
        if (onConfirmListener != null) onConfirmListener.onConfirm();
        return true;
    }

    @Override
    protected void onCancelClick() {
        if (onConfirmListener != null) onConfirmListener.cancel();
    }

    public interface OnConfirmListener {
        void onConfirm();

        void cancel();
    }
}
