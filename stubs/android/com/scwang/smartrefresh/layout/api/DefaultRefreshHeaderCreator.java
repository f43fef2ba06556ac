/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator): not the real library. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Makes the header every new layout gets. */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
