/*
 * Shows a paged purchase ranking report picked by the reportID extra, with re-sorting, a date
 * range, keyword search and drill-down into new instances of the same activity. initView reads the
 * launch extras, sets up the title, adapter, refresh, date menu, sort and search, then loads page
 * 1. From then on every control calls requestReportData, which posts the shared field state
 * (dates, keyword, sort type and direction, page and the optional selection filter) and feeds the
 * rows into the adapter initRcv chose. Drill-downs pass that state on as extras through
 * goNextAreaActivity or through the row dialog's goSelectActivity.
 */
package com.gartanor.iseasoftco.app.report.ui.more;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.adapter.cardbinder.ReportItemPurchaseGoodsRcvAdapter;
import com.gartanor.iseasoftco.app.report.adapter.cardbinder.ReportItemPurchaseRankRcvAdapter;
import com.gartanor.iseasoftco.app.report.model.ReportRankBean;
import com.gartanor.iseasoftco.app.report.model.ReportRankSelectDataBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.ReportNewPurchaseAreaTereAdapter;
import com.gartanor.iseasoftco.app.report.view.SearchSortView;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.dialog.ReportSelectDialog;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.KeyBoardUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.multilevel.treelist.Node;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购排行更多界面
 */

public class ReportRandPurchaseNewActivity extends BaseTitleActivity {

    @BindView(R.id.tv_report_rank_all_price)
    TextView tvReportRankAllPrice;
    @BindView(R.id.tv_report_rank_count)
    TextView tvReportRankCount;
    @BindView(R.id.dropmenu)
    DateDropMenu dropMenu;
    @BindView(R.id.rcv_report_rank)
    RecyclerView rcvReportRank;
    @BindView(R.id.refre_report_rank)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sort_report_rank_count)
    SearchSortView sortReportRankCount;
    @BindView(R.id.sort_report_rank_price)
    SearchSortView sortReportRankPrice;
    /**
     * Two alternative summary rows; setCurrTitle always hides the profit row and shows the normal
     * one.
     */
    @BindView(R.id.ll_report_rank_count_normal)
    LinearLayout ll_report_rank_count_normal;
    @BindView(R.id.ll_report_rank_count_profit)
    LinearLayout ll_report_rank_count_profit;
    /**
     * setCurrTitle relabels these two for report 888000006, so the summary reads as a quantity
     * total with no unit.
     */
    @BindView(R.id.tv_report_rank_count_unit)
    TextView tv_report_rank_count_unit;
    @BindView(R.id.tv_report_rank_count_title)
    TextView tv_report_rank_count_title;
    @BindView(R.id.tv_report_rank_sale_amt)
    TextView tv_report_rank_sale_amt;
    @BindView(R.id.tv_report_rank_profit_amt)
    TextView tv_report_rank_profit_amt;
    @BindView(R.id.tv_report_rank_profit_rate)
    TextView tv_report_rank_profit_rate;

    /**
     * Search bar container, hidden on report 888000003, where load-more is also turned off.
     */
    @BindView(R.id.ll_report_debt_search_all)
    LinearLayout ll_report_debt_search_all;
    @BindView(R.id.et_report_debt_search)
    EditText etReportDebtSearch;
    @BindView(R.id.ll_contain_state)
    LinearLayout llContainState;

    /**
     * 区域下属树
     */
    protected List<Node> mDatas = new ArrayList<>();
    /**
     * 主要标示
     */
    private String reportID = "";

    /**
     * Holds one of three adapter types picked in initRcv by reportID, or stays null if no branch
     * matches; onSuccess and the drill handler tell list adapters from tree adapters with
     * instanceof rather than by reportID.
     */
    private RecyclerView.Adapter reportItemRankRcvAdapter;

    /**
     * 按金额 按数量
     */
    private int ordertype = 0;
    /**
     * 正序 倒叙
     */
    private int orderBy = 0;
    /**
     * 父级id
     */
    private String areaId = "0";

    /**
     * 左侧字符串
     */
    private String centerSortStr = "按金额";
    /**
     * 右侧字符串
     */
    private String rightSortStr = "按笔数";

    /**
     * 获取开始结束时间
     */
    private StartAndEndTimeBean startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.SEVEN_DAY);
    /**
     * 关键字
     */
    private String keyWord = "";
    // 是否第一次进入
    private boolean isFirst = false;

    // 日期标题
    private String timeTitle;

    /**
     * Created lazily on the first row selection and reused afterwards, so it is built with the
     * currType that setCurrTitle set.
     */
    private ReportSelectDialog reportSelectDialog;

    /**
     * Default only; setCurrTitle replaces it from reportID. It names this screen's dimension,
     * which goSelectActivity uses to decide which filter field the selected row ID fills.
     */
    private ReportSelectDialog.SELECT_TYPE currType = ReportSelectDialog.SELECT_TYPE.AREA;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_rand_purchase_more;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_report_purchase_area_rand;
    }

    /**
     * 1-based page number: refresh and both search paths reset it to 1, load-more increments it,
     * and onSuccess reads this field, not the request argument, to choose between replacing and
     * appending rows.
     */
    private int currPageIndex = 1;
    /**
     * Filter carried in from a parent screen's selection dialog. When non-null, the request sends
     * its five IDs instead of areaId, the row dialog is suppressed, and the adapters are built
     * with their show flags inverted.
     */
    private ReportRankSelectDataBean lastSlectData;

    private String ids;

    /**
     * Title override: set to the name of the last clicked row and handed to child screens, where
     * setCurrTitle applies it over the report's default title.
     */
    private String currTitle;

    /**
     * Order matters here. setCurrTitle sets rightSortStr and currType before initSort and the
     * dialog read them. initSort loads the inherited sort before the first request. The 888000003
     * block runs after initRefre, so it overrides the load-more setting enabled there.
     */
    @Override
    protected void initView() {
        super.initView();

        // lastSlectData and ids arrive only from goSelectActivity; goNextAreaActivity sends areaId
        // instead.
        lastSlectData = (ReportRankSelectDataBean) getIntent().getSerializableExtra("lastSlectData");
        ids = getIntent().getStringExtra("ids");

        reportID = getIntent().getStringExtra("reportID");

        isFirst = getIntent().getBooleanExtra("isFirst", false);

        areaId = getIntent().getStringExtra("areaId");

        // The time range and the date title come from the parent screen, so drilled screens keep
        // its date filter; a missing range falls back to the last seven days below.
        startAndEndTimeBean = (StartAndEndTimeBean) getIntent().getSerializableExtra("startAndEndTimeBean");

        timeTitle = getIntent().getStringExtra("timeTitle");

        currTitle = getIntent().getStringExtra("currTitle");

        if (startAndEndTimeBean == null) {
            startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.SEVEN_DAY);
        }

        // A missing or empty areaId becomes "0", which is what the request sends as DeptID when no
        // selection filter is present.
        if (StringUtil.isNull(areaId)) {
            areaId = "0";
        }

        setCurrTitle();

        initRcv();

        initRefre();

        initDrop();

        initSort();

        initSearch();

        // The first load shows the loading view; at this point keyWord is still empty and
        // currPageIndex is 1.
        requestReportData(1, keyWord, true);

        if ("888000003".equals(reportID)) {
            ll_report_debt_search_all.setVisibility(View.GONE);
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * ID of the row whose dialog was opened last; the single dialog listener reads it at confirm
     * time because that listener is built only once.
     */
    private String currSelectId;

    private void showSelectDialog(String id) {
        showSelectDialog(id, false);
    }

    /**
     * Records the row ID even when it returns early. It then either builds the dialog with its
     * confirm handler or dismisses the existing one, and finally passes the export flag to it.
     * Screens opened with a selection filter return before any of this, so selections cannot be
     * chained from them.
     */
    private void showSelectDialog(String id, boolean is) {
        currSelectId = id;
        if (lastSlectData != null) {
            return;
        }
        if (reportSelectDialog == null) {
            reportSelectDialog = new ReportSelectDialog(mActivity, currType);
            reportSelectDialog.setMode(1);
            reportSelectDialog.setOnConfirmListener(new ReportSelectDialog.OnConfirmListener() {
                @Override
                public void onConfirm(ReportSelectDialog.SELECT_TYPE type) {
                    // The export type opens a report URL for the selected row; every other type
                    // opens a new ranking screen filtered by that row.
                    if (type == ReportSelectDialog.SELECT_TYPE.XLS) {
                        requestCreatezcd_fl(currSelectId);
                    } else {
                        goSelectActivity(type, currSelectId);
                    }
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            reportSelectDialog.dismiss();
        }

        reportSelectDialog.showIsShowXls(is);
    }

    /**
     * Builds the export URL from the base URL, the current user, the device IMEI, the row ID and
     * this screen's date range, then hands it to an ACTION_VIEW intent for whatever app handles
     * it. An empty ID only shows a toast.
     */
    private void requestCreatezcd_fl(String id) {
        if (StringUtil.isNull(id)) {
            ToastUtils.showShort("获取区域失败,请返回重试!");
            return;
        }
        String baseUrl = String.format("%s/AppShop/AppManageHandler.ashx?action=%s&uid=%s&imei=%s&bizareaid=%s&starttime=%s&endtime=%s",
                NetConfig.BASE_URL,
                "createzcd_fl",
                PreferencesConfig.FUserID.get(),
                SystemInfoUtils.getInstance(mActivity).getDeviceIMEI(),
                id,
                startAndEndTimeBean.getStratTime(),
                startAndEndTimeBean.getEndTime());

        Uri uri = Uri.parse(baseUrl);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
    }


    /**
     * Drills one level down in the same report. The row ID becomes the child's areaId and hence
     * its DeptID. Sort type, direction, date range, date-menu title and current title are carried
     * over. No selection filter is passed, so the child can still open the row dialog.
     */
    private void goNextAreaActivity(String id) {
        Intent intent = new Intent(mActivity, ReportRandPurchaseNewActivity.class);
        intent.putExtra("areaId", id);
        intent.putExtra("reportID", reportID);
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("orderBy", orderBy);
        intent.putExtra("timeTitle", dropMenu.getTitleText());
        intent.putExtra("startAndEndTimeBean", startAndEndTimeBean);
        intent.putExtra("currTitle", currTitle);
        startActivity(intent);
    }

    /**
     * The two switches have different roles: the chosen type sets the child's reportID, while this
     * screen's currType decides which field of the filter bean receives the row ID. Example: on
     * report 888000004 (currType SALEMAN), choosing GOODS opens report 888000006 with empid set to
     * the row ID, so the child sends that ID as UserID. A type outside the five leaves reportID
     * empty.
     */
    private void goSelectActivity(ReportSelectDialog.SELECT_TYPE type, String id) {
        boolean isNull = StringUtil.isNull(id);

        // An empty ID is normalised to "" before it goes into the extras and the filter bean.
        if (isNull) {
            id = "";
        }

        Intent intent = new Intent(mActivity, ReportRandPurchaseNewActivity.class);
        intent.putExtra("ids", id);
        intent.putExtra("timeTitle", dropMenu.getTitleText());
        intent.putExtra("startAndEndTimeBean", startAndEndTimeBean);
        intent.putExtra("currTitle", currTitle);

        ReportRankSelectDataBean bean = new ReportRankSelectDataBean();

        String reportId = "";

        if (type == ReportSelectDialog.SELECT_TYPE.AREA) {
            reportId = "888000003";
        } else if (type == ReportSelectDialog.SELECT_TYPE.CLIENT) {
            reportId = "888000005";
        } else if (type == ReportSelectDialog.SELECT_TYPE.SALEMAN) {
            reportId = "888000004";
        } else if (type == ReportSelectDialog.SELECT_TYPE.GOODS) {
            reportId = "888000006";
        } else if (type == ReportSelectDialog.SELECT_TYPE.TAG) {
            reportId = "888000010";
        }

        if (currType == ReportSelectDialog.SELECT_TYPE.AREA) {
            bean.setRegionid(id);
        } else if (currType == ReportSelectDialog.SELECT_TYPE.CLIENT) {
            bean.setMemberid(id);
        } else if (currType == ReportSelectDialog.SELECT_TYPE.SALEMAN) {
            bean.setEmpid(id);
        } else if (currType == ReportSelectDialog.SELECT_TYPE.GOODS) {
            bean.setProductid(id);
        } else if (currType == ReportSelectDialog.SELECT_TYPE.TAG) {
            bean.setClassid(id);
        }

        intent.putExtra("reportID", reportId);
        intent.putExtra("lastSlectData", bean);

        // Neither the sort settings nor the keyword are passed, so the child starts with the
        // default sort and no search.
        startActivity(intent);
    }

    /**
     * There are two entry points for searching: the keyboard's search action, and an Enter key
     * routed through onScanSuccess. Both restart at page 1 and skip the loading view.
     */
    private void initSearch() {
        etReportDebtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    currPageIndex = 1;
                    // The text, passed through getSafeTxt, becomes the keyword reused by later
                    // refresh, sort, date and paging requests.
                    keyWord = StringUtil.getSafeTxt(etReportDebtSearch.getText().toString());
                    requestReportData(currPageIndex, keyWord, false);
                    return true;
                }
                return false;
            }
        });

        etReportDebtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    onScanSuccess();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Also hides the soft keyboard. An empty field clears keyWord, so the next request and later
     * pages run unfiltered.
     */
    public void onScanSuccess() {
        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        currPageIndex = 1;
        String etStr = etReportDebtSearch.getText().toString();
        if (StringUtil.isNotNull(etStr)) {
            keyWord = etStr;
            requestReportData(currPageIndex, keyWord, false);
        } else {
            keyWord = "";
            requestReportData(currPageIndex, "", false);
        }
    }

    /**
     * Maps reportID to the title, search hint, right-hand sort label and dialog dimension; an
     * unrecognised ID changes none of them. Only report 888000006 relabels the summary count and
     * uses a quantity sort label. A non-empty currTitle from the parent replaces whichever title
     * was set.
     */
    private void setCurrTitle() {
        ll_report_rank_count_profit.setVisibility(View.GONE);
        ll_report_rank_count_normal.setVisibility(View.VISIBLE);

        if ("888000003".equals(reportID)) {//部门
            setTitle(R.string.activity_report_purchase_area_rand);
            rightSortStr = "按笔数";
            etReportDebtSearch.setHint("请输入部门名称进行查找");
            currType = ReportSelectDialog.SELECT_TYPE.AREA;
        } else if ("888000005".equals(reportID)) {//供应商
            setTitle(R.string.activity_report_purchase_client_rand);
            etReportDebtSearch.setHint("请输入供应商名称进行查找");
            rightSortStr = "按笔数";
            currType = ReportSelectDialog.SELECT_TYPE.CLIENT;
        } else if ("888000004".equals(reportID)) {//采购员
            setTitle(R.string.activity_report_purchase_sale_rand);
            etReportDebtSearch.setHint("请输入采购员姓名进行查找");
            rightSortStr = "按笔数";
            currType = ReportSelectDialog.SELECT_TYPE.SALEMAN;
        } else if ("888000006".equals(reportID)) {//商品
            setTitle(R.string.activity_report_purchase_goods_rand);
            etReportDebtSearch.setHint("请输入商品名称进行查找");
            rightSortStr = "按数量";
            tv_report_rank_count_title.setText("数量合计:");
            tv_report_rank_count_unit.setText("");
            currType = ReportSelectDialog.SELECT_TYPE.GOODS;
        } else if ("888000010".equals(reportID)) {//品牌
            setTitle(R.string.activity_report_purchase_brand_rand);
            etReportDebtSearch.setHint("请输入品牌名称进行查找");
            rightSortStr = "按笔数";
            currType = ReportSelectDialog.SELECT_TYPE.TAG;
        }

        if (StringUtil.isNotNull(currTitle)) {
            setTitle(currTitle);
        }
    }

    /**
     * Restores the parent's sort from the extras and shows it on the matching sort view. ordertype
     * 0 marks the amount view and anything else marks the count view, with state -1 for orderBy 0
     * and 1 otherwise.
     */
    private void initSort() {
        ordertype = getIntent().getIntExtra("ordertype", 0);
        orderBy = getIntent().getIntExtra("orderBy", 0);

        if (ordertype == 0) {
            sortReportRankPrice.setCurrState(orderBy == 0 ? -1 : 1);
        } else {
            sortReportRankCount.setCurrState(orderBy == 0 ? -1 : 1);
        }

        sortReportRankPrice.setItemStr(centerSortStr);
        sortReportRankPrice.setmOnItemClickLitener(new SearchSortView.OnStateChangeListener() {
            @Override
            public void onStateChage(View view, int state) {
                ordertype = 0;
                orderBy = (state == 1 ? 1 : 0);
                //刷新数据
                requestReportData(currPageIndex, keyWord, true);
            }
        });

        sortReportRankCount.setItemStr(rightSortStr);
        sortReportRankCount.setmOnItemClickLitener(new SearchSortView.OnStateChangeListener() {
            @Override
            public void onStateChage(View view, int state) {
                ordertype = 1;
                orderBy = (state == 1 ? 1 : 0);
                //刷新数据
                requestReportData(currPageIndex, keyWord, true);
            }
        });
    }

    /**
     * Chooses the adapter by reportID. isShow is true on screens opened with a selection filter;
     * the list adapters receive its negation, while the tree adapter receives it as is.
     */
    private void initRcv() {
        boolean isShow = lastSlectData != null ? true : false;
        rcvReportRank.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvReportRank.addItemDecoration(new CustomDividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // Rows in these three reports signal either an item click, which opens the row dialog, or
        // a drill request, which opens the same report one level down.
        if ("888000004".equals(reportID) || "888000010".equals(reportID) || "888000005".equals(reportID)) { //采购员，品牌，供应商
            reportItemRankRcvAdapter = new ReportItemPurchaseRankRcvAdapter(mActivity, reportID, !isShow, startAndEndTimeBean, !isShow, false);
            ((ReportItemPurchaseRankRcvAdapter) reportItemRankRcvAdapter).setOnItemSelectedListener(new ReportItemPurchaseRankRcvAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelect(int position, boolean isItemClick, ReportRankBean.FDetailsBean bean) {
                    // The row name is stored before branching, so it becomes the child title
                    // whichever action follows.
                    currTitle = bean.getFName();
                    if (isItemClick) { //选择操作
                        if ("888000003".equals(reportID)) {
                            // When the running app's package name is one of three listed names,
                            // the dialog is opened with the export flag set.
                            if ("com.gartanor.syflspmanager".equals(getPackageName()) || "dabai.com.devmanager".equals(getPackageName()) || "com.gartanor.syflsptestmanager".equals(getPackageName())) {
                                showSelectDialog(bean.getFObjID(), true);
                            } else {
                                showSelectDialog(bean.getFObjID());
                            }
                        } else {
                            showSelectDialog(bean.getFObjID());
                        }
                    } else { //下钻操作
                        //有下钻操作 进入下一层
                        if (reportItemRankRcvAdapter instanceof BaseRcvAdapter) {
                            if (StringUtil.isNull(((ReportItemPurchaseRankRcvAdapter) reportItemRankRcvAdapter).getDatas())) {
                                return;
                            }
                        } else if (reportItemRankRcvAdapter instanceof CustomTreeRecyclerAdapter) {
                            if (StringUtil.isNull(((CustomTreeRecyclerAdapter) reportItemRankRcvAdapter).getAllNodes())) {
                                return;
                            }
                        } else {
                            ToastUtils.showShort("适配器出错,请联系后台人员!");
                        }
                        goNextAreaActivity(bean.getFObjID());
                    }
                }
            });

            rcvReportRank.setAdapter(reportItemRankRcvAdapter);
        } else if ("888000006".equals(reportID)) { //商品
            // Goods rows only handle item clicks; other callbacks are ignored, so this report
            // offers no direct drill.
            reportItemRankRcvAdapter = new ReportItemPurchaseGoodsRcvAdapter(mActivity, !isShow, false);
            ((ReportItemPurchaseGoodsRcvAdapter) reportItemRankRcvAdapter).setOnItemSelectedListener(new ReportItemPurchaseGoodsRcvAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelect(int position, boolean isItemClick, ReportRankBean.FDetailsBean bean) {
                    if (isItemClick) { //选择操作
                        currTitle = bean.getFName();
                        showSelectDialog(bean.getFObjID());
                    }
                }
            });

            rcvReportRank.setAdapter(reportItemRankRcvAdapter);
        } else if ("888000003".equals(reportID)) { //部门
            // The tree adapter is given the shared mDatas list, which onSuccess rebuilds from each
            // response.
            reportItemRankRcvAdapter = new ReportNewPurchaseAreaTereAdapter(false, rcvReportRank, getActivity(), mDatas, 0, R.drawable.arrow_down, R.drawable.ic_arrow_right, isShow);

            ((ReportNewPurchaseAreaTereAdapter) reportItemRankRcvAdapter).setOnItemSelectedListener(new ReportItemPurchaseRankRcvAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelect(int position, boolean isItemClick, ReportRankBean.FDetailsBean bean) {
                    if (isItemClick) { //选择操作
                        currTitle = bean.getFName();
                        showSelectDialog(bean.getFObjID());
                    }
                }
            });

            rcvReportRank.setAdapter(reportItemRankRcvAdapter);
        }
    }

    //初始化下拉时间列表
    private void initDrop() {
        // The date menu starts with the parent's title. The lambda parameter shadows the field,
        // hence the explicit this. A new range reloads with the current page and keyword.
        dropMenu.setDefaultTitle(timeTitle);
        dropMenu.setOnDateSelectLister(startAndEndTimeBean -> {
            this.startAndEndTimeBean = startAndEndTimeBean;
            requestReportData(currPageIndex, keyWord, true);
        });
    }

    // 请求数据
    private void requestReportData(int currPageIndex, String key, boolean isShowloading) {
        // Sends the report type and filters as JSON to the ranking endpoint, 20 rows per page.
        if (isShowloading) mLoadingView.show();
        HttpUtils utils = new HttpUtils(mActivity);
        // TypeID 1 to 5 follows the same reportID order used in setCurrTitle; an unknown reportID
        // sends no TypeID.
        if ("888000003".equals(reportID)) {
            utils.param("TypeID", "1");
        } else if ("888000005".equals(reportID)) {
            utils.param("TypeID", "2");
        } else if ("888000004".equals(reportID)) {
            utils.param("TypeID", "3");
        } else if ("888000006".equals(reportID)) {
            utils.param("TypeID", "4");
        } else if ("888000010".equals(reportID)) {
            utils.param("TypeID", "5");
        }
        // With a selection filter, each of the five IDs is passed through getSafeTxt with "0" as
        // its default. For example, a bean holding only empid 15 sends UserID 15, and each other
        // ID falls back to that "0" default. Without a filter, only DeptID carries a value, this
        // screen's areaId.
        if (lastSlectData != null) {
            utils.param("DeptID", StringUtil.getSafeTxt(lastSlectData.getRegionid(), "0"));
            utils.param("SuppID", StringUtil.getSafeTxt(lastSlectData.getMemberid(), "0"));
            utils.param("UserID", StringUtil.getSafeTxt(lastSlectData.getEmpid(), "0"));
            utils.param("GoodsID", StringUtil.getSafeTxt(lastSlectData.getProductid(), "0"));
            utils.param("BrandID", StringUtil.getSafeTxt(lastSlectData.getClassid(), "0"));
        } else {
            utils.param("DeptID", areaId);
            utils.param("SuppID", 0);
            utils.param("UserID", 0);
            utils.param("GoodsID", 0);
            utils.param("BrandID", 0);
        }
        // The sort fields come from ordertype and orderBy as set by initSort or the sort headers,
        // and Key is the method argument, not the keyWord field.
        utils.param("CurUserID", PreferencesConfig.FUserID.get())
                .param("BeginDate", startAndEndTimeBean.getStratTime())
                .param("EndDate", startAndEndTimeBean.getEndTime())
                .param("PageIndex", currPageIndex)
                .param("PageSize", 20)
                .param("SaleType", ordertype)
                .param("SaleDirect", orderBy)
                .param("Key", key)
                .postParmsToJson("api/Report/AppPurchaseRankDetail",
                        new CallBack<NetResponse<ReportRankBean>>() {

                            @Override
                            public void onSuccess(NetResponse<ReportRankBean> response) {
                                // A null refreshLayout means the views are no longer bound, so the
                                // response is dropped without touching the screen.
                                if (refreshLayout == null) {
                                    return;
                                }
                                // Both the refresh and load-more indicators are stopped because
                                // either one may have started this request; the rows are then
                                // handed to StringUtil.isNoLoadMore along with the layout.
                                refreEnd();
                                StringUtil.isNoLoadMore(refreshLayout, response.FObject.getFDetails());
                                mLoadingView.dismiss();
                                // List adapters replace their rows for page 1 and append them for
                                // later pages, judged by the currPageIndex field. For the tree
                                // adapter, mDatas is instead cleared and refilled with one Node
                                // per row, keyed by its ID and parent ID, then passed to
                                // addDataAll.
                                if (reportItemRankRcvAdapter instanceof BaseRcvAdapter) {
                                    if (ReportRandPurchaseNewActivity.this.currPageIndex == 1) {
                                        ((BaseRcvAdapter<ReportRankBean.FDetailsBean, ?>) reportItemRankRcvAdapter).setDatas(response.FObject.getFDetails());
                                    } else {
                                        ((BaseRcvAdapter<ReportRankBean.FDetailsBean, ?>) reportItemRankRcvAdapter).getDatas().addAll(response.FObject.getFDetails());
                                    }
                                } else if (reportItemRankRcvAdapter instanceof CustomTreeRecyclerAdapter) {
                                    mDatas.clear();
                                    for (ReportRankBean.FDetailsBean fDetail : response.FObject.getFDetails()) {
                                        mDatas.add(new Node(fDetail.getFObjID(), fDetail.getFParentID(), fDetail.getFName(), fDetail));
                                    }
                                    ((CustomTreeRecyclerAdapter) reportItemRankRcvAdapter).addDataAll(mDatas, 0);
                                } else {
                                    ToastUtils.showShort("适配器出错,请联系后台人员!");
                                }
                                // The summary totals are refreshed from every response, including
                                // appended pages.
                                initUI(response.FObject);
                            }

                            @Override
                            public void onFailure(String result) {
                                // Same teardown guard as onSuccess; the indicators and loading
                                // view are closed before the base callback handles the failure
                                // message.
                                if (refreshLayout == null) {
                                    return;
                                }
                                refreEnd();
                                mLoadingView.dismiss();
                                super.onFailure(result);
                            }
                        });
    }

    //更新UI
    private void initUI(ReportRankBean bean) {
        // The total amount goes through getFmtMicrometer and the count through retainZreo before
        // display.
        tvReportRankAllPrice.setText(StringUtil.getFmtMicrometer(bean.getFAmountSum()));
        tvReportRankCount.setText(StringUtil.retainZreo(bean.getFCountSum()));
    }

    /**
     * Pull-to-refresh restarts at page 1, while load-more advances the page and onSuccess appends
     * its rows. For report 888000003, initView turns load-more off again after this runs.
     */
    private void initRefre() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currPageIndex = 1;
                requestReportData(currPageIndex, keyWord, true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currPageIndex++;
                requestReportData(currPageIndex, keyWord, true);
            }
        });
    }

    //刷新完成
    private void refreEnd() {
        // Called on both success and failure, so no indicator is left spinning whichever gesture
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
