/*
 * Shows a paged list of workflow approval records and reloads it whenever a filter, the search
 * text or the page changes. Three drop menus set approveClass, approvebilltype and approvestate;
 * together with the search field and currPageIndex they form the request that requestTaskRecord
 * posts. Its callback replaces the adapter data on page 1 and appends on later pages.
 * Pull-to-refresh, load-more, search, onNewIntent, onResume and a sticky EventBus event each reset
 * or advance currPageIndex before calling requestTaskRecord, and bill types are fetched while the
 * menus are built.
 */
package com.gartanor.iseasoftco.app.work.approve;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.adapter.ApproveListRcvAdapter;
import com.gartanor.iseasoftco.app.work.approve.model.ApproveListBean;
import com.gartanor.iseasoftco.app.work.approve.model.WorkFlowBillTypeBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.ApproveSearchRightPopup;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.lister.OnSearchCommitLister;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.KeyBoardUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenuClickInterface;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//审批
public class ApproveListActivity extends BaseActivity {
    //我的待审-1   我的申请-3  我的已审-2
    private int approveClass = 1;
    /**
     * Class menu; the clicked position plus one becomes approveClass, sent as the Type parameter:
     * position 0 gives 1, position 2 gives 3.
     */
    @BindView(R.id.dropmenu_approve_class)
    DropMenu dropmenuApproveClass;
    //单据类型
    private int approvebilltype = -1;//单据类型-1
    /**
     * Bill type menu; position 0 ("所有单据") maps approvebilltype to -1, position n maps it to the
     * FBillTypeID of the (n-1)th server type.
     */
    @BindView(R.id.dropmenu_approve_type)
    DropMenu dropmenuApproveType;
    //审核状态 全部0   审核中1   审核完成2
    private int approvestate = 1;
    /**
     * State menu; the clicked position is stored unchanged in approvestate and sent as States, and
     * the third entry exists only while approveClass is not 1.
     */
    @BindView(R.id.dropmenu_approve_state)
    DropMenu dropmenuApproveState;
    @BindView(R.id.ll_contain_state)
    LinearLayout llContainState;
    @BindView(R.id.rcv_approve_list)
    RecyclerView rcvApproveList;
    /**
     * Random per activity instance; mUUid + TAG goes to the detail screen and is matched in
     * getSelectContact, so events tagged for another instance are ignored.
     */
    private String mUUid = UUID.randomUUID().toString();
    public static String TAG = ApproveListActivity.class.getName();
    /**
     * Static, so it is shared across instances; set in initRcvList and nulled in onDestroy, which
     * is why requestApproveType checks it for null.
     */
    public static ApproveListRcvAdapter adapter;
    @BindView(R.id.refre_approve_list)
    SmartRefreshLayout refreshLayout;
    /**
     * When true at onResume, it is cleared and page 1 is reloaded without the loading dialog.
     */
    public static boolean isRun = false;//进入详情弹回操作
    /**
     * 1-based page number sent as pageIndex with pageSize 20; a load-more after page 1 makes it 2
     * and requests records 21 to 40.
     */
    private int currPageIndex = 1;
    /**
     * Static guard so that only one event-driven next-page request is in flight at a time. It is
     * set back to true in onSuccess and onFailure of requestTaskRecord.
     */
    public static boolean nextLoad = true;//进入详情弹回操作
    /**
     * Back button area in the title bar; a click calls onBackPressed.
     */
    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout ll_tar_back;//返回
    @BindView(R.id.et_search_content)
    EditText et_search_content;//搜索框
    /**
     * Added by addSearchLister; reacts only after the text has changed.
     */
    private TextWatcher textWatcher;//搜索内容改变
    @BindView(R.id.ll_search_clear)
    LinearLayout ll_search_clear;//清空搜索内容

    /**
     * Order matters: initRcvList must run before requestTaskRecord, which calls
     * adapter.setEmptyView, and initDrop starts the bill type request.
     */
    @Override
    protected void initView() {
        super.initView();
        try {
            // EventBus throws if this instance is already registered; the exception is printed and
            // setup continues.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initDrop();
        initRcvList();
        initRefre();
        // First load of page 1 with the loading dialog, using the default class 1 and state 1.
        requestTaskRecord(true);
        initSearch();
        ll_tar_back.setOnClickListener(v -> onBackPressed());
        // Opens the right-side popup with the extra search fields.
        findViewById(R.id.tv_approve_filter).setOnClickListener(v -> showSelectPop());
    }

    /**
     * Three triggers: the clear button, the IME search action and a hardware Enter press. Both
     * search paths go through searchGoods, and the TextWatcher reloads when the field becomes
     * empty.
     */
    private void initSearch() {
        //清空文本框内容事件
        ll_search_clear.setOnClickListener(v -> {
            // No request is made here; setText("") fires afterTextChanged with empty text, which
            // hides this button and reloads page 1.
            KeyBoardUtils.hideSoftKeyboardIfShow(this);
            //清空输入的文字
            et_search_content.setText("");
        });

        //输入法搜索
        et_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击了输入法右下角按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    searchGoods();
                    // Returning true consumes the action, so the IME does not apply its default
                    // handling.
                    return true;
                }
                return false;
            }
        });

        et_search_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is matched, so one Enter press searches once and not a second
                // time on key up.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //搜索功能
                    searchGoods();
                    return true;
                }
                return false;
            }
        });
        //监听输入内容变化
        addSearchLister();
    }

    //设置搜索lister
    private void addSearchLister() {
        // Non-empty text only shows the clear button. Empty text hides it and reloads page 1 with
        // an empty Keys, so erasing the last character restores the unfiltered list.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isNotNull(s.toString())) {
                    ll_search_clear.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the button's space in the layout, so the search row does not
                    // shift.
                    ll_search_clear.setVisibility(View.INVISIBLE);

                    currPageIndex = 1;
                    requestTaskRecord(true);
                }
            }
        };
        if (textWatcher != null) {
            et_search_content.addTextChangedListener(textWatcher);
        }
    }

    //执行搜索
    private void searchGoods() {
        //隐藏软键盘
        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        //重置搜索页码
        currPageIndex = 1;
        // Empty text shows a toast and sends no request. Otherwise page 1 is requested, and
        // requestTaskRecord reads Keys from the field itself.
        if (StringUtil.isNotNull(et_search_content.getText().toString())) {
            //重置搜索页码
            currPageIndex = 1;
            requestTaskRecord(true);
        } else {
            ToastUtils.showShort("请输入需要搜索的内容");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_list;
    }

    @Override
    protected void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
            adapter = null;
        } catch (Exception e) {
            e.printStackTrace();
        }


        super.onDestroy();
    }

    /**
     * Sticky, so the last posted RemovePhotoListBean is also delivered on registration. A matching
     * tag while nextLoad is true loads the next page without the dialog: with page 2 shown,
     * currPageIndex becomes 3. nextLoad stays false until that request ends, so repeated events
     * meanwhile are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getSelectContact(RemovePhotoListBean item) {
        if (item.getmUUID().equals(mUUid + TAG)) {
            if (nextLoad) {
                nextLoad = false;
                currPageIndex++;
                requestTaskRecord(false);
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        currPageIndex = 1;
        requestTaskRecord(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRun) {
            isRun = false;
            currPageIndex = 1;
            requestTaskRecord(false);
        }

    }

    private void initRcvList() {
        // Assigns the static adapter that requestTaskRecord and requestApproveType use.
        adapter = new ApproveListRcvAdapter(mActivity);
        rcvApproveList.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvApproveList.addItemDecoration(new CustomDividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rcvApproveList.setAdapter(adapter);
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ApproveListBean.ListBean item = null;

                try {
                    // An out-of-range position throws here; the toast is shown and nothing opens.
                    item = adapter.getDatas().get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("打开失败,请重试!");
                    return;
                }

                // The title is the record's approve name plus "审批". The boolean is true for every
                // class except pending (1), and the tag lets the detail screen's events reach
                // getSelectContact.
                ApproveDetailNewActivity.start(mActivity, item.getApproveName() + "审批",
                        item.getFFlowId(), item.getFBillType(), item.getFBillId(), item.getFBillGuid(),
                        approveClass != 1, mUUid + TAG);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    //初始化下拉菜单
    private void initDrop() {

        //我的待审-1   我的已审-2   我的申请-3
        List<String> dataSouece = new ArrayList<>();
        dataSouece.add("我的待审");
        dataSouece.add("我的已审");
        dataSouece.add("我的申请");


        dropmenuApproveClass.setTitleText(dataSouece.get(0));

        //设置左侧下拉箭头图标
        dropmenuApproveClass.setDownArrowIcon(R.drawable.politi_arrow_down);
        //设置标题栏右侧上拉箭头图标
        dropmenuApproveClass.setUpArrowId(R.drawable.politi_arrow_up);
        dropmenuApproveClass.setDropMenuClickInterface(new DropMenuClickInterface() {
            @Override
            public void dropMenuItemClick(int position, int subPosition) {
                //我的待审-1   我的申请-3  我的已审-2
                approveClass = position + 1;
                currPageIndex = 1;


                //设置状态的drop
                //审核状态 全部0   审核中1   审核完成2
                List<String> datares = new ArrayList<>();
                datares.add("全部");
                datares.add("审核中");


                if (approveClass != 1) {
                    datares.add("审核完成");
                    dropmenuApproveState.setTitleText(dropmenuApproveState.getTitleText());
                } else {
                    if (StringUtil.getSafeTxt(dropmenuApproveState.getTitleText()).equals("审核完成")) {
                        approvestate = 1;
                        dropmenuApproveState.setTitleText("审核中");
                    } else {
                        dropmenuApproveState.setTitleText(dropmenuApproveState.getTitleText());
                    }
                }

                // The state list is rebuilt on each class change, so its length follows
                // approveClass: 3 entries for classes 2 and 3, 2 for class 1.
                dropmenuApproveState.setDataSouece(datares);


                requestTaskRecord(true);
            }
        });
        dropmenuApproveClass.setDataSouece(dataSouece);
        //获取单据类型
        requestApproveType();

        //初始化状态
        //审核状态 全部0   审核中1   审核完成2
        List<String> datares = new ArrayList<>();
        datares.add("全部");
        datares.add("审核中");
        // approveClass is still its default 1 here, so the initial state menu has two entries, and
        // the "审核中" title matches approvestate's default of 1.
        if (approveClass != 1) {
            datares.add("审核完成");
        }
        dropmenuApproveState.setTitleText("审核中");
        dropmenuApproveState.setDownArrowIcon(R.drawable.politi_arrow_down);
        dropmenuApproveState.setUpArrowId(R.drawable.politi_arrow_up);
        dropmenuApproveState.setDropMenuClickInterface(new DropMenuClickInterface() {
            @Override
            public void dropMenuItemClick(int position, int subPosition) {
                // The position is the state code itself: 0 all, 1 in review, 2 done.
                approvestate = position;

                currPageIndex = 1;
                requestTaskRecord(true);
            }
        });

        dropmenuApproveState.setDataSouece(datares);
    }


    /**
     * "所有单据" is put first and the type names follow in server order, so menu position n maps to
     * typeBeanList.get(n - 1). A null or empty list leaves only the default entry.
     */
    private void initApproveType(List<WorkFlowBillTypeBean> typeBeanList) {
        List<String> dataSouece = new ArrayList<>();
        dataSouece.add("所有单据");
        if (StringUtil.isNotNull(typeBeanList) && typeBeanList.size() > 0) {
            for (WorkFlowBillTypeBean student : typeBeanList) {
                dataSouece.add(student.getFBillTypeName());
            }
        }


        // Returns if the views are already unbound, for example when the response arrives after
        // the activity is gone.
        if (dropmenuApproveType == null) {
            return;
        }
        dropmenuApproveType.setTitleText("所有单据");
        dropmenuApproveType.setDownArrowIcon(R.drawable.politi_arrow_down);
        dropmenuApproveType.setUpArrowId(R.drawable.politi_arrow_up);
        dropmenuApproveType.setDropMenuClickInterface(new DropMenuClickInterface() {
            @Override
            public void dropMenuItemClick(int position, int subPosition) {
                approvebilltype = -1;
                if (StringUtil.isNull(typeBeanList)) {
                    approvebilltype = -1;
                } else {
                    if (position == 0) {
                        approvebilltype = -1;
                    } else {
                        // Example: position 2 reads typeBeanList.get(1) and sends its FBillTypeID
                        // as BillType.
                        WorkFlowBillTypeBean student = typeBeanList.get(position - 1);
                        approvebilltype = student.getFBillTypeID();
                    }
                }
                currPageIndex = 1;
                requestTaskRecord(true);
            }
        });

        dropmenuApproveType.setDataSouece(dataSouece);
    }

    /**
     * Posts for the app's bill types. A non-empty result is stored on AppApplication, handed to
     * the adapter if it exists and used to build the type menu; an empty or null result builds a
     * menu with only "所有单据". On failure only the base callback runs.
     */
    private void requestApproveType() {

        new HttpUtils<List<WorkFlowBillTypeBean>>(mActivity).post("api/SysBillType/GetAPPList", new CallBack<NetResponse<List<WorkFlowBillTypeBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<WorkFlowBillTypeBean>> listNetResponse) {
                if (listNetResponse.FObject != null && listNetResponse.FObject.size() > 0) {
                    List<WorkFlowBillTypeBean> typeBeanList = listNetResponse.FObject;
                    AppApplication.getInstance().WorkFlowBillTypeNewList= listNetResponse.FObject;
                    if (adapter != null) {
                        adapter.getBillType(typeBeanList);
                    }
                    initApproveType(listNetResponse.FObject);
                } else {
                    initApproveType(listNetResponse.FObject);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });

    }


    /**
     * Converts the current filters to strings; b controls the loading dialog. Example: state 1,
     * class 2, bill type -1 send States "1", Type "2", BillType "-1".
     */
    private void requestTaskRecord(boolean b) {
        requestTaskRecord(currPageIndex, approvestate + "", approveClass + "",
                approvebilltype + "", b);
    }

    /**
     * pageIndex is captured by the callbacks and compared with currPageIndex there, so a reply
     * that arrives after the page moved on is ignored.
     */
    private void requestTaskRecord(int pageIndex, String state, String state1, String bilstate, boolean showLoading) {
        if (showLoading) {
            mLoadingView.show();
        }

        adapter.setEmptyView(refreshLayout);
        new HttpUtils<ApproveListBean>(mActivity)
                .param("pageIndex", pageIndex)
                .param("UserId", PreferencesConfig.FUserID.get())
                .param("pageSize", 20)
                .param("States", state)
                .param("Type", state1)
                .param("BillType", bilstate)
                .param("Keys", StringUtil.getSafeTxt(et_search_content.getText().toString()))
                .post("api/WorkFlow/GetAPPPageList", new CallBack<NetResponse<ApproveListBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ApproveListBean> approveListBeanNetResponse) {
                        // Reset before the early returns, so event-driven paging in
                        // getSelectContact is never left blocked.
                        nextLoad = true;
                        if (refreshLayout == null) {
                            return;
                        }
                        // A response for a page other than the current one is stale and dropped.
                        if (pageIndex != currPageIndex) {
                            return;
                        }
                        // Ends whichever refresh or load-more animation is running, because both
                        // use this callback.
                        refreEnd();


                        if (approveListBeanNetResponse.FObject != null) {
                            StringUtil.isNoLoadMore(refreshLayout,
                                    approveListBeanNetResponse.FObject.getList());
                        }
                        // Dismissed unconditionally, so it also runs when the request was started
                        // without the dialog.
                        mLoadingView.dismiss();
                        if (approveListBeanNetResponse.FObject != null &&
                                StringUtil.isNotNull(approveListBeanNetResponse.FObject.getList())) {

                            // Page 1 replaces the adapter data; later pages append to the
                            // adapter's own list.
                            if (currPageIndex == 1) {
                                adapter.setDatas(approveListBeanNetResponse.FObject.getList());
                            } else {
                                adapter.getDatas().addAll(approveListBeanNetResponse.FObject.getList());
                            }
                        } else {
                            // An empty page 1 clears the list and shows the empty state; an empty
                            // later page leaves the rows already shown.
                            if (currPageIndex == 1) {
                                adapter.setDatas(new ArrayList<>());
                                adapter.showLoadingEmpty();
                            } else {
                                adapter.getDatas().addAll(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        nextLoad = true;
                        // A failed later page is requested again on the next load-more.
                        if (pageIndex > 1 && pageIndex == currPageIndex) {
                            // Example: a load-more from page 2 to 3 fails, so currPageIndex
                            // returns to 2 and the next load-more requests 3 again.
                            currPageIndex--;
                        }
                        // Same early return as onSuccess.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreEnd();
                        mLoadingView.dismiss();
                        // Shows the adapter's load-failed state instead of keeping the loading
                        // view.
                        adapter.showLoadFailed();
                        super.onFailure(msg);
                    }
                });
    }

    /**
     * A pull refreshes page 1. Load-more, which also fires automatically at the bottom, increments
     * the page before requesting, and onFailure undoes that increment.
     */
    private void initRefre() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currPageIndex = 1;
                requestTaskRecord(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currPageIndex++;
                requestTaskRecord(true);
            }
        });
    }

    /**
     * Both are finished together because the callers do not track which gesture started the
     * request.
     */
    private void refreEnd() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Holds the popup's values between openings, keyed by search field; it stays null until the
     * popup is first shown.
     */
    private Map<APPROVE_SEARCH_TYPE, SearchPopBean> mSearchMap;

    /**
     * One key per field offered in the right-side search popup.
     */
    public enum APPROVE_SEARCH_TYPE {
        BILL_TYPE,
        CHECK_STATUS,
        CREATE_NAME,
        BILL_CODE,
        CONTACT_NAME,
        MOBILE,
        CREATE_DATE
    }

    /**
     * Fills every missing key with an empty SearchPopBean so the popup gets all seven fields,
     * keeping values from earlier commits. On commit the returned map replaces mSearchMap and page
     * 1 is reloaded.
     */
    private void showSelectPop() {
        if (mSearchMap == null) {
            mSearchMap = new HashMap<>();
        }
        if (!mSearchMap.containsKey(APPROVE_SEARCH_TYPE.BILL_TYPE)) {
            mSearchMap.put(APPROVE_SEARCH_TYPE.BILL_TYPE, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(APPROVE_SEARCH_TYPE.CHECK_STATUS)) {
            mSearchMap.put(APPROVE_SEARCH_TYPE.CHECK_STATUS, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(APPROVE_SEARCH_TYPE.CREATE_NAME)) {
            mSearchMap.put(APPROVE_SEARCH_TYPE.CREATE_NAME, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(APPROVE_SEARCH_TYPE.BILL_CODE)) {
            mSearchMap.put(APPROVE_SEARCH_TYPE.BILL_CODE, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(APPROVE_SEARCH_TYPE.CONTACT_NAME)) {
            mSearchMap.put(APPROVE_SEARCH_TYPE.CONTACT_NAME, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(APPROVE_SEARCH_TYPE.MOBILE)) {
            mSearchMap.put(APPROVE_SEARCH_TYPE.MOBILE, new SearchPopBean("", ""));
        }
        if (!mSearchMap.containsKey(APPROVE_SEARCH_TYPE.CREATE_DATE)) {
            mSearchMap.put(APPROVE_SEARCH_TYPE.CREATE_DATE, new SearchPopBean("", ""));
        }

        // Shown from the window's decor view, so it opens over the whole screen.
        ApproveSearchRightPopup popup = new ApproveSearchRightPopup(mActivity, mSearchMap);
        popup.setOnSearchCommitLister(new OnSearchCommitLister<APPROVE_SEARCH_TYPE>() {
            @Override
            public void commit(Map<APPROVE_SEARCH_TYPE, SearchPopBean> searchMap) {
                mSearchMap = searchMap;

                for (Map.Entry entry : searchMap.entrySet()) {
                    APPROVE_SEARCH_TYPE type = (APPROVE_SEARCH_TYPE) entry.getKey();

                    if (APPROVE_SEARCH_TYPE.BILL_TYPE == type) {
                        String type_value = ((SearchPopBean) entry.getValue()).getData().toString();

                    } else if (APPROVE_SEARCH_TYPE.CHECK_STATUS == type) {
                        String check_status = ((SearchPopBean) entry.getValue()).getData().toString();


                    } else if (APPROVE_SEARCH_TYPE.CREATE_NAME == type) {
                        String create_name = ((SearchPopBean) entry.getValue()).getData().toString();


                    } else if (APPROVE_SEARCH_TYPE.BILL_CODE == type) {
                        String bill_code = ((SearchPopBean) entry.getValue()).getData().toString();

                    } else if (APPROVE_SEARCH_TYPE.CONTACT_NAME == type) {
                        String contact_name = ((SearchPopBean) entry.getValue()).getData().toString();


                    } else if (APPROVE_SEARCH_TYPE.MOBILE == type) {
                        String contact_mobile = ((SearchPopBean) entry.getValue()).getData().toString();


                    } else if (APPROVE_SEARCH_TYPE.CREATE_DATE == type) {
                        String create_date = ((SearchPopBean) entry.getValue()).getData().toString();
                    }
                }

                currPageIndex = 1;
                requestTaskRecord(true);
            }
        });
        popup.showPop(mActivity.getWindow().getDecorView());
    }

}
