/* Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.CustomTabEntity): not the real library. */
package com.flyco.tablayout.listener;

/** Title and icons of one tab of a CommonTabLayout. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
