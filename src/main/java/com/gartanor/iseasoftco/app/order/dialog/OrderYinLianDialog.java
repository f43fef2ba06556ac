package com.gartanor.iseasoftco.app.order.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 银联扫码收款: 显示服务器给出的收款参数(二维码内容), 等待收款页轮询到支付成功 (setSuccess) 或用户关闭
 */
public class OrderYinLianDialog {
    private final Activity mActivity;
    private final String payParams;
    private AlertDialog dialog;
    private OnDialogSuccessLister onDialogSuccessLister;

    public interface OnDialogSuccessLister {
        void onSuccess();

        void onClose();
    }

    public OrderYinLianDialog(Activity activity, String payParams) {
        this.mActivity = activity;
        this.payParams = payParams;
    }

    public void setOnDialogSuccessLister(OnDialogSuccessLister lister) {
        this.onDialogSuccessLister = lister;
    }

    public void show() {
        dialog = new AlertDialog.Builder(mActivity).setTitle("银联扫码收款")
                .setMessage("请顾客扫码付款\n" + (payParams == null ? "" : payParams) + "\n\n等待付款结果...")
                .setNegativeButton("关闭", (d, w) -> {
                    if (onDialogSuccessLister != null) onDialogSuccessLister.onClose();
                }).setCancelable(false).create();
        dialog.show();
    }

    /** 收款成功: 关闭对话框并通知 */
    public void setSuccess() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (onDialogSuccessLister != null) onDialogSuccessLister.onSuccess();
    }
}
