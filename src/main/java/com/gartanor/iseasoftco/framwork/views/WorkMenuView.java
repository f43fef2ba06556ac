package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 工作台菜单格: 上面图标, 下面菜单名 (getTvWorkMsgCount 返回的是名称文字).
 */
public class WorkMenuView extends LinearLayout {
    private final ImageView ivMenu;
    private final TextView tvWorkMsgCount;

    public WorkMenuView(Context context) {
        this(context, null);
    }

    public WorkMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float d = getResources().getDisplayMetrics().density;
        ivMenu = new ImageView(context);
        ivMenu.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(ivMenu, new LayoutParams((int) (36 * d), (int) (36 * d)));
        tvWorkMsgCount = new TextView(context);
        tvWorkMsgCount.setGravity(Gravity.CENTER);
        tvWorkMsgCount.setTextSize(12);
        tvWorkMsgCount.setPadding(0, (int) (6 * d), 0, (int) (6 * d));
        addView(tvWorkMsgCount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getIvMenu() {
        return ivMenu;
    }

    public TextView getTvWorkMsgCount() {
        return tvWorkMsgCount;
    }
}
