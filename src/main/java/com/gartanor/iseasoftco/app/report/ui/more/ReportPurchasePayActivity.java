/*
 * Hosts three ReportPurchasePayAllFrament pages in a ViewPager. Each page is built lazily with a
 * type of 1, 2 or 3 and the isRec flag and selected date taken from the launch Intent. Pages are
 * switched by three tab views. If the first tab's title wraps to more than one line, the tab row
 * is hidden and a horizontal title strip is used instead, which scrolls the tapped title to the
 * centre. The "筛选" right-title action opens the filter popup of whichever page is current. Callers
 * launch the screen through start.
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

import androidx.annotation.NonNull;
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
import com.gartanor.iseasoftco.app.report.ui.more.fragment.ReportPurchasePayAllFrament;
import com.gartanor.iseasoftco.app.report.ui.more.model.TopTitleBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.ViewPageTabView;
import com.gartanor.iseasoftco.framwork.views.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

public class ReportPurchasePayActivity extends BaseTitleActivity {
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
    /**
     * The fragments are cached so getItem returns the same instance each time and the filter
     * action can reach the current page. Each stays null until the pager first asks for it.
     */
    private ReportPurchasePayAllFrament orgFragment;
    private ReportPurchasePayAllFrament saleManFragment;
    private ReportPurchasePayAllFrament clientFragment;

    private FragmentManager supportFragmentManager;
    TopRecyclerViewTitleAdapter topTitleAdapter;

    /**
     * Titles for the scrolling strip, in pager order; the first starts selected.
     */
    private String[] tileString = new String[]{"品类分析", "品牌分析", "仓库分析"};

    /**
     * Chooses the screen title and is passed on to each page.
     */
    private boolean isRec = false;
    @BindView(R.id.ll_titile_dive)
    LinearLayout ll_titile_dive;
    /**
     * initView overwrites this with the selectDate extra, and that value is what each page
     * receives.
     */
    public StartAndEndTimeBean selectDate = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);
    private ReportDebtParmsBean reportDebtParmsBean;

    /**
     * Starts the screen without debt parameters; the extras set here are read back in initView.
     */
    public static void start(Context context, boolean isRec, StartAndEndTimeBean selectDate) {
        Intent intent = new Intent(context, ReportPurchasePayActivity.class);
        intent.putExtra("isRec", isRec);
        intent.putExtra("selectDate", selectDate);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean isRec, StartAndEndTimeBean selectDate, ReportDebtParmsBean reportDebtParmsBean) {
        Intent intent = new Intent(context, ReportPurchasePayActivity.class);
        intent.putExtra("isRec", isRec);
        intent.putExtra("selectDate", selectDate);
        intent.putExtra("reportDebtParmsBean", reportDebtParmsBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // The extras are read before initFragent because getItem copies isRec and selectDate into
        // each page's arguments.
        isRec = getIntent().getBooleanExtra("isRec", false);
        selectDate = (StartAndEndTimeBean) getIntent().getSerializableExtra("selectDate");
        if (isRec) {
            setTitle("应付款排行");
        } else {
            setTitle("付款排行");
        }
        reportDebtParmsBean = (ReportDebtParmsBean) getIntent().getSerializableExtra("reportDebtParmsBean");
        initFragent();
        // Maps the current pager index to its fragment. A page the adapter has not created yet is
        // still null, which produces the toast instead.
        setRightTitleText("筛选", view -> {
            ReportPurchasePayAllFrament fragment = null;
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

    /**
     * Builds the strip only when the tab row is hidden. Tapping a title moves the pager and
     * centres that title.
     */
    private void intTopTitle() {
        List<TopTitleBean> titleBeanList = new ArrayList<>();
        for (int i = 0; i < tileString.length; i++) {
            if (i == 0) {
                titleBeanList.add(new TopTitleBean(tileString[i], true));
            } else {
                titleBeanList.add(new TopTitleBean(tileString[i], false));
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topTitleAdapter = new TopRecyclerViewTitleAdapter(mActivity);
        topTitleAdapter.setDatas(titleBeanList);
        topTitleAdapter.setmOnItemClickLitener(new TopRecyclerViewTitleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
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
     * Scrolls so the tapped item sits centred in the strip. For example, with a strip 1080 wide,
     * an item 270 wide (remain 810) and an item left edge of 900, dx = 900 - 405 = 495. That moves
     * the item to span 405 to 675, centred on 540.
     */
    private void scrollToMiddleW(View view, int position, LinearLayoutManager linearLayoutManager) {
        int viewWidth = view.getWidth();
        Rect anchorFrame = new Rect();
        rcv_top.getGlobalVisibleRect(anchorFrame);
        int anchorWidth = anchorFrame.right - anchorFrame.left;
        int remain = anchorWidth - viewWidth;
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        // getChildAt counts only attached children, so the adapter position is offset by the first
        // visible position.
        View itemView = rcv_top.getChildAt(position - firstItem);
        int left = itemView.getLeft();
        int dx = left - remain / 2;

        rcv_top.smoothScrollBy(dx, 0);
    }

    private void initFragent() {
        supportFragmentManager = getSupportFragmentManager();
        MyFramentPagerAdapter myFramentPagerAdapter = new MyFramentPagerAdapter(supportFragmentManager);
        vpViewPagerId.setAdapter(myFramentPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive, so the cached fragments keep
        // their views while the user switches pages.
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
        if (position == 0 && orgFragment != null) {

        } else if (position == 1 && saleManFragment != null) {

        } else if (position == 2 && clientFragment != null) {

        }

    }

    @OnClick({R.id.tab_view_org, R.id.tab_view_saleman, R.id.tab_view_client})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_view_client:
                tab_view_client.setCurrState(0);
                vpViewPagerId.setCurrentItem(2);
                break;
            case R.id.tab_view_org:
                tab_view_org.setCurrState(0);
                vpViewPagerId.setCurrentItem(0);
                break;
            case R.id.tab_view_saleman:
                tab_view_saleman.setCurrState(0);
                vpViewPagerId.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        TextView tvView = tab_view_org.getTvVpTabTitle();
        if (tvView == null) {
            return;
        }
        ViewTreeObserver vto = tvView.getViewTreeObserver();
        // Waits for the org tab title to be measured before reading its line count. The listener
        // removes itself first so it runs only once.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tvView.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = tvView.getLineCount();
                // A wrapped title means the tab labels do not fit, so the tab row is swapped for
                // the scrolling strip.
                if (lineCount > 1) {
                    ll_titile_dive.setVisibility(View.GONE);
                    intTopTitle();
                } else {
                    ll_titile_dive.setVisibility(View.VISIBLE);
                }
                // Returning false cancels the current drawing pass after the visibility change.
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_purchase_pay;
    }

    @Override
    protected int getTitleText() {
        return R.string.acitivity_title_store_amount;
    }

    /**
     * Creates each page on its first request and returns the cached instance afterwards.
     */
    class MyFramentPagerAdapter extends FragmentPagerAdapter {

        public MyFramentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment resultFragent = null;
            switch (position) {
                case 0:
                    if (orgFragment == null) {
                        orgFragment = new ReportPurchasePayAllFrament();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putBoolean("isRec", isRec);
                        bundle.putSerializable("selectDate", selectDate);
                        orgFragment.setArguments(bundle);
                        resultFragent = orgFragment;
                    } else {
                        resultFragent = orgFragment;
                    }
                    break;
                case 1:
                    if (saleManFragment == null) {
                        saleManFragment = new ReportPurchasePayAllFrament();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putBoolean("isRec", isRec);
                        bundle.putSerializable("selectDate", selectDate);
                        saleManFragment.setArguments(bundle);
                        resultFragent = saleManFragment;
                    } else {
                        resultFragent = saleManFragment;
                    }
                    break;
                case 2:
                    if (clientFragment == null) {
                        clientFragment = new ReportPurchasePayAllFrament();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 3);
                        bundle.putBoolean("isRec", isRec);
                        bundle.putSerializable("selectDate", selectDate);
                        clientFragment.setArguments(bundle);
                        resultFragent = clientFragment;
                    } else {
                        resultFragent = clientFragment;
                    }
                    break;
            }
            return resultFragent;

        }

        @Override
        public int getCount() {
            // Fixed at three, matching the tab views, the strip titles and the cases in getItem.
            return 3;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
