/* Stand-in for FlycoTabLayout (com.flyco.tablayout.CommonTabLayout): not the real library. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

/**
 * A row of tabs, each a RelativeLayout holding an icon over a title and an unread badge (MsgView).
 * The current tab shows its selected icon and colour; a tap selects a tab and tells the listener.
 */
public class CommonTabLayout extends LinearLayout {
    private final ArrayList<CustomTabEntity> entities = new ArrayList<>();
    private final ArrayList<RelativeLayout> tabs = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;
    private int selectColor = Color.parseColor("#1E88E5");
    private int unselectColor = Color.parseColor("#8A8A8A");

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        entities.clear();
        entities.addAll(tabEntities);
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < entities.size(); i++) {
            final int position = i;
            RelativeLayout tab = new RelativeLayout(getContext());
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setId(View.generateViewId());
            ImageView icon = new ImageView(getContext());
            icon.setTag("icon");
            box.addView(icon, new LinearLayout.LayoutParams(dp(22), dp(22)));
            TextView title = new TextView(getContext());
            title.setTag("title");
            title.setTextSize(11);
            title.setText(entities.get(i).getTabTitle());
            box.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            RelativeLayout.LayoutParams boxLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            boxLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(box, boxLp);
            MsgView msg = new MsgView(getContext());
            RelativeLayout.LayoutParams msgLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16));
            msgLp.addRule(RelativeLayout.RIGHT_OF, box.getId());
            msgLp.addRule(RelativeLayout.ALIGN_TOP, box.getId());
            msg.setMinWidth(dp(16));
            tab.addView(msg, msgLp);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentTab != position) {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        if (currentTab >= entities.size()) currentTab = 0;
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == currentTab;
            CustomTabEntity e = entities.get(i);
            ImageView icon = (ImageView) tabs.get(i).findViewWithTag("icon");
            TextView title = (TextView) tabs.get(i).findViewWithTag("title");
            int res = selected ? e.getTabSelectedIcon() : e.getTabUnselectedIcon();
            if (res != 0) icon.setImageResource(res);
            title.setTextColor(selected ? selectColor : unselectColor);
            tabs.get(i).setSelected(selected);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void setTextSelectColor(int color) {
        selectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectColor(int color) {
        unselectColor = color;
        updateTabStyles();
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabs.get(tab).findViewWithTag("title");
    }

    public ImageView getIconView(int tab) {
        return (ImageView) tabs.get(tab).findViewWithTag("icon");
    }

    /** The badge of a tab; its parent is the tab's RelativeLayout. */
    public MsgView getMsgView(int position) {
        if (position >= tabs.size()) position = tabs.size() - 1;
        return (MsgView) tabs.get(position).getChildAt(1);
    }

    /** Shows num on the tab's badge ("99+" above 99); num &lt;= 0 shows a dot. */
    public void showMsg(int position, int num) {
        MsgView msg = getMsgView(position);
        if (num <= 0) {
            showDot(position);
            return;
        }
        msg.setText(num > 99 ? "99+" : String.valueOf(num));
        msg.getLayoutParams().height = dp(16);
        msg.setVisibility(VISIBLE);
        msg.requestLayout();
    }

    public void showDot(int position) {
        MsgView msg = getMsgView(position);
        msg.setText("");
        msg.getLayoutParams().height = dp(8);
        msg.setMinWidth(dp(8));
        msg.setVisibility(VISIBLE);
        msg.requestLayout();
    }

    public void hideMsg(int position) {
        getMsgView(position).setVisibility(GONE);
    }

    /** Moves a tab's badge by leftPadding / bottomPadding dp from its place next to the icon. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msg = getMsgView(position);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msg.getLayoutParams();
        lp.leftMargin = dp(leftPadding);
        lp.topMargin = -dp(bottomPadding);
        msg.setLayoutParams(lp);
    }
}
