/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator): not the real library. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Makes the footer every new layout gets. */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
