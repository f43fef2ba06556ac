package com.gartanor.iseasoftco.plugins.dropmenu.customcontrol;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 标题栏上的分类切换下拉 (订单页的单据类别): 与 DropMenu 相同, 标题白色加粗.
 */
public class TabDropMenu extends DropMenu {
    public TabDropMenu(Context context) {
        super(context);
        init();
    }

    public TabDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getTvTitle().setTextSize(17);
        getTvTitle().setTextColor(Color.WHITE);
        getTvTitle().getPaint().setFakeBoldText(true);
    }
}
