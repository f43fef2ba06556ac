/*
 * Abstract screen that shows selectable items in a paged, pull-to-refresh list and hands the
 * checked ones back to whoever opened it. Subclasses supply requestData and the mode flags, pass
 * results in through setDatas or addDatas, and call refreEnd when a request finishes. When the
 * intent's isSelectType flag is set, the screen builds a client-type menu, a grade menu filtered
 * by the chosen type, and a sort menu from two server lookups. The automatic first load then
 * starts only after the type lookup succeeds and a location fix arrives. Without the flag, only
 * the location fix comes before that load. lat, lng, clientSort, currSelectClientTypeId and
 * clientGradeId are shared state that subclasses read when they build a request.
 */
package com.gartanor.iseasoftco.framwork.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientListActivity;
import com.gartanor.iseasoftco.app.client.model.ClientTypeBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.BaseSelectAdapter;
import com.gartanor.iseasoftco.framwork.bean.BaseSelectBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchDealarBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenuClickInterface;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseSelectActivity extends BaseTitleActivity {

    @BindView(R.id.rcv_base_select)
    public RecyclerView rcvBaseSelect;

    @BindView(R.id.smart_base_select)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_base_select)
    Button btnBaseSelect;
    @BindView(R.id.et_report_debt_search)
    public EditText etSearch;
    @BindView(R.id.ll_report_debt_search)
    LinearLayout ll_report_debt_search;
    @BindView(R.id.ll_search_clear)
    LinearLayout ll_search_clear;
    /**
     * Current right-title label; setActivityRightTile switches it between the select-all and
     * cancel strings and redraws the title with it.
     */
    private String rightTitle = "全选";
    public BaseSelectAdapter selectAdapter;
    /**
     * The list scanned on confirm; addDatas re-reads it from the adapter so appended pages are
     * included.
     */
    public List<BaseSelectBean> mSelectBeans = new ArrayList<>();
    private String uid = "";
    /**
     * Decides how the result is returned: null or empty goes back through setResult, anything else
     * goes out as an EventBus event tagged with this value.
     */
    private String mUUID = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_select;
    }

    /**
     * Page number passed to requestData; load-more increments it, and every refresh or filter
     * change resets it to 1.
     */
    public int curPage = 1;

    /**
     * Both pull-to-refresh and load-more pass true here, so only curPage tells a first page from
     * an appended one.
     */
    public abstract void requestData(boolean isRefrsh, int curPage);

    public abstract boolean isCanLoadMore();

    public abstract boolean isShowSelectAll();

    public abstract boolean isCanMoreSelect();

    /**
     * Receives the search row, its text field and its clear button so the subclass can wire its
     * own filtering.
     */
    public abstract void setSearchLister(LinearLayout ll_report_debt_search, EditText et_report_debt_search, LinearLayout ll_search_clear);

    @BindView(R.id.dropmenu_class)
    StatusDropMenu dropmenuType;
    @BindView(R.id.dropmenu_grade)
    DropMenu dropmenuGrade;
    @BindView(R.id.dropmenu_sort)
    DropMenu dropmenuSort;
    @BindView(R.id.ll_contain_state)
    LinearLayout ll_contain_state;
    private List<MemberGradesBean> memberGradesBeans = new ArrayList<>();
    public String lat;
    public String lng;
    private LocationInfoBean mLocation;
    /**
     * Server sort code; the default 3 matches the fifth sort entry, which initSortDrop shows as
     * the initial title.
     */
    public int clientSort = 3;

    /**
     * Read once from the intent in initView; it decides whether the filter row is shown and which
     * lookups run.
     */
    private boolean isSelectType;

    public void setDatas(List<BaseSelectBean> datas) {
        this.mSelectBeans = datas;
        selectAdapter.setDatas(mSelectBeans);
    }

    /**
     * A list that StringUtil.isNull rejects is swapped for an empty one after showing the
     * no-more-data toast, so the adapter call never receives it.
     */
    public void addDatas(List<BaseSelectBean> datas) {
        if (StringUtil.isNull(datas)) {
            datas = new ArrayList<>();
            ToastUtils.showShort("没有更多数据");
        }
        selectAdapter.addDatas(datas);
        // Reassigned from the adapter so the confirm button scans every loaded page, not only the
        // latest batch.
        mSelectBeans = selectAdapter.getDatas();
    }

    public List<BaseSelectBean> getDatas() {
        return selectAdapter.getDatas();
    }

    @Override
    protected void initView() {
        super.initView();
        uid = getIntent().getStringExtra("uid");
        mUUID = getIntent().getStringExtra("mUUID");
        isSelectType = getIntent().getBooleanExtra("isSelectType", false);
        rcvBaseSelect.setLayoutManager(new LinearLayoutManager(mActivity));
        selectAdapter = new BaseSelectAdapter(mActivity);
        rcvBaseSelect.setAdapter(selectAdapter);
        // Must be set before any taps, because the item-click handler below relies on the same
        // flag.
        selectAdapter.setCanMoreSelect(isCanMoreSelect());
        selectAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // In single-select mode a tap confirms at once; performClick goes through the
                // bound debounced listener into onViewClicked.
                if (!isCanMoreSelect()) {
                    btnBaseSelect.performClick();
                }
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });

        // The refresh listeners must be in place before the location callback or the type lookup
        // calls requestData.
        initRefre();
        if (isShowSelectAll()) {
            setActivityRightTile();
        }

        setSearchLister(ll_report_debt_search, etSearch, ll_search_clear);

        // The select-type path starts two network calls at once: requestClientType and
        // getGradeData. Each of them calls initGradeDrop, so whichever finishes last builds the
        // grade menu with both the type id and the grade list.
        if (isSelectType) {
            ll_contain_state.setVisibility(View.VISIBLE);
            initDrop();
            requestClientType();
            getGradeData();
        } else {
            getBaiduLocalInfor();
            ll_contain_state.setVisibility(View.GONE);
        }
    }

    /**
     * Re-registers the title each time with the new label; the listener reads rightTitle when
     * clicked, so the two labels alternate on every click.
     */
    private void setActivityRightTile() {
        setRightTitleText(rightTitle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightTitle.equals("全选")) {
                    rightTitle = "取消";
                    //全选
                    if (selectAdapter != null) {
                        selectAdapter.setAllSeclect(true);
                        selectAdapter.notifyDataSetChanged();
                        setActivityRightTile();
                    }
                } else if (rightTitle.equals("取消")) {
                    rightTitle = "全选";

                    if (selectAdapter != null) {
                        selectAdapter.setAllSeclect(false);
                        selectAdapter.notifyDataSetChanged();
                        setActivityRightTile();
                    }
                }
            }
        });
    }

    private void initRefre() {
        if (isCanLoadMore()) {
            refreshLayout.setEnableAutoLoadMore(true);
            // Auto load-more is enabled only here. Otherwise load-more is switched off completely
            // and only pull-to-refresh stays active.
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    curPage++;
                    requestData(true, curPage);
                }
            });
        } else {
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setEnableLoadMore(false);
        }
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so a later load-more continues from page
                // 2.
                curPage = 1;
                requestData(true, curPage);
            }
        });
        refreshLayout.setEnableRefresh(true);

    }

    /**
     * Must be called by subclasses after each request, success or failure. It hides the loading
     * view and ends both the refresh and the load-more spinners, whichever one was running.
     */
    public void refreEnd() {
        mLoadingView.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick(R.id.btn_base_select)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_base_select:
                // Only beans whose isSelct flag is set are returned; an empty list is still sent
                // when nothing is checked.
                List<BaseSelectBean> listBack = new ArrayList<>();
                for (BaseSelectBean bean : mSelectBeans) {
                    if (bean.isSelct()) {
                        listBack.add(bean);
                    }
                }
                if (StringUtil.isNull(mUUID)) {
                    Intent intent = new Intent();
                    // ArrayList is Serializable, which lets the cast succeed; the caller receives
                    // the list under the "data" key with result code 67.
                    intent.putExtra("data", (Serializable) listBack);
                    setResult(67, intent);
                } else {
                    EventBus.getDefault().post(new SearchDealarBean(listBack, mUUID));//返回广播
                }
                finish();
                break;
        }
    }

    private MyLocationListener.CustomLocationListener customLocationListener;

    private void getBaiduLocalInfor() {
        // If a fix is still pending, the same listener is reused rather than stacked. It clears
        // itself after the first callback, so the next call registers a fresh one.
        if (customLocationListener == null)
            customLocationListener = new MyLocationListener.CustomLocationListener() {

                @Override
                public void onLocationChanged(LocationInfoBean mLocationInfoBean) {
                    mLocation = mLocationInfoBean;
                    mLoadingView.dismiss();
                    // A coordinate of 0 or Double.MIN_VALUE counts as no fix; both strings become
                    // "0" and the load still runs, so a missing location never blocks the list.
                    if (mLocationInfoBean.getLng() == 0 || mLocationInfoBean.getLat() == 0 || mLocationInfoBean.getLng() == Double.MIN_VALUE || mLocationInfoBean.getLat() == Double.MIN_VALUE) {
                        lat = "0";
                        lng = "0";
                        // Loads page 1 directly without touching curPage; callers that change
                        // filters reset curPage before coming here.
                        requestData(true, 1);
                    } else {
                        lat = mLocationInfoBean.getLat() + "";
                        lng = mLocationInfoBean.getLng() + "";
                        requestData(true, 1);
                    }
                    customLocationListener = null;
                }
            };

        mLoadingView.show("获取当前位置中,请稍后!");
        AppApplication.getInstance().getCurrLocation(customLocationListener);
    }

    private void initDrop() {
        initSortDrop();
    }

    public int clientGradeId = 0;

    /**
     * A nonzero clientGradeId skips the network and rebuilds the menu from the grades already
     * held. If the lookup fails, the list is cleared so initGradeDrop still shows a single
     * all-grades entry.
     */
    private void getGradeData() {
        if (clientGradeId != 0) {
            initGradeDrop();
        } else {
            mLoadingView.show("获取客户等级");
            new HttpUtils<NetResponse<List<MemberGradesBean>>>(getActivity()).post("api/Customer/GetAPPGradeList", new CallBack<NetResponse<List<MemberGradesBean>>>() {

                @Override
                public void onSuccess(NetResponse<List<MemberGradesBean>> response) {
                    mLoadingView.dismiss();
                    // An empty or null result leaves the menu untouched here; it is still built
                    // later when requestClientType succeeds.
                    if (response.FObject != null && response.FObject.size() > 0) {
                        memberGradesBeans = response.FObject;
                        initGradeDrop();
                    }
                }

                @Override
                public void onFailure(String s) {
                    super.onFailure(s);
                    mLoadingView.dismiss();
                    memberGradesBeans.clear();
                    initGradeDrop();
                }
            });
        }
    }

    private void initSortDrop() {
        final List<String> dataList = new ArrayList<>();
        dataList.add("客户名称");
        dataList.add("最近距离");
        dataList.add("最近下单");
        dataList.add("最近拜访");
        dataList.add("最近创建");
        dropmenuSort.setDataSouece(dataList);
        String titleString = "";
        // Index 4 always exists in the five-item list, so the title starts as the fifth entry, in
        // line with clientSort's default of 3.
        try {
            titleString = dataList.get(4);
        } catch (Exception e) {
            titleString = "最近创建";
            clientSort = 3;
        }
        dropmenuSort.setTitleText(titleString);
        // maps the menu position to the server-side sort code
        dropmenuSort.setDropMenuClickInterface((view, i) -> {
            // Menu position to code, traced: position 0 gives 0, position 1 gives 4, position 2
            // gives 1, position 3 gives 2, position 4 gives 3.
            switch (view) {
                case 0:
                    clientSort = view;
                    break;
                case 1:
                    clientSort = 4;
                    break;
                case 2:
                    clientSort = 1;
                    break;
                case 3:
                    clientSort = 2;
                    break;
                case 4:
                    clientSort = 3;
                    break;
            }
            curPage = 1;
            // Code 4 comes from the second entry; it takes a fresh location fix first, and the
            // location callback then loads page 1.
            if (clientSort == 4) {
                getBaiduLocalInfor();
            } else {
                requestData(true,curPage);
            }
        });
    }

    public int currSelectClientTypeId = 0;
    private String currSelectClientTypeName = "";

    public int getCurrSelectClientTypeId() {
        return currSelectClientTypeId;
    }

    public String getCurrSelectClientTypeName() {
        return currSelectClientTypeName;
    }

    //gradeid 0 是牵强附会加上来的。
    private List<MemberGradesBean> currentClientGradeList = new ArrayList<>();

    /**
     * Rebuilds the grade menu for the current client type. It makes sure an entry with grade id
     * "0" is at index 0, then keeps the entries whose FCategory equals the type id as text, plus
     * that "0" entry. For example, with type 5 and grades in categories 5 and 7, the menu shows
     * the all-grades entry and the category-5 grades. currentClientGradeList is filled in the same
     * order as dataList, so a menu position indexes straight into it.
     */
    private void initGradeDrop() {
        currentClientGradeList.clear();
        if (dropmenuGrade == null)
            return;
        // The id-0 entry is inserted only when index 0 does not already hold one, so repeated
        // calls do not pile up duplicates at the top.
        if (StringUtil.isNotNull(memberGradesBeans) && memberGradesBeans.size() > 0) {
            if (!StringUtil.getSafeTxt(memberGradesBeans.get(0).getFGradeId()).equals("0")) {
                MemberGradesBean memberGradesBean2 = new MemberGradesBean();
                memberGradesBean2.setFName("全部等级");
                memberGradesBean2.setFGradeId("0");
                memberGradesBeans.add(0, memberGradesBean2);
            }
        } else {
            MemberGradesBean memberGradesBean2 = new MemberGradesBean();
            memberGradesBean2.setFName("全部等级");
            memberGradesBean2.setFGradeId("0");
            memberGradesBeans.add(0, memberGradesBean2);
        }

        final List<String> dataList = new ArrayList<>();
        String titleString = "全部等级";
        // Reset before the loop, so the title always lands on the id-0 entry and any earlier grade
        // choice is dropped when the type changes.
        clientGradeId = 0;
        for (MemberGradesBean bean3 : memberGradesBeans) {
            // A grade id that will not parse only skips the title check for that entry; it is
            // already in both lists, so positions stay aligned.
            try {
                if (StringUtil.getSafeTxt(currSelectClientTypeId+"").equals(bean3.getFCategory()) || StringUtil.getSafeTxt(bean3.getFGradeId()).equals("0")) {
                    dataList.add(bean3.getFName());
                    if (!currentClientGradeList.contains(bean3))
                        currentClientGradeList.add(bean3);
                    if (clientGradeId == Integer.parseInt(bean3.getFGradeId())) {
                        //设定名称
                        titleString = bean3.getFName();
                        if (!currentClientGradeList.contains(bean3))
                            currentClientGradeList.add(bean3);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dropmenuGrade.setDataSouece(dataList);
        dropmenuGrade.setTitleText(titleString);
        dropmenuGrade.setDropMenuClickInterface(new DropMenuClickInterface() {
            @Override
            public void dropMenuItemClick(int position, int subPosition) {
                try {
                    // The menu position indexes the filtered list, not memberGradesBeans. The
                    // choice is also copied to AppApplication.clientGrade and to the saved
                    // preference; an id that will not parse falls back to 0.
                    clientGradeId = Integer.parseInt(currentClientGradeList.get(position).getFGradeId());
                    AppApplication.clientGrade = clientGradeId;
                    PreferencesConfig.mSpinnerClientSearchGrade.set(currentClientGradeList.get(position).getFName() + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    clientGradeId = 0;
                }
                curPage = 1;
                requestData(true,curPage);
            }
        });
    }

    /**
     * nameList and idList are parallel; the status menu reports an id string, and indexOf on
     * idList finds the matching name.
     */
    private void initClassType(List<ClientTypeBean> clientTypeBeans, String name) {
        final List<String> nameList = new ArrayList<>();
        final List<String> idList = new ArrayList<>();
        for (ClientTypeBean bean : clientTypeBeans) {
            nameList.add(bean.getFCustTypeName());
            idList.add(bean.getFCustTypeID() + "");
        }
        dropmenuType.initDrop(nameList, idList);
        dropmenuType.setTitleText(name);
        dropmenuType.setOnStatusSelectLister(new StatusDropMenu.OnStatusSelectLister() {
            @Override
            public void select(String select) {
                try {
                    currSelectClientTypeId = Integer.parseInt(select);
                    try {
                        currSelectClientTypeName = nameList.get(idList.indexOf(select));

                        initGradeDrop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("请联系后台检查客户类型ID数据!");
                    return;
                }
                // Reached after a valid type change, including when the name lookup failed, so the
                // list always reloads for the new type id.
                curPage = 1;
                requestData(true,curPage);
            }
        });
    }
    private List<ClientTypeBean> allClientType = new ArrayList<>();
    private void requestClientType() {
        new HttpUtils<NetResponse<List<ClientTypeBean>>>(getActivity()).get("api/Customer/GetCustomerType", new CallBack<NetResponse<List<ClientTypeBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<ClientTypeBean>> response) {
                mLoadingView.dismiss();
                allClientType = response.FObject;
                // An empty type list ends the screen only when the host is ClientListActivity;
                // other hosts stay open with no type menu and no automatic load.
                if (StringUtil.isNull(allClientType)) {
                    ToastUtils.showShort("当前暂无客户类型,请联系后台添加后再试!");
                    if (getActivity() instanceof ClientListActivity) {
                        getActivity().finish();
                    }
                } else {
                    // The first type becomes the default. The grade menu is filtered for it before
                    // the type menu is built, and the location fix then triggers the first page
                    // load.
                    ClientTypeBean checkedTypeBean = allClientType.get(0);
                    currSelectClientTypeId = checkedTypeBean.getFCustTypeID();
                    currSelectClientTypeName = checkedTypeBean.getFCustTypeName();

                    initGradeDrop();

                    initClassType(allClientType, checkedTypeBean.getFCustTypeName());

                    curPage = 1;
                    getBaiduLocalInfor();
                }
            }

            @Override
            public void onFailure(String msg) {
                mLoadingView.dismiss();
                super.onFailure(msg);
                if (getActivity() instanceof ClientListActivity) {
                    getActivity().finish();
                }
            }
        });
    }

}
