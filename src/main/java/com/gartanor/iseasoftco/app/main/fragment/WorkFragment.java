/*
 * Builds the workbench screen: a title bar whose avatar opens settings on tap and account
 * switching on long press, above a RecyclerView of grouped menu rows. getMenuData takes the
 * work-type menu entries from LinkMenuUtils and buckets them by menu name. It sorts the entries in
 * each bucket by FIndex, then sorts the buckets by their first entry's menu index, and puts a
 * "REPORT_INCOME_LINK" row in front. The adapter from getReportAdapter draws that row with
 * ReportLinkBinder and the others with WorkMenuBinder. When no groups exist, lazyLoad asks
 * ReportMainFragment to fetch menus and retries through mHandler; the static isUpdataData flag
 * asks for a reload on the next onResume.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.login.ChangeAccountActivity;
import com.gartanor.iseasoftco.app.main.adapter.binder.WorkMenuBinder;
import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.app.main.model.WorkMenuGroupBean;
import com.gartanor.iseasoftco.app.report.ReportMainFragment;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportLinkBinder;
import com.gartanor.iseasoftco.app.report.utils.LinkMenuUtils;
import com.gartanor.iseasoftco.app.setting.NewSettingActivity;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 首页菜单 - 工作台
 */

public class WorkFragment extends LazyBaseFragment {

    @BindView(R.id.rcv_work_menu_group)
    RecyclerView rcv_work_menu_group;
    @BindView(R.id.common_title_view_layout_title)
    TextView commonTitleViewLayoutTitle;
    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout commonTitleViewLayoutLeftContainer;
    @BindView(R.id.common_title_view_layout_right_container)
    LinearLayout commonTitleViewLayoutRightContainer;
    @BindView(R.id.iv_left_log)
    ImageView iv_left_log;
    /**
     * Set in initView; lazyLoad builds a new one if it is still null, so both paths show the same
     * adapter type.
     */
    private MultiTypeAdapter menuAdapter;
    /**
     * Counts delayed retry messages handled by mHandler; it is never reset, so it caps retries
     * over the whole life of the fragment instance.
     */
    private int count = 0;

    /**
     * 更新当前工作台数据
     */
    public static boolean isUpdataData = false;

    /**
     * Each message from lazyLoad's empty-menu branch raises count. Only messages one and two call
     * lazyLoad again, so three empty loads in a row leave the list as it is until onResume or
     * another direct lazyLoad call.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            count++;
            if (count < 3) {
                lazyLoad();
            }
        }
    };

    @Override
    public void initView() {
        commonTitleViewLayoutTitle.setText("工作台");
        // A vertical linear layout stacks one row per ReportMainBean, so the income link row sits
        // above the menu groups.
        rcv_work_menu_group.setLayoutManager(new LinearLayoutManager(getActivity()));
        menuAdapter = getReportAdapter(getActivity());
        rcv_work_menu_group.setAdapter(menuAdapter);


        iv_left_log.setVisibility(View.VISIBLE);

        commonTitleViewLayoutLeftContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when the base class's isFastClick reports a rapid repeat tap, so
                // one double tap cannot open the settings screen twice.
                if (isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), NewSettingActivity.class);
                startActivity(intent);
            }
        });

        // Loads the stored avatar URL or path into a rounded image, with person_headphoto as the
        // placeholder; onResume repeats this so an avatar changed elsewhere shows on return.
        PhotoHelper.getInstance().loadUrlOrPathWithRound(getActivity(), PreferencesConfig.FUserImg.get(), iv_left_log, R.drawable.person_headphoto);

        commonTitleViewLayoutLeftContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChangeAccountActivity.start(getActivity());
                // Returning true consumes the long press, so on release Android does not also
                // deliver the click listener above.
                return true;
            }
        });
    }

    /**
     * Static so other screens can build the same row setup; one ReportMainBean type maps to two
     * binders, and the linker picks one per item.
     */
    public static MultiTypeAdapter getReportAdapter(Context context) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ReportMainBean.class)
                .to(new ReportLinkBinder(context), new WorkMenuBinder(context))
                .withClassLinker((position, item) -> {
                    // The literal comes first in the equals call, so a null FReportID also falls
                    // through to WorkMenuBinder without throwing.
                    if ("REPORT_INCOME_LINK".equals(item.getFReportID())) {
                        return ReportLinkBinder.class;
                    }
                    return WorkMenuBinder.class;
                });
        return adapter;
    }

    /**
     * Turns the flat menu list into display rows: the first row always comes from
     * "REPORT_INCOME_LINK", then one row per menu-name group, ordered by menu index.
     */
    public List<ReportMainBean> getMenuData() {
        List<WorkMenuBean> menuList = LinkMenuUtils.getMenuData(LinkMenuUtils.MENUTYPE.TYPE_WORK);
        List<WorkMenuGroupBean> menuGroupList = new ArrayList<WorkMenuGroupBean>();
        Map<String, List<WorkMenuBean>> groupMenuMap = new HashMap<String, List<WorkMenuBean>>();
        // Example: entries A("销售", FIndex 2), B("销售", FIndex 1) and C("库存", FIndex 1) give two
        // buckets, and 销售 is later sorted to [B, A]. A bucket exists only after an entry is added,
        // so none is empty.
        for (WorkMenuBean tempMenuGroup : menuList) {
            if (!groupMenuMap.containsKey(tempMenuGroup.getTemp().getFMenuName())) {
                groupMenuMap.put(tempMenuGroup.getTemp().getFMenuName(), new ArrayList<WorkMenuBean>());
            }
            groupMenuMap.get(tempMenuGroup.getTemp().getFMenuName()).add(tempMenuGroup);
        }

        for (Map.Entry<String, List<WorkMenuBean>> tempGroupMane : groupMenuMap.entrySet()) {
            WorkMenuGroupBean menuGroup = new WorkMenuGroupBean();
            menuGroup.setGroupName(tempGroupMane.getKey());
            List<WorkMenuBean> temp = tempGroupMane.getValue();
            // Ascending by FIndex; if reading it throws, the pair counts as equal (0) and the sort
            // goes on.
            Collections.sort(temp, new Comparator<WorkMenuBean>() {

                @Override
                public int compare(WorkMenuBean o1, WorkMenuBean o2) {
                    int index = 0;

                    try {
                        index = o1.getTemp().getFIndex() - o2.getTemp().getFIndex();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return index;
                }
            });
            menuGroup.setMenuList(temp);
            menuGroupList.add(menuGroup);
        }

        // HashMap iteration order is arbitrary, so this sort alone sets the group order. The
        // comparison uses each group's first entry after the inner sort. Collections.sort is
        // stable, so groups with equal indexes keep their map order.
        Collections.sort(menuGroupList, new Comparator<WorkMenuGroupBean>() {

            @Override
            public int compare(WorkMenuGroupBean lhs, WorkMenuGroupBean rhs) {
                int index = 0;

                try {
                    index = lhs.getMenuList().get(0).getTemp().getFMenuIndexToInt() - rhs.getMenuList().get(0).getTemp().getFMenuIndexToInt();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return index;
            }
        });

        List<ReportMainBean> reportMainList = new ArrayList<>();
        // Because this row is always added, the result is never empty; a size of exactly 1 means
        // no menu groups were found, which lazyLoad tests for.
        reportMainList.add(new ReportMainBean("REPORT_INCOME_LINK"));
        for (WorkMenuGroupBean groupEntity : menuGroupList) {
            ReportMainBean menuBean = new ReportMainBean("其他菜单");
            menuBean.setWorkMenuGroupBean(groupEntity);
            reportMainList.add(menuBean);
        }
        return reportMainList;
    }

    @Override
    protected void lazyLoad() {
        // Covers a call that arrives before initView has set the adapter.
        if (menuAdapter == null) {
            menuAdapter = getReportAdapter(getActivity());
            rcv_work_menu_group.setAdapter(menuAdapter);
        }

        List<ReportMainBean> reportMainBeLis = getMenuData();
        // With only the income link row, menus are requested and lazyLoad is scheduled again 3000
        // ms later, instead of showing a screen with one row.
        if (StringUtil.isNull(reportMainBeLis) || reportMainBeLis.size() == 1) {
            ReportMainFragment.requestMyCommonMenu(1, getActivity());
            mHandler.sendEmptyMessageDelayed(1, 3000);
            return;
        }
        // Replaces the whole item list and redraws every row, because the group set may have
        // changed completely.
        menuAdapter.setItems(reportMainBeLis);
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            PhotoHelper.getInstance().loadUrlOrPathWithRound(getActivity(), PreferencesConfig.FUserImg.get(), iv_left_log, R.drawable.person_headphoto);

            // The flag is cleared before the reload is scheduled, so one request leads to one
            // reload even if onResume runs again quickly.
            if (isUpdataData) {
                isUpdataData = false;

                // The bound view is null when onResume runs without a bound layout; the reload is
                // skipped then, and the flag is already cleared.
                if (commonTitleViewLayoutLeftContainer == null) {
                    return;
                }

                // The reload runs 200 ms later on the UI thread. If the fragment has been detached
                // by then, getActivity() returns null and the exception is caught and printed.
                commonTitleViewLayoutLeftContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    lazyLoad();

                                }
                            });
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }
                }, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops pending retry messages so lazyLoad cannot run after the fragment's view is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_work;
    }
}
