package com.gartanor.iseasoftco.app.work.personnel;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.page.ServerListFragment;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.work.personnel.fragment.PersonnelAnalysisCreditFragment;
import com.gartanor.iseasoftco.app.work.personnel.fragment.PersonnelAnalysisEfficientFragment;
import com.gartanor.iseasoftco.app.work.personnel.fragment.PersonnelBenefitFragment;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonneBaseBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.ViewPageTabView;
import com.gartanor.iseasoftco.framwork.views.ViewPagerSlide;

/**
 * 人员分析: 五个标签 (商品, 效益, 费用, 信用, 效率) 各一页; 分析对象 (extra "data") 与时间段 (默认本月, 标题栏右边选择)
 * 放在静态字段供各页读取
 */
public class PersonnelAnalysisActivity extends BaseTitleActivity {
    /** 分析的时间段 (默认本月) */
    public static StartAndEndTimeBean dateBean;
    /** 分析的人员 */
    public static PersonneBaseBean.Table1Bean mData;

    @BindView(R.id.tab_view_good)
    ViewPageTabView tab_view_good;
    @BindView(R.id.tab_view_benefit)
    ViewPageTabView tab_view_benefit;
    @BindView(R.id.tab_view_cost)
    ViewPageTabView tab_view_cost;
    @BindView(R.id.tab_view_credit)
    ViewPageTabView tab_view_credit;
    @BindView(R.id.tab_view_efficient)
    ViewPageTabView tab_view_efficient;
    @BindView(R.id.ll_titile_dive)
    LinearLayout ll_titile_dive;
    @BindView(R.id.vp_viewPagerId)
    ViewPagerSlide vpViewPagerId;

    private ViewPageTabView[] tabs;
    private Fragment[] pages;
    private static final String[] PERIOD_NAMES = {"今日", "本周", "本月", "上月"};
    private static final DateUtil.Day[] PERIODS = {DateUtil.Day.TODAY, DateUtil.Day.CURR_WEEK, DateUtil.Day.CURR_MONEY, DateUtil.Day.LAST_MONEY};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personnel_analysis;
    }

    @Override
    protected void initView() {
        super.initView();
        Object data = getIntent().getSerializableExtra("data");
        mData = data instanceof PersonneBaseBean.Table1Bean ? (PersonneBaseBean.Table1Bean) data : new PersonneBaseBean.Table1Bean();
        if (mData.getPersonnelId() == null) mData.setPersonnelId("0");
        dateBean = DateUtil.getStartAndEndTime(DateUtil.Day.CURR_MONEY);
        setTitle(StringUtil.getSafeTxt(mData.getPersonName(), "人员") + "分析");
        tabs = new ViewPageTabView[]{tab_view_good, tab_view_benefit, tab_view_cost, tab_view_credit, tab_view_efficient};
        final String id = mData.getPersonnelId();
        pages = new Fragment[]{
                ServerListFragment.newInstance(ERPNetConfig.Action_Report_AppUserAnalysisCust, "userId", id,
                        "beginDate", dateBean.getStratTime(), "endDate", dateBean.getEndTime()),
                new PersonnelBenefitFragment(),
                ServerListFragment.newInstance(ERPNetConfig.Action_Report_AppUserAnalysisFee, "userId", id,
                        "beginDate", dateBean.getStratTime(), "endDate", dateBean.getEndTime()),
                new PersonnelAnalysisCreditFragment(),
                new PersonnelAnalysisEfficientFragment()};
        vpViewPagerId.setOffscreenPageLimit(pages.length);
        vpViewPagerId.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        selectTab(0);
        setRightTitleText(PERIOD_NAMES[2], v -> new AlertDialog.Builder(mActivity).setTitle("选择时间段")
                .setItems(PERIOD_NAMES, (dialog, which) -> choosePeriod(which)).show());
    }

    /** 换时间段: 列表页带新的起止日期重新读取, 其余页在显示时 (当前页立即) 重新读取 */
    private void choosePeriod(int which) {
        dateBean = DateUtil.getStartAndEndTime(PERIODS[which]);
        mRightTitleView.setText(PERIOD_NAMES[which]);
        for (Fragment page : pages) {
            if (page instanceof ServerListFragment) {
                page.getArguments().putString("beginDate", dateBean.getStratTime());
                page.getArguments().putString("endDate", dateBean.getEndTime());
                if (page.getView() != null) ((ServerListFragment) page).requestList();
            } else {
                ((LazyBaseFragment) page).setIsFirstLoad(true);
                if (page.isResumed()) page.setUserVisibleHint(true);
            }
        }
    }

    private void selectTab(int index) {
        tabs[index].setCurrState(0);
        vpViewPagerId.setCurrentItem(index, false);
    }

    @OnClick({R.id.tab_view_good, R.id.tab_view_benefit, R.id.tab_view_cost, R.id.tab_view_credit, R.id.tab_view_efficient})
    public void onViewClicked(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) selectTab(i);
        }
    }
}
