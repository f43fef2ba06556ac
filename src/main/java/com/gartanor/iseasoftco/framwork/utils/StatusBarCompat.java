package com.gartanor.iseasoftco.framwork.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.gartanor.iseasoftco.R;

/**
 * 状态栏着色: 与标题栏同色
 */
public class StatusBarCompat {

    public static void compat(Activity activity) {
        compat(activity, activity.getResources().getColor(R.color.fw_title_bar_color));
    }

    public static void compat(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }
}
