/*
 * Lets the user pick a client from a paged server list posted to api/Customer/GetAPPPageList, with
 * a name search box and a right-side filter popup. Intent extras read in onCreate and initView fix
 * the title, the parent-client flag, the shop flag, the enabled flag, the salesman id and an
 * optional list of already chosen clients. The search box, its clear button and the popup commit
 * each reset the page to 1 and call requestData. The response replaces the list for page 1 and is
 * appended for later pages. Filter values live in the fields and in bean, which requestData reads
 * on each call, while mSearchMap carries the popup's selections from one opening to the next.
 */
package com.gartanor.iseasoftco.app.client;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientSearchBean;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment.CLIENT_SEARCH_TYPE;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.framwork.activity.BaseSelectActivity;
import com.gartanor.iseasoftco.framwork.bean.BaseSelectBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.ClientSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on members inherited from BaseSelectActivity, such as selectAdapter, curPage, clientSort,
 * currSelectClientTypeId, clientGradeId, lng, lat and etSearch, which the filters and requests
 * below read and write.
 */
public class ClientSelectSecondAgentActivity extends BaseSelectActivity
{
    /**
     * Last text passed to getSeachShowList; the request itself reads the name from bean.
     */
    private String clientName = "";
    /**
     * Salesman filter chosen in the popup: the ids are sent as SalesmanID, and the names only go
     * back into the popup's SALE_MAN entry so it reopens showing them.
     */
    private String salesmanids = "";
    private String salesmanNames = "";
    /**
     * Sent as IsTagging; "-1" is also what an empty ISMARK filter sets.
     */
    private String taggingstatus = "-1";
    /**
     * Bounds for the three date filters, set only from StartAndEndTimeBean data in the popup
     * commit and sent as they are; empty until chosen.
     */
    private String startcreatedate = "";
    private String endcreatedate = "";//创建时间
    private String startvisitdate = "";
    private String endvisitdate = "";//拜访时间
    private String startorderdate = "";
    private String endorderdate = "";//最近下单时间
    /**
     * Any value other than 1 gives the plain client title and IsParentCust -1.
     */
    private int titleIndex;//标记title 1为上级客户
    /**
     * From the IsShop extra; when non-zero it is sent as IsShop and the default distance ordering
     * is skipped.
     */
    private int isShop;
    /**
     * Set from the CATEGORY filter, with "-1" when that filter is empty.
     */
    private String cateGory = "";//选中的客户类型id
    /**
     * Holds name, contact, area, phone and channel for the next request; created on first use by
     * getSeachShowList and replaced by a new one on each popup commit, so a commit drops earlier
     * values of fields it does not set.
     */
    private ClientSearchBean bean;
    /**
     * Cleared while a popup commit writes etSearch, so the text watcher does not start a request
     * of its own in the middle of the commit.
     */
    private boolean isNeedRequest = true;
    /**
     * Sent as IsEnable "1" when true and "-1" otherwise.
     */
    private boolean isShowEnable;
    private int IsParentCust = -1;//是否是上级客户操作
    /**
     * Clients already chosen elsewhere, from the ClientBeanNew extra; when present the adapter
     * runs in multi-select mode and each loaded client is checked against this list.
     */
    private List<BaseSelectBean> clientAdd;
    private boolean isCanMore;
    /**
     * From the salesmanid extra; sent as UserID only when non-empty.
     */
    private String UserID;

    @Override
    protected int getTitleText() {
        return R.string.client_secondagentid_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The extras are read before super.onCreate so these fields are already set for any code
        // that super.onCreate runs.
        titleIndex = getIntent().getIntExtra("titleIndex", 0);
        isShowEnable = getIntent().getBooleanExtra("isShowEnable", false);
        isShop = getIntent().getIntExtra("IsShop", 0);
        initIsParent(titleIndex);
        super.onCreate(savedInstanceState);
    }

    /**
     * Maps the title index to the IsParentCust value sent with every request: 1 gives 1, anything
     * else gives -1.
     */
    private void initIsParent(int titleIndex)
    {
        if (titleIndex == 1)
        {
            IsParentCust = 1;
        } else {
            IsParentCust = -1;
        }
    }

    @Override
    protected void initView()
    {
        super.initView();
        // Unchecked cast: the extra must be a List of BaseSelectBean whose data are
        // ClientBeanNew.ListBean objects, because toNewListBean casts each one.
        clientAdd = (List<BaseSelectBean>)getIntent().getSerializableExtra("ClientBeanNew");
        UserID = getIntent().getStringExtra("salesmanid");
        if (clientAdd != null) {
            selectAdapter.isMoreSelect(true);
        } else {
            selectAdapter.isMoreSelect(false);
        }
        if (titleIndex == 1) {
            setTitle("选择上级客户");
        } else {
            setTitle("选择客户");
        }
        // The right title button opens the filter popup.
        setRightTitleText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPop();
            }
        });
    }

    /**
     * No select-all control on this screen.
     */
    @Override
    public boolean isShowSelectAll()
    {
        return false;
    }

    /**
     * Wires the search box so that the keyboard search action, typing and the clear button each
     * start a page-1 query through getSeachShowList.
     */
    @Override
    public void setSearchLister(LinearLayout llSearch, final EditText etSearch, LinearLayout clearLL)
    {
        llSearch.setVisibility(View.VISIBLE);
        etSearch.setHint("请输入客户名称");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden only when the input method reports itself active.
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0); //强制隐藏键盘
                    }
                    getSeachShowList(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit outside a popup commit reloads page 1. Clearing the text only hides the clear
                // button, so the clear button click below issues the empty-name query itself.
                if (StringUtil.isNotNull(etSearch.getText().toString())) {
                    clearLL.setVisibility(View.VISIBLE);
                    if (isNeedRequest)
                        getSeachShowList(etSearch.getText().toString());
                } else {
                    clearLL.setVisibility(View.GONE);
                }
            }
        });

        // Hides the keyboard, empties the box and reloads page 1 with no name filter.
        clearLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).
                        hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                etSearch.setText("");
                getSeachShowList(etSearch.getText().toString());
            }
        });
    }

    /**
     * Stores the name, creates bean on first use with an empty state, and reloads from page 1. The
     * list it returns is always empty; the real results reach the adapter later through setDatas
     * or addDatas in the request callback.
     */
    public List<BaseSelectBean> getSeachShowList(String contentStr)
    {
        this.clientName = contentStr;
        if (bean == null) {
            bean = new ClientSearchBean();
            bean.setState("");
        }
        bean.setName(clientName);
        curPage = 1;
        requestData(false, curPage);
        return new ArrayList<>();
    }

    /**
     * Builds the page request from bean, the filter fields and the inherited sort, type and grade
     * values, then posts it; showDialog only decides whether the loading view appears. The
     * parameter curPage shadows the field, so the callback tests the page this request asked for.
     */
    @Override
    public void requestData(boolean showDialog, final int curPage) {
        if (showDialog)
            mLoadingView.show();
        String name = "";
        String callMan = "";
        String area = "";
        String phone = "";
        String channel = "";//渠道
        // With no bean yet, name, contact, area, phone and channel stay empty, and getSafeTxt is
        // given "0" as the fallback for ChannelID and DeptID.
        if (bean != null) {
            bean.getState();
            name = bean.getName();
            callMan = bean.getCallMan();
            area = bean.getArea();
            phone = bean.getPhone();
            channel = bean.getChannel();
        }
        HttpUtils<ClientBeanNew> httpUtils = new HttpUtils<>(getActivity());
        selectAdapter.setEmptyView(refreshLayout);
        httpUtils.param("SalesmanID", salesmanids)
                .param("CreateStartDate", startcreatedate)
                .param("CreateEndDate", endcreatedate)
                .param("VisitStartDate", startvisitdate)
                .param("VisitEndDate", endvisitdate)
                .param("OrderStartDate", startorderdate)
                .param("OrderEndDate", endorderdate)
                .param("IsTagging", taggingstatus)
                .param("IsEnable", isShowEnable ? "1" : "-1")
                .param("ChannelID", StringUtil.getSafeTxt(channel, "0"))
                .param("DeptID", StringUtil.getSafeTxt(area, "0"))
                .param("IsParentCust", IsParentCust);
        // A non-zero isShop sends IsShop; otherwise distance ordering from lng and lat is added
        // before the sort choice below.
        if (isShop != 0)
            httpUtils.param("IsShop",isShop);
        else
            httpUtils.param("orderDir", ClientFragment.Asc)
                    .param("orderColumn", "FDistance")
                    .param("lng", lng)
                    .param("lat", lat);
        // clientSort picks the order: 4 distance ascending, 3 creation date, 2 last visit and 1
        // last order (all descending), 0 name ascending; any other value adds no sort here.
        if (clientSort == 4) {
            httpUtils.param("orderDir", ClientFragment.Asc)
                    .param("orderColumn", "FDistance")
                    .param("lng", lng)
                    .param("lat", lat);
        } else if (clientSort == 3)
            httpUtils.param("orderDir", ClientFragment.Desc)
                    .param("orderColumn", "FCreateDate");
        else if (clientSort == 2)
            httpUtils.param("orderDir", ClientFragment.Desc)
                    .param("orderColumn", "FLastVisitDateTime");
        else if (clientSort == 1)
            httpUtils.param("orderDir", ClientFragment.Desc)
                    .param("orderColumn", "FLastOrderDateTime");
        else if (clientSort == 0)
            httpUtils.param("orderDir", ClientFragment.Asc)
                    .param("orderColumn", "FName");
        if (StringUtil.isNotNull(UserID))
            httpUtils.param("UserID", UserID);
        // Asks for 20 rows per page.
        httpUtils.param("Type", currSelectClientTypeId)
                .param("Name", StringUtil.getSafeTxt(name))
                .param("Contact", StringUtil.getSafeTxt(callMan))
                .param("pageindex", curPage)
                .param("pagesize", 20)
                .param("GradeId", clientGradeId)
                .param("Phone", StringUtil.getSafeTxt(phone))
                .post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {
                    @Override
                    public void onSuccess(NetResponse<ClientBeanNew> response) {
                        // When rcvBaseSelect is null nothing is updated and refreEnd is not
                        // called.
                        if (rcvBaseSelect == null) {
                            return;
                        }
                        // Lets the refresh layout judge from the raw page whether more can be
                        // loaded.
                        StringUtil.isNoLoadMore(refreshLayout, response.FObject.getList());
                        List<BaseSelectBean> datas = beanToBaseList(response.FObject.getList());
                        // An empty first page clears the list and shows the empty state; an empty
                        // later page falls through and adds nothing.
                        if (curPage == 1 && StringUtil.isNull(datas)){
                            setDatas(new ArrayList<BaseSelectBean>());
                            selectAdapter.showLoadingEmpty();
                        } else if (clientAdd == null) {
                            if (curPage == 1) {
                                setDatas(datas);
                            } else {
                                addDatas(datas);
                            }
                        } else {
                            // With a preselected list, marking and the replace-or-append choice
                            // happen in toNewListBean.
                            toNewListBean(datas);
                        }
                        refreEnd();
                    }

                    @Override
                    public void onFailure(String str) {
                        refreEnd();
                        // Rolls the page field back by one when a later page fails, e.g. a failed
                        // page 3 leaves curPage at 2, the last page that loaded.
                        if (curPage > 1) ClientSelectSecondAgentActivity.this.curPage = curPage - 1;
                        super.onFailure(str);
                        selectAdapter.showLoadFailed();
                    }
                });
    }

    /**
     * Marks each loaded client by FUserId against clientAdd: a match gets setVisitRadio(false),
     * any other client true. E.g. with clientAdd holding id 7, a page with ids 7 and 9 marks 7
     * false and 9 true. Ids are compared as strings, so two null ids both read "null" and match.
     * Every new item is checked against every chosen one.
     */
    private void toNewListBean(List<BaseSelectBean> newList)
    {
        if (StringUtil.isNull(newList))
            return;
        for(BaseSelectBean clientAllBean :newList)
        {
            ClientBeanNew.ListBean newBean = (ClientBeanNew.ListBean)clientAllBean.getData();
            boolean isAdd = false;
            for (BaseSelectBean clientAddBean : clientAdd)
            {
                ClientBeanNew.ListBean oldBean =(ClientBeanNew.ListBean)clientAddBean.getData();
                String newid = newBean.getFUserId() + "";
                String oldid = oldBean.getFUserId() + "";
                if(newid.equals(oldid))
                {
                    isAdd = true;
                }
            }
            if (isAdd)
                newBean.setVisitRadio(false);
            else
                newBean.setVisitRadio(true);
        }
        // Reads the curPage field, not the page of the request, to choose between replace and
        // append.
        if (curPage == 1)
            setDatas(newList);
        else
            addDatas(newList);
    }

    /**
     * Wraps each client with FRealName as its display text and the bean itself as data; null or
     * empty input gives a new empty list.
     */
    private List<BaseSelectBean> beanToBaseList(List<ClientBeanNew.ListBean> list)
    {
        if (StringUtil.isNull(list)|| list.size() == 0)
            return new ArrayList<>();
        List<BaseSelectBean> baseSelectBeans = new ArrayList<>();
        for(ClientBeanNew.ListBean data :list)
            baseSelectBeans.add(new BaseSelectBean(data.getFRealName(),data));
        return baseSelectBeans;
    }

    /**
     * Popup selections kept between openings; seeded in showSearchPop and replaced by the map the
     * popup returns on commit.
     */
    private Map<CLIENT_SEARCH_TYPE, SearchPopBean> mSearchMap;
    /**
     * Last popup created, checked so a second one is not opened while it is showing.
     */
    ClientSearchRightPopup orderSearchRightPopup;


    /**
     * Seeds the filter map with empty entries for keys not yet present, refreshes the salesman and
     * name entries from current state, then opens a new popup on that map unless one is already
     * showing. No entry is seeded for CATEGORY.
     */
    public void showSearchPop() {

        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.GRADE)) {
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.GRADE, new SearchPopBean<String>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.AREA)) {
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.AREA, new SearchPopBean<String>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.BELONG_CHANNEL)) {
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.BELONG_CHANNEL, new SearchPopBean<String>("", ""));
        }
        // SALE_MAN is rewritten on every opening from salesmanNames and salesmanids, so it matches
        // the last commit.
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.SALE_MAN)) {
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.SALE_MAN, new SearchPopBean<String>(StringUtil.getSafeTxt(salesmanNames), StringUtil.getSafeTxt(salesmanids)));
        } else {
            mSearchMap.remove(CLIENT_SEARCH_TYPE.CLIENT_NAME);
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.SALE_MAN, new SearchPopBean<String>(StringUtil.getSafeTxt(salesmanNames), StringUtil.getSafeTxt(salesmanids)));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.ISMARK)) {
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.ISMARK, new SearchPopBean<String>("", ""));
        }

        // CLIENT_NAME always mirrors what is typed in the box now, so typed text carries into the
        // popup.
        String nameStr = StringUtil.getSafeTxt(etSearch.getText().toString());
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.CLIENT_NAME)) {
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.CLIENT_NAME, new SearchPopBean<>(nameStr, nameStr));
        } else {
            mSearchMap.remove(CLIENT_SEARCH_TYPE.CLIENT_NAME);
            mSearchMap.put(CLIENT_SEARCH_TYPE.CLIENT_NAME, new SearchPopBean<>(nameStr, nameStr));
        }

        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.CONTACT_MAN)) {
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.CONTACT_MAN, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.PHONE)) {
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.PHONE, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.CREAT)) {
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.CREAT, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.VISIT)) {
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.VISIT, new SearchPopBean<>("", ""));
        }
        if (!mSearchMap.containsKey(CLIENT_SEARCH_TYPE.CREAT_ORDER)) {
            // 将key和value添加到HashMap中
            mSearchMap.put(CLIENT_SEARCH_TYPE.CREAT_ORDER, new SearchPopBean<>("", ""));
        }

        // The map is refreshed before this check, even when the showing popup is kept.
        if (orderSearchRightPopup != null && orderSearchRightPopup.isShowing())
            return;
        orderSearchRightPopup = new ClientSearchRightPopup(getActivity(), mSearchMap);
        orderSearchRightPopup.setOnSearchCommitLister(new OnSearchCommitLister<CLIENT_SEARCH_TYPE>() {

            // Rebuilds the filter state from the returned map, then reloads page 1 with the
            // loading view.
            @Override
            public void commit(Map<CLIENT_SEARCH_TYPE, SearchPopBean> searchMap) {
                mSearchMap = searchMap;
                // A fresh bean means contact, phone, area, channel and name fall back to unset
                // unless the map supplies them.
                bean = new ClientSearchBean();
                bean.setState("");
                isNeedRequest = false;
                for (Map.Entry<CLIENT_SEARCH_TYPE, SearchPopBean> entry : searchMap.entrySet()) {
                    CLIENT_SEARCH_TYPE key = entry.getKey();
                    if (CLIENT_SEARCH_TYPE.CATEGORY == key) {
                        cateGory = StringUtil.getSafeTxt(entry.getValue().getData().toString(), "-1");
                    } else if (CLIENT_SEARCH_TYPE.GRADE == key) {
                        // GRADE data must be an integer string, since parseInt throws otherwise;
                        // empty data gives 0.
                        clientGradeId = Integer.parseInt(StringUtil.getSafeTxt(entry.getValue().getData().toString(), "0"));
                    } else if (CLIENT_SEARCH_TYPE.AREA == key) {
                        String areaStr = entry.getValue().getData().toString();
                        // Empty area becomes "0".
                        bean.setArea(StringUtil.isNotNull(areaStr) ? areaStr : "0");
                    } else if (CLIENT_SEARCH_TYPE.SALE_MAN == key) {
                        String data = entry.getValue().getData().toString();
                        String showContent = entry.getValue().getShowContent();
                        salesmanNames = StringUtil.getSafeTxt(showContent);
                        salesmanids = StringUtil.isNotNull(data)?data:"";
                    } else if (CLIENT_SEARCH_TYPE.ISMARK == key) {
                        String isMarkStr = entry.getValue().getData().toString();
                        taggingstatus = StringUtil.isNotNull(isMarkStr) ? isMarkStr : "-1";
                    } else if (CLIENT_SEARCH_TYPE.CLIENT_NAME == key) {
                        String clientNameStr = entry.getValue().getData().toString();
                        // setText runs the text watcher above, which requests nothing while
                        // isNeedRequest is false.
                        etSearch.setText(StringUtil.getSafeTxt(clientNameStr));
                        bean.setName(StringUtil.isNotNull(clientNameStr) ? clientNameStr : "");
                    } else if (CLIENT_SEARCH_TYPE.CONTACT_MAN == key) {
                        String callManStr = entry.getValue().getData().toString();
                        bean.setCallMan(StringUtil.isNotNull(callManStr) ? callManStr : "");
                    } else if (CLIENT_SEARCH_TYPE.PHONE == key) {
                        String phoneStr = entry.getValue().getData().toString();
                        bean.setPhone(StringUtil.isNotNull(phoneStr) ? phoneStr : "");
                    } else if (CLIENT_SEARCH_TYPE.CREAT == key) {
                        // Date ranges change only when the data is a StartAndEndTimeBean; any
                        // other value keeps the previous range.
                        Object obj = entry.getValue().getData();
                        if (obj instanceof StartAndEndTimeBean) {
                            StartAndEndTimeBean timeBean = (StartAndEndTimeBean) obj;
                            startcreatedate = timeBean.getStratTime();
                            endcreatedate = timeBean.getEndTime();

                        }
                    } else if (CLIENT_SEARCH_TYPE.VISIT == key) {
                        Object obj = entry.getValue().getData();
                        if (obj instanceof StartAndEndTimeBean) {
                            StartAndEndTimeBean timeBean = (StartAndEndTimeBean) obj;
                            startvisitdate = timeBean.getStratTime();
                            endvisitdate = timeBean.getEndTime();

                        }
                    } else if (CLIENT_SEARCH_TYPE.CREAT_ORDER == key) {
                        Object obj = entry.getValue().getData();
                        if (obj instanceof StartAndEndTimeBean) {
                            StartAndEndTimeBean timeBean = (StartAndEndTimeBean) obj;
                            startorderdate = timeBean.getStratTime();
                            endorderdate = timeBean.getEndTime();

                        }
                    } else if (CLIENT_SEARCH_TYPE.BELONG_CHANNEL == key) {
                        String channelId = entry.getValue().getData().toString();
                        // Empty channel becomes "-1".
                        bean.setChannel(StringUtil.isNotNull(channelId) ? channelId : "-1");
                    }
                }
                // Re-enabled before the request so later typing queries again.
                isNeedRequest = true;
                curPage = 1;
                requestData(true, curPage);
            }
        });
        // Anchored on the window's decor view.
        orderSearchRightPopup.showPop(mActivity.getWindow().getDecorView());
    }

    /**
     * Enables load-more on the base list.
     */
    @Override
    public boolean isCanLoadMore() {
        return true;
    }

    /**
     * The base-class flag stays false; multi-select is set directly on the adapter in initView.
     */
    @Override
    public boolean isCanMoreSelect() {
        return false;
    }
}
