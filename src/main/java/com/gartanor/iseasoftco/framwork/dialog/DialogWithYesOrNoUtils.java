package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 是/否提示框: showDialog 显示 确定/取消, 回调 exectEvent(true 确定 / false 取消);
 * showSingleBtnDialog 只有确定. DialogCallback 与 DialogCallBack2 是同一回调的旧名字.
 */
public class DialogWithYesOrNoUtils {
    private static DialogWithYesOrNoUtils instance;

    public static DialogWithYesOrNoUtils getInstance() {
        if (instance == null) {
            instance = new DialogWithYesOrNoUtils();
        }
        return instance;
    }

    public AlertDialog showDialog(Context context, String title, CharSequence message, DialogCallBack callBack) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("确定", (d, w) -> {
                    if (callBack != null) callBack.exectEvent(true);
                })
                .setNegativeButton("取消", (d, w) -> {
                    if (callBack != null) callBack.exectEvent(false);
                })
                .create();
        dialog.show();
        return dialog;
    }

    public AlertDialog showSingleBtnDialog(Context context, String title, CharSequence message, DialogCallBack callBack) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (d, w) -> {
                    if (callBack != null) callBack.exectEvent(true);
                })
                .create();
        dialog.show();
        return dialog;
    }

    public interface DialogCallBack {
        void exectEvent(boolean isSure);
    }

    public interface DialogCallback extends DialogCallBack {
    }

    public interface DialogCallBack2 extends DialogCallBack {
        void exectute(boolean confirmed);

        @Override
        default void exectEvent(boolean isSure) {
            exectute(isSure);
        }
    }
}
