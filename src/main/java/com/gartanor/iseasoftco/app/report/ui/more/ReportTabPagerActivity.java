package com.gartanor.iseasoftco.app.report.ui.more;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 报表分页界面的基类: 顶部一排标签, 下面 ViewPager 放各标签的 Fragment, 点击标签或滑动切换
 */
public abstract class ReportTabPagerActivity extends BaseTitleActivity {
    protected ViewPager viewPager;
    protected LinearLayout llTabs;
    private String[] tabTitles;
    private Fragment[] fragments;

    protected abstract String[] getTabTitles();

    protected abstract Fragment createFragment(int position);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_tab_pager;
    }

    @Override
    protected void initView() {
        super.initView();
        llTabs = findViewById(R.id.ll_report_tabs);
        viewPager = findViewById(R.id.vp_viewPagerId);
        tabTitles = getTabTitles();
        fragments = new Fragment[tabTitles.length];
        for (int i = 0; i < tabTitles.length; i++) {
            final int position = i;
            TextView tab = new TextView(this);
            tab.setText(tabTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            llTabs.addView(tab);
        }
        llTabs.setVisibility(tabTitles.length > 1 ? View.VISIBLE : View.GONE);
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (fragments[position] == null) {
                    fragments[position] = createFragment(position);
                }
                return fragments[position];
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            ((TextView) llTabs.getChildAt(i)).setTextColor(i == position ? Color.parseColor("#3285FF") : Color.parseColor("#333333"));
        }
    }
}
