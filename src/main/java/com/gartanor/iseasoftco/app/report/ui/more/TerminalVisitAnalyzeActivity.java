/*
 * Shows a visit analysis screen with three tab views that switch a ViewPager between terminal
 * coverage, visit success rate and visit count pages. initView fires a click on the coverage tab,
 * then initFragent attaches MyFramentPagerAdapter and a page listener. Tab clicks go through
 * onViewClicked to setCurrentItem, and selected pages go to reshFragment. The adapter creates each
 * page fragment on first request and keeps it in the activity's fields, which reshFragment checks.
 */
package com.gartanor.iseasoftco.app.report.ui.more;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.VisitAnalyzeCoverFrament;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.VisitAnalyzeSuccessFrament;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.VisitAnalyzeVisitCountFrament;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.views.ViewPageTabView;
import com.gartanor.iseasoftco.framwork.views.ViewPagerSlide;

/**
 * 终端拜访-分析Activity
 */
public class TerminalVisitAnalyzeActivity extends BaseTitleActivity {
    @BindView(R.id.tab_view_cover)
    ViewPageTabView tabViewCover;
    @BindView(R.id.tab_view_success)
    ViewPageTabView tabViewSuccess;
    @BindView(R.id.tab_view_visit_count)
    ViewPageTabView tabViewVisitCount;
    @BindView(R.id.vp_viewPagerId)
    ViewPagerSlide vpViewPagerId;
    /**
     * Each page fragment stays null until the adapter's getItem first asks for its position.
     */
    private VisitAnalyzeCoverFrament coverFrament;//终端覆盖
    private VisitAnalyzeSuccessFrament successFrament;//拜访成功率
    private VisitAnalyzeVisitCountFrament visitCountFrament;//拜访量
    private FragmentManager supportFragmentManager;
    private String uids = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terminal_visit_analyze;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_terminal_visit_title;
    }

    @Override
    protected void initView() {
        super.initView();
        // performClick runs the tab's click listener, if one is attached, through onViewClicked;
        // this happens before initFragent gives the pager its adapter.
        tabViewCover.performClick();
        setTitle("拜访分析");
        initFragent();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.tab_view_cover, R.id.tab_view_success, R.id.tab_view_visit_count})
    public void onViewClicked(View view) {
        // Each tab sets its own state and moves the pager to the index getItem uses for that page:
        // cover 0, success 1, visit count 2.
        switch (view.getId()) {
            case R.id.tab_view_cover://终端覆盖
                tabViewCover.setCurrState(0);
                vpViewPagerId.setCurrentItem(0);
                break;
            case R.id.tab_view_success://拜访成功率
                tabViewSuccess.setCurrState(0);
                vpViewPagerId.setCurrentItem(1);

                break;
            case R.id.tab_view_visit_count://拜访量
                tabViewVisitCount.setCurrState(0);
                vpViewPagerId.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void initFragent() {
        supportFragmentManager = getSupportFragmentManager();
        vpViewPagerId.setAdapter(new MyFramentPagerAdapter(supportFragmentManager));
        // With three pages, a limit of 3 keeps both other pages alive, since they are at distance
        // 1 or 2 from the current one, so their fragments are not recreated when switching.
        vpViewPagerId.setOffscreenPageLimit(3);//ViewPager可以缓存N个界面(相对当前界面的左右N个界面)，避免滑动或跳转后的重新初始化操作。
        vpViewPagerId.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {//viewpager滑动监听器
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs when setCurrentItem or a swipe changes the page, with the new index 0 to 2.
                reshFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * postion is the index passed by onPageSelected; each branch checks whether getItem has
     * already created the matching fragment.
     */
    private void reshFragment(int postion) {
        if (postion == 0) {
            if (coverFrament != null) {
            }
        } else if (postion == 1) {
            if (successFrament != null) {
            }
        } else if (postion == 2) {
            if (visitCountFrament != null) {
            }
        }
    }

    class MyFramentPagerAdapter extends FragmentPagerAdapter {

        public MyFramentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls getItem only when the FragmentManager does not already hold
         * the fragment for that position, so the lazy creation here normally runs once per page.
         */
        @Override
        public Fragment getItem(int pos) {//通过这个哪去position(页面下标)，找到相应的fragment
            switch (pos) {
                case 0://终端覆盖
                    if (coverFrament == null) {
                        coverFrament = new VisitAnalyzeCoverFrament();
                        return coverFrament;
                    } else
                        return coverFrament;
                case 1://拜访成功率
                    if (successFrament == null) {
                        successFrament = new VisitAnalyzeSuccessFrament();
                        return successFrament;
                    } else
                        return successFrament;
                case 2://拜访量
                    if (visitCountFrament == null) {
                        visitCountFrament = new VisitAnalyzeVisitCountFrament();
                        return visitCountFrament;
                    } else
                        return visitCountFrament;
            }
            // Unreached for the positions 0 to 2 that getCount allows.
            return null;
        }

        @Override
        public int getCount() {
            // Must stay in step with the three cases in getItem and the three tabs.
            return 3;
        }
    }


}
