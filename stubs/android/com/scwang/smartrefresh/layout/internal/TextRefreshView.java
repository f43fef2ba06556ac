/* Stand-in for SmartRefreshLayout (header/footer base, com.scwang.smartrefresh.layout.internal): not the real library. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** A plain one-line text strip used as refresh header or load-more footer; opaque, so it reads over the rows it covers. */
public abstract class TextRefreshView extends TextView implements RefreshInternal {
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    private final String idleText;

    protected TextRefreshView(Context context, AttributeSet attrs, String idleText) {
        super(context, attrs);
        this.idleText = idleText;
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setBackgroundColor(Color.parseColor("#F2F2F2"));
        setTextSize(13);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText(idleText);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void onStateText(boolean active, String text) {
        setText(text != null ? text : idleText);
    }
}
