/*
 * Shows a paged list of customers with dropdowns for customer type, grade and sort order, a side
 * search popup, and an add button in the title bar. Loading starts in lazyLoad. The customer types
 * are fetched and the first becomes current, the grade dropdown is rebuilt for that type, and a
 * location fix comes before the first page request; grades are fetched alongside. Type or grade
 * picks, sort changes, refreshes, load-mores and search commits all end in requestClient, which
 * reads the shared filter fields (type id, grade id, sort code, search bean, date ranges,
 * coordinates) and posts them as one request. curPage is shared by all these paths, and a response
 * is applied only while its page still equals curPage.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientAddActivity;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.client.ClientListActivity;
import com.gartanor.iseasoftco.app.client.ClientMapDistributionActivity;
import com.gartanor.iseasoftco.app.client.model.ClientSearchBean;
import com.gartanor.iseasoftco.app.client.model.ClientTypeBean;
import com.gartanor.iseasoftco.app.main.adapter.ClientFragmentAdapter;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.ClientSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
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
import java.util.List;
import java.util.Map;

public class ClientFragment extends LazyBaseFragment {
    @BindView(R.id.dropmenu_class)
    StatusDropMenu dropmenuType;
    @BindView(R.id.dropmenu_grade)
    DropMenu dropmenuGrade;
    @BindView(R.id.dropmenu_sort)
    DropMenu dropmenuSort;

    @BindView(R.id.list_client)
    RecyclerView mListView;
    private ClientFragmentAdapter mClientFragmentAdapter;
    /**
     * Backing list handed to the adapter; it is cleared whenever page 1 arrives, so later pages
     * append to a fresh first page.
     */
    private final List<ClientBeanNew.ListBean> mClientList = new ArrayList<>();
    // 页数
    private int curPage = 1;

    @BindView(R.id.smart_list_client)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_client_count)
    TextView tvClientCount;

    @BindView(R.id.iv_left_log)
    ImageView iv_left_log;

    /**
     * Holds the name, contact, area, phone and channel search values. initView sets it to null, so
     * requestClient sends empty values until a search is committed in the popup.
     */
    private ClientSearchBean bean = new ClientSearchBean();
    ClientSearchRightPopup orderSearchRightPopup;

    /**
     * Controls whether requestClient shows the loading dialog. onResume clears it so a reload
     * triggered on resume runs quietly, and loadSuccess sets it back to true after each request
     * ends.
     */
    private boolean isShowLoading = true;

    private MyLocationListener.CustomLocationListener customLocationListener;
    private LocationInfoBean mLocation;
    /**
     * Coordinates as strings, filled by the location callback ("0" when no usable fix).
     * requestClient sends them only when clientSort is 4 (distance order).
     */
    private String lat, lng;
    private String clientSetContent;

    /**
     * When set, the next onResume clears it and reloads page 1.
     */
    public static boolean isReferData;

    @BindView(R.id.common_title_view_layout_right_container)
    LinearLayout commonTitleViewLayoutRightContainer;

    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout commonTitleViewLayoutLeftContainer;

    @BindView(R.id.common_title_view_layout_left_back)
    ImageView common_title_view_layout_left_back;

    @BindView(R.id.common_title_view_layout_left_arrow)
    TextView common_title_view_layout_left_arrow;

    @BindView(R.id.common_title_view_layout_title)
    TextView commonTitleViewLayoutTitle;

    private View addImg;

    /**
     * Sort code sent to the server: 0 name ascending, 1 last order, 2 last visit, 3 creation date
     * (the default, all three descending), 4 distance ascending.
     */
    private int clientSort = 3;
    /**
     * 0 stands for all grades; it matches the "全部等级" entry that initGradeDrop inserts with grade
     * id "0".
     */
    private int clientGradeId = 0;
    private List<MemberGradesBean> memberGradesBeans = new ArrayList<>();

    /**
     * Filters set only by the search popup commit. Empty strings and "-1" are the values sent when
     * nothing is chosen.
     */
    private String salesmanids = "", taggingstatus = "-1", startcreatedate = "", endcreatedate = "", startvisitdate = "", endvisitdate = "", startorderdate = "", endorderdate = "";
    private int isParentCust = -1;

    /**
     * Only the types whose FIsAdd is 1, filled by setIsCanAdd; addClientForType offers these.
     */
    private final List<ClientTypeBean> mTypeList = new ArrayList<>();
    /**
     * Grades shown in the grade dropdown, in the same order as its labels, so a dropdown id
     * indexes straight into this list.
     */
    private final List<MemberGradesBean> currentClientGradeList = new ArrayList<>();
    @BindView(R.id.iv_table_top_item_info)
    ImageView ivTableTopItemInfo;

    /**
     * Parameters of the latest customer-list request, replaced on each requestClient call and
     * cleared to null when lazyLoad starts over.
     */
    public static Map<String, Object> paramsRequest;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_clinent;
    }

    @Override
    protected void lazyLoad() {
        // Both requests run at once. The grade dropdown is therefore rebuilt after whichever of
        // them answers, and the type callback rebuilds it again once a current type exists.
        paramsRequest = null;
        //获取客户类型>>客户等级>>客户list
        requestClientType();
        //客户等级
        getGradeData();
    }


    @Override
    public void initView() {
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mClientFragmentAdapter = new ClientFragmentAdapter(getActivity());
        mClientFragmentAdapter.setDatas(mClientList);
        // CREAT_TIME matches the default clientSort of 3, so the first page is labelled with the
        // same order it is fetched in.
        mClientFragmentAdapter.setCurrClientSortType(ClientFragmentAdapter.ClientSortType.CREAT_TIME);
        mListView.setAdapter(mClientFragmentAdapter);
        setTabar();
        // Discards the instance created at field init, so no search values are sent before the
        // popup is used.
        bean = null;
        initDrop();
        // When hosted by the list activity, the title bar gets a visible back control that
        // finishes the host.
        if (getActivity() instanceof ClientListActivity) {
            common_title_view_layout_left_back.setVisibility(View.VISIBLE);
            commonTitleViewLayoutLeftContainer.setOnClickListener(v -> getActivity().finish());
            common_title_view_layout_left_arrow.setVisibility(View.VISIBLE);
        }

    }

    private void setTabar() {
        // The inflated title part carries three controls: a map shortcut kept hidden here, the
        // search button and the add button.
        View view = getLayoutInflater().inflate(R.layout.part_right_title_search, null);
        View rightZeroView = view.findViewById(R.id.tv_tabar_right0);
        rightZeroView.setVisibility(View.GONE);
        rightZeroView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看地图分布
                Intent intent = new Intent(getActivity(), ClientMapDistributionActivity.class);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.tv_tabar_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectData();
            }
        });
        // Kept as a field because setIsCanAdd toggles its visibility and the type popup menu
        // anchors to it.
        addImg = view.findViewById(R.id.tv_tabar_right2);
        addImg.setOnClickListener(v -> {
            addClientForType();
        });
        commonTitleViewLayoutRightContainer.addView(view);
        commonTitleViewLayoutTitle.setText("客户");
    }

    private void addClientForType() {
        // With exactly one addable type the add screen opens directly. With several, a popup menu
        // lists them, and with none a toast is shown.
        if (StringUtil.isNotNull(mTypeList)) {
            if (mTypeList.size() == 1) {
                goAddClientActivity(mTypeList.get(0));
            } else {
                PopupMenu popup = new PopupMenu(getActivity(), addImg);
                popup.setGravity(Gravity.CENTER);
                Menu menu = popup.getMenu();
                int size = mTypeList.size();
                for (int i = 0; i < size; i++) {
                    // Item ids are i + 1, so the click handler maps them back with itemId - 1. For
                    // example, the third type gets id 3 and maps back to index 2.
                    menu.add(Menu.NONE, i + 1, i, mTypeList.get(i).getFCustTypeName());
                }
                // 绑定点击
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        int itemId = item.getItemId();
                        ClientTypeBean clientTypeBean = mTypeList.get(itemId - 1);
                        goAddClientActivity(clientTypeBean);
                        return true;
                    }
                });
                popup.show(); // 记得要show一下!!!!!!
            }
        } else {
            ToastUtils.showShort("暂无可以添加的类型");
        }
    }


    private void goAddClientActivity(ClientTypeBean clientTypeBean) {
        Intent intent = new Intent(getActivity(), ClientAddActivity.class);
        int fCustTypeID = clientTypeBean.getFCustTypeID();
        String fCustTypeName = clientTypeBean.getFCustTypeName();
        // The add screen receives the chosen type's id and name under the keys "typeId" and
        // "typeName".
        intent.putExtra("typeId", fCustTypeID);
        intent.putExtra("typeName", fCustTypeName);
        startActivity(intent);
    }


    private void initDrop() {
        initSortDrop();
    }

    /**
     * 获取商户等级数据
     */
    private void getGradeData() {
        // A non-zero grade id means grades were already loaded, so the dropdown is rebuilt from
        // memberGradesBeans without a network call.
        if (clientGradeId != 0) {
            initGradeDrop();
        } else {
            mLoadingView.show("获取客户等级");
            new HttpUtils<List<MemberGradesBean>>(getActivity())
                    .post("api/Customer/GetAPPGradeList",
                            new CallBack<NetResponse<List<MemberGradesBean>>>() {
                                @Override
                                public void onSuccess(NetResponse<List<MemberGradesBean>> t) {
                                    mLoadingView.dismiss();
                                    // A null or empty result leaves the dropdown as it was. The
                                    // type callback still rebuilds it with only the all-grades
                                    // entry.
                                    if (t.FObject != null && t.FObject.size() > 0) {
                                        memberGradesBeans = t.FObject;
                                        initGradeDrop();
                                    }
                                }

                                @Override
                                public void onFailure(String strMsg) {
                                    super.onFailure(strMsg);
                                    mLoadingView.dismiss();
                                    // On failure the known grades are dropped, so the dropdown
                                    // shows only the all-grades entry.
                                    memberGradesBeans.clear();
                                    initGradeDrop();
                                }
                            });
        }

    }


    /**
     * 客户排序下拉控件
     */
    private void initSortDrop() {
        List<String> list = new ArrayList<>();
        list.add("客户名称");
        list.add("最近距离");
        list.add("最近下单");
        list.add("最近拜访");
        list.add("最近创建");
        dropmenuSort.setDataSouece(list);
        String title;
        try {
            // Takes the fifth label, "最近创建", so the title matches the default clientSort of 3.
            title = list.get(4);
        } catch (Exception e) {
            title = "最近创建";
            clientSort = 3;
        }
        dropmenuSort.setTitleText(title);
        // Only the id is read. Ids 0 to 4 follow the label order, and each maps to a clientSort
        // code; for example, id 1 ("最近距离") gives code 4 and id 2 gives code 1.
        dropmenuSort.setDropMenuClickInterface((id, position) -> {
            switch (id) {
                case 0:
                    clientSort = id;
                    mClientFragmentAdapter.setCurrClientSortType(ClientFragmentAdapter.ClientSortType.NAME);
                    break;
                case 1:
                    clientSort = 4;
                    mClientFragmentAdapter.setCurrClientSortType(ClientFragmentAdapter.ClientSortType.DISTANCE_CURRENT);
                    break;
                case 2:
                    clientSort = 1;
                    mClientFragmentAdapter.setCurrClientSortType(ClientFragmentAdapter.ClientSortType.ORDER_TIME);
                    break;
                case 3:
                    clientSort = 2;
                    mClientFragmentAdapter.setCurrClientSortType(ClientFragmentAdapter.ClientSortType.VISIT_TIME);
                    break;
                case 4:
                    clientSort = 3;
                    mClientFragmentAdapter.setCurrClientSortType(ClientFragmentAdapter.ClientSortType.CREAT_TIME);
                    break;
                default:
                    break;
            }
            // A new sort always restarts at page 1. Distance order first needs a location fix,
            // whose callback issues the request.
            curPage = 1;
            if (clientSort == 4) {
                //查询附近需要获取当前定位经纬度
                getBaiduLocalInfor();
            } else {
                requestClient(curPage);
            }
        });
    }

    /**
     * 获取当前定位信息
     */
    private void getBaiduLocalInfor() {
        // Reuses a pending listener if one exists. The callback sets the field back to null after
        // use, so each later call builds a fresh one.
        if (customLocationListener == null) {
            customLocationListener = (mLocation) -> {
                ClientFragment.this.mLocation = mLocation;
                mLoadingView.dismiss();
                // A zero or Double.MIN_VALUE coordinate counts as no fix, and "0","0" is sent
                // instead. Either way the current page is requested.
                if (mLocation.getLng() == 0 || mLocation.getLat() == 0
                        || mLocation.getLng() == Double.MIN_VALUE || mLocation.getLat() == Double.MIN_VALUE) {
                    lat = "0";
                    lng = "0";
                    requestClient(curPage);
                } else {
                    lat = mLocation.getLat() + "";
                    lng = mLocation.getLng() + "";
                    requestClient(curPage);
                }
                customLocationListener = null;
            };
        }
        mLoadingView.show("获取当前位置中,请稍后!");
        // The loading dialog stays up until the location callback dismisses it.
        AppApplication.getInstance().getCurrLocation(customLocationListener);
    }

    public int getCurrSelectClientTypeId() {
        return currSelectClientTypeId;
    }

    public String getCurrSelectClientTypeName() {
        return currSelectClientTypeName;
    }

    /**
     * 客户等级级联下拉控件
     */
    private void initGradeDrop() {
        currentClientGradeList.clear();
        // The selection list is emptied before this check, so if the views are not bound the
        // fragment keeps an empty grade list.
        if (dropmenuGrade == null) {
            return;
        }
        String gradeDefault = "全部等级";
        // Makes sure the list starts with one all-grades entry whose id is "0". It is inserted
        // only when the first entry's id is not already "0", so repeated rebuilds do not stack
        // copies.
        if (StringUtil.isNotNull(memberGradesBeans)
                && memberGradesBeans.size() > 0) {
            if (!StringUtil.getSafeTxt(memberGradesBeans.get(0).getFGradeId()).equals("0")) {
                MemberGradesBean memberGradesBean = new MemberGradesBean();
                memberGradesBean.setFName(gradeDefault);
                memberGradesBean.setFGradeId("0");
                memberGradesBeans.add(0, memberGradesBean);
            }
        } else {
            MemberGradesBean memberGradesBean = new MemberGradesBean();
            memberGradesBean.setFName(gradeDefault);
            memberGradesBean.setFGradeId("0");
            memberGradesBeans.add(0, memberGradesBean);
        }
        List<String> list = new ArrayList<>();
        // Every rebuild resets the grade filter to all grades. The matching "0" entry then
        // supplies the dropdown title.
        clientGradeId = 0;
        for (MemberGradesBean memberGradesBean : memberGradesBeans) {
            try {
                // A grade is kept if its FCategory equals the current type id as text, or if it is
                // the all-grades entry. For type 5, only grades with category "5" plus "全部等级"
                // remain.
                if (StringUtil.getSafeTxt(currSelectClientTypeId + "").equals(memberGradesBean.getFCategory())
                        ||
                        StringUtil.getSafeTxt(memberGradesBean.getFGradeId()).equals("0")
                        ) {

                    list.add(memberGradesBean.getFName());
                    // The contains checks keep each grade once in the selection list.
                    if (!currentClientGradeList.contains(memberGradesBean)) {
                        currentClientGradeList.add(memberGradesBean);
                    }
                    // A grade id that is not a number throws here. The catch only logs it, and
                    // that grade's label has already been added.
                    if (clientGradeId == Integer.parseInt(memberGradesBean.getFGradeId())) {
                        gradeDefault = memberGradesBean.getFName();
                        if (!currentClientGradeList.contains(memberGradesBean)) {
                            currentClientGradeList.add(memberGradesBean);
                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Labels and currentClientGradeList are filled together, so a dropdown id picks the
        // matching grade object.
        dropmenuGrade.setDataSouece(list);
        dropmenuGrade.setTitleText(gradeDefault);
        dropmenuGrade.setDropMenuClickInterface(new DropMenuClickInterface() {
            @Override
            public void dropMenuItemClick(int id, int position) {

                try {
                    // The chosen grade id is also stored on AppApplication.clientGrade, and its
                    // name in the saved preference. A non-numeric id falls back to 0 (all grades).
                    clientGradeId = Integer.parseInt(currentClientGradeList.get(id).getFGradeId());
                    AppApplication.clientGrade = clientGradeId;
                    PreferencesConfig.mSpinnerClientSearchGrade.set(currentClientGradeList.get(id).getFName() + "");

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    clientGradeId = 0;
                }
                curPage = 1;
                requestClient(curPage);
            }
        });

    }

    /***
     * 客户类型级联下拉控件
     * @param tList 客户类型列表
     * @param tag 初始标题
     */
    private void initClassType(List<ClientTypeBean> tList, String tag) {
        // A null list leaves the type dropdown untouched.
        if (tList == null) {
            return;
        }
        List<String> nameList = new ArrayList<>();
        List<String> idList = new ArrayList<>();
        for (ClientTypeBean clientTypeBean : tList) {
            nameList.add(clientTypeBean.getFCustTypeName());
            idList.add(clientTypeBean.getFCustTypeID() + "");
        }
        // Names and ids go in as parallel lists. The select callback gets an id back and finds its
        // name by the same index.
        dropmenuType.initDrop(nameList, idList);
        dropmenuType.setTitleText(tag);
        dropmenuType.setOnStatusSelectLister(new StatusDropMenu.OnStatusSelectLister() {
            @Override
            public void select(String id) {
                try {
                    // A non-numeric id shows a toast and stops before any request. Otherwise the
                    // type becomes current, the grade dropdown is rebuilt for it (which resets the
                    // grade to all), and page 1 is requested.
                    currSelectClientTypeId = Integer.parseInt(id);
                    try {
                        currSelectClientTypeName = nameList.get(idList.indexOf(id));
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
                requestClient(curPage);
            }
        });

    }

    @Override
    protected void setListener() {
        // Auto load-more lets scrolling to the end fire onLoadMore, which asks for the next page.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                requestClient(curPage);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ++curPage;
                requestClient(curPage);
            }
        });
        mClientFragmentAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ClientDetailNewActivity.class);
                try {
                    // Passes the customer id as text under "cid" and the whole row under "data".
                    // Any exception while reading the row shows a toast and opens nothing.
                    intent.putExtra("cid", "" + mClientFragmentAdapter.getItemData(position).getFUserId());
                    intent.putExtra("data", mClientFragmentAdapter.getItemData(position));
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
     * Builds one list request from the current filter state and posts it. The page argument is
     * captured by the callbacks so replies for pages other than curPage can be recognised.
     */
    private void requestClient(int page) {
        String name = "";
        String callMan = "";
        String area = "";
        String phone = "";
        String channel = "";

        // With no search bean, name, contact, area, phone and channel stay empty strings.
        if (bean != null) {
            bean.getState();
            name = bean.getName();
            callMan = bean.getCallMan();
            area = bean.getArea();
            phone = bean.getPhone();
            channel = bean.getChannel();
        }
        if (isShowLoading) {
            mLoadingView.show("获取客户信息中,请稍后!");
        }

        mClientFragmentAdapter.setEmptyView(refreshLayout);
        HttpUtils utils = new HttpUtils<NetResponse<ClientBeanNew>>(getActivity());
        utils.param("SalesmanID", salesmanids);
        utils.param("CreateStartDate", startcreatedate);
        utils.param("CreateEndDate", endcreatedate);
        utils.param("VisitStartDate", startvisitdate);
        utils.param("VisitEndDate", endvisitdate);
        utils.param("OrderStartDate", startorderdate);
        utils.param("OrderEndDate", endorderdate);
        utils.param("IsTagging", taggingstatus);
        // Channel and department go through StringUtil.getSafeTxt with "0" as the fallback.
        utils.param("ChannelID", StringUtil.getSafeTxt(channel, "0"));
        utils.param("DeptID", StringUtil.getSafeTxt(area, "0"));
        utils.param("IsParentCust", isParentCust);
        // Only distance order sends coordinates. Any other code sends a fixed column and
        // direction; for example, code 2 sends "FLastVisitDateTime" with "desc".
        if (clientSort == 4) {
            utils.param("orderDir", Asc);
            utils.param("orderColumn", "FDistance");
            utils.param("lng", lng);
            utils.param("lat", lat);
        } else if (clientSort == 3) {
            utils.param("orderDir", Desc);
            utils.param("orderColumn", "FCreateDate");
        } else if (clientSort == 2) {
            utils.param("orderDir", Desc);
            utils.param("orderColumn", "FLastVisitDateTime");
        } else if (clientSort == 1) {
            utils.param("orderDir", Desc);
            utils.param("orderColumn", "FLastOrderDateTime");
        } else if (clientSort == 0) {
            //默认的排序名称
            utils.param("orderDir", Asc);
            utils.param("orderColumn", "FName");
        }
        utils.param("Name", name);
        utils.param("Contact", callMan);
        // Pages hold 20 rows. Page 3 asks for rows 41 to 60 of the server's ordering.
        utils.param("pageindex", page);
        utils.param("pagesize", 20);
        utils.param("GradeId", clientGradeId);
        utils.param("group", "0");
        utils.param("Phone", phone);
        utils.param("Type", currSelectClientTypeId);

        // Snapshots the parameters into the static field before posting.
        paramsRequest = utils.getParams();
        utils.post("api/Customer/GetAPPPageList",
                new CallBack<NetResponse<ClientBeanNew>>() {
                    @Override
                    public void onSuccess(NetResponse<ClientBeanNew> t) {
                        // A null count view means the views are no longer bound, so the reply is
                        // dropped.
                        if (tvClientCount == null) {
                            return;
                        }
                        // A response for a page other than the current one is outdated and is
                        // ignored. The newer request updates the list.
                        if (page != curPage) {
                            return;
                        }
                        // Closes the loading dialog and the refresh and load-more animations
                        // before the list is touched.
                        loadSuccess();
                        // A first page replaces everything; later pages are appended below.
                        if (curPage == 1) {
                            mClientList.clear();
                            mClientFragmentAdapter.setDatas(mClientList);
                        }
                        // An empty reply on page 1 empties the adapter and shows its empty state,
                        // and the count shows "0" when nothing is left. On a later page the loaded
                        // rows stay.
                        if (t.FObject == null || !StringUtil.isNotNull(t.FObject.getList())) {
                            if (curPage == 1) {
                                mClientFragmentAdapter.setDatas(new ArrayList<>());
                            }
                            mClientFragmentAdapter.showLoadingEmpty();
                            if (StringUtil.isNull(mClientFragmentAdapter.getDatas())) {
                                tvClientCount.setText("0");
                            }
                        } else {
                            if (StringUtil.isNotNull(mClientFragmentAdapter.getDatas())) {
                                // Existing rows equal to incoming ones are removed first, so a row
                                // that shifts between pages is not listed twice.
                                mClientFragmentAdapter.getDatas().removeAll(t.FObject.getList());
                            }
                            mClientFragmentAdapter.addDatas(t.FObject.getList());
                            try {
                                // The count shows the server's total record count, not the number
                                // loaded. Any error while formatting it shows "0".
                                tvClientCount.setText(StringUtil.retainZreo(t.FObject.getRecordCount() + ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                tvClientCount.setText("0");
                            }
                        }
                        // A single full refresh covers both the replaced and the appended cases.
                        mClientFragmentAdapter.notifyDataSetChanged();
                        if (t.FObject != null) {
                            StringUtil.isNoLoadMore(refreshLayout, t.FObject.getList());
                        }
                    }

                    @Override
                    public void onFailure(String strMsg) {
                        // Failure also ends the refresh and load-more animations, and a failed
                        // load-more steps curPage back so the same page is requested again.
                        if (page > 1 && page == curPage) {
                            --curPage;
                        }
                        // The failure path also goes through loadSuccess, so isShowLoading is
                        // restored and the dialog is closed.
                        loadSuccess();
                        super.onFailure(strMsg);
                        mClientFragmentAdapter.showLoadFailed();
                    }
                });


    }


    /**
     * First step of the initial load. Its success chooses the current type, which the grade filter
     * and the list request depend on.
     */
    private void requestClientType() {
        mLoadingView.show("加载客户类型中,请稍候!");

        new HttpUtils<List<ClientTypeBean>>(getActivity())
                .get("api/Customer/GetCustomerType", new CallBack<NetResponse<List<ClientTypeBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ClientTypeBean>> t) {
                        loadSuccess();
                        // An empty type list shows a toast, and when hosted by the list activity
                        // that screen is closed, since a list without a type cannot be requested.
                        allClientType = t.FObject;
                        if (StringUtil.isNull(allClientType)) {
                            ToastUtils.showShort("当前暂无客户类型,请联系后台添加后再试!");
                            if (getActivity() instanceof ClientListActivity) {
                                getActivity().finish();
                            }
                        } else {
                            setIsCanAdd(allClientType);
                            // The first type becomes current, and its name is the dropdown's
                            // starting title.
                            ClientTypeBean clientTypeBean = allClientType.get(0);
                            currSelectClientTypeId = clientTypeBean.getFCustTypeID();
                            currSelectClientTypeName = clientTypeBean.getFCustTypeName();
                            initGradeDrop();//初始化等级
                            initClassType(allClientType, clientTypeBean.getFCustTypeName());
                            curPage = 1;
                            // The first page is always fetched through the location step, whatever
                            // the sort, so lat and lng are set before any distance sort.
                            getBaiduLocalInfor();
                        }
                    }

                    @Override
                    public void onFailure(String strMsg) {
                        loadSuccess();
                        super.onFailure(strMsg);
                        // A failed type load closes the list activity host. As a tab it simply
                        // stays empty.
                        if (getActivity() instanceof ClientListActivity) {
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * Rebuilds mTypeList from the types with FIsAdd equal to 1, and shows the add button only if
     * there is at least one.
     */
    public void setIsCanAdd(List<ClientTypeBean> list) {
        boolean isCanAdd = false;
        mTypeList.clear();
        if (StringUtil.isNotNull(list)) {
            for (ClientTypeBean clientTypeBean : list) {
                if (clientTypeBean.getFIsAdd() == 1) {
                    isCanAdd = true;
                    mTypeList.add(clientTypeBean);
                }
            }
        }
        if (addImg != null) {
            addImg.setVisibility(isCanAdd ? View.VISIBLE : View.GONE);
        }
    }


    /***
     * 加载成功
     */
    private void loadSuccess() {
        // Shared end of every request. Besides closing the dialog, it re-enables the loading
        // dialog for the next request and stops both swipe animations.
        isShowLoading = true;
        mLoadingView.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * 查询数据
     */
    private Map<CLIENT_SEARCH_TYPE, SearchPopBean> mSearchMap;

    public void selectData() {
        showSearchPop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with result 101 is handled. The returned search bean replaces the
        // current one, and the grade dropdown is rebuilt.
        if (requestCode == 10 && resultCode == 101) {
            bean = (ClientSearchBean) data.getSerializableExtra("data");
            curPage = 1;
            clientGradeId = Integer.parseInt(bean.getGrade());
            initGradeDrop();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes do not show the loading dialog for the reload below; loadSuccess turns it back
        // on.
        isShowLoading = false;
        if (isReferData) {
            isReferData = false;
            curPage = 1;
            requestClient(curPage);
        }
    }

    /**
     * Sort directions sent as "orderDir"; ascending is used for name and distance.
     */
    public static String Desc = "desc";
    public static String Asc = "asc";

    /**
     * 筛选select框数据
     */
    public void showSearchPop() {
        // The map keeps earlier popup choices between openings. Only missing keys get empty
        // entries, so values from the last commit are shown again.
        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }
        // The grade entry is always replaced with the current dropdown title and grade id, so the
        // popup matches grade picks made outside it.
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.GRADE)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.GRADE, new SearchPopBean<>(dropmenuGrade.getTitleText(), clientGradeId));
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
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.DEALER)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.DEALER, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.ISMARK)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.ISMARK, new SearchPopBean<>("", ""));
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
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.VISIT)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.VISIT, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.CREAT_ORDER)) {
            mSearchMap.put(CLIENT_SEARCH_TYPE.CREAT_ORDER, new SearchPopBean<>("", ""));
        }
        // Does nothing while the popup is already on screen.
        if (orderSearchRightPopup != null && orderSearchRightPopup.isShowing()) {
            return;
        }
        orderSearchRightPopup = new ClientSearchRightPopup((BaseActivity) getActivity(), mSearchMap, true);
        // The popup gets the full grade list, not only the grades of the current type.
        orderSearchRightPopup.setGradeList(memberGradesBeans);
        orderSearchRightPopup.setOnSearchCommitLister(new OnSearchCommitLister<CLIENT_SEARCH_TYPE>() {
            @Override
            public void commit(Map<CLIENT_SEARCH_TYPE, SearchPopBean> searchMap) {
                // The committed map is kept so the next opening starts from it, and a new search
                // bean replaces the old one.
                ClientFragment.this.mSearchMap = searchMap;
                bean = new ClientSearchBean();
                bean.setState("");
                String area;
                String channelId;
                for (Map.Entry<CLIENT_SEARCH_TYPE, SearchPopBean> entry : searchMap.entrySet()) {
                    CLIENT_SEARCH_TYPE key = entry.getKey();
                    if (CLIENT_SEARCH_TYPE.GRADE == key) {
                        // An empty grade value becomes 0 (all grades), and the dropdown title
                        // falls back to "全部等级" when no label is given.
                        clientGradeId = Integer.parseInt(StringUtil.getSafeTxt(entry.getValue().getData().toString(), "0"));
                        dropmenuGrade.setTitleText(StringUtil.isNotNull(entry.getValue().getShowContent()) ? entry.getValue().getShowContent() : "全部等级");
                    } else if (CLIENT_SEARCH_TYPE.AREA == key) {
                        area = entry.getValue().getData().toString();
                        bean.setArea(StringUtil.isNotNull(area) ? area : "0");
                    } else if (CLIENT_SEARCH_TYPE.SALE_MAN == key) {

                        salesmanids = entry.getValue().getData().toString();
                        salesmanids = StringUtil.isNotNull(salesmanids) ? salesmanids : "";

                    } else if (CLIENT_SEARCH_TYPE.DEALER == key) {
                        // An empty dealer value becomes -1; a non-numeric value throws out of
                        // commit before any request is sent.
                        isParentCust = Integer.parseInt(StringUtil.getSafeTxt(entry.getValue().getData().toString(), "-1"));

                    } else if (CLIENT_SEARCH_TYPE.ISMARK == key) {
                        taggingstatus = entry.getValue().getData().toString();
                        taggingstatus = StringUtil.isNotNull(taggingstatus) ? taggingstatus : "-1";

                    } else if (CLIENT_SEARCH_TYPE.CLIENT_NAME == key) {
                        String data = entry.getValue().getData().toString();
                        bean.setName(StringUtil.isNotNull(data) ? data : "");
                    } else if (CLIENT_SEARCH_TYPE.CONTACT_MAN == key) {
                        String data = entry.getValue().getData().toString();
                        bean.setCallMan(StringUtil.isNotNull(data) ? data : "");
                    } else if (CLIENT_SEARCH_TYPE.PHONE == key) {
                        String data = entry.getValue().getData().toString();
                        bean.setPhone(StringUtil.isNotNull(data) ? data : "");
                    } else if (CLIENT_SEARCH_TYPE.CREAT == key) {
                        // Date ranges are taken only when the value is a StartAndEndTimeBean.
                        // Anything else leaves the previous range in place.
                        Object data = entry.getValue().getData();
                        if (data instanceof StartAndEndTimeBean) {
                            StartAndEndTimeBean startAndEndTimeBean = (StartAndEndTimeBean) data;
                            startcreatedate = startAndEndTimeBean.getStratTime();
                            endcreatedate = startAndEndTimeBean.getEndTime();
                        }

                    } else if (CLIENT_SEARCH_TYPE.VISIT == key) {
                        Object data = entry.getValue().getData();
                        if (data instanceof StartAndEndTimeBean) {
                            StartAndEndTimeBean startAndEndTimeBean = (StartAndEndTimeBean) data;
                            startvisitdate = startAndEndTimeBean.getStratTime();
                            endvisitdate = startAndEndTimeBean.getEndTime();
                        }

                    } else if (CLIENT_SEARCH_TYPE.CREAT_ORDER == key) {
                        Object data = entry.getValue().getData();
                        if (data instanceof StartAndEndTimeBean) {
                            StartAndEndTimeBean startAndEndTimeBean = (StartAndEndTimeBean) data;
                            startorderdate = startAndEndTimeBean.getStratTime();
                            endorderdate = startAndEndTimeBean.getEndTime();
                        }

                    } else if (CLIENT_SEARCH_TYPE.BELONG_CHANNEL == key) {
                        channelId = entry.getValue().getData().toString();
                        // An empty channel becomes "-1", while an empty area becomes "0".
                        bean.setChannel(StringUtil.isNotNull(channelId) ? channelId : "-1");
                    }
                }
                // After all entries are applied, the list restarts at page 1 with the new filters.
                curPage = 1;
                requestClient(curPage);
            }

        });
        orderSearchRightPopup.showPop(this.getView());
    }


    /**
     * Current customer type. It is set from the first loaded type or from the type dropdown, sent
     * as "Type" and used to filter the grade list.
     */
    private int currSelectClientTypeId = 0;
    private String currSelectClientTypeName = "";
    private List<ClientTypeBean> allClientType = new ArrayList<>();

    /**
     * Keys of the search popup map; commit reads each key's value into the matching filter field.
     */
    public enum CLIENT_SEARCH_TYPE {
        CATEGORY, GRADE, AREA, BELONG_CHANNEL, SALE_MAN, ISMARK, CLIENT_NAME, CONTACT_MAN, PHONE, CREAT, VISIT, CREAT_ORDER, DEALER, REGION
    }

}
