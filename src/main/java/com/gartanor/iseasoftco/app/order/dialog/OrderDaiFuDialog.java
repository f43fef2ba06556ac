package com.gartanor.iseasoftco.app.order.dialog;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 找人代付: 显示订单的代付页面地址, 可复制或分享给付款人
 */
public class OrderDaiFuDialog {
    private final Context mContext;
    private final String url;

    public OrderDaiFuDialog(Context context, String url) {
        this.mContext = context;
        this.url = url;
    }

    public void show() {
        new AlertDialog.Builder(mContext).setTitle("找人代付").setMessage("把下面的付款链接发给代付人:\n" + url)
                .setPositiveButton("复制链接", (d, w) -> {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("url", url));
                    ToastUtils.showShort("已复制付款链接");
                })
                .setNeutralButton("分享", (d, w) -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, url);
                    mContext.startActivity(Intent.createChooser(intent, "分享付款链接"));
                })
                .setNegativeButton("关闭", null).show();
    }
}
