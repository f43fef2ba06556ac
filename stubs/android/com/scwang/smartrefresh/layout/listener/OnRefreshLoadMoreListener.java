/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener): not the real library. */
package com.scwang.smartrefresh.layout.listener;

/** Both listeners in one. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
