/*
 * Shows the goods lines of one putaway bill, identified by a guid, and lets the user filter, sort,
 * update and submit them. requestListData fetches the bill from api/UpperTask/APPGet.
 * initUiForBean then stores it in detailBean and its items in mGoodsList. searchForFilter and
 * sortForSearch build mSearchList from that, and mSearchList is the list handed to the adapter.
 * The search callback and both drop menus re-run this same path with curState and curSelectSort.
 * Line updates arrive through the EventBus subscriber, which patches the lists in place, and the
 * commit button submits through api/UpperTask/APPSubmit after a confirmation dialog.
 */
package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.adapter.WmsNewPutawayDetailAdapter;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPutawayDetailBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPutawayGoodsBean;
import com.gartanor.iseasoftco.app.wmsnew.util.CustomLinearLayoutManager;
import com.gartanor.iseasoftco.app.wmsnew.util.WmsUnitStrUtils;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.SpannableStringUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WmsNewPutwayDetailActivity extends BaseTitleActivity {
    @BindView(R.id.dropmenu_status)
    StatusDropMenu dropmenuStatus;
    @BindView(R.id.dropmenu_sort)
    StatusDropMenu dropmenuSort;
    private WmsNewPutawayDetailAdapter adapter;
    @BindView(R.id.rcv_wms_list)
    RecyclerView rcvWmsList;
    @BindView(R.id.view_search_head)
    WmsNewSearchView view_search_head;
    @BindView(R.id.smart_wms_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_wms_rec_print)
    public Button btn_wms_rec_print;
    @BindView(R.id.btn_wms_rec_commit)
    Button btnWmsRecCommit;
    @BindView(R.id.tv_wms_rec_all_count)
    TextView tvWmsRecAllCount;
    @BindView(R.id.tv_wms_rec_type_count)
    TextView tvWmsRecTypeCount;
    @BindView(R.id.tv_wms_rec_type_count_title)
    public TextView tvWmsRecTypeCountTitle;
    @BindView(R.id.tv_wms_rec_all_count_title)
    public TextView tvWmsRecAllCountTitle;
    /*GUID*/
    private String guid;
    /**
     * Static flag checked in onResume; any code that sets it to true makes the next resume of this
     * screen reload the bill once.
     */
    public static boolean isNeedRefre;
    /**
     * Last bill received from the server; stays null until the first successful load, which is why
     * requestCommit checks it.
     */
    private WmsNewPutawayDetailBean detailBean;

    /**
     * Full item list of the bill; initUiForBean replaces the reference with the server's item list
     * rather than copying into it.
     */
    private List<WmsNewPutawayGoodsBean> mGoodsList = new ArrayList<>();
    /**
     * Filtered and sorted view of mGoodsList that the adapter displays; it is cleared and refilled
     * in place, so the adapter keeps the same list object.
     */
    private List<WmsNewPutawayGoodsBean> mSearchList = new ArrayList<>();

    /**
     * 状态
     */
    public static final String[] STATE_NAME = {"全部状态", "未完成", "部分完成", "已完成"};
    /**
     * Parallel to STATE_NAME by index: "-1" all, "0" unfinished, "1" partly done, "2" finished;
     * sortForSearch compares curState against these entries.
     */
    public static final String[] STATE_NAME_ID = {"-1", "0", "1", "2"};
    /**
     * Starts on "0", so only unfinished lines show until the user or a finished bill changes the
     * filter.
     */
    private String curState = STATE_NAME_ID[1];
    /**
     * 排序
     */
    public static final String[] TYPE_NAME = {"按编号", "按数量"};
    /**
     * Parallel to TYPE_NAME: "1" sorts by FIndex, "2" by FDiffQty.
     */
    public static final String[] TYPE_NAME_ID = {"1", "2"};
    private String curSelectSort = TYPE_NAME_ID[0];
    /**
     * True when the screen was opened for viewing only; it is sent as isEdit=false and forces the
     * bill state to finished after loading.
     */
    private boolean isDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wms_new_detail_putaway;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_wms_new_putaway_detail_title;
    }

    /**
     * The extra keys "guid" and "isDetail" must match the ones read back in initView.
     */
    public static void start(Context context, String guid, boolean isDetail) {
        Intent intent = new Intent(context, WmsNewPutwayDetailActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("isDetail", isDetail);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            // Registration happens before the guid check, so onDestroy's unregister stays balanced
            // even when initView returns early.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        guid = getIntent().getStringExtra("guid");
        isDetail = getIntent().getBooleanExtra("isDetail", false);
        // Without a guid nothing below runs, so the list, refresh, search and drop menus stay
        // unset and no request is made.
        if (StringUtil.isNull(guid)) {
            ToastUtils.showShort("获取单号错误,请重试!");
            return;
        }
        // 1、初始化 RecyclerView
        initRcv();
        // 2、初始化刷新
        initRefre();
        // The request is asynchronous, so the search and drop menu setup below finishes before its
        // callback updates the list.
        requestListData();
        // 3、初始化搜索数据
        initSearch();
        /*初始化筛选*/
        initDrop();
    }

    /**
     * Fills both drop menus from the parallel name/id arrays; each selection stores the chosen id
     * and re-runs the filter with the current search text.
     */
    private void initDrop() {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < STATE_NAME.length; i++) {
            names.add(STATE_NAME[i]);
            ids.add("" + STATE_NAME_ID[i]);
        }
        dropmenuStatus.setTitleText("未完成");
        dropmenuStatus.initDrop(names, ids);
        dropmenuStatus.setOnStatusSelectLister(new StatusDropMenu.OnStatusSelectLister() {
            @Override
            public void select(String id) {
                curState = id;
                searchForFilter(view_search_head.getSearchTxt());
            }
        });
        List<String> sortNames = new ArrayList<>();
        List<String> sortIds = new ArrayList<>();
        for (int i = 0; i < TYPE_NAME.length; i++) {
            sortNames.add(TYPE_NAME[i]);
            sortIds.add("" + TYPE_NAME_ID[i]);
        }
        dropmenuSort.setTitleText("按序号");
        dropmenuSort.initDrop(sortNames, sortIds);
        dropmenuSort.setOnStatusSelectLister(new StatusDropMenu.OnStatusSelectLister() {
            @Override
            public void select(String id) {
                curSelectSort = id;
                searchForFilter(view_search_head.getSearchTxt());
            }
        });
    }

    /**
     * Builds mSearchList from mGoodsList, then hands it to sortForSearch for state filtering and
     * ordering. With search text, a line matches if any of six fields contains it; "" + field
     * turns a null field into text instead of throwing. Empty search copies every line.
     */
    private void searchForFilter(String search) {
        if (StringUtil.isNotNull(search)) {
            mSearchList.clear();
            for (WmsNewPutawayGoodsBean bean : mGoodsList) {
                if (("" + bean.getFGoodsName()).contains(search) ||
                        ("" + bean.getFGoodsBarCode()).contains(search) ||
                        ("" + bean.getFMUBarCode()).contains(search) ||
                        ("" + bean.getFGoodsNumber()).contains(search) ||
                        ("" + bean.getFStockPlaceName()).contains(search) ||
                        ("" + bean.getFBUBarCode()).contains(search)) {
                    mSearchList.add(bean);
                }
            }
            sortForSearch(mSearchList, search);
        } else {
            mSearchList.clear();
            mSearchList.addAll(mGoodsList);
            sortForSearch(mSearchList, search);
        }
    }

    /**
     * 搜索、筛选、排序
     *
     * @param list
     * @param search
     */
    private void sortForSearch(List<WmsNewPutawayGoodsBean> list, String search) {
        // An empty candidate list is shown as is, with a not-found toast, and no state filter or
        // dialog is applied.
        if (StringUtil.isNull(list)) {
            adapter.setDatas(list);
            ToastUtils.showShort("未找到该商品!");
            return;
        }
        List<WmsNewPutawayGoodsBean> dataList = new ArrayList<>();
        for (WmsNewPutawayGoodsBean bean : list) {
            // State rules: "0" keeps lines with FIsFinish other than 1; "1" keeps those that also
            // have a non-zero FUpperQty; "2" keeps FIsFinish equal to 1; "-1" keeps everything.
            if (STATE_NAME_ID[1].equals(curState)) {
                if (bean.getFIsFinish() != 1)
                    dataList.add(bean);
            } else if (STATE_NAME_ID[2].equals(curState)) {
                if (bean.getFIsFinish() != 1 && bean.getFUpperQty() != 0)
                    dataList.add(bean);
            } else if (STATE_NAME_ID[3].equals(curState)) {
                if (bean.getFIsFinish() == 1)
                    dataList.add(bean);
            } else if (STATE_NAME_ID[0].equals(curState)) {
                dataList.add(bean);
            }
        }

        // A search that matched lines which the current state hides asks to switch to all states.
        // Yes resets curState and the menu title and filters again. No shows the empty result. In
        // both cases list is left unchanged here.
        if (StringUtil.isNull(dataList) && StringUtil.isNotNull(search)) {
            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "是否切换到全部状态查看该商品?",
                    new DialogWithYesOrNoUtils.DialogCallBack() {
                        @Override
                        public void exectEvent(boolean isSure) {
                            if (isSure) {
                                curState = STATE_NAME_ID[0];
                                dropmenuStatus.setTitleText(STATE_NAME[0]);
                                searchForFilter(view_search_head.getSearchTxt());
                            } else {
                                adapter.setDatas(dataList);
                            }
                        }
                    });
            return;
        }

        // list is overwritten in place, so when it is mSearchList the adapter's list and
        // mSearchList stay the same object, which getSelectContent relies on.
        list.clear();
        list.addAll(dataList);
        // Ascending order by subtraction; for FIndex 3 and 1, 3 - 1 = 2 is positive, so the line
        // with FIndex 1 comes first.
        Collections.sort(list, new Comparator<WmsNewPutawayGoodsBean>() {
            @Override
            public int compare(WmsNewPutawayGoodsBean o1, WmsNewPutawayGoodsBean o2) {
                int cur1;
                int cur2;
                if (TYPE_NAME_ID[0].equals(curSelectSort)) {
                    cur1 = o1.getFIndex();
                    cur2 = o2.getFIndex();
                } else {
                    cur1 = o1.getFDiffQty();
                    cur2 = o2.getFDiffQty();
                }
                return cur1 - cur2;
            }
        });
        adapter.setDatas(list);
        rcvWmsList.scrollToPosition(0);
    }

    /**
     * Receives an updated bill on the main thread and applies its items to this screen only when
     * its FGUID equals the loaded bill's.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void getSelectContent(WmsNewPutawayDetailBean bean) {
        // detailBean is dereferenced here, so an event arriving before the first load completes
        // would hit a null detailBean.
        if (detailBean.getFGUID().equals(bean.getFGUID())) {
            for (WmsNewPutawayGoodsBean goodsBean : bean.getItems()) {
                for (WmsNewPutawayGoodsBean goods : mGoodsList) {
                    // Lines are matched by FIndex; each matching incoming line gets the stored
                    // line's FGuid before being looked up with indexOf.
                    if (goodsBean.getFIndex() == goods.getFIndex()) {
                        WmsNewPutawayListActivity.isNeedRefre = true;
                        goodsBean.setFGuid(goods.getFGuid());
                        int index = mGoodsList.indexOf(goodsBean);
                        // indexOf relies on the bean's equals; a miss ends the whole handler, so
                        // later items in the event are not applied.
                        if (index < 0) {
                            // 实际未找到
                            return;
                        }
                        // A line that has just finished clears the search text, so the next filter
                        // pass starts from all lines.
                        if (goodsBean.getFIsFinish() == 1)
                            view_search_head.setSearchTxt("");
                        mGoodsList.set(index, goodsBean);
                        // mSearchList is patched only while the adapter is showing that exact list
                        // object (identity check, not equals).
                        if (StringUtil.isNotNull(mSearchList) && adapter.getDatas() == mSearchList) {
                            int indexTemp = mSearchList.indexOf(goodsBean);
                            if (indexTemp < 0) {
                                // 实际未找到
                                return;
                            }
                            mSearchList.set(indexTemp, goodsBean);
                        }
                        // 刷新底部数量
                        updataBottomCount(bean);
                        searchForFilter(view_search_head.getSearchTxt());
                        // Commit visibility follows the finish rate held in detailBean, with 100
                        // hiding the button.
                        if (detailBean.getFFinishRate() == 100) {
                            btnWmsRecCommit.setVisibility(View.GONE);
                        } else {
                            btnWmsRecCommit.setVisibility(View.VISIBLE);
                        }
                        // A state of 3 or more means the bill is done; the dialog offers to close
                        // the screen, and the return skips any remaining items.
                        if (bean.getFState() >= 3) {
                            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "当前单据已全部完成,是否关闭当前界面?",
                                    new DialogWithYesOrNoUtils.DialogCallBack() {
                                        @Override
                                        public void exectEvent(boolean isSure) {
                                            if (isSure) {
                                                finish();
                                            } else {
                                                btnWmsRecCommit.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    });
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Only pull-to-refresh is enabled; each pull reloads the whole bill.
     */
    private void initRefre() {
        // 不自动加载
        refreshLayout.setEnableAutoLoadMore(false);
        // 不可以上拉加载
        refreshLayout.setEnableLoadMore(false);
        // 可以下拉刷新
        refreshLayout.setEnableRefresh(true);
        // 刷新状态监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestListData();
            }
        });
    }

    /**
     * Returns without touching any view when the refresh layout field is null; otherwise it closes
     * the loading dialog and ends both refresh and load-more.
     */
    public void refreEnd() {
        if (refreshLayout == null) {
            return;
        }
        mLoadingView.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Loads the bill; isEdit is the inverse of isDetail. Success passes FObject to initUiForBean,
     * and failure only ends the loading state.
     */
    private void requestListData() {
        if (StringUtil.isNull(guid)) {
            ToastUtils.showLong("获取单据GUID失败,请重试!");
            return;
        }
        mLoadingView.show("获取记录中,请稍后!");
        new HttpUtils<>(mActivity)
                .param("guid", guid)
                .param("isEdit", !isDetail)
                .get("api/UpperTask/APPGet", new CallBack<NetResponse<WmsNewPutawayDetailBean>>() {
                    @Override
                    public void onSuccess(NetResponse<WmsNewPutawayDetailBean> response) {
                        // 3、更新界面
                        if (rcvWmsList == null) {
                            return;
                        }
                        refreEnd();
                        // 初始化UI
                        initUiForBean(response.FObject);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        refreEnd();
                    }
                });
    }

    /**
     * Applies a loaded bill: bottom counts, bill number as title, then the item list. With no
     * items only a toast appears and mGoodsList keeps its previous contents.
     */
    private void initUiForBean(WmsNewPutawayDetailBean bean) {
        detailBean = bean;
        /** 1、底部数量 */
        updataBottomCount(detailBean);
        /** 2、头部数据*/
        setTitle(detailBean.getFBillNo());
        // 失败 或 是没有FITEMS 无商品 数据
        if (StringUtil.isNull(bean.getItems())) {
            ToastUtils.showLong("该单据不存在可操作商品!");
        } else {
            mGoodsList = bean.getItems();
            for (WmsNewPutawayGoodsBean goodsBean : mGoodsList) {
                // In view-only mode the bill state is forced to 3, which the next check turns into
                // every line being marked finished.
                if (isDetail) {
                    detailBean.setFState(3);
                }
                if (detailBean.getFState() >= 3) {
                    // 已全部完成只允许查看
                    goodsBean.setFIsFinish(1);
                }
                // Each line carries the bill's FGUID, which getSelectContent later copies onto
                // incoming lines.
                goodsBean.setFGuid(bean.getFGUID());
            }
            // A finished bill hides commit and switches the filter to all states, because the
            // default unfinished filter would otherwise show no lines.
            if (detailBean.getFState() >= 3) {
                // 只允许查看,无提交操作
                btnWmsRecCommit.setVisibility(View.INVISIBLE);
                curState = STATE_NAME_ID[0];
                dropmenuStatus.setTitleText(STATE_NAME[0]);
            }
            searchForFilter(view_search_head.getSearchTxt());
        }
    }

    /**
     * 底部数量汇总
     *
     * @param bean 单据信息
     */
    private void updataBottomCount(WmsNewPutawayDetailBean bean) {
        tvWmsRecTypeCount.setText(bean.getFFinishRate() + "%");
        tvWmsRecAllCount.setText("" + bean.getFFinishRows());
    }

    private void initSearch() {
        view_search_head.setmOnSearchCallBack(new WmsNewSearchView.OnSearchCallBack() {
            @Override
            public void onSeach(String seachStr) {
                searchForFilter(seachStr);
            }
        });
    }

    /**
     * When the search view reports the key event as a scanner event, it is consumed and not passed
     * on.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 接收扫码头事件
        if (view_search_head.setScanKeyEvent(event)) return true;
        return super.dispatchKeyEvent(event);
    }

    /**
     * 初始化列表rcv
     */
    private void initRcv() {
        rcvWmsList.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        adapter = new WmsNewPutawayDetailAdapter(getActivity());
        adapter.setmOnWmsNewListBtnLister(new WmsNewPutawayDetailAdapter.OnWmsNewListBtnLister() {
            @Override
            public void onStart(int position, WmsNewPutawayGoodsBean bean) {
                WmsNewPutwayGoodsActivity.start(mActivity, detailBean, bean);
            }
        });
        rcvWmsList.setAdapter(adapter);
    }

    @OnClick({
            R.id.btn_wms_rec_commit, R.id.btn_wms_rec_print
    })
    public void onViewClicked(View view) {
        // Only the commit button has a case; other clicks do nothing.
        switch (view.getId()) {
            case R.id.btn_wms_rec_commit:
                checkCommit();
                break;
        }
    }

    /**
     * Collects lines whose FIsFinish is not 1. If there are none, a plain confirmation is shown.
     * Otherwise every unfinished line is listed with its row, name, barcode, planned FQty and
     * actual FUpperQty in red, and confirming still submits.
     */
    private void checkCommit() {
        List<WmsNewPutawayGoodsBean> list = new ArrayList<>();
        for (WmsNewPutawayGoodsBean bean : mGoodsList) {
            if (bean.getFIsFinish() != 1)
                list.add(bean);
        }
        if (StringUtil.isNull(list)) {
            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "是否确定提交？",
                    new DialogWithYesOrNoUtils.DialogCallBack() {
                        @Override
                        public void exectEvent(boolean isSure) {
                            if (isSure) {
                                requestCommit();
                            }
                        }
                    });
        } else {
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
            builder.append("请确认以下商品是否完成:\n");
            for (WmsNewPutawayGoodsBean goodsBean : list) {
                builder.append("行号:");
                builder.append("" + goodsBean.getFIndex()).setForegroundColor(Color.RED);
                builder.append(";名称:");
                builder.append("" + goodsBean.getFGoodsName()).setForegroundColor(Color.RED);
                builder.append(";条码:");
                builder.append("" + goodsBean.getFGoodsBarCode()).setForegroundColor(Color.RED);
                // Quantities are formatted with the line's unit by WmsUnitStrUtils, using the same
                // bean for both planned and actual values.
                String qty = WmsUnitStrUtils.getUnitStr(goodsBean.getFQty(), goodsBean);
                builder.append(";计划数量:");
                builder.append(qty).setForegroundColor(Color.RED);
                String diffQty = WmsUnitStrUtils.getUnitStr(goodsBean.getFUpperQty(), goodsBean);
                builder.append(";实际数量:");
                builder.append(diffQty).setForegroundColor(Color.RED);
                builder.append("\n");
            }
            SpannableStringBuilder spannable = builder.create();
            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", spannable, new DialogWithYesOrNoUtils.DialogCallBack() {
                @Override
                public void exectEvent(boolean isSure) {
                    if (isSure) {
                        requestCommit();
                    }
                }
            });
        }
    }

    /**
     * Submits the bill by its FGUID. On success it sets the list screen's refresh flag and closes;
     * on failure it only hides the loading dialog.
     */
    private void requestCommit() {
        if (detailBean == null) {
            ToastUtils.showLong("获取单据GUID失败,请重试!");
            return;
        }
        mLoadingView.show("提交中,请稍后!");
        HttpUtils utils = new HttpUtils<>(mActivity);
        utils.param("guid", detailBean.getFGUID());
        utils.get("api/UpperTask/APPSubmit", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                ToastUtils.showLong("提交成功!");
                mLoadingView.dismiss();
                WmsNewPutawayListActivity.isNeedRefre = true;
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
     * Asks for confirmation before leaving when any line has FIsFinish equal to 0. With no lines,
     * or with none at 0, it leaves directly.
     */
    @Override
    public void onBackPressed() {
        if (StringUtil.isNotNull(mGoodsList)) {
            boolean isFinish = true;
            for (WmsNewPutawayGoodsBean goodsBean : mGoodsList) {
                if (goodsBean.getFIsFinish() == 0) {
                    isFinish = false;
                }
            }
            if (!isFinish) {
                DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "数据尚未提交，是否确认返回？", new DialogWithYesOrNoUtils.DialogCallBack() {
                    @Override
                    public void exectEvent(boolean isSure) {
                        if (isSure) {
                            // The qualified super call is needed because a plain super inside the
                            // anonymous callback would refer to the callback's own superclass.
                            WmsNewPutwayDetailActivity.super.onBackPressed();
                        }
                    }
                });
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefre) {
            // The flag is cleared before the reload, so one setting causes exactly one reload.
            isNeedRefre = false;
            requestListData();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
