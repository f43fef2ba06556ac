/* Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.OnTabSelectListener): not the real library. */
package com.flyco.tablayout.listener;

/** Told when a tab is tapped: a new one (onTabSelect) or the current one again (onTabReselect). */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
