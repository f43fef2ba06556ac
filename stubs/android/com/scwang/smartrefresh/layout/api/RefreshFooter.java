/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.api.RefreshFooter): not the real library. */
package com.scwang.smartrefresh.layout.api;

/** A footer shown below the content while more is loaded, or when there is no more. */
public interface RefreshFooter extends RefreshInternal {
    boolean setNoMoreData(boolean noMoreData);
}
