/* Stand-in for FlycoTabLayout (com.flyco.tablayout.widget.MsgView): not the real library. */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** The unread badge of a tab: a red round label with a number, or a small dot. */
public class MsgView extends TextView {
    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(10);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F43530"));
        bg.setCornerRadius(100);
        setBackground(bg);
        int pad = (int) (3 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setVisibility(GONE);
    }
}
