/*
 * Shows a paged list of expense-execution stores loaded from the server action
 * queryCostApplyCustList, and lets the user filter it with three drop menus and a right-side
 * search popup. Every filter lives in a field of the activity. Each change of a filter sets
 * curPage back to 1 and calls requestClient, which posts all of those fields at once. A first-page
 * success replaces the list and later pages append to it, while a failure rolls the page number
 * back. Grade choices are read from the local Room table after HttpDBUtils fetches
 * MemberGradesBean data, and tapping a row opens ExpenseExecuteProjectListActvity with that row
 * and the current sort.
 */
package com.gartanor.iseasoftco.app.work.expense.execute;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment.CLIENT_SEARCH_TYPE;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.work.expense.execute.adapter.ExecuteStoreAdapter;
import com.gartanor.iseasoftco.app.work.expense.execute.model.ExecuteStoreBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.BaseDbCallBack;
import com.gartanor.iseasoftco.framwork.dbbase.HttpDBUtils;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.ExecuteStoreSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenuClickInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpenseExecuteStoreListActvity extends BaseTitleActivity {


    @BindView(R.id.smart_list_client)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_client)
    RecyclerView listClient;
    @BindView(R.id.dropmenu_class)
    DropMenu dropmenuClass;
    @BindView(R.id.dropmenu_grade)
    DropMenu dropmenuGrade;
    @BindView(R.id.dropmenu_sort)
    DropMenu dropmenuSort;
    @BindView(R.id.tv_client_count)
    TextView tvClientCount;
    @BindView(R.id.ll_contain_state)
    LinearLayout llContainState;
    /**
     * Created in initUi and kept for the activity's lifetime; it is backed by mClientList until a
     * first page comes back empty and swaps in a fresh list.
     */
    private ExecuteStoreAdapter excuteStoreAdapter;
    private List<ExecuteStoreBean.ListBean> mClientList = new ArrayList<>();
    /**
     * Index into the group drop menu list, sent to the server as "group"; it starts from the value
     * stored on AppApplication so the choice survives between visits.
     */
    private int clientClass = 0;
    /**
     * Index into the two-entry sort menu, sent as "type" and also handed to the project list
     * screen on item click.
     */
    private int clientSort = 0;
    /**
     * Grade id sent as "gradeId"; 0 matches the synthetic "all grades" entry that initGradeDrop
     * puts at index 0.
     */
    private int clientGradeId = 0;//客户等级
    /**
     * 当前页数
     */
    private int curPage = 1;

    /**
     * 客户等级基础数据
     */
    private List<MemberGradesBean> memberGradesBeans = new ArrayList<>();
    /**
     * 关键字查询
     */
    private String name = "";
    /**
     * Like name, these are filled only by the search popup's commit and are sent unchanged on
     * every request.
     */
    private String contact = "";
    /**
     * Sent through StringUtil.getSafeTxt with "0" as the fallback; the popup commit stores "0"
     * when the area value is empty.
     */
    private String business = "";
    private String tel = "";
    private String startcreatedate = "";
    private String endcreatedate = "";
    private String salesmanids = "";
    /**
     * Set to "-1" by the popup commit when no channel is chosen; it stays "" until the first
     * commit.
     */
    private String channel = "";

    /**
     * Kept so that tapping the filter button while the popup is already open does not build a
     * second popup.
     */
    ExecuteStoreSearchRightPopup orderSearchRightPopup;
    /**
     * Created lazily in showSearchPop and replaced by the map the popup commits, so the popup
     * reopens with the values last submitted.
     */
    private Map<CLIENT_SEARCH_TYPE, SearchPopBean> mSearchMap;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_expense_excute_store;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_expense_execute_store_title;
    }

    /**
     * initUi must run before requestClient, because the request callback writes into
     * excuteStoreAdapter, which initUi creates.
     */
    @Override
    protected void initView() {
        super.initView();
        initUi();
        initDrop();
        requestClient();
    }

    private void initDrop() {
        initClassDrop();
        initSortDrop();
        getGradeData();
    }

    /**
     * If the saved AppApplication.clientClass is outside the four entries, the get throws, the
     * title falls back to the first entry and clientClass keeps its default of 0.
     */
    private void initClassDrop() {
        List<String> calss = new ArrayList<>();
        calss.add("全部分组");
        calss.add("新客户");
        calss.add("活跃客户");
        calss.add("休眠客户");
        dropmenuClass.setDataSouece(calss);
        String text;
        try {
            text = calss.get(AppApplication.clientClass);
            clientClass = AppApplication.clientClass;
        } catch (Exception e) {
            e.printStackTrace();
            text = "全部分组";
        }
        dropmenuClass.setTitleText(text);
        // Choosing an item saves the index globally, resets to page 1 and reloads, so the group
        // filter carries over to later visits of this screen.
        dropmenuClass.setDropMenuClickInterface((i, position) -> {
            clientClass = i;
            AppApplication.clientClass = clientClass;
            curPage = 1;
            requestClient();
        });
    }

    /**
     * Sends every current filter field with a page size of 20; curPage decides whether the result
     * replaces or extends the list.
     */
    private void requestClient() {
        mLoadingView.show("获取费用门店列表中,请稍后!");
        new HttpUtils<>(getActivity())
                .param("action", "queryCostApplyCustList")
                .param("uid", PreferencesConfig.FUserID.get())
                .param("name", name)
                .param("contact", contact)
                .param("business", StringUtil.getSafeTxt(business, "0"))
                .param("pageindex", curPage)
                .param("pagesize", 20)
                .param("imei", SystemInfoUtils.getInstance(getActivity()).getDeviceIMEI())
                .param("gradeId", clientGradeId)
                .param("tel", tel)
                .param("startcreatedate", startcreatedate)
                .param("endcreatedate", endcreatedate)
                .param("salesmanids", salesmanids)
                .param("channel", channel)
                .param("type", clientSort)
                .param("group", clientClass)
                .post(new CallBack<NetResponse<ExecuteStoreBean>>() {


                    @Override
                    public void onSuccess(NetResponse<ExecuteStoreBean> response) {
                        // Skips all UI work when the bound count view is null.
                        if (tvClientCount == null) return;
                        //根据返回数据判断是否还能加载更多
                        if (response.FObject != null) {
                            StringUtil.isNoLoadMore(refreshLayout, response.FObject.getList());
                        }
                        loadSuccess();
                        // On page 1 the shared list is emptied and handed back to the adapter, so
                        // the rows of earlier filters are dropped before new ones are added.
                        if (curPage == 1) {
                            mClientList.clear();
                            excuteStoreAdapter.setDatas(mClientList);
                        }

                        if (response.FObject != null && !response.FObject.getList().isEmpty()) {
                            //去除重复的集合数据
                            if (StringUtil.isNotNull(excuteStoreAdapter.getDatas())) {
                                excuteStoreAdapter.getDatas().removeAll(response.FObject.getList());
                            }
                            excuteStoreAdapter.addDatas(response.FObject.getList());

                            try {
                                // If building the count text throws, the count shows "0" rather
                                // than leaving the previous filter's total.
                                tvClientCount.setText(StringUtil.retainZreo("" + response.FObject.getRecordCount()));
                            } catch (Exception e) {
                                e.printStackTrace();
                                tvClientCount.setText("0");
                            }

                        } else {
                            // An empty or missing result on the first page clears the list by
                            // swapping in a new empty list; on later pages the rows already shown
                            // remain and only the toast appears.
                            if (curPage == 1) {
                                excuteStoreAdapter.setDatas(new ArrayList<>());
                            }
                            ToastUtils.showShort("没有更多数据");
                            if (StringUtil.isNull(excuteStoreAdapter.getDatas())) {
                                tvClientCount.setText("0");
                            }
                        }
                        excuteStoreAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String error) {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again; for example, a failure on page 3 sets curPage to 2, and
                        // the next scroll requests page 3 again. A failed page 1 stays at 1.
                        if (curPage > 1) {
                            curPage--;
                        }
                        loadSuccess();
                        super.onFailure(error);
                    }
                });
    }

    /**
     * clientSort is 0 at this point, so the try normally picks the first label; the catch resets
     * it to 0 if the index is ever out of range.
     */
    private void initSortDrop() {
        List<String> sort = new ArrayList<>();
        sort.add("正在执行");
        sort.add("即将执行");
        dropmenuSort.setDataSouece(sort);
        String text;
        try {
            text = sort.get(clientSort);
        } catch (Exception e) {
            e.printStackTrace();
            clientSort = 0;
            text = "正在执行";
        }
        dropmenuSort.setTitleText(text);
        // Only indexes 0 and 1 are copied into clientSort; the page still resets and reloads for
        // any index.
        dropmenuSort.setDropMenuClickInterface((i, position) -> {
            switch (i) {
                case 0:
                    clientSort = i;
                    break;
                case 1:
                    clientSort = i;
                    break;
            }
            curPage = 1;
            requestClient();
        });
    }

    /**
     * When clientGradeId is 0 the grade table is refreshed through HttpDBUtils first. The drop
     * menu is built on success and on failure, so it still shows whatever Room holds even when the
     * fetch fails.
     */
    private void getGradeData() {
        if (clientGradeId != 0) {
            initGradeDrop();
        } else {
            mLoadingView.show("获取客户等级");
            HttpDBUtils.getInstance(getActivity()).get(new BaseDbCallBack() {
                @Override
                public void onSuccess(String tag) {
                    mLoadingView.dismiss();
                    initGradeDrop();
                }

                @Override
                public void onFailure(String error) {
                    mLoadingView.dismiss();
                    initGradeDrop();
                }
            }, MemberGradesBean.class);
        }
    }

    /**
     * Rebuilds the option list on each call. Index 0 is always the synthetic "all grades" entry
     * with id "0", so a drop menu position maps directly to an index in memberGradesBeans.
     */
    private void initGradeDrop() {
        memberGradesBeans.clear();
        List<MemberGradesBean> data =
                RoomDataUtil.getInstance(getActivity()).getMemberGradesDao().selectDatas();
        if (StringUtil.isNotNull(data)) {
            memberGradesBeans.addAll(data);
        }
        MemberGradesBean bean = new MemberGradesBean();
        bean.setFName("全部等级");
        bean.setFGradeId("0");
        memberGradesBeans.add(0,bean);

        List<String> gradeNames = new ArrayList<>();
        String text = "全部等级";
        for (MemberGradesBean gradesBean : memberGradesBeans) {
            try {
                gradeNames.add(gradesBean.getFName());
                // A grade whose id does not parse as an int still has its name listed, since the
                // add comes first, but it can never be matched as the current title.
                if (clientGradeId == Integer.parseInt(gradesBean.getFGradeId())) {
                    text = gradesBean.getFName();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dropmenuGrade.setDataSouece(gradeNames);
        dropmenuGrade.setTitleText(text);
        dropmenuGrade.setDropMenuClickInterface(new DropMenuClickInterface() {
            @Override
            public void dropMenuItemClick(int i, int i1) {
                try {
                    // A grade with a non-numeric id ends up as 0 here, and
                    // AppApplication.clientGrade and the saved preference are left unchanged for
                    // it.
                    clientGradeId = Integer.parseInt(memberGradesBeans.get(i).getFGradeId());
                    //保存选中的等级
                    AppApplication.clientGrade = clientGradeId;
                    PreferencesConfig.mSpinnerClientSearchGrade.set(memberGradesBeans.get(i).getFName() + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    //如果转换有异常，则默认传0
                    clientGradeId = 0;
                }
                //重新请求第一页
                curPage = 1;
                requestClient();
            }
        });
    }

    private void initUi() {
        listClient.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is first backed by mClientList, and requestClient's page-1 handling clears
        // and reuses that same list.
        listClient.addItemDecoration(new CustomDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        excuteStoreAdapter = new ExecuteStoreAdapter(getActivity());
        excuteStoreAdapter.setDatas(mClientList);
        listClient.setAdapter(excuteStoreAdapter);
        // Puts the filter text on the title bar's right side; tapping it opens the search popup.
        setTarbarRightTv();
    }

    private void setTarbarRightTv() {
        setRightTitleText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchPop();
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Load-more starts when the list is scrolled to the bottom; the next page is requested
        // through curPage++, which onFailure rolls back.
        refreshLayout.setEnableAutoLoadMore(true);//设置检测到滑动到底部就加载
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps all current filters and only restarts from the first page.
                curPage = 1;
                requestClient();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage++;
                requestClient();
            }
        });

        excuteStoreAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    // The tapped row is cast to Serializable for the extra; if the cast or the
                    // list lookup throws, a toast is shown and no screen is opened.
                    Intent intent = new Intent(getActivity(), ExpenseExecuteProjectListActvity.class);
                    try {
                        intent.putExtra("data", (Serializable) excuteStoreAdapter.getDatas().get(position));
                        intent.putExtra("clientSort", clientSort);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("点击表项时发生错误");
                        return;
                    }
                    startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }


    /**
     * Ends both the refresh and the load-more animations whichever one started the request, and it
     * is called on both success and failure.
     */
    private void loadSuccess() {
        mLoadingView.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 弹出筛选框
     */
    public void showSearchPop() {
        // The grade entry is rebuilt on every call from the drop menu's title and clientGradeId,
        // so a grade picked in the drop menu appears in the popup. The other keys get empty
        // placeholders only the first time, so later calls keep the values from the last commit.
        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.GRADE)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.GRADE, new SearchPopBean<>(dropmenuGrade.getTitleText(), clientGradeId));//筛选冒泡和切换等级统一
        } else {
            mSearchMap.remove(CLIENT_SEARCH_TYPE.GRADE);
            mSearchMap.put(CLIENT_SEARCH_TYPE.GRADE, new SearchPopBean<>(dropmenuGrade.getTitleText(), clientGradeId));

        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.AREA)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.AREA, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.BELONG_CHANNEL)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.BELONG_CHANNEL, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.SALE_MAN)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.SALE_MAN, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.CLIENT_NAME)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.CLIENT_NAME, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.CONTACT_MAN)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.CONTACT_MAN, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.PHONE)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.PHONE, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.CREAT)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.CREAT, new SearchPopBean<>("", ""));
        }
        // The map is already updated before this check, so a call while the popup is open
        // refreshes the grade entry but opens nothing new.
        if (orderSearchRightPopup != null && orderSearchRightPopup.isShowing())
            return;

        orderSearchRightPopup = new ExecuteStoreSearchRightPopup(mActivity, mSearchMap);
        orderSearchRightPopup.setOnSearchCommitLister(new OnSearchCommitLister<CLIENT_SEARCH_TYPE>() {
            @Override
            public void commit(Map<CLIENT_SEARCH_TYPE, SearchPopBean> searchData) {
                // Each committed key is copied into the matching request field. Empty values fall
                // back to "0" for area, "-1" for channel and "" for the text fields. The group and
                // sort menus are not touched here.
                mSearchMap = searchData;
                for (Map.Entry<CLIENT_SEARCH_TYPE, SearchPopBean> mapEntry : searchData.entrySet()) {
                    CLIENT_SEARCH_TYPE key = mapEntry.getKey();//每一个的key
                    if (CLIENT_SEARCH_TYPE.GRADE == key) {
                        // The grade value is turned into text and parsed, with "0" used when it is
                        // empty; the drop menu title is updated too so both controls show the same
                        // grade.
                        clientGradeId = Integer.parseInt(StringUtil.getSafeTxt(mapEntry.getValue().getData().toString(), "0"));
                        dropmenuGrade.setTitleText(StringUtil.isNotNull(mapEntry.getValue().getShowContent()) ? mapEntry.getValue().getShowContent() : "全部等级");//保持各地方统一标题
                    } else if (CLIENT_SEARCH_TYPE.AREA == key) {
                        business = StringUtil.isNotNull(mapEntry.getValue().getData().toString()) ? mapEntry.getValue().getData().toString() : "0";
                    } else if (CLIENT_SEARCH_TYPE.SALE_MAN == key) {
                        salesmanids = StringUtil.isNotNull(mapEntry.getValue().getData().toString()) ? mapEntry.getValue().getData().toString() : "";
                    } else if (CLIENT_SEARCH_TYPE.CLIENT_NAME == key) {
                        name = StringUtil.isNotNull(mapEntry.getValue().getData().toString()) ? mapEntry.getValue().getData().toString() : "";
                    } else if (CLIENT_SEARCH_TYPE.CONTACT_MAN == key) {
                        contact = StringUtil.isNotNull(mapEntry.getValue().getData().toString()) ? mapEntry.getValue().getData().toString() : "";
                    } else if (CLIENT_SEARCH_TYPE.PHONE == key) {
                        tel = StringUtil.isNotNull(mapEntry.getValue().getData().toString()) ? mapEntry.getValue().getData().toString() : "";
                    } else if (CLIENT_SEARCH_TYPE.CREAT == key) {
                        Object object = mapEntry.getValue().getData();
                        // The date range changes only when the value is a StartAndEndTimeBean; any
                        // other value leaves the previous dates in place.
                        if (object instanceof StartAndEndTimeBean) {
                            StartAndEndTimeBean stratAndEndTimeBean = (StartAndEndTimeBean) object;
                            startcreatedate = stratAndEndTimeBean.getStratTime();
                            endcreatedate = stratAndEndTimeBean.getEndTime();
                        }
                    } else if (CLIENT_SEARCH_TYPE.BELONG_CHANNEL == key) {
                        channel = StringUtil.isNotNull(mapEntry.getValue().getData().toString()) ? mapEntry.getValue().getData().toString() : "-1";
                    }
                }
                // After every key is applied, the list reloads from page 1 with the new filters.
                curPage = 1;
                requestClient();
            }
        });
        orderSearchRightPopup.showPop(mActivity.getWindow().getDecorView());
    }
}
