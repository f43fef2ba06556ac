/*
 * Shows a debt ranking screen split into three pages, each a ReportDebtAllFrament built with a
 * fixed "type" of 1, 2 or 3 plus the launch flags and date range. The start overloads put extras
 * on the intent, and initView reads them, picks the title, wires the pager adapter and installs
 * the filter button, which looks up the fragment for the current page. The adapter keeps its pages
 * in orgFragment, saleManFragment and clientFragment, whether it creates them or the fragment
 * manager hands back existing ones. Before the first draw, setListener checks whether the org tab
 * title wraps; if so the tab row is hidden and a horizontal title strip in rcv_top replaces it,
 * and both drive the same ViewPager.
 */
package com.gartanor.iseasoftco.app.report.ui.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportDebtParmsBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.TopRecyclerViewTitleAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.ReportDebtAllFrament;
import com.gartanor.iseasoftco.app.report.ui.more.model.TopTitleBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.ViewPageTabView;
import com.gartanor.iseasoftco.framwork.views.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

public class ReportDebtActivity extends BaseTitleActivity {


    @BindView(R.id.tab_view_org)
    ViewPageTabView tab_view_org;
    @BindView(R.id.tab_view_saleman)
    ViewPageTabView tab_view_saleman;
    @BindView(R.id.tab_view_client)
    ViewPageTabView tab_view_client;
    @BindView(R.id.vp_viewPagerId)
    ViewPagerSlide vpViewPagerId;
    @BindView(R.id.rcv_top)
    RecyclerView rcv_top;
    @BindView(R.id.ll_titile_dive)
    LinearLayout ll_titile_dive;
    /**
     * Read from the "isRec" extra; with type 0 it chooses between the two ranking titles, and it
     * is forwarded to each page fragment.
     */
    private boolean isRec = false;
    private FragmentManager supportFragmentManager;
    private ReportDebtAllFrament orgFragment;
    private ReportDebtAllFrament saleManFragment;
    private ReportDebtAllFrament clientFragment;
    /**
     * Activity mode from the "type" extra, 0 when absent: 0 gives the two isRec titles, 1 a single
     * title that ignores isRec, and each page receives it as "typeActivity".
     */
    private int type;
    /**
     * Today's range only lasts until initView replaces it with the "selectDate" extra; the pages
     * copy it when getItem builds their arguments, which happens after initView.
     */
    public StartAndEndTimeBean selectDate = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);
    private ReportDebtParmsBean reportDebtParmsBean;

    /**
     * Leaves type at 0, so the title follows isRec.
     */
    public static void start(Context context, boolean isRec, StartAndEndTimeBean selectDate) {
        Intent intent = new Intent(context, ReportDebtActivity.class);
        intent.putExtra("isRec", isRec);
        intent.putExtra("selectDate", selectDate);
        context.startActivity(intent);
    }

    /**
     * Puts no isRec extra, so initView reads false for it.
     */
    public static void start(Context context, int type, StartAndEndTimeBean selectDate) {
        Intent intent = new Intent(context, ReportDebtActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("selectDate", selectDate);
        context.startActivity(intent);
    }

    /**
     * Adds the filter bean extra; type again stays 0.
     */
    public static void start(Context context, boolean isRec, StartAndEndTimeBean selectDate, ReportDebtParmsBean reportDebtParmsBean) {
        Intent intent = new Intent(context, ReportDebtActivity.class);
        intent.putExtra("isRec", isRec);
        intent.putExtra("selectDate", selectDate);
        intent.putExtra("reportDebtParmsBean", reportDebtParmsBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_debt;
    }

    @Override
    protected int getTitleText() {
        return R.string.acitivity_title_store_amount;
    }

    @Override
    protected void initView() {
        super.initView();
        // Extras are read before initFragent because getItem copies isRec, type and selectDate
        // into each page's arguments.
        isRec = getIntent().getBooleanExtra("isRec", false);
        type = getIntent().getIntExtra("type", 0);
        selectDate = (StartAndEndTimeBean) getIntent().getSerializableExtra("selectDate");
        // Any type other than 0 or 1 sets no title here, leaving the one from getTitleText.
        if (type == 0) {
            if (isRec) {
                setTitle("应收款排行");
            } else {
                setTitle("收款排行");
            }
        } else if (type == 1) {
            setTitle("信用余额排行");
        }
        reportDebtParmsBean = (ReportDebtParmsBean) getIntent().getSerializableExtra("reportDebtParmsBean");
        initFragent();
        // Forwards the filter action to the fragment on the current page. Page 0 maps to org, 1 to
        // saleman and 2 to client. A null field means the adapter has not instantiated that page in
        // this instance, so only the toast is shown.
        setRightTitleText("筛选", view -> {
            ReportDebtAllFrament fragment = null;
            if (vpViewPagerId.getCurrentItem() == 0) {
                fragment = orgFragment;
            } else if (vpViewPagerId.getCurrentItem() == 1) {
                fragment = saleManFragment;
            } else if (vpViewPagerId.getCurrentItem() == 2) {
                fragment = clientFragment;
            }
            if (fragment != null) {
                fragment.showRightPop();
            } else {
                ToastUtils.showLong("请退出后重试!");
            }
        });

    }

    /*
      Filled from the org, saleman and client tab titles in intTopTitle.
     */
    private String[] tileString = {};

    TopRecyclerViewTitleAdapter topTitleAdapter;

    /**
     * Builds the strip from the three tab titles in tab order, so strip position i matches pager
     * page i; only the first entry starts selected, matching the pager's initial page 0.
     */
    private void intTopTitle() {
        tileString = new String[]{tabTitle(tab_view_org), tabTitle(tab_view_saleman), tabTitle(tab_view_client)};
        List<TopTitleBean> topTitleBeans = new ArrayList<>();
        for (int i = 0; i < tileString.length; i++) {
            if (i == 0) {
                topTitleBeans.add(new TopTitleBean(tileString[i], true));
            } else {
                topTitleBeans.add(new TopTitleBean(tileString[i], false));
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topTitleAdapter = new TopRecyclerViewTitleAdapter(mActivity);
        topTitleAdapter.setDatas(topTitleBeans);
        topTitleAdapter.setmOnItemClickLitener(new TopRecyclerViewTitleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The page is switched first, then the tapped item is centred in the strip.
                vpViewPagerId.setCurrentItem(position);
                scrollToMiddleW(view, position, linearLayoutManager);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rcv_top.setLayoutManager(linearLayoutManager);
        rcv_top.setAdapter(topTitleAdapter);
    }

    /**
     * A missing title view gives an empty label rather than a crash.
     */
    private String tabTitle(ViewPageTabView tab) {
        TextView title = tab.getTvVpTabTitle();
        return title == null ? "" : title.getText().toString();
    }

    /**
     * 将指定位置的item滚动到中间
     *
     * @param view
     * @param itemPosition
     * @param linearLayoutManager
     */
    private void scrollToMiddleW(View view, int itemPosition, LinearLayoutManager linearLayoutManager) {
        int width = view.getWidth();
        Rect rect = new Rect();
        rcv_top.getGlobalVisibleRect(rect); // 注意：如果recycleView有偏移，需要减去偏移的值
        // Subtracting the item width from the visible width and halving it gives the left offset
        // at which the item sits centred, and scrolling by the child's current left minus that
        // offset moves it there. Example: a 1080 px strip and a 200 px item give rvWidth 880, so a
        // child whose left is 900 scrolls by 900 - 440 = 460 and ends at 440..640, centred on 540.
        int rvWidth = rect.right - rect.left - width;
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        // RecyclerView children are indexed from the first visible adapter position, so the
        // adapter position is shifted by it to reach the tapped item's view.
        View childAt = rcv_top.getChildAt(itemPosition - first);
        int left = childAt.getLeft();
        left -= rvWidth / 2;
        rcv_top.smoothScrollBy(left, 0);
    }

    private void initFragent() {
        supportFragmentManager = getSupportFragmentManager();
        vpViewPagerId.setAdapter(new MyFramentPagerAdapter(supportFragmentManager));
        // With three pages, a limit of 2 keeps every page within reach of the current one alive,
        // so pages are not destroyed when switching and the page fields stay filled once created.
        vpViewPagerId.setOffscreenPageLimit(2);
        vpViewPagerId.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                reshFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void reshFragment(int position) {
        if (position == 0) {
            if (orgFragment != null) {
            }
        } else if (position == 1) {
            if (saleManFragment != null) {
            }
        } else if (position == 2) {
            if (clientFragment != null) {
            }
        }
    }

    /**
     * Each tab maps to the pager page of the same order, org 0, saleman 1 and client 2; the
     * pager's change listener then receives the new position.
     */
    @OnClick({R.id.tab_view_org, R.id.tab_view_saleman, R.id.tab_view_client})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_view_org:
                tab_view_org.setCurrState(0);
                vpViewPagerId.setCurrentItem(0);
                break;
            case R.id.tab_view_saleman:
                tab_view_saleman.setCurrState(0);
                vpViewPagerId.setCurrentItem(1);
                break;
            case R.id.tab_view_client:
                tab_view_client.setCurrState(0);
                vpViewPagerId.setCurrentItem(2);
                break;
            default:
                break;
        }
    }


    /**
     * Pager adapter for the three report pages; it records each page fragment it hands out in the
     * activity's fields so the filter button can reach them.
     */
    class MyFramentPagerAdapter extends FragmentPagerAdapter {

        public MyFramentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter returns the fragment the fragment manager already holds for
            // this position, such as after the activity is recreated, and calls getItem only when
            // there is none; recording the result here keeps the fields pointing at the fragment
            // actually shown in both cases.
            Object item = super.instantiateItem(container, position);
            if (item instanceof ReportDebtAllFrament) {
                if (position == 0) {
                    orgFragment = (ReportDebtAllFrament) item;
                } else if (position == 1) {
                    saleManFragment = (ReportDebtAllFrament) item;
                } else if (position == 2) {
                    clientFragment = (ReportDebtAllFrament) item;
                }
            }
            return item;
        }

        /**
         * Builds each page at most once per activity instance: the fragment's "type" argument is 1
         * for org, 2 for saleman and 3 for client, and all three share isRec, the activity type as
         * "typeActivity" and the date range.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (orgFragment == null) {
                        orgFragment = new ReportDebtAllFrament();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putBoolean("isRec", isRec);
                        bundle.putInt("typeActivity", type);
                        bundle.putSerializable("selectDate", selectDate);
                        orgFragment.setArguments(bundle);
                        return orgFragment;
                    } else {
                        return orgFragment;
                    }
                case 1:
                    if (saleManFragment == null) {
                        saleManFragment = new ReportDebtAllFrament();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putBoolean("isRec", isRec);
                        bundle.putInt("typeActivity", type);
                        bundle.putSerializable("selectDate", selectDate);
                        saleManFragment.setArguments(bundle);
                        return saleManFragment;
                    } else {
                        return saleManFragment;
                    }
                case 2:
                    if (clientFragment == null) {
                        clientFragment = new ReportDebtAllFrament();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 3);
                        bundle.putBoolean("isRec", isRec);
                        bundle.putInt("typeActivity", type);
                        bundle.putSerializable("selectDate", selectDate);
                        clientFragment.setArguments(bundle);
                        return clientFragment;
                    } else {
                        return clientFragment;
                    }
                // Not reached while getCount returns 3.
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Only the org tab title is measured, and its result decides the layout for all three
        // tabs.
        final TextView tv = tab_view_org.getTvVpTabTitle();
        if (tv == null) {
            return;
        }
        tv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the check runs once, on the first draw after layout, when the
                // line count is known.
                tv.getViewTreeObserver().removeOnPreDrawListener(this);
                if (tv.getLineCount() > 1) {
                    ll_titile_dive.setVisibility(View.GONE);
                    intTopTitle();
                } else {
                    ll_titile_dive.setVisibility(View.VISIBLE);
                }
                // Returning false cancels this draw pass, so the next frame already reflects the
                // visibility chosen above.
                return false;
            }
        });

    }

}
