/*
 * Shows a paged list of visit records, assisted-visit records or car-sale records fetched from the
 * server, or a ready list handed over by the launching intent. initView picks the mode. With a
 * passed list, it shows only that list, with refresh and paging turned off. Otherwise it wires up
 * the filter button, the status and date drop menus, pull-to-refresh and load-more. Each of these
 * updates the filter fields, sets curPage and calls requestQueryVisitRecordData, which posts every
 * filter and then fills or extends the adapter. curPage, the adapter and the last sent parameters
 * live in static fields, so initView resets them.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.VisitClientRecordPullListAdapter;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientListBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.VisitSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class VisitClientRecordActivity extends BaseTitleActivity {

    /**
     * Page index sent as pageIndex. It is set back to 1 on refresh and on any new filter, raised
     * by one on load-more, and lowered again when a later page fails.
     */
    public static int curPage = 1;

    @BindView(R.id.rcv_visit_client_record_list)
    RecyclerView rcvVisitClientRecordList;

    /**
     * Empty list the adapter starts with; the same instance is shown again when page 1 returns no
     * records.
     */
    private List<VisitClientListBean.ListBean> visitClientListBeans = new ArrayList<>();

    /**
     * Static, so it outlives this instance; onSuccess and onFailure return early once it is null,
     * which onDestroy and initView both cause.
     */
    public static VisitClientRecordPullListAdapter visitClientRecordPullListAdapter;
    @BindView(R.id.refre_approve_list)
    SmartRefreshLayout smartRecyclerRefer;
    @BindView(R.id.dropmenu_select_p)
    StatusDropMenu dropmenuSelectP;
    @BindView(R.id.dropmenu_date)
    DateDropMenu dropmenuDate;

    /**
     * Date range sent as StartDate and EndDate; empty strings send no range. Set by the date menu,
     * the filter popup and the search result in onActivityResult.
     */
    private String starttime = "";
    private String endtime = "";
    private String key = "";
    /**
     * Sent as UserID; stays "0" unless type is 2, where initView replaces it with the logged-in
     * user's id.
     */
    private String userid = "0";

    /**
     * Status menu labels, where "全部状态" means all states; selectPStringId holds the AuditState
     * value at the same index, so the first label goes with "-1".
     */
    public static String[] selectPString = {"全部状态", "未审核", "已审核"};
    public static String[] selectPStringId = {"-1", "0", "1"};
    /**
     * businessId is sent as DeptID and gradeId as GradeId; salesmanids is a comma-separated list,
     * split into one UserIDs parameter per entry.
     */
    private String businessId = "0", gradeId = "0", salesmanids = "";
    /**
     * auditState starts at "-1", the value paired with the all-states label, to match the menu's
     * initial title.
     */
    private String auditState = "-1", auditStateName = "";
    VisitSearchRightPopup visitSearchRightPopup;
    /**
     * Filter choices kept between popup openings; replaced by the map the popup commits.
     */
    private Map<Visit_SEARCH_TYPE, SearchPopBean> mSearchMap;
    /**
     * Holds the parameters of the last successful request; initView sets it to null, so it stays
     * null until a request succeeds.
     */
    public static Map<String, Object> vistClientParamsMap = new IdentityHashMap<>();
    /**
     * type 1 means visit records and 2 assisted-visit records; it picks the title and the Source
     * parameter unless isCarSale is true, which takes precedence for both.
     */
    private int type;
    private boolean isForWork;
    private boolean isCarSale;

    /**
     * Keys of the filter popup map; VISIT and Date entries both carry a StartAndEndTimeBean as
     * data.
     */
    public enum Visit_SEARCH_TYPE {
        GRADE, AREA, SALE_MAN, CLIENT_NAME, VISIT, Date, Check
    }

    @Override
    protected void initView() {
        super.initView();
        // The static fields survive from any earlier instance of this screen, so they are cleared
        // before a new page-1 load.
        curPage = 1;
        vistClientParamsMap = null;
        visitClientRecordPullListAdapter = null;
        // A missing extra defaults to 1, so the screen shows visit records.
        type = getIntent().getIntExtra("type", 1);
        isForWork = getIntent().getBooleanExtra("isForWork", false);
        isCarSale = getIntent().getBooleanExtra("isCarSale", false);
        String typeName = "";
        // isCarSale is checked before type; a type other than 1 or 2 calls setTitle with nothing
        // here and leaves the title unchanged.
        if (isCarSale) {
            typeName = "车销记录";
            setTitle(typeName);
        } else if (type == 1) {
            typeName = "拜访记录";
            setTitle(typeName);
        } else if (type == 2) {
            typeName = "协访记录";
            setTitle(typeName);
            userid = PreferencesConfig.FUserID.get();
        }
        // A list passed in the intent switches the screen to a read-only mode, with no filters and
        // no network request.
        lastPageQueryList = (List<VisitClientListBean.ListBean>) getIntent().getSerializableExtra("lastPageQueryList");
        if (StringUtil.isNotNull(lastPageQueryList)) {
            // Hides the llContainState row, so the drop menus are not offered in this mode.
            llContainState.setVisibility(View.GONE);
            initVisitRcv();
            initRefre();
            // Must come after initRefre, which turns refresh on; calling initRefre later would
            // enable pulling again for a list that cannot be reloaded.
            smartRecyclerRefer.setEnableAutoLoadMore(false);
            smartRecyclerRefer.setEnableLoadMore(false);
            smartRecyclerRefer.setEnableRefresh(false);
            // initVisitRcv has to run first because it creates the adapter this call relies on.
            visitClientRecordPullListAdapter.setDatas(lastPageQueryList);
            // Example: a passed list of 12 records gives "拜访记录(12)" for type 1; an empty list
            // gives the bare name.
            String size = lastPageQueryList.size() > 0 ? String.format("(%s)", lastPageQueryList.size()) : "";
            typeName = "";
            if (isCarSale) {
                typeName = "车销记录";
            } else if (type == 1) {
                typeName = "拜访记录";
            } else if (type == 2) {
                typeName = "协访记录";
            }
            setTitle(String.format("%s%s", typeName, size));
        } else {
            // initVisitRcv must come before the request, which uses the adapter for setEmptyView
            // and for its null checks.
            setTarbarRightTv();
            initVisitRcv();
            requestQueryVisitRecordData();
            initRefre();
            initDrop();
        }
    }

    /**
     * Both menus restart at page 1 and reload whenever a value is picked.
     */
    private void initDrop() {
        dropmenuSelectP.setTitleText("全部状态");
        // Labels and ids are passed as parallel lists, so index i of one matches index i of the
        // other.
        dropmenuSelectP.initDrop(Arrays.asList(selectPString), Arrays.asList(selectPStringId));
        dropmenuSelectP.setOnStatusSelectLister(auditState -> {
            this.auditState = auditState;
            curPage = 1;
            requestQueryVisitRecordData();
        });

        dropmenuDate.setExsitAll(true);
        dropmenuDate.setDefaultTitle("全部时间");
        dropmenuDate.setOnDateSelectLister(bean -> {
            starttime = bean.getStratTime();
            endtime = bean.getEndTime();
            curPage = 1;
            requestQueryVisitRecordData();
        });
    }

    /**
     * Pull-to-refresh reloads page 1. Load-more raises curPage before requesting, and onFailure
     * steps it back, so a retry asks for the same page.
     */
    private void initRefre() {
        smartRecyclerRefer.setEnableAutoLoadMore(true);
        smartRecyclerRefer.setEnableRefresh(true);
        smartRecyclerRefer.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                curPage = 1;
                requestQueryVisitRecordData();
            }
        });
        smartRecyclerRefer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                curPage += 1;
                requestQueryVisitRecordData();
            }
        });
    }

    /**
     * Ends both the refresh and load-more indicators after success or failure; the null check
     * covers a layout whose binding was already cleared.
     */
    private void refreEnd() {
        mLoadingView.dismiss();
        if (smartRecyclerRefer != null) {
            smartRecyclerRefer.finishRefresh();
            smartRecyclerRefer.finishLoadMore();
        }
    }

    @BindView(R.id.ll_contain_state)
    LinearLayout llContainState;

    /**
     * Builds a new adapter each time it is called and stores it in the static field, seeded with
     * the shared empty list.
     */
    private void initVisitRcv() {
        visitClientRecordPullListAdapter = new VisitClientRecordPullListAdapter(mActivity,isCarSale);
        visitClientRecordPullListAdapter.setDatas(visitClientListBeans);
        rcvVisitClientRecordList.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvVisitClientRecordList.setAdapter(visitClientRecordPullListAdapter);
    }

    /**
     * Sends one POST with every current filter and the current page, then updates the list and
     * title from the response.
     */
    private void requestQueryVisitRecordData() {
        HttpUtils waitHandle = new HttpUtils<>(mActivity);
        // Example: "3,7" adds UserIDs=3 and UserIDs=7; the default empty string still yields one
        // UserIDs parameter with an empty value.
        String[] userIds = salesmanids.split(",");
        for (String userId : userIds) {
            waitHandle.param("UserIDs", userId);
        }
        mLoadingView.show("获取记录数据中，请稍后！");
        visitClientRecordPullListAdapter.setEmptyView(smartRecyclerRefer);
        // Source is left out only when the login company is "9005" and isForWork is true;
        // otherwise it is 3 for car sales, or the type (1 or 2), and is missing for any other
        // type.
        if (!"9005".equals(PreferencesConfig.LoginCompany.get()) || !isForWork) {
            if (isCarSale){
                waitHandle.param("Source", 3);
            } else if (type == 1) {
                waitHandle.param("Source", 1);
            } else if (type == 2) {
                waitHandle.param("Source", 2);
            }
        }

        // Page size is fixed at 20, so load-more advances in steps of 20 records.
        waitHandle.param("AuditState", auditState)
                .param("DeptID", businessId)
                .param("GradeId", gradeId)
                .param("pageIndex", curPage)
                .param("pageSize", "20")
                .param("StartDate", starttime)
                .param("EndDate", endtime)
                .param("UserID", userid)
                .param("Key", key)
                .param("ID", "0")
                .post("api/Sfa/GetAppVisitRecordList", new CallBack<NetResponse<VisitClientListBean>>() {

                    @Override
                    public void onSuccess(NetResponse<VisitClientListBean> response) {
                        // Keeps the parameters that produced the data now shown.
                        vistClientParamsMap = waitHandle.getParams();
                        mLoadingView.dismiss();
                        // A null adapter means the screen was destroyed while the request ran, so
                        // no views are touched.
                        if (visitClientRecordPullListAdapter == null) {
                            return;
                        }
                        if (response.FObject != null) {
                            StringUtil.isNoLoadMore(smartRecyclerRefer, response.FObject.getList());
                            // Page 1 replaces the whole list; an empty result shows the shared
                            // empty list together with the empty state.
                            if (curPage == 1) {
                                if (StringUtil.isNotNull(response.FObject.getList()) && response.FObject.getList().size() > 0) {
                                    visitClientRecordPullListAdapter.setDatas(response.FObject.getList());
                                } else {
                                    visitClientRecordPullListAdapter.setDatas(visitClientListBeans);
                                    visitClientRecordPullListAdapter.showLoadingEmpty();
                                }
                            } else {
                                if (StringUtil.isNotNull(response.FObject.getList())) {
                                    // Later pages are appended, not replaced, so records the
                                    // server returns again must be filtered out first.
                                    List<VisitClientListBean.ListBean> datas = visitClientRecordPullListAdapter.getDatas();
                                    if (StringUtil.isNotNull(datas)) {
                                        List<VisitClientListBean.ListBean> list = response.FObject.getList();
                                        List<VisitClientListBean.ListBean> newDatas = new ArrayList<>();
                                        // Skip records already shown (same FGuid)
                                        for (VisitClientListBean.ListBean bean : list) {
                                            boolean needAdd = true;
                                            for (VisitClientListBean.ListBean oldData : datas) {
                                                // A record whose FGuid fails isNotNull on either
                                                // side is never treated as a duplicate and is always
                                                // added.
                                                if (StringUtil.isNotNull(oldData.getFGuid()) && StringUtil.isNotNull(bean.getFGuid()) && oldData.getFGuid().equals(bean.getFGuid())) {
                                                    needAdd = false;
                                                }
                                            }
                                            if (needAdd) {
                                                newDatas.add(bean);
                                            }
                                        }
                                        visitClientRecordPullListAdapter.addDatas(newDatas);
                                    } else {
                                        visitClientRecordPullListAdapter.addDatas(response.FObject.getList());
                                    }


                                } else {
                                    // A later page whose list fails isNotNull shows the empty
                                    // state through the adapter instead of appending.
                                    visitClientRecordPullListAdapter.showLoadingEmpty();
                                }
                            }
                            VisitClientListBean data = response.FObject;
                            // The title uses the server's total RecordCount, not the number of
                            // rows loaded. Example: "35" gives "拜访记录(35)", while a missing count
                            // falls back to "0" and adds no suffix.
                            int visitCount = Integer.parseInt(StringUtil.getSafeTxt(data.getRecordCount(), "0"));
                            String size = visitCount > 0 ? String.format("(%s)", data.getRecordCount()) : "";
                            String typeName = "";
                            if (isCarSale) {
                                typeName = "车销记录";
                            } else if (type == 1) {
                                typeName = "拜访记录";
                            } else if (type == 2) {
                                typeName = "协访记录";
                            }
                            setTitle(String.format("%s%s", typeName, size));
                        }
                        // Redraws after either branch, then stops the loading dialog and both
                        // refresh indicators.
                        visitClientRecordPullListAdapter.notifyDataSetChanged();
                        refreEnd();
                    }


                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        mLoadingView.dismiss();
                        refreEnd();
                        // Only pages above 1 are stepped back, undoing the increment made by
                        // load-more; page 1 stays 1.
                        if (curPage > 1) {
                            curPage -= 1;
                        }
                        if (visitClientRecordPullListAdapter == null) {
                            return;
                        }
                        visitClientRecordPullListAdapter.showLoadFailed();
                    }
                });

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void onDestroy() {
        // Clears the static adapter only if it is still the one this instance set, so another
        // instance's adapter is left in place.
        if (rcvVisitClientRecordList != null && rcvVisitClientRecordList.getAdapter() == visitClientRecordPullListAdapter) {
            visitClientRecordPullListAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_client_record;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_visit_client_record_title;
    }

    /**
     * The right title text "筛选" opens the filter popup.
     */
    private void setTarbarRightTv() {
        setRightTitleText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectPop();
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 客户名称搜索
        if (requestCode == 7 && resultCode == 8) {
            key = (String) data.getSerializableExtra("clientSearchInfor");
            starttime = (String) data.getSerializableExtra("startTime");
            endtime = (String) data.getSerializableExtra("endTime");
            curPage = 1;
            requestQueryVisitRecordData();

        }

    }

    /**
     * Date and Check entries are rebuilt from the current fields on every opening, so the popup
     * reflects choices made in the drop menus; the other four keys are seeded with empty values
     * only once, keeping earlier choices.
     */
    private void showSelectPop() {
        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }
        StartAndEndTimeBean timeBean = DateUtil.getStartAndEndTime(DateUtil.Day.ALL);
        timeBean.setStratTime(StringUtil.getSafeTxt(starttime));
        timeBean.setEndTime(StringUtil.getSafeTxt(endtime));
        mSearchMap.put(Visit_SEARCH_TYPE.Date, new SearchPopBean<>("", timeBean));
        mSearchMap.put(Visit_SEARCH_TYPE.Check, new SearchPopBean<String>(dropmenuSelectP.getTitleText(), auditState));

        if (!mSearchMap.containsKey(Visit_SEARCH_TYPE.GRADE)) {
            mSearchMap.put(Visit_SEARCH_TYPE.GRADE, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(Visit_SEARCH_TYPE.AREA)) {
            mSearchMap.put(Visit_SEARCH_TYPE.AREA, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(Visit_SEARCH_TYPE.SALE_MAN)) {
            mSearchMap.put(Visit_SEARCH_TYPE.SALE_MAN, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(Visit_SEARCH_TYPE.CLIENT_NAME)) {
            mSearchMap.put(Visit_SEARCH_TYPE.CLIENT_NAME, new SearchPopBean<>("", ""));
        }
        // If the popup is already open, no second one is created, although the map was still
        // updated above.
        if (visitSearchRightPopup != null && visitSearchRightPopup.isShowing()) {
            return;
        }
        visitSearchRightPopup = new VisitSearchRightPopup(mActivity, mSearchMap);
        visitSearchRightPopup.setOnSearchCommitLister(new OnSearchCommitLister<Visit_SEARCH_TYPE>() {
            @Override
            public void commit(Map<Visit_SEARCH_TYPE, SearchPopBean> searchPopBeanMap) {
                // The committed map becomes the stored state, so the next opening starts from
                // these choices.
                mSearchMap = searchPopBeanMap;
                for (Map.Entry<Visit_SEARCH_TYPE, SearchPopBean> entry : searchPopBeanMap.entrySet()) {
                    Visit_SEARCH_TYPE key = entry.getKey();
                    if (Visit_SEARCH_TYPE.GRADE == key) {
                        gradeId = (entry.getValue()).getData().toString();// 客户级别
                    } else if (Visit_SEARCH_TYPE.AREA == key) {
                        businessId = (entry.getValue()).getData().toString();
                    } else if (Visit_SEARCH_TYPE.SALE_MAN == key) {
                        // Stored as a comma-separated list, which requestQueryVisitRecordData
                        // splits into repeated UserIDs parameters.
                        salesmanids = (entry.getValue()).getData().toString();
                    } else if (Visit_SEARCH_TYPE.CLIENT_NAME == key) {
                        VisitClientRecordActivity.this.key = (entry.getValue()).getData().toString();
                    } else if (Visit_SEARCH_TYPE.VISIT == key) {
                        Object data = (entry.getValue()).getData();
                        if (data instanceof StartAndEndTimeBean) {
                            StartAndEndTimeBean timeBean = (StartAndEndTimeBean) data;
                            starttime = timeBean.getStratTime();
                            endtime = timeBean.getEndTime();
                        }
                    } else if (Visit_SEARCH_TYPE.Date == key) {
                        Object data = (entry.getValue()).getData();
                        if (data instanceof StartAndEndTimeBean) {
                            StartAndEndTimeBean timeBean = (StartAndEndTimeBean) data;
                            starttime = timeBean.getStratTime();
                            endtime = timeBean.getEndTime();
                            // Keeps the date menu title in step with the popup: "全部时间" (all time)
                            // when both ends are empty, otherwise "自选时间" (custom time).
                            if (StringUtil.isNull(timeBean.getStratTime()) && StringUtil.isNull(timeBean.getEndTime())) {
                                dropmenuDate.setTitleText("全部时间");
                            } else {
                                dropmenuDate.setTitleText("自选时间");
                            }
                        }
                    } else if (Visit_SEARCH_TYPE.Check == key) {
                        String showContent = (entry.getValue()).getShowContent();
                        dropmenuSelectP.setTitleText(StringUtil.getSafeTxt(showContent, "全部状态"));
                        // An empty status label or value falls back to the all-states label and
                        // "-1".
                        auditState = StringUtil.getSafeTxt((entry.getValue()).getData().toString(), "-1");
                    }
                }
                // Any commit restarts from page 1.
                curPage = 1;
                requestQueryVisitRecordData();
            }
        });
        visitSearchRightPopup.showPop(mActivity.getWindow().getDecorView());
    }

    /**
     * Set from the intent in initView; when it passes isNotNull, the screen shows only this list.
     */
    private List<VisitClientListBean.ListBean> lastPageQueryList;
}
