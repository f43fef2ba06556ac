/*
 * Shows one pick task's goods list. It loads the task by guid from the server, then filters the
 * rows by search text and finish state and sorts them by index or by remaining quantity. EventBus
 * events update single rows with new pick results and return the storage place chosen for the put
 * location. Commit needs a put location to be set first. When the commit succeeds, or the task is
 * fully picked and the user agrees, the screen closes. Initial setup runs in initView: register
 * for events, read the extras, then build the list, refresh, load, search and drop menus.
 */
package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.adapter.WmsNewPickDetailAdapter;
import com.gartanor.iseasoftco.app.wmsnew.dialog.WmsNewPutawayCommitDialog;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPickGoodsBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPickListBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewStorageBean;
import com.gartanor.iseasoftco.app.wmsnew.util.CustomLinearLayoutManager;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WmsNewPickDetailActivity extends BaseTitleActivity {

    @BindView(R.id.rcv_wms_list)
    RecyclerView rcvWmsList;
    @BindView(R.id.smart_wms_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_wms_rec_all_count)
    TextView tvWmsRecAllCount;
    @BindView(R.id.tv_wms_rec_type_count)
    TextView tvWmsRecTypeCount;
    @BindView(R.id.btn_wms_rec_commit)
    Button btnWmsRecCommit;
    @BindView(R.id.dropmenu_status)
    StatusDropMenu dropmenuStatus;
    @BindView(R.id.dropmenu_sort)
    StatusDropMenu dropmenuSort;
    @BindView(R.id.view_search_head)
    WmsNewSearchView view_search_head;
    @BindView(R.id.tv_wms_pickput_stockname)
    public TextView tv_wms_pickput_stockname;
    @BindView(R.id.tv_wms_rec_all_count_title)
    public TextView tvWmsRecAllCountTitle;
    @BindView(R.id.tv_wms_rec_type_count_title)
    public TextView tvWmsRecTypeCountTitle;

    /**
     * Last task loaded from the server. It stays null until the first load succeeds, so the commit
     * and put-location actions check it first.
     */
    private WmsNewPickListBean detailBean;
    private WmsNewPickDetailAdapter adapter;

    private String guid;
    private String userName;

    /**
     * Full item list from the last load, with rows replaced as pick events arrive. mSearchList is
     * the filtered and sorted copy that the adapter shows.
     */
    private List<WmsNewPickGoodsBean> mGoodsList = new ArrayList<>();
    private List<WmsNewPickGoodsBean> mSearchList = new ArrayList<>();

    /**
     * Display labels for the status drop menu. They pair by position with STATE_NAME_ID, whose ids
     * sortForSearch compares against curState.
     */
    public static final String[] STATE_NAME = {"全部状态", "未完成", "部分完成", "已完成"};
    public static final String[] STATE_NAME_ID = {"-1", "0", "1", "2"};

    /**
     * Starts on id "0", so only rows not yet finished show until the user or a completed task
     * switches to "-1".
     */
    private String curState = STATE_NAME_ID[1];
    private int curType;

    /**
     * Sort options. Id "1" sorts by FIndex and any other id sorts by FDiffQty (see the comparator
     * in sortForSearch).
     */
    public static final String[] TYPE_NAME = new String[]{"按编号", "按数量"};
    public static final String[] TYPE_NAME_ID = new String[]{"1", "2"};

    public static final String EXTR_GUID = "guid";
    public static final String EXTR_WMSPICK_CURTYPE = "curType";
    public static final String EXTR_USER_NAME = "userName";

    private String curSelectSort = TYPE_NAME_ID[0];


    /**
     * Puts the guid, type and user name into extras under the EXTR_* keys that initView reads
     * back.
     */
    public static void start(Context context, String guid, int curType, String userName) {
        Intent intent = new Intent(context, WmsNewPickDetailActivity.class);
        intent.putExtra(EXTR_GUID, guid);
        intent.putExtra(EXTR_WMSPICK_CURTYPE, curType);
        intent.putExtra(EXTR_USER_NAME, userName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wms_new_detail_pick;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_wms_new_pick_detail_title;
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing guid stops setup before the list, refresh, search and drop menus are built.
        guid = getIntent().getStringExtra(EXTR_GUID);
        userName = getIntent().getStringExtra(EXTR_USER_NAME);
        // When the extra is missing, curType becomes 356. This value is then passed to the adapter
        // and to the goods screen.
        curType = getIntent().getIntExtra(EXTR_WMSPICK_CURTYPE, 356);
        if (StringUtil.isNull(guid)) {
            ToastUtils.showShort("获取单号错误,请重试!");
            return;
        }
        initRcv();
        initRefre();
        requestListData();
        initSearch();//初始化过滤商品
        initDrop();

    }

    /**
     * Builds both drop menus from the paired label and id arrays. Each selection stores its id and
     * re-runs the filter with the current search text, so state and sort settings combine with the
     * search.
     */
    private void initDrop() {
        List<String> statusNames = new ArrayList<>();//主下拉数据源
        List<String> statusIds = new ArrayList<>();
        for (int i = 0; i < STATE_NAME.length; i++) {
            statusNames.add(STATE_NAME[i]);
            statusIds.add(STATE_NAME_ID[i] + "");
        }
        dropmenuStatus.setTitleText(STATE_NAME[1]);
        dropmenuStatus.initDrop(statusNames, statusIds);
        dropmenuStatus.setOnStatusSelectLister(statusId -> {
            curState = statusId;
            searchForFilter(view_search_head.getSearchTxt());
        });
        List<String> typeNames = new ArrayList<>();//主下拉数据源
        List<String> typeIds = new ArrayList<>();
        for (int i = 0; i < TYPE_NAME.length; i++) {
            typeNames.add(TYPE_NAME[i]);
            typeIds.add(TYPE_NAME_ID[i] + "");
        }
        dropmenuSort.setTitleText("按序号");

        dropmenuSort.initDrop(typeNames, typeIds);
        dropmenuSort.setOnStatusSelectLister(sortId -> {
            curSelectSort = sortId;
            searchForFilter(view_search_head.getSearchTxt());
        });
    }


    /**
     * Rebuilds mSearchList from mGoodsList. With text, a row passes if its name, goods barcode, MU
     * barcode, number, place name or BU barcode contains the text. Each field is appended to ""
     * first, so a null field becomes the string "null" and does not throw. Without text, every row
     * passes. Either way the state filter and sort run next.
     */
    private void searchForFilter(String text) {
        if (StringUtil.isNotNull(text)) {
            mSearchList.clear();
            for (WmsNewPickGoodsBean goodsBean : mGoodsList) {
                if ((goodsBean.getFGoodsName() + "").contains(text)
                        || (goodsBean.getFGoodsBarCode() + "").contains(text)
                        || (goodsBean.getFMUBarCode() + "").contains(text)
                        || (goodsBean.getFGoodsNumber() + "").contains(text)
                        || (goodsBean.getFStockPlaceName() + "").contains(text)
                        || (goodsBean.getFBUBarCode() + "").contains(text)) {
                    mSearchList.add(goodsBean);
                }
            }
            sortForSearch(mSearchList, text);
        } else {
            mSearchList.clear();
            mSearchList.addAll(mGoodsList);
            sortForSearch(mSearchList, text);
        }
    }

    /**
     * Keeps the rows that match curState. "0" keeps FIsFinish != 1, "1" keeps FIsFinish != 1 with
     * FPickQty != 0, "2" keeps FIsFinish == 1, and "-1" keeps all. For example, a row with
     * FIsFinish 0 and FPickQty 3 passes "0" and "1" but not "2".
     */
    private void sortForSearch(List<WmsNewPickGoodsBean> list, String text) {
        // An empty input list shows the not-found toast and hands the empty list to the adapter.
        if (StringUtil.isNull(list)) {
            adapter.setDatas(list);
            ToastUtils.showShort("未找到该商品!");
            return;
        }
        List<WmsNewPickGoodsBean> selectList = new ArrayList<>();
        //过滤数据
        for (WmsNewPickGoodsBean bean : list) {
            if ((STATE_NAME_ID[1].equals(curState) && bean.getFIsFinish() != 1)) {
                selectList.add(bean);
            } else if (STATE_NAME_ID[2].equals(curState)) {
                if (bean.getFIsFinish() != 1 && bean.getFPickQty() != 0) {
                    selectList.add(bean);
                }
            } else if (STATE_NAME_ID[3].equals(curState) && bean.getFIsFinish() == 1) {
                selectList.add(bean);
            } else if (STATE_NAME_ID[0].equals(curState)) {
                selectList.add(bean);
            }
        }
        // Runs when a search hit exists but is hidden by the state filter. The dialog offers to
        // switch to all states and filter again. Declining shows the empty result, and mSearchList
        // is left unchanged.
        if (StringUtil.isNull(selectList) && StringUtil.isNotNull(text)) {
            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "是否切换到全部状态查看该商品?",
                    isSure -> {
                        if (isSure) {
                            curState = STATE_NAME_ID[0];
                            dropmenuStatus.setTitleText(STATE_NAME[0]);
                            searchForFilter(view_search_head.getSearchTxt());
                        } else {
                            adapter.setDatas(selectList);
                        }
                    });
        } else {
            // The list is refilled in place, so when it is mSearchList, the adapter gets the same
            // list object the filter keeps.
            list.clear();
            list.addAll(selectList);

            // Sorts ascending by subtracting the two keys. For example, FIndex values 5 and 2 give
            // 3, so the row with index 2 comes first.
            Collections.sort(list, new Comparator<WmsNewPickGoodsBean>() {
                @Override
                public int compare(WmsNewPickGoodsBean o1, WmsNewPickGoodsBean o2) {
                    int index1;
                    int index2;
                    if (TYPE_NAME_ID[0].equals(WmsNewPickDetailActivity.this.curSelectSort)) {
                        index1 = o1.getFIndex();
                        index2 = o2.getFIndex();
                    } else {
                        index1 = o1.getFDiffQty();
                        index2 = o2.getFDiffQty();
                    }
                    return index1 - index2;
                }
            });

            adapter.setDatas(list);
            // Jumps back to the top after each rebuild, so the first matching row is visible.
            rcvWmsList.scrollToPosition(0);
        }
    }


    /**
     * Receives updated pick results posted on the main thread. It only acts when the event's FGUID
     * matches the loaded task. Each incoming item is matched to an existing row by FIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void getSelectContent(WmsNewPickListBean userContent) {
        if (detailBean.getFGUID().equals(userContent.getFGUID())) {
            List<WmsNewPickGoodsBean> items = userContent.getItems();
            for (WmsNewPickGoodsBean goodsBean : items) {
                WmsNewPickGoodsBean oldBean;
                for (int i = 0; i < mGoodsList.size(); i++) {
                    oldBean = mGoodsList.get(i);
                    if (goodsBean.getFIndex() == oldBean.getFIndex()) {
                        // Marks the list screen for reload on its next resume, because this task's
                        // progress changed.
                        WmsNewPickListActivity.isNeedRefre = true;
                        // Copies the stored FGuid onto the incoming bean. Rows loaded in
                        // initUiForBean carry the task FGUID in this field.
                        goodsBean.setFGuid(oldBean.getFGuid());
                        // Finds the row's position through the bean's own equality. When the row
                        // is not found, a toast shows and the whole event handling stops.
                        int index = mGoodsList.indexOf(goodsBean);
                        if (index >= 0) {
                            // A finished row clears the search text, so the refilter below shows
                            // the wider list instead of the just-finished item.
                            if (goodsBean.getFIsFinish() == 1) {
                                view_search_head.setSearchTxt("");
                            }
                            mGoodsList.set(index, goodsBean);
                            updataBottomCount(userContent);
                            searchForFilter(view_search_head.getSearchTxt());
                        } else {
                            ToastUtils.showShort("未找到该商品!");
                            return;
                        }
                        // At a 100 percent finish rate, the user is asked to choose a put location
                        // if none is set (FStockPlaceID2 == 0). Otherwise the user is asked to
                        // close the screen. Declining either prompt hides the commit button. The
                        // return ends processing of the remaining items.
                        if (userContent.getFFinishRate() == 100) {
                            if (userContent.getFStockPlaceID2() == 0) {
                                DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示"
                                        , "当前单据已全部完成,是否前往指定集货位?", isSure -> {
                                            if (isSure) {
                                                setPutStock();
                                            } else {
                                                btnWmsRecCommit.setVisibility(View.INVISIBLE);
                                            }
                                        });
                            } else {
                                DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示"
                                        , "当前单据已全部完成,是否关闭当前界面?", isSure -> {
                                            if (isSure) {
                                                finish();
                                            } else {
                                                btnWmsRecCommit.setVisibility(View.INVISIBLE);
                                            }
                                        });
                            }
                            return;
                        }
                    }
                }

            }

        }
    }


    /**
     * Only pull-to-refresh is enabled, and each pull reloads the whole task through
     * requestListData.
     */
    private void initRefre() {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);//不需要加载更多
        refreshLayout.setEnableRefresh(true);//需要刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                requestListData();
            }
        });
    }

    /**
     * Closes the loading dialog and both refresh indicators. The null check covers the case where
     * the views are no longer bound.
     */
    public void refreEnd() {
        if (refreshLayout == null) {
            return;
        }
        mLoadingView.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private boolean isFirstLoad = true;

    /**
     * Shows a loading dialog and fetches the task by guid. On success, the UI is rebuilt through
     * initUiForBean.
     */
    private void requestListData() {
        if (StringUtil.isNull(guid)) {
            ToastUtils.showLong("获取单据GUID失败,请重试!");
            return;
        }
        mLoadingView.show("获取记录中,请稍后!");
        //获取集货单据
        HttpUtils http = new HttpUtils<>(mActivity);
        http.param("guid", guid);
        http.get("api/PickTask/APPGet", new CallBack<NetResponse<WmsNewPickListBean>>() {
            @Override
            public void onSuccess(NetResponse<WmsNewPickListBean> response) {
                // Ignores a response that arrives after the list view is no longer bound.
                if (rcvWmsList == null) return;
                refreEnd();
                initUiForBean(response.FObject);
            }

            @Override
            public void onFailure(String msg) {
                // The executor warning stays pending until a load succeeds.
                super.onFailure(msg);
                refreEnd();
                // A failure message containing the pick-in-order text closes this screen.
                if (msg.contains("请按照顺序拣货")) {//返回至上一个界面
                    finish();
                }
            }
        });
    }

    /**
     * Applies a loaded task: bottom counts, title from the bill number, put-location label, item
     * list and the first-load owner warning.
     */
    private void initUiForBean(WmsNewPickListBean response) {
        this.detailBean = response;
        updataBottomCount(detailBean);

        setTitle(detailBean.getFBillNo());

        // A nonzero FStockPlaceID2 means a put location is already set, so its name is shown.
        // Otherwise a prompt text is shown.
        if (response.getFStockPlaceID2() != 0) {
            tv_wms_pickput_stockname.setText(response.getFStockPlace2Name());
        } else {
            tv_wms_pickput_stockname.setText("选择摆放库位");
        }

        if (StringUtil.isNull(response.getItems())) {
            ToastUtils.showLong("该单据不存在可操作商品!");
        } else {
            // Replaces the list with the server's items and stamps each one with the task FGUID.
            // Event handling later copies this value across.
            mGoodsList = response.getItems();
            for (WmsNewPickGoodsBean goodsBean : mGoodsList) {
                goodsBean.setFGuid(response.getFGUID());
            }
            // Pick state 2 hides commit and switches the filter to all states, so finished rows
            // stay visible.
            if (response.getFPickState() == 2) {//如果已完成提交按钮不可见
                btnWmsRecCommit.setVisibility(View.INVISIBLE);
                curState = STATE_NAME_ID[0];
                dropmenuStatus.setTitleText(STATE_NAME[0]);
            }
            searchForFilter(view_search_head.getSearchTxt());
        }

        // Warns once per screen instance, and only when no user name was passed in and the task
        // already belongs to a different user than the saved one. Declining closes the screen.
        if (isFirstLoad && StringUtil.isNull(userName) && StringUtil.isNotNull(detailBean.getFUserName()) && !PreferencesConfig.FUserName.get().equals(detailBean.getFUserName() + "")) {
            isFirstLoad = false;
            String text = String.format("当前单据已经存在名为:%s的执行人,请确定是否依然执行该任务!", detailBean.getFUserName());
            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "警告", text, isOk -> {
                if (!isOk) {
                    finish();
                }
            });
        }

    }

    /**
     * Shows the finish rate through StringUtil.retainTwoZero with a percent sign, and the pick row
     * count as plain text.
     */
    private void updataBottomCount(WmsNewPickListBean response) {
        tvWmsRecTypeCount.setText(StringUtil.retainTwoZero(response.getFFinishRate()) + "%");
        tvWmsRecAllCount.setText(response.getFPickRows() + "");
    }

    /**
     * Search text from the header view goes through the same filter path as the drop menus.
     */
    private void initSearch() {
        view_search_head.setmOnSearchCallBack(new WmsNewSearchView.OnSearchCallBack() {
            @Override
            public void onSeach(String text) {
                searchForFilter(text);
            }
        });
    }

    /**
     * Key events go to the search view first, so scanner input fills the search field. When the
     * search view handles an event, normal dispatch does not run.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (view_search_head.setScanKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * The adapter gets curType. Each row's start button opens the goods screen with the loaded
     * task and that row.
     */
    private void initRcv() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getActivity());
        rcvWmsList.setLayoutManager(manager);
        adapter = new WmsNewPickDetailAdapter(getActivity(), curType);
        adapter.setmOnWmsNewListBtnLister(new WmsNewPickDetailAdapter.OnWmsNewListBtnLister() {
            @Override
            public void onStart(int position, WmsNewPickGoodsBean goodsBean) {
                WmsNewPickGoodsActivity.start(mActivity, detailBean, goodsBean, curType);
            }
        });
        rcvWmsList.setAdapter(adapter);

    }

    /**
     * Commit runs the checks in checkCommit. The put-location row opens the storage picker.
     */
    @OnClick({R.id.btn_wms_rec_commit, R.id.ll_wms_pickput_stockname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_wms_rec_commit://点击提交
                checkCommit();
                break;
            case R.id.ll_wms_pickput_stockname:
                setPutStock();
                break;
        }
    }

    /**
     * Tag for the latest storage selection request. updataPhotoList only applies a selection event
     * carrying the same tag.
     */
    private String putStockUUID;

    /**
     * Creates a new random tag on every call, so a selection answer to an earlier request no
     * longer matches. The current put-location name, if any, is passed in a list together with the
     * task's FStockID.
     */
    private void setPutStock() {
        if (detailBean == null) {
            ToastUtils.showShort("请退出该界面后重试!");
            return;
        }
        ArrayList<String> busList = new ArrayList<>();
        if (StringUtil.isNotNull(detailBean.getFStockPlace2Name())) {
            busList.add(detailBean.getFStockPlace2Name());
        }
        putStockUUID = UUID.randomUUID().toString();
        WmsNewSelectStorageActivity.start(mActivity, -1, detailBean.getFStockID()
                , busList, putStockUUID);
    }

    /**
     * Handles the storage selection result, ignoring any event whose tag differs from
     * putStockUUID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void updataPhotoList(WmsNewStorageBean selectStock) {
        if (StringUtil.isNotNull(putStockUUID) && putStockUUID.equals(selectStock.getmForUUID())) {
            requestSetPutStock(selectStock.getFName(), selectStock.getFID());
        }
    }

    /**
     * Posts the chosen place for this task with the fixed pickType of 2. On success, the label and
     * detailBean are updated, so checkCommit's put-location check then passes without a reload.
     */
    private void requestSetPutStock(String fStorageName, int fStorageID) {
        mLoadingView.show("设置集货位中,请稍后!");
        HttpUtils utils = new HttpUtils<>(mActivity);
        utils.param("guid", detailBean.getFGUID());
        utils.param("stockPlaceID", fStorageID);
        utils.param("pickType", 2);//参数为2固定
        utils.post("api/PickTask/APPSetPut", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                ToastUtils.showLong("指定摆放位置成功!");
                mLoadingView.dismiss();
                tv_wms_pickput_stockname.setText(fStorageName);
                detailBean.setFStockPlaceID2(fStorageID);
                detailBean.setFStockPlace2Name(fStorageName);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }


    /**
     * Commit needs a loaded task and a put location. The auto-examine preference decides between a
     * box-count dialog and a plain confirmation.
     */
    private void checkCommit() {
        if (detailBean == null) {
            ToastUtils.showShort("请退出该界面后重试!");
            return;
        }
        if (detailBean.getFStockPlaceID2() == 0) {
            ToastUtils.showShort("请设置摆放库位后再试!");
            return;
        }
        if (PreferencesConfig.isAutoExamineWmsPickTask.get()) {//当选择了自动审核时显示输入框
            WmsNewPutawayCommitDialog dialog = new WmsNewPutawayCommitDialog(mActivity, null);
            dialog.setOnDialogSuccessLister(new WmsNewPutawayCommitDialog.OnDialogSuccessLister() {
                @Override
                public void onSuccess(String inputBoxCount) {
                    try {
                        // An empty entry or exactly "0" is rejected. Other text, such as "00",
                        // reaches requestCommit unchanged.
                        if (StringUtil.isNull(inputBoxCount) || "0".equals(inputBoxCount)) {
                            ToastUtils.showShort("请输入正确的箱数");
                            return;
                        }
                        requestCommit(inputBoxCount);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } else {
            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "是否确定提交？", isSure -> {
                if (isSure) {
                    requestCommit(null);
                }
            });
        }
    }

    /**
     * @param inputBoxCount 输入的箱数
     */
    private void requestCommit(String inputBoxCount) {
        // The box parameter is only sent when a count was entered, so a plain confirmation submits
        // the guid alone. On success, the list screen is marked for reload and this screen closes.
        mLoadingView.show("提交中,请稍后!");
        HttpUtils utils = new HttpUtils<>(mActivity);
        utils.param("guid", detailBean.getFGUID());
        //当选择了自动审核时显示输入框
        if (StringUtil.isNotNull(inputBoxCount)) {
            utils.param("box", inputBoxCount);
        }
        utils.get("api/PickTask/APPSubmitPick", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                ToastUtils.showLong("提交成功!");
                mLoadingView.dismiss();
                WmsNewPickListActivity.isNeedRefre = true;
                finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Asks for confirmation before leaving when the list is non-empty and at least one row has
     * FIsFinish == 0. With an empty list, or with all rows finished, the screen goes back
     * directly.
     */
    @Override
    public void onBackPressed() {
        boolean isHasNoFinish = false;
        if (StringUtil.isNotNull(mGoodsList)) {
            isHasNoFinish = true;
            for (WmsNewPickGoodsBean goodsBean : mGoodsList) {
                if (goodsBean.getFIsFinish() == 0) {
                    isHasNoFinish = false;
                    break;
                }
            }
            if (!isHasNoFinish) {
                DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "数据尚未提交，是否确认返回？", isOk -> {
                    if (isOk) {
                        // The outer class's super is called, because inside the lambda a plain
                        // super call would not reach the activity's back handling.
                        WmsNewPickDetailActivity.super.onBackPressed();
                    }
                });
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * When set, this flag makes the next onResume reload the task, and it is cleared first so the
     * reload happens only once.
     */
    public static boolean isNeedRefre = false;//需要刷新当前界面

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefre) {
            isNeedRefre = false;
            requestListData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, matching the register in initView, so no more events reach
        // this screen after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
