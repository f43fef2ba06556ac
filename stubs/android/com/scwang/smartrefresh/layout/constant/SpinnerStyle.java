/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.constant.SpinnerStyle): not the real library. */
package com.scwang.smartrefresh.layout.constant;

/** How a header/footer moves; the stand-in keeps it and shows every style the same way. */
public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
