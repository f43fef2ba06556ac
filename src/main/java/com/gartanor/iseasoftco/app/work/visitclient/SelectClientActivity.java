/*
 * Lets the user pick customers from a paged server list and saves the chosen ones as today's
 * visit-plan rows in the local Room database. initView fills the sort menu and starts two
 * requests, customer types and customer grades. When the types arrive, the first type becomes
 * current, the grade and type menus are built, and a location fix is requested; that fix triggers
 * the first list request. The sort, grade and type menus, the search box, the right-side filter
 * popup, pull-to-refresh and load-more all share curPage, clientSort, currSelectClientTypeId,
 * clientGradeId, bean and the date fields, and all of them reload through requestClientOnlineData.
 * The confirm button writes the selected rows to Room and closes the screen.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientAddActivity;
import com.gartanor.iseasoftco.app.client.ClientListActivity;
import com.gartanor.iseasoftco.app.client.model.ClientSearchBean;
import com.gartanor.iseasoftco.app.client.model.ClientTypeBean;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.work.assistvisit.model.AssistVisitSurrondBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.VisitClientSelectCustomerPullAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.ClientSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.KeyBoardUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RadioButtonSingleSeclet;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenuClickInterface;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The "type" intent extra picks the flow: 0 works with "tsfa_VisitPlan" records and 1 with both
 * "tsfa_VisitPlan" and "tsfa_CarSales" records. The same suffix is used when checking existing
 * plans and when saving new ones.
 */
public class SelectClientActivity extends BaseTitleActivity {
    /**
     * Shows the customer pages built by initAllMemberList, through
     * visitClientSelectCustomerAdapter.
     */
    @BindView(R.id.rcv_visit_client_extra_visit)
    RecyclerView rcvVisitClientExtraVisit;

    /**
     * Made visible in initView; nothing else in this class touches it.
     */
    @BindView(R.id.ll_contain_state)
    LinearLayout ll_contain_state;
    /**
     * Filled by initClassType with type names and ids; a selection sets currSelectClientTypeId,
     * which is sent as "Type" and also filters the grade menu.
     */
    @BindView(R.id.dropmenu_class)
    StatusDropMenu dropmenuType;

    /**
     * Filled by initGradeDrop; its item index maps one-to-one onto currentClientGradeList.
     */
    @BindView(R.id.dropmenu_grade)
    DropMenu dropmenuGrade;
    /**
     * Holds five fixed labels whose indexes initSortDrop maps onto clientSort codes.
     */
    @BindView(R.id.dropmenu_sort)
    DropMenu dropmenuSort;


    /**
     * Each text change writes the name into bean and reloads page 1, except for the one change set
     * by the filter popup (see isNeedRequest).
     */
    @BindView(R.id.et_visit_client_extra_visit_search)
    EditText etVisitClientExtraVisitSearch;

    /**
     * Routed through onViewClicked to sureSelectClient.
     */
    @BindView(R.id.bt_visit_client_extra_visit_sureselectcustomer)
    Button btVisitClientExtraVisitSureselectcustomer;//确定选择按钮
    /**
     * Pull-down resets to page 1, pull-up increments curPage; refreEnd stops both indicators after
     * every response.
     */
    @BindView(R.id.smart_extra_order_refer)
    SmartRefreshLayout refreshLayout;
    /**
     * Linked both ways with the adapter: toggling it selects or clears every row, and the
     * adapter's select callback sets it checked when all rows are selected.
     */
    @BindView(R.id.rb_select_all)
    RadioButtonSingleSeclet rbSelectAll;//全选按钮
    @BindView(R.id.tv_select_all_title)
    TextView tvSelectAllTitle;//选择全选还是取消
    @BindView(R.id.ll_check_all)
    LinearLayout llCheckAll;


    /**
     * Toggled between "全选" and "取消" by the second label in initMoreTableView; the search watcher
     * resets it to "全选".
     */
    private String rightTitle = "全选";
    /**
     * Created once in getLocalPosition and reused for every later location request.
     */
    private MyLocationListener.CustomLocationListener customLocationListener;
    /**
     * Latest fix; handed to the adapter on each rebuild of the list and in the location callback.
     */
    private LocationInfoBean mLocation;
    /**
     * 内层适配器
     */
    VisitClientSelectCustomerPullAdapter visitClientSelectCustomerAdapter;

    //当前页,页面类型
    private int curPage = 1, type;


    /**
     * 所有拜访计划的内容
     */
    private final List<AssistVisitSurrondBean> defaultList = new ArrayList<AssistVisitSurrondBean>();

    /**
     * Holds name, contact, phone, area and channel criteria. It stays null until the search box or
     * the popup first writes to it, and while null the request sends blank values for these.
     */
    private ClientSearchBean bean;

    private String salesmanids = "";//业务员 ,
    /**
     * "-1" is the value the popup commit also falls back to for a blank mark status.
     */
    private String taggingstatus = "-1";// 打标状态 ,
    private String startcreatedate = "";//开始创建日期,
    private String endcreatedate = "";// 结束创建日期 ,
    private String startvisitdate = "";// 开始拜访日期 ,
    private String endvisitdate = "";// 结束拜访日期 ,
    private String startorderdate = "";// 开始下单日期 ,
    private String endorderdate = "";// 结束下单日期,
    /**
     * 0 selects the "全部等级" (all grades) entry that initGradeDrop inserts with grade id "0".
     */
    private int clientGradeId = 0;// 客户等级
    private String cateGory = "";//全部客户范围

    /**
     * The popup commit sets this to false right before it calls setText on the search box. That
     * lets the text watcher skip its own reload once, so only the commit's request runs; the
     * watcher then sets it back to true.
     */
    private boolean isNeedRequest = true;
    /**
     * Set when an add is launched. The request then first puts creation-date descending ordering;
     * the clientSort branch after it writes orderDir and orderColumn again.
     */
    private boolean isNewAddClient;//刚添加的客户
    /**
     * Set when ClientAddActivity is started and cleared by onResume, which reloads the list once
     * when the user comes back.
     */
    private boolean isNeedRefre;//跳转添加客户

    /**
     * Raw type list from the server; replaced on each type response and may be null if the
     * response has no list.
     */
    private List<ClientTypeBean> allClientType = new ArrayList<>();
    /**
     * Only the types whose FIsAdd equals 1, in server order. Both the add action and the
     * index-based ids of the type popup menu rely on it.
     */
    private final List<ClientTypeBean> mTypeList = new ArrayList<>();

    /**
     * Server grade list. initGradeDrop puts a synthetic "全部等级" entry with id "0" in front unless
     * the first entry already has id "0".
     */
    private List<MemberGradesBean> memberGradesBeans = new ArrayList<>();
    /**
     * Codes: 0 name ascending, 1 last order descending, 2 last visit descending, 3 creation date
     * descending (the default), 4 distance ascending using lat and lng.
     */
    private int clientSort = 3;//排序类型

    /**
     * Built alongside the grade names given to the grade menu, so the clicked index i picks the
     * grade at position i here.
     */
    private final List<MemberGradesBean> currentClientGradeList = new ArrayList<>();
    /**
     * Set from the first server type, then from the type menu. It is sent as "Type" and compared
     * with each grade's FCategory in initGradeDrop.
     */
    private int currSelectClientTypeId = 0;
    private String currSelectClientTypeName = "";
    /**
     * Set by the location callback, which writes "0" for both when the fix is invalid. Both stay
     * null until the first fix arrives.
     */
    public String lat;
    public String lng;
    /**
     * Popup field values, kept between openings so the popup reopens with the last committed
     * choices; replaced by the map each commit returns.
     */
    private Map<ClientFragment.CLIENT_SEARCH_TYPE, SearchPopBean> mSearchMap;

    @Override
    protected void initView() {
        // The sort menu is ready before any request. requestClientType2 and getGradeData then run
        // in parallel and both end in initGradeDrop, so whichever answers last builds the grade
        // menu with both the grade list and the current type id. If grades arrive first, they are
        // filtered with type id 0 until the type response calls initGradeDrop again; if types
        // arrive first, only "全部等级" shows until the grade response rebuilds it.
        super.initView();
        ll_contain_state.setVisibility(View.VISIBLE);
        initDrop();
        requestClientType2();
        getGradeData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Read before initAdapter, and later used by initAllMemberList and sureSelectClient to
        // choose the record suffix.
        type = getIntent().getIntExtra("type", 0);
        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_client_extra_visit_new;
    }

    /**
     * Fetches customer types and only refreshes the add action. Unlike requestClientType2, it
     * picks no current type, builds no menus and starts no list load.
     */
    private void requestClientType() {
        new HttpUtils<>(getActivity()).get("api/Customer/GetCustomerType", new CallBack<NetResponse<List<ClientTypeBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<ClientTypeBean>> result) {
                // With a null or empty list the user is told to ask for types to be added, and the
                // screen closes only when getActivity() is a ClientListActivity. The failure
                // callback leaves the screen as it is.
                allClientType = result.FObject;
                //如果没有可用的客户类型，请联系后台添加
                if (StringUtil.isNull(allClientType)) {
                    ToastUtils.showShort("当前暂无客户类型,请联系后台添加后再试!");
                    if (getActivity() instanceof ClientListActivity)
                        getActivity().finish();
                } else {
                    setIsCanAdd(allClientType);
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * 可以添加的客户类型
     *
     * @param allList
     */
    public void setIsCanAdd(List<ClientTypeBean> allList) {
        // Rebuilds mTypeList on every call. When at least one type can be added, the right title
        // becomes "新增" and runs addClientForType; otherwise it is blanked with a click that does
        // nothing.
        mTypeList.clear();
        //保留可以添加的类型
        boolean hasAddType = false;
        if (StringUtil.isNotNull(allList)) {
            for (ClientTypeBean bean : allList) {
                if (bean.getFIsAdd() == 1) {
                    hasAddType = true;
                    mTypeList.add(bean);
                }
            }
        }
        if (hasAddType) {
            setRightTitleText("新增", view -> addClientForType());
        } else {
            setRightTitleText("", view -> {

            });
        }
    }


    /**
     * 新增客户
     */
    private void addClientForType() {
        // With exactly one addable type the add screen opens at once; with several, a popup menu
        // lets the user choose; with none, a toast is shown.
        if (StringUtil.isNotNull(mTypeList)) {
            if (mTypeList.size() == 1) {
                goAddClientActivity(mTypeList.get(0));
            } else {
                // rightAddView is the anchor the popup menu needs; without it the add is refused
                // with a toast.
                if (rightAddView == null) {
                    ToastUtils.showShort("新增失败");
                    return;
                }
                PopupMenu popup = new PopupMenu(mActivity, rightAddView);
                popup.setGravity(Gravity.CENTER);
                Menu menu = popup.getMenu();

                for (int i = 0, length = mTypeList.size(); i < length; i++) {
                    //groupId：表示将所有item归为同一组，若不想分组，传如Menu.NONE,在一组里则一个就被check之后，其他的会自动被取消check,无法再复选
                    //itemId:item的唯一标识，可自己定义
                    //order：item排列的顺序
                    menu.add(0, i + 1, i, mTypeList.get(i).getFCustTypeName());
                }

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int mPosition = item.getItemId();
                        ClientTypeBean clientTypeBean = mTypeList.get(mPosition - 1);
                        goAddClientActivity(clientTypeBean);
                        //右上角菜单的处理
                        return true;
                    }
                });

                popup.show();
            }
        } else {
            ToastUtils.showShort("暂无可以添加的类型");
        }

    }

    private void goAddClientActivity(ClientTypeBean clientTypeBean) {
        // Both flags are set before the add screen opens: isNeedRefre makes onResume reload once,
        // and isNewAddClient adds newest-first ordering to the request.
        isNewAddClient = true;
        isNeedRefre = true;
        Intent intent = new Intent(getActivity(), ClientAddActivity.class);
        int typeId = clientTypeBean.getFCustTypeID();
        String typeName = clientTypeBean.getFCustTypeName();
        // ClientAddActivity receives the chosen type as "typeId" and "typeName" extras.
        intent.putExtra("typeId", typeId);
        intent.putExtra("typeName", typeName);
        startActivity(intent);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Guards against unbound views. Everything below, including the select-all wiring, is
        // skipped when the recycler is missing.
        if (rcvVisitClientExtraVisit != null) {
            visitClientSelectCustomerAdapter = new VisitClientSelectCustomerPullAdapter(mActivity,
                    defaultList);
            visitClientSelectCustomerAdapter.setDatas(defaultList);
            // mLocation is usually still null here; the location callback passes the real fix
            // later.
            visitClientSelectCustomerAdapter.setLocationPositon(mLocation);
            rcvVisitClientExtraVisit.setAdapter(visitClientSelectCustomerAdapter);
            rcvVisitClientExtraVisit.setLayoutManager(new LinearLayoutManager(mActivity));

            // Replaces the right title with the "筛选" filter action; setIsCanAdd may switch it
            // again when the type response arrives.
            initRightTitle();
            initSelectAll();

            // The adapter reports whether every row is now selected, and the select-all radio
            // mirrors that value.
            visitClientSelectCustomerAdapter.setOnSecletLister(isAll -> rbSelectAll.setSingleChecked(isAll));

        }
    }

    /**
     * 全选的监听
     */
    private void initSelectAll() {
        // Both branches push the new state to every row and redraw; the adapter decides which rows
        // it may select.
        rbSelectAll.setSingleSelectListern(isSelect -> {
            if (isSelect) {
                visitClientSelectCustomerAdapter.setAllSingRadioSelect(true);
                visitClientSelectCustomerAdapter.notifyDataSetChanged();
            } else {
                visitClientSelectCustomerAdapter.setAllSingRadioSelect(false);
                visitClientSelectCustomerAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getLocalPosition() {
        // The listener is built once so repeated calls, such as each switch to distance sorting,
        // reuse the same callback.
        if (null == customLocationListener) {
            customLocationListener = new MyLocationListener.CustomLocationListener() {
                @Override
                public void onLocationChanged(LocationInfoBean location) {
                    // The fix is stored and handed to the adapter before the validity check, so
                    // even an invalid fix is shown.
                    mLocation = location;
                    if (visitClientSelectCustomerAdapter != null) {
                        visitClientSelectCustomerAdapter.setLocationPositon(mLocation);
                        visitClientSelectCustomerAdapter.notifyDataSetChanged();
                    }
                    //校验定位是否正常
                    if (location.getLng() == 0 || location.getLat() == 0
                            || location.getLng() == Double.MIN_VALUE || location.getLat() == Double.MIN_VALUE) {
                        lat = "0";
                        lng = "0";
                        requestClientOnlineData();
                        return;
                    } else {
                        lat = location.getLat() + "";
                        lng = location.getLng() + "";
                    }
                    // Every location callback ends in a list request with the loading dialog,
                    // which is how the first page gets loaded after requestClientType2.
                    requestClientOnlineData();
                }

            };
        }
        AppApplication.getInstance().getCurrLocation(customLocationListener);
    }

    private void requestClientOnlineData() {
        // Shows the loading dialog by default; the search watcher and onResume call the overload
        // with false instead.
        requestClientOnlineData(true);
    }

    private void requestClientOnlineData(boolean isShowLoading) {
        String channel = "";
        String area = "";
        String name = "";
        String callMan = "";
        String phone = "";
        // A null bean sends empty name, contact and phone values and passes empty area and channel
        // into the fallbacks below.
        if (bean != null) {
            name = bean.getName();
            callMan = bean.getCallMan();
            phone = bean.getPhone();
            area = bean.getArea();
            channel = bean.getChannel();

        }
        if (isShowLoading) {
            mLoadingView.show("获取客户信息中,请稍后!");
        }
        HttpUtils httpUtils = new HttpUtils<>(getActivity());
        // Only this branch and clientSort 4 send lat and lng. A new client with clientSort 3
        // therefore sends no coordinates, while an old client with clientSort 3 sends them but
        // orders by FCreateDate.
        if (isNewAddClient) {
            //刚添加客户，按照创建时间排序
            httpUtils.param("orderDir", ClientFragment.Desc);
            httpUtils.param("orderColumn", "FCreateDate");
        } else {
            httpUtils.param("orderDir", ClientFragment.Asc);
            httpUtils.param("orderColumn", "FDistance");//按照距离查询
            httpUtils.param("lng", lng);
            httpUtils.param("lat", lat);
        }

        // clientSort is always 0 to 4 because initSortDrop only assigns those codes. So one of
        // these branches always runs after the isNewAddClient branch. For example, clientSort 4
        // sends FDistance ascending with the current lat and lng.
        if (clientSort == 4) {
            httpUtils.param("orderDir", ClientFragment.Asc);
            httpUtils.param("orderColumn", "FDistance");//按照FDistance查询
            httpUtils.param("lng", lng);
            httpUtils.param("lat", lat);
        } else if (clientSort == 3) {//最近创建
            httpUtils.param("orderDir", ClientFragment.Desc);
            httpUtils.param("orderColumn", "FCreateDate");//按照创建时间查询
        } else if (clientSort == 2) {//最新拜访
            httpUtils.param("orderDir", ClientFragment.Desc);
            httpUtils.param("orderColumn", "FLastVisitDateTime");//按照拜访时间查询
        } else if (clientSort == 1) {//最近下单
            httpUtils.param("orderDir", ClientFragment.Desc);
            httpUtils.param("orderColumn", "FLastOrderDateTime");//按照下单时间查询
        } else if (clientSort == 0) {//客户名称
            httpUtils.param("orderDir", ClientFragment.Asc);
            httpUtils.param("orderColumn", "FName");//按照名称查询
        }

        httpUtils.param("SalesmanID", salesmanids);//string		业务员 ,
        httpUtils.param("CreateStartDate", startcreatedate);//string		开始创建日期,
        httpUtils.param("CreateEndDate", endcreatedate);//	string		结束创建日期 ,
        httpUtils.param("VisitStartDate", startvisitdate);//	string		开始拜访日期 ,
        httpUtils.param("VisitEndDate", endvisitdate);//	string		结束拜访日期 ,
        httpUtils.param("OrderStartDate", startorderdate);//	string		开始下单日期 ,
        httpUtils.param("OrderEndDate", endorderdate);//	string		结束下单日期,

        httpUtils.param("IsTagging", taggingstatus);//	string		打标状态 ,
        // The popup commit stores "-1" for a blank channel and "0" for a blank area, so the two
        // filters reach these calls with different defaults.
        httpUtils.param("ChannelID", StringUtil.getSafeTxt(channel, "0"));//string		渠道 ,
        httpUtils.param("DeptID", StringUtil.getSafeTxt(area, "0"));//		string		所属区域 ,
        httpUtils.param("IsParentCust", "-1");//string	所属父客户 -1为全部

        // Before the type response arrives this is still 0; requestClientType2 sets it before the
        // first location-triggered load.
        httpUtils.param("Type", currSelectClientTypeId);//客户类别

        httpUtils.param("Name", StringUtil.getSafeTxt(name));// 名称
        httpUtils.param("Contact", StringUtil.getSafeTxt(callMan));// 联系人
        httpUtils.param("pageindex", curPage);//	页码
        // The page size is fixed at 20, and load-more increments curPage by one page.
        httpUtils.param("pagesize", 20);// 页大小
        httpUtils.param("GradeId", clientGradeId);// 客户等级
        httpUtils.param("group", "0");
        httpUtils.param("Phone", StringUtil.getSafeTxt(phone));
        httpUtils.post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {
            @Override
            public void onSuccess(NetResponse<ClientBeanNew> result) {
                // The rows are converted before the view check, so a response that arrives after
                // the views are gone is mapped and then dropped. result.FObject is used without a
                // null check.
                List<AssistVisitSurrondBean> memberList = initAllMemberList(result.FObject.getList());
                if (refreshLayout == null) {
                    return;
                }
                // Given the raw server list, so load-more is decided on the server page, not on
                // the mapped rows.
                StringUtil.isNoLoadMore(refreshLayout, result.FObject.getList());
                // There are three outcomes. An empty page 1 clears the list and shows "no data". A
                // non-empty page 1 replaces the list. A later page is appended to the adapter's
                // own list, or shows "no more data" when empty. Each path reapplies the select-all
                // state, so while the radio is checked, appended rows are selected as well.
                if (curPage == 1 && StringUtil.isNull(memberList)) {
                    visitClientSelectCustomerAdapter.setDatas(new ArrayList<>());
                    visitClientSelectCustomerAdapter.setLocationPositon(mLocation);
                    visitClientSelectCustomerAdapter.setAllSingRadioSelect(rbSelectAll.isChecked());//设置总共选择的状态
                    visitClientSelectCustomerAdapter.notifyDataSetChanged();
                    ToastUtils.showShort("没有数据!");
                } else if (curPage == 1) {
                    visitClientSelectCustomerAdapter.setDatas(memberList);
                    visitClientSelectCustomerAdapter.setLocationPositon(mLocation);
                    visitClientSelectCustomerAdapter.setAllSingRadioSelect(rbSelectAll.isChecked());//设置总共选择的状态
                    visitClientSelectCustomerAdapter.notifyDataSetChanged();
                } else {
                    if (StringUtil.isNull(memberList)) {
                        ToastUtils.showShort("没有更多数据!");
                    } else {
                        visitClientSelectCustomerAdapter.getDatas().addAll(memberList);
                        visitClientSelectCustomerAdapter.setLocationPositon(mLocation);
                        visitClientSelectCustomerAdapter.setAllSingRadioSelect(rbSelectAll.isChecked());//设置总共选择的状态
                        visitClientSelectCustomerAdapter.notifyDataSetChanged();
                    }
                }
                // Runs after every success path, including empty pages, and then returns focus to
                // the search box.
                refreEnd();
                etVisitClientExtraVisitSearch.requestFocus();
            }

            @Override
            public void onFailure(String msg) {
                // Rolls back the increment from load-more so the next pull asks for the same page
                // again. For example, a failed page 3 sets curPage to 2 and the next load-more
                // requests 3 again. Page 1 is never reduced below 1.
                if (curPage > 1) {
                    curPage--;
                }
                refreEnd();
                super.onFailure(msg);
            }
        });
    }

    /**
     * 展示拜访计划
     */
    private List<AssistVisitSurrondBean> initAllMemberList(List<ClientBeanNew.ListBean> beanList) {
        // A null server list yields an empty list. Any type other than 0 or 1 matches neither
        // branch below, so every row is dropped and the result is empty.
        List<AssistVisitSurrondBean> memberList = new ArrayList<>();
        if (beanList == null) {
            return memberList;
        }
        for (int i = 0; i < beanList.size(); i++) {
            if (type == 0) {
                // Today's plans are read from Room again for each server row. The date key is the
                // same TimeUtils format that sureSelectClient stores as SaveDate.
                List<VisitPlanBean> allPlanList =
                        RoomDataUtil.getInstance(mActivity).getVisitPlanDao().selectDatas("%tsfa_VisitPlan%", TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
                // The with-plans and no-plans branches copy the same fields. They differ only in
                // how visitRadio is set: here it depends on the plan check, while the no-plans
                // branch always sets it to true.
                if (allPlanList.size() > 0) {
                    //有拜访数据时处理
                    boolean isCanAdd = false;
                    for (VisitPlanBean bean : allPlanList) {
                        // A row is blocked when a plan's OnlyUserId equals the customer's FUserId
                        // plus "tsfa_VisitPlan" and that plan's status is "0". For example,
                        // customer 1001 with an open plan "1001tsfa_VisitPlan" gets visitRadio
                        // false, and sureSelectClient then skips it.
                        if (bean.getOnlyUserId().equals(beanList.get(i).getFUserId() + "tsfa_VisitPlan") && "0".equals(bean.getFStatus())) {
                            isCanAdd = true;
                        }
                    }
                    AssistVisitSurrondBean bean = new AssistVisitSurrondBean();
                    bean.setFAddress(beanList.get(i).getFAddress());
                    bean.setFContactMan(beanList.get(i).getFContactMan());
                    bean.setFRealName(beanList.get(i).getFRealName());
                    bean.setFUserId(beanList.get(i).getFUserId());
                    bean.setFTelPhone(beanList.get(i).getFTelPhone());
                    // Missing coordinates become "0" so later string use never sees an empty
                    // value.
                    bean.setFLat(StringUtil.isNull(beanList.get(i).getFLat()) ? "0" : beanList.get(i).getFLat());//纬度
                    bean.setFLng(StringUtil.isNull(beanList.get(i).getFLng()) ? "0" : beanList.get(i).getFLng());//经度
                    bean.setFGradeId(beanList.get(i).getFGradeId());
                    bean.setFGradeName(beanList.get(i).getFGradeName());
                    bean.setFGuid(beanList.get(i).getFGuid());
                    bean.setFCategory(beanList.get(i).getFCategory());
                    bean.setFColor(beanList.get(i).getFColor());
                    bean.setFDefaultStockID(beanList.get(i).getFDefaultStockID());
                    bean.setFDefaultStockName(beanList.get(i).getFDefaultStockName());
                    bean.setFlastVisitDateTime(StringUtil.getSafeTxt(beanList.get(i).getFLastVisitDateTime()));//最近拜访时间
                    bean.setFDeptFullName(StringUtil.getSafeTxt(beanList.get(i).getFDeptFullName()));//所属区域
                    bean.setVisitRadio(!isCanAdd);//判断是否可以选择
                    bean.setFIsEnable(StringUtil.getSafeTxt(beanList.get(i).getFIsEnable()));
                    bean.setFIsEnableContract(StringUtil.getSafeTxt(beanList.get(i).getFIsEnableContract()));
                    bean.setFCustType(StringUtil.getSafeTxt(beanList.get(i).getFType()));
                    // Distance text that is not a number leaves the row's distance unset instead
                    // of failing the whole page.
                    try {
                        bean.setFDistance(Float.parseFloat(beanList.get(i).getFDistance()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    memberList.add(bean);
                } else {
                    //无拜访数据时处理
                    AssistVisitSurrondBean bean = new AssistVisitSurrondBean();
                    bean.setFAddress(beanList.get(i).getFAddress());
                    bean.setFContactMan(beanList.get(i).getFContactMan());
                    bean.setFRealName(beanList.get(i).getFRealName());
                    bean.setFUserId(beanList.get(i).getFUserId());
                    bean.setFTelPhone(beanList.get(i).getFTelPhone());
                    bean.setFLat(StringUtil.isNull(beanList.get(i).getFLat()) ? "0" : beanList.get(i).getFLat());//纬度
                    bean.setFLng(StringUtil.isNull(beanList.get(i).getFLng()) ? "0" : beanList.get(i).getFLng());//经度
                    bean.setFGradeId(beanList.get(i).getFGradeId());
                    bean.setFGradeName(beanList.get(i).getFGradeName());
                    bean.setFGuid(beanList.get(i).getFGuid());
                    bean.setFCategory(beanList.get(i).getFCategory());
                    bean.setFColor(beanList.get(i).getFColor());
                    bean.setFlastVisitDateTime(StringUtil.getSafeTxt(beanList.get(i).getFLastVisitDateTime()));//最近拜访时间
                    bean.setVisitRadio(true);//判断是否可以选择
                    bean.setFDefaultStockID(beanList.get(i).getFDefaultStockID());
                    bean.setFDefaultStockName(beanList.get(i).getFDefaultStockName());
                    bean.setFDeptFullName(StringUtil.getSafeTxt(beanList.get(i).getFDeptFullName()));//所属区域
                    bean.setFIsEnable(StringUtil.getSafeTxt(beanList.get(i).getFIsEnable()));
                    bean.setFIsEnableContract(StringUtil.getSafeTxt(beanList.get(i).getFIsEnableContract()));
                    bean.setFCustType(StringUtil.getSafeTxt(beanList.get(i).getFType()));
                    try {
                        bean.setFDistance(Float.parseFloat(beanList.get(i).getFDistance()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    memberList.add(bean);
                }

            } else if (type == 1) {
                // In the car-sales flow, plans carrying either suffix are read for today.
                List<VisitPlanBean> allPlanList =
                        RoomDataUtil.getInstance(mActivity).getVisitPlanDao().selectCarSalesDatas("%tsfa_VisitPlan%",
                                "%tsfa_CarSales%", TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
                if (allPlanList.size() > 0) {
                    //有拜访数据时处理
                    boolean isCanAdd = false;
                    for (VisitPlanBean bean : allPlanList) {
                        // A row is blocked when an open plan (status "0") exists under either the
                        // visit-plan suffix or the car-sales suffix for this customer.
                        if (bean.getOnlyUserId().equals(beanList.get(i).getFUserId() + "tsfa_VisitPlan") || bean.getOnlyUserId().equals(beanList.get(i).getFUserId() + "tsfa_CarSales")) {
                            if ("0".equals(bean.getFStatus())) {
                                isCanAdd = true;
                            }
                        }
                    }
                    AssistVisitSurrondBean bean = new AssistVisitSurrondBean();
                    bean.setFAddress(beanList.get(i).getFAddress());
                    bean.setFContactMan(beanList.get(i).getFContactMan());
                    bean.setFRealName(beanList.get(i).getFRealName());
                    bean.setFUserId(beanList.get(i).getFUserId());
                    bean.setFTelPhone(beanList.get(i).getFTelPhone());
                    bean.setFLat(StringUtil.isNull(beanList.get(i).getFLat()) ? "0" : beanList.get(i).getFLat());//纬度
                    bean.setFLng(StringUtil.isNull(beanList.get(i).getFLng()) ? "0" : beanList.get(i).getFLng());//经度
                    bean.setFGradeId(beanList.get(i).getFGradeId());
                    bean.setFGradeName(beanList.get(i).getFGradeName());
                    bean.setFGuid(beanList.get(i).getFGuid());
                    bean.setFCategory(beanList.get(i).getFCategory());
                    bean.setFColor(beanList.get(i).getFColor());
                    bean.setFlastVisitDateTime(StringUtil.getSafeTxt(beanList.get(i).getFLastVisitDateTime()));//最近拜访时间
                    bean.setFDefaultStockID(beanList.get(i).getFDefaultStockID());
                    bean.setFDefaultStockName(beanList.get(i).getFDefaultStockName());
                    // Unlike type 0, this branch copies no distance and no department name into
                    // the row.
                    bean.setVisitRadio(!isCanAdd);//判断是否可以选择
                    bean.setFIsEnable(StringUtil.getSafeTxt(beanList.get(i).getFIsEnable()));

                    bean.setFIsEnableContract(StringUtil.getSafeTxt(beanList.get(i).getFIsEnableContract()));
                    bean.setFCustType(StringUtil.getSafeTxt(beanList.get(i).getFType()));
                    memberList.add(bean);
                } else {
                    //无拜访数据时处理
                    AssistVisitSurrondBean bean = new AssistVisitSurrondBean();
                    bean.setFAddress(beanList.get(i).getFAddress());
                    bean.setFContactMan(beanList.get(i).getFContactMan());
                    bean.setFRealName(beanList.get(i).getFRealName());
                    bean.setFUserId(beanList.get(i).getFUserId());
                    bean.setFTelPhone(beanList.get(i).getFTelPhone());
                    bean.setFLat(StringUtil.isNull(beanList.get(i).getFLat()) ? "0" : beanList.get(i).getFLat());//纬度
                    bean.setFLng(StringUtil.isNull(beanList.get(i).getFLng()) ? "0" : beanList.get(i).getFLng());//经度
                    bean.setFGradeId(beanList.get(i).getFGradeId());
                    bean.setFGradeName(beanList.get(i).getFGradeName());
                    bean.setFGuid(beanList.get(i).getFGuid());
                    bean.setFCategory(beanList.get(i).getFCategory());
                    bean.setFColor(beanList.get(i).getFColor());
                    bean.setFlastVisitDateTime(StringUtil.getSafeTxt(beanList.get(i).getFLastVisitDateTime()));//最近拜访时间
                    bean.setVisitRadio(true);//判断是否可以选择
                    bean.setFDefaultStockID(beanList.get(i).getFDefaultStockID());
                    bean.setFDefaultStockName(beanList.get(i).getFDefaultStockName());
                    bean.setFIsEnable(StringUtil.getSafeTxt(beanList.get(i).getFIsEnable()));
                    bean.setFIsEnableContract(StringUtil.getSafeTxt(beanList.get(i).getFIsEnableContract()));
                    bean.setFCustType(StringUtil.getSafeTxt(beanList.get(i).getFType()));
                    memberList.add(bean);
                }
            }

        }
        return memberList;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_visit_client_extra_visit_title;
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The refresh listeners are wired here, once, alongside the search watcher; only
        // afterTextChanged does any work.
        initRefre();
        etVisitClientExtraVisitSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first keystroke creates the search bean, so popup fields such as area stay
                // blank until the popup is committed.
                if (bean == null) {
                    bean = new ClientSearchBean();
                    bean.setState("");//默认状态
                }
                String name = etVisitClientExtraVisitSearch.getText().toString();
                bean.setName(name);
                // Any text change puts the right title back to the single "筛选" action.
                rightTitle = "全选";
                initRightTitle();

                // When the popup commit has just set the text, the reload is skipped once and the
                // flag is re-armed; otherwise typing always reloads page 1 without the loading
                // dialog.
                if (isNeedRequest) {
                    curPage = 1;
                    requestClientOnlineData(false);

                } else {
                    isNeedRequest = true;
                }
            }

        });
    }

    private void initRightTitle() {
        // Replaces whatever right-title view or text was set before, including the add action from
        // setIsCanAdd.
        setRightTitleText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPop();
            }
        });
    }

    private void initMoreTableView() {
        // Builds a two-label right title: "筛选|" opens the filter popup, and the second label shows
        // rightTitle and toggles select-all.
        TextView tv_table1 = new TextView(this);
        tv_table1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().
                getDimension(R.dimen.text_size_normal));
        tv_table1.setTextColor(getResources().getColor(R.color.white));
        tv_table1.setText("筛选|");
        tv_table1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPop();
            }
        });
        TextView tv_table2 = new TextView(this);
        tv_table2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().
                getDimension(R.dimen.text_size_normal));
        tv_table2.setTextColor(getResources().getColor(R.color.white));
        tv_table2.setText(rightTitle);
        tv_table2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between selecting and clearing every row. It then calls initRightTitle,
                // which puts back the single "筛选" action.
                if (rightTitle.equals("全选")) {
                    rightTitle = "取消";
                    visitClientSelectCustomerAdapter.setAllSingRadioSelect(true);
                    visitClientSelectCustomerAdapter.notifyDataSetChanged();
                    initRightTitle();
                } else if (rightTitle.equals("取消")) {
                    rightTitle = "全选";
                    visitClientSelectCustomerAdapter.setAllSingRadioSelect(false);
                    visitClientSelectCustomerAdapter.notifyDataSetChanged();
                    initRightTitle();
                }
            }
        });
        LinearLayout rl = new LinearLayout(this);
        rl.setOrientation(LinearLayout.HORIZONTAL);
        rl.addView(tv_table1);
        rl.addView(tv_table2);
        setRightTitleView(rl);
    }


    @Override
    public void onBackPressed() {
        // Hides the soft keyboard tied to the search box before the screen closes.
        KeyBoardUtils.closeKeybord(etVisitClientExtraVisitSearch, mActivity);
        super.onBackPressed();
    }

    //下拉刷新
    private void initRefre() {
        // Auto load-more asks for the next page as the list nears its end, through the same
        // listener as a manual pull-up.
        refreshLayout.setEnableAutoLoadMore(true);
        //刷新
        refreshLayout.setEnableRefresh(true);

        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down always restarts from page 1 with the loading dialog; the popup
                // filters, search text and sort stay as they are.
                curPage = 1;
                requestClientOnlineData();

            }
        });
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request, and the failure callback decrements
                // it again.
                curPage++;
                requestClientOnlineData();
            }
        });
    }

    private void refreEnd() {
        // Returns early when the views are gone, which also leaves the loading dialog untouched.
        if (refreshLayout == null) {
            return;
        }
        mLoadingView.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 筛选弹框
     */
    ClientSearchRightPopup orderSearchRightPopup;

    public void showSearchPop() {
        // Every popup key gets a blank entry the first time, so the popup always receives all
        // twelve fields.
        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.CATEGORY)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.CATEGORY, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.GRADE)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.GRADE, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.AREA)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.AREA, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.BELONG_CHANNEL)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.BELONG_CHANNEL, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.SALE_MAN)) {//业务员
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.SALE_MAN, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.ISMARK)) {//打标状态
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.ISMARK, new SearchPopBean("", ""));
        }
        //客户名称赋默认值
        String clientName = StringUtil.getSafeTxt(etVisitClientExtraVisitSearch.getText().toString());
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.CLIENT_NAME)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.CLIENT_NAME, new SearchPopBean(clientName, clientName));
        } else {
            mSearchMap.remove(ClientFragment.CLIENT_SEARCH_TYPE.CLIENT_NAME);
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.CLIENT_NAME, new SearchPopBean(clientName, clientName));
        }

        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.CONTACT_MAN)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.CONTACT_MAN, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.PHONE)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.PHONE, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.CREAT)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.CREAT, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.VISIT)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.VISIT, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(ClientFragment.CLIENT_SEARCH_TYPE.CREAT_ORDER)) {
            mSearchMap.put(ClientFragment.CLIENT_SEARCH_TYPE.CREAT_ORDER, new SearchPopBean("", ""));
        }
        // An open popup is not duplicated; the map updates above have still taken effect.
        if (null != orderSearchRightPopup && orderSearchRightPopup.isShowing()) {
            return;
        }
        orderSearchRightPopup = new ClientSearchRightPopup(getActivity(),
                mSearchMap);
        orderSearchRightPopup
                .setOnSearchCommitLister(new OnSearchCommitLister<ClientFragment.CLIENT_SEARCH_TYPE>() {

                    @Override
                    public void commit(
                            Map<ClientFragment.CLIENT_SEARCH_TYPE, SearchPopBean> searchMap) {
                        // A fresh search bean is created, so area, channel, contact and phone come
                        // only from this commit.
                        mSearchMap = searchMap;
                        bean = new ClientSearchBean();
                        bean.setState("");//默认状态

                        // Set before the loop, because the CLIENT_NAME step calls setText, which
                        // fires the text watcher.
                        isNeedRequest = false;

                        Iterator<Map.Entry<ClientFragment.CLIENT_SEARCH_TYPE, SearchPopBean>> iterator =
                                searchMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<ClientFragment.CLIENT_SEARCH_TYPE, SearchPopBean> next = iterator.next();
                            ClientFragment.CLIENT_SEARCH_TYPE key = next.getKey();
                            // This is a plain if, not part of the else-if chain, so CATEGORY keys
                            // also fall through to the checks below.
                            if (ClientFragment.CLIENT_SEARCH_TYPE.CATEGORY == key) {
                                cateGory = StringUtil.getSafeTxt(next.getValue().getData().toString(), "-1");
                            }
                            if (ClientFragment.CLIENT_SEARCH_TYPE.GRADE == key) {
                                // A blank grade becomes 0, which means all grades.
                                clientGradeId = Integer.parseInt(StringUtil.getSafeTxt(next.getValue().getData().toString(), "0"));
                            } else if (ClientFragment.CLIENT_SEARCH_TYPE.AREA == key) {
                                String area = next.getValue().getData().toString();
                                bean.setArea(StringUtil.isNotNull(area) ? area : "0");
                            } else if (ClientFragment.CLIENT_SEARCH_TYPE.SALE_MAN == key) {
                                String salesman = next.getValue().getData().toString();
                                salesmanids = StringUtil.isNotNull(salesman) ? salesman : "";//业务员
                            } else if (ClientFragment.CLIENT_SEARCH_TYPE.ISMARK == key) {
                                String mark = next.getValue().getData().toString();
                                taggingstatus = StringUtil.isNotNull(mark) ? mark : "-1";//打标状态
                            } else if (ClientFragment.CLIENT_SEARCH_TYPE.CLIENT_NAME == key) {
                                String object = next.getValue().getData().toString();
                                bean.setName(StringUtil.isNotNull(object) ? object : "");
                                // Mirrors the popup's name into the search box and moves the
                                // cursor to the end of the text.
                                etVisitClientExtraVisitSearch.setText(StringUtil.getSafeTxt(object));
                                etVisitClientExtraVisitSearch.setSelection(etVisitClientExtraVisitSearch.getText().toString().length());
                            } else if (ClientFragment.CLIENT_SEARCH_TYPE.CONTACT_MAN == key) {
                                String contactMan = next.getValue().getData().toString();
                                bean.setCallMan(StringUtil.isNotNull(contactMan) ? contactMan : "");
                            } else if (ClientFragment.CLIENT_SEARCH_TYPE.PHONE == key) {
                                String phone = next.getValue().getData().toString();
                                bean.setPhone(StringUtil.isNotNull(phone) ? phone : "");
                            } else if (ClientFragment.CLIENT_SEARCH_TYPE.CREAT == key) {
                                Object object = next.getValue().getData();
                                // Date ranges change only when the popup returns a
                                // StartAndEndTimeBean; any other value keeps the previous range.
                                if (object instanceof StartAndEndTimeBean) {
                                    StartAndEndTimeBean startAndEndTimeBean = (StartAndEndTimeBean) object;
                                    startcreatedate = startAndEndTimeBean.getStratTime();
                                    endcreatedate = startAndEndTimeBean.getEndTime();
                                }
                            } else if (ClientFragment.CLIENT_SEARCH_TYPE.VISIT == key) {
                                Object object = next.getValue().getData();
                                if (object instanceof StartAndEndTimeBean) {
                                    StartAndEndTimeBean startAndEndTimeBean = (StartAndEndTimeBean) object;
                                    startvisitdate = startAndEndTimeBean.getStratTime();
                                    endvisitdate = startAndEndTimeBean.getEndTime();
                                }
                            } else if (ClientFragment.CLIENT_SEARCH_TYPE.CREAT_ORDER == key) {
                                Object object = next.getValue().getData();
                                if (object instanceof StartAndEndTimeBean) {
                                    StartAndEndTimeBean startAndEndTimeBean = (StartAndEndTimeBean) object;
                                    startorderdate = startAndEndTimeBean.getStratTime();
                                    endorderdate = startAndEndTimeBean.getEndTime();
                                }
                            } else if (ClientFragment.CLIENT_SEARCH_TYPE.BELONG_CHANNEL == key) {
                                String channel = next.getValue().getData().toString();
                                bean.setChannel(StringUtil.isNotNull(channel) ? channel : "-1");
                            }
                        }
                        // Exactly one reload of page 1 follows a commit, with the loading dialog
                        // shown.
                        curPage = 1;
                        requestClientOnlineData();
                    }
                });
        // The popup is attached to the window's decor view.
        orderSearchRightPopup.showPop(mActivity.getWindow()
                .getDecorView());
    }

    @OnClick({2131297098, 2131296399})
    public void onViewClicked(View view) {
        // Only the confirm button is handled; any other bound id falls through without action.
        switch (view.getId()) {
            case R.id.bt_visit_client_extra_visit_sureselectcustomer://确定选中客户
                sureSelectClient();
                break;
        }
    }


    /**
     * 确保选中客户
     */
    private void sureSelectClient() {
        if (visitClientSelectCustomerAdapter != null) {
            // The adapter decides which rows count as selected; each row is checked again here.
            final List<AssistVisitSurrondBean> list = visitClientSelectCustomerAdapter.getSingleRadioSelect();
            if (list != null && list.size() > 0) {
                List<VisitPlanBean> beanList = new ArrayList<>();
                // Walks from the last row to the first. Only rows that are selectable (visitRadio)
                // and selected are saved, so customers blocked by an open plan are never saved
                // twice.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).isVisitRadio() && list.get(i).isSelect()) {
                        VisitPlanBean bean = new VisitPlanBean();
                        bean.setFAddress(list.get(i).getFAddress());
                        bean.setFUserCode(list.get(i).getFUserCode());
                        // The timestamp code makes each saved FUserId unique, even for the same
                        // customer saved again later.
                        String visitCode = TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime());
                        if (type == 0) {
                            // The id is the customer FUserId, the flow suffix, "----" and the
                            // timestamp code, which ties the record to the visit-plan or car-sales
                            // flow.
                            bean.setFUserId(list.get(i).getFUserId() + "tsfa_VisitPlan----" + visitCode);
                        } else if (type == 1) {
                            bean.setFUserId(list.get(i).getFUserId() + "tsfa_CarSales----" + visitCode);//车销拜访
                        }

                        bean.setSaveDate(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
                        bean.setFRealName(list.get(i).getFRealName());
                        bean.setFContactMan(list.get(i).getFContactMan());
                        bean.setFTelPhone(list.get(i).getFTelPhone());
                        bean.setDataType("1");//1代表此数据是未上传，2代表此数据已上传
                        // "0" is the open status that initAllMemberList checks, so the next load
                        // in the same flow shows these customers as not selectable.
                        bean.setFStatus("0");
                        // The sort value is the current time plus the list size minus the index.
                        // With 3 selected rows at time T, index 2 gets T+1, index 1 gets T+2 and
                        // index 0 gets T+3, so earlier rows get larger values.
                        bean.setFSort(TimeUtils.getCurrentTime() + list.size() - i);
                        bean.setFLat(list.get(i).getFLat()+"");
                        bean.setFLng(list.get(i).getFLng()+"");
                        bean.setFGradeName(list.get(i).getFGradeName());
                        bean.setFGradeId(list.get(i).getFColor());
                        bean.setFGuid(list.get(i).getFGuid());
                        bean.setFCategory(list.get(i).getFCategory());
                        bean.setFlastVisitDateTime(StringUtil.getSafeTxt(list.get(i).getFlastVisitDateTime()));//最近拜访时间

                        bean.setFDefaultStockName(StringUtil.getSafeTxt(list.get(i).getFDefaultStockName()));
                        bean.setFDefaultStockID(StringUtil.getSafeTxt(list.get(i).getFDefaultStockID()));
                        bean.setFIsEnable(StringUtil.getSafeTxt(list.get(i).getFIsEnable()));//是否允许提交业务
                        bean.setFCustType(StringUtil.getSafeTxt(list.get(i).getFCustType()));
                        beanList.add(bean);
                    }
                }
                // The screen closes only after at least one row was saved. An empty save, an empty
                // selection and a missing adapter all show the same "please select a customer"
                // toast.
                if (beanList.size() > 0) {
                    //开始数据存储
                    RoomDataUtil.getInstance(mActivity).
                            getVisitPlanDao().addList(beanList);
                    finish();
                } else {
                    ToastUtils.showShort("请选择客户！");
                }
            } else {
                ToastUtils.showShort("请选择客户！");
            }
        } else {
            ToastUtils.showShort("请选择客户！");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed first so the reload after returning from an add happens only once.
        // curPage is left as it is, so page 1 replaces the list while a later page is appended.
        if (isNeedRefre) {
            isNeedRefre = false;
            requestClientOnlineData(false);
        }
    }


    private void initDrop() {
        // Only the sort menu is built here; the type and grade menus wait for their server
        // responses.
        initSortDrop();
    }

    private void getGradeData() {
        // clientGradeId is 0 when initView runs, so the network path is taken.
        if (clientGradeId != 0) {
            initGradeDrop();
            return;
        }
        mLoadingView.show("获取客户等级");
        new HttpUtils<>(getActivity()).post("api/Customer/GetAPPGradeList", new CallBack<NetResponse<List<MemberGradesBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<MemberGradesBean>> result) {
                mLoadingView.dismiss();
                // An empty response dismisses the dialog without rebuilding the grade menu.
                if (result.FObject != null && result.FObject.size() > 0) {
                    memberGradesBeans = result.FObject;
                    initGradeDrop();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
                // A failure still builds the grade menu with only the all-grades entry, so the
                // menu never stays empty.
                memberGradesBeans.clear();//这个接口为空值，或者服务挂掉也加上全部 防止界面被清空
                initGradeDrop();
            }
        });
    }


    private void initSortDrop() {
        final List<String> dataList = new ArrayList<>();
        // The label order differs from the clientSort codes; the click handler below maps each
        // index onto its code.
        dataList.add("客户名称");
        dataList.add("最近距离");
        dataList.add("最近下单");
        dataList.add("最近拜访");
        dataList.add("最近创建");
        dropmenuSort.setDataSouece(dataList);
        String currTitle1 = "";
        try {
            // Index 4 is "最近创建", which matches the default clientSort of 3.
            currTitle1 = dataList.get(4);//传最近创建(默认)
        } catch (Exception e) {
            currTitle1 = "最近创建";
            clientSort = 3;
        }
        dropmenuSort.setTitleText(currTitle1);
        dropmenuSort.setDropMenuClickInterface((i, i1) -> {
            //Type:0,客户名称排序   Type:1,最近下单 Type:2,最近拜访 Type:3,最近创建  Type:4,最近距离
            switch (i) {
                case 0://客户名称
                    clientSort = i;
                    break;
                case 1://最近距离
                    clientSort = 4;
                    break;
                case 2://最近下单
                    clientSort = 1;
                    break;
                case 3://最近拜访
                    clientSort = 2;
                    break;
                case 4://最近创建
                    clientSort = 3;
                    break;
            }
            curPage = 1;
            // Distance sorting needs a fresh location first, and the location callback performs
            // the request; every other sort reloads at once.
            if (clientSort == 4) {
                getLocalPosition();
            } else {
                requestClientOnlineData(true);
            }
        });
    }


    public int getCurrSelectClientTypeId() {
        return currSelectClientTypeId;
    }

    public String getCurrSelectClientTypeName() {
        return currSelectClientTypeName;
    }

    private void initGradeDrop() {
        // The list is cleared even when the menu view is missing, so it never keeps grades from an
        // earlier type.
        currentClientGradeList.clear();
        if (dropmenuGrade == null) return;
        if (StringUtil.isNotNull(memberGradesBeans) && memberGradesBeans.size() > 0) {
            // Checking the first entry keeps a single all-grades entry across repeated calls,
            // because after the first insert the first id is already "0".
            if (!StringUtil.getSafeTxt(memberGradesBeans.get(0).getFGradeId()).equals("0")) {
                MemberGradesBean bean1 = new MemberGradesBean();
                bean1.setFName("全部等级");
                bean1.setFGradeId("0");
                memberGradesBeans.add(0, bean1);
            }
        } else {
            MemberGradesBean bean1 = new MemberGradesBean();
            bean1.setFName("全部等级");
            bean1.setFGradeId("0");
            memberGradesBeans.add(0, bean1);
        }

        //获得等级的名字
        List<String> gradeNames = new ArrayList<>();
        // Each rebuild resets the grade filter to all grades, so switching customer type also
        // clears any grade choice, and the title ends up as "全部等级".
        clientGradeId = 0;
        String currText = "全部等级";
        for (MemberGradesBean b : memberGradesBeans) {
            try {
                // A grade is kept when its FCategory equals the current type id as text, or when
                // it is the all-grades entry. For example, with type id 5, only grades whose
                // FCategory is "5" plus "全部等级" are shown.
                if (StringUtil.getSafeTxt(currSelectClientTypeId + "").equals(b.getFCategory())
                        ||
                        StringUtil.getSafeTxt(b.getFGradeId()).equals("0")) {
                    gradeNames.add(b.getFName());
                    if (!currentClientGradeList.contains(b)) {
                        currentClientGradeList.add(b);
                    }
                    if (clientGradeId == Integer.parseInt(b.getFGradeId())) {
                        currText = b.getFName();
                        if (!currentClientGradeList.contains(b)) {
                            currentClientGradeList.add(b);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        dropmenuGrade.setDataSouece(gradeNames);
        dropmenuGrade.setTitleText(currText);
        dropmenuGrade.setDropMenuClickInterface(new DropMenuClickInterface() {
            @Override
            public void dropMenuItemClick(int i, int i1) {
                try {
                    // The chosen grade is also stored in AppApplication.clientGrade and in the
                    // mSpinnerClientSearchGrade preference. A grade id that is not a number falls
                    // back to 0, which means all grades.
                    clientGradeId = Integer.parseInt(currentClientGradeList.get(i).getFGradeId());
                    AppApplication.clientGrade = clientGradeId;
                    PreferencesConfig.mSpinnerClientSearchGrade.set(currentClientGradeList.get(i).getFName() + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    clientGradeId = 0;
                }
                curPage = 1;
                requestClientOnlineData(true);
            }
        });
    }

    private void initClassType(List<ClientTypeBean> allClientType, String currName) {
        // The name and id lists are built in the same order, so an index found in idList finds the
        // matching name.
        final List<String> nameList = new ArrayList<>();
        final List<String> idList = new ArrayList<>();
        for (ClientTypeBean bean : allClientType) {
            nameList.add(bean.getFCustTypeName());
            idList.add(bean.getFCustTypeID() + "");
        }
        dropmenuType.initDrop(nameList, idList);
        dropmenuType.setTitleText(currName);
        dropmenuType.setOnStatusSelectLister(new StatusDropMenu.OnStatusSelectLister() {
            @Override
            public void select(String id) {
                try {
                    // A type id that is not a number shows a toast and skips the reload. A failed
                    // name lookup is only logged; the reload still happens.
                    currSelectClientTypeId = Integer.parseInt(id);
                    try {
                        currSelectClientTypeName = nameList.get(idList.indexOf(id));
                        // Rebuilding the grade menu for the new type also resets clientGradeId to
                        // 0.
                        initGradeDrop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("请联系后台检查客户类型ID数据!");
                    return;
                }
                curPage = 1;
                requestClientOnlineData(true);

            }
        });
    }


    private void requestClientType2() {
        new HttpUtils<>(getActivity()).get("api/Customer/GetCustomerType", new CallBack<NetResponse<List<ClientTypeBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<ClientTypeBean>> result) {
                // Dismisses the shared loading view, which getGradeData may have shown.
                mLoadingView.dismiss();
                allClientType = result.FObject;
                //如果没有可用的客户类型，请联系后台添加
                if (StringUtil.isNull(allClientType)) {
                    ToastUtils.showShort("当前暂无客户类型,请联系后台添加后再试!");
                    if (getActivity() instanceof ClientListActivity)
                        getActivity().finish();
                } else {
                    setIsCanAdd(allClientType);
                    // The first server type becomes the current type and the starting title of the
                    // type menu.
                    ClientTypeBean bean = allClientType.get(0);
                    currSelectClientTypeId = bean.getFCustTypeID();
                    currSelectClientTypeName = bean.getFCustTypeName();
                    //设置客户等级
                    initGradeDrop();
                    initClassType(allClientType, bean.getFCustTypeName());
                    curPage = 1;
                    // The first list load waits for a location fix, because the location callback
                    // issues the request.
                    getLocalPosition();
                }
            }

            @Override
            public void onFailure(String message) {
                mLoadingView.dismiss();
                super.onFailure(message);
                // On failure the screen closes only when getActivity() is a ClientListActivity.
                if (getActivity() instanceof ClientListActivity)
                    getActivity().finish();
            }
        });
    }
}
