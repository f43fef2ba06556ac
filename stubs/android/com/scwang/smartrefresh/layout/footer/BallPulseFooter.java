/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.footer.BallPulseFooter): not the real library. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.TextRefreshView;

/** Load-more footer; the stand-in shows "● ● ●" while loading instead of pulsing balls. */
public class BallPulseFooter extends TextRefreshView implements RefreshFooter {
    private boolean noMoreData;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs, "");
    }

    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    @Override
    public void onStateText(boolean active, String text) {
        super.onStateText(active, active && text == null ? "● ● ●" : text);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return true;
    }
}
