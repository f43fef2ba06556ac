/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.api.RefreshHeader): not the real library. */
package com.scwang.smartrefresh.layout.api;

/** A header shown above the content while it refreshes. */
public interface RefreshHeader extends RefreshInternal {
}
