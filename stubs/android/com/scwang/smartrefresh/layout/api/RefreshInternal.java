/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.api.RefreshInternal): not the real library. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** What a header or footer gives the layout: its view, and a hook told when its state changes. */
public interface RefreshInternal {
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** active: a refresh / load is running; text: what to show (may be null for the default). */
    void onStateText(boolean active, String text);
}
