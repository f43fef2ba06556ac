/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener): not the real library. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when loading more starts (a pull up, reaching the end, or autoLoadMore). */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
