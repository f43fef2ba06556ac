/*
 * Shows one page of a sales ranking report as a paged list with summary totals, a date range menu,
 * two sort toggles and a keyword search. The reportID extra picks the report kind: area, client,
 * salesman, goods or brand. initView reads the intent extras, then setCurrTitle runs before
 * initRcv and initSort because it sets the title, currType and sort labels that they use. Every
 * trigger (date, sort, search, pull to refresh, load more) ends in requestReportData, which posts
 * the shared filter state and feeds the reply into the adapter initRcv chose and into the totals.
 * Tapping a row either opens another instance of this activity with the same filters, or goes
 * through ReportSelectDialog to a cross report or to an export link opened by another app.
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
import com.gartanor.iseasoftco.app.report.adapter.cardbinder.ReportItemGoodsRcvAdapter;
import com.gartanor.iseasoftco.app.report.adapter.cardbinder.ReportItemRankRcvAdapter;
import com.gartanor.iseasoftco.app.report.model.ReportRankBean;
import com.gartanor.iseasoftco.app.report.model.ReportRankSelectDataBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.ReportNewRandAreaTreeAdapter;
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
 * One screen class serves all five report kinds; each instance is configured entirely by the
 * extras it is started with.
 */
public class ReportRandMoreNewActivity extends BaseTitleActivity {

    @BindView(R.id.dropmenu)
    DateDropMenu dropMenu;
    @BindView(R.id.rcv_report_rank)
    RecyclerView rcvReportRank;
    @BindView(R.id.refre_report_rank)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_report_rank_count)
    TextView tvReportRankCount;
    @BindView(R.id.tv_report_rank_all_price)
    TextView tvReportRankAllPrice;
    @BindView(R.id.sort_report_rank_price)
    SearchSortView sortReportRankPrice;
    @BindView(R.id.sort_report_rank_count)
    SearchSortView sortReportRankCount;


    @BindView(R.id.tv_report_rank_profit_amt)
    TextView tv_report_rank_profit_amt;
    @BindView(R.id.tv_report_rank_profit_rate)
    TextView tv_report_rank_profit_rate;
    @BindView(R.id.tv_report_rank_sale_amt)
    TextView tv_report_rank_sale_amt;
    @BindView(R.id.ll_contain_state)
    LinearLayout llContainState;
    @BindView(R.id.ll_report_debt_search_all)
    LinearLayout ll_report_debt_search_all;
    @BindView(R.id.et_report_debt_search)
    EditText etReportDebtSearch;

    @BindView(R.id.ll_report_rank_count_profit)
    LinearLayout ll_report_rank_count_profit;
    @BindView(R.id.ll_report_rank_count_normal)
    LinearLayout ll_report_rank_count_normal;


    @BindView(R.id.tv_report_rank_count_title)
    TextView tv_report_rank_count_title;
    @BindView(R.id.tv_report_rank_count_unit)
    TextView tv_report_rank_count_unit;


    /**
     * Filter bean passed by goSelectActivity. When it is non-null, requests send its five IDs
     * instead of areaId, and showSelectDialog returns without showing anything.
     */
    private ReportRankSelectDataBean lastSlectData;
    private String ids;

    /**
     * Node list handed to ReportNewRandAreaTreeAdapter at construction and rebuilt from scratch on
     * every successful reply when the tree adapter is in use.
     */
    protected List<Node> mDatas = new ArrayList<>();
    private String reportID = "";
    /**
     * Sent as SaleType: 0 sorts by the centre toggle's column, 1 by the right toggle's column.
     */
    private int ordertype = 0;
    /**
     * Sent as SaleDirect: 1 when the active toggle reports state 1, otherwise 0.
     */
    private int orderBy = 0;
    /**
     * Sent as DeptID when there is no lastSlectData; "0" when no area was passed in.
     */
    private String areaId = "0";
    private String timeTitle;
    /**
     * Labels for the two sort toggles. setCurrTitle may overwrite them, so it must run before
     * initSort reads them.
     */
    private String centerSortStr = "按金额";
    private String rightSortStr = "按笔数";
    /**
     * Defaults to the last seven days. It is replaced by the intent extra or the drop menu, and it
     * is also passed to child screens and used in the export URL.
     */
    private StartAndEndTimeBean startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.SEVEN_DAY);
    /**
     * Typed as the base adapter because it holds one of three adapter classes, chosen by reportID
     * in initRcv.
     */
    private RecyclerView.Adapter reportItemRankRcvAdapter;

    private String keyWord = "";
    private boolean isFirst = false;
    private boolean isProfit;
    private boolean isShop;
    /**
     * Name of the most recently tapped row. It is passed to the next screen, where setCurrTitle
     * uses it as the title.
     */
    private String currTitle;

    /**
     * Set by setCurrTitle from reportID. It decides which ID field of the new filter bean receives
     * the selected row ID in goSelectActivity, and it gives the dialog's type when the dialog is
     * first built.
     */
    private ReportSelectDialog.SELECT_TYPE currType = ReportSelectDialog.SELECT_TYPE.AREA;
    private ReportSelectDialog reportSelectDialog;
    /**
     * Kept in a field because the dialog listener is created once and must act on the ID of the
     * latest tapped row, not the first one.
     */
    private String currSelectId;

    /**
     * Page counter. It starts at 1, is reset to 1 by every new query, is incremented by load more,
     * and is stepped back when a later page fails.
     */
    private int currPageIndex = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_rand_more;
    }


    @Override
    protected int getTitleText() {
        return R.string.activity_report_area_rand;
    }

    @Override
    protected void initView() {
        super.initView();

        //初始化参数
        lastSlectData = (ReportRankSelectDataBean) getIntent().getSerializableExtra("lastSlectData");
        ids = getIntent().getStringExtra("ids");
        reportID = getIntent().getStringExtra("reportID");
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        isProfit = getIntent().getBooleanExtra("isProfit", false);
        isShop = getIntent().getBooleanExtra("isShop", false);
        areaId = getIntent().getStringExtra("areaId");
        startAndEndTimeBean = (StartAndEndTimeBean) getIntent().getSerializableExtra("startAndEndTimeBean");
        timeTitle = getIntent().getStringExtra("timeTitle");
        currTitle = getIntent().getStringExtra("currTitle");

        // getSerializableExtra returns null when the extra is absent, which overwrites the field's
        // default, so the seven-day range is restored here.
        if (startAndEndTimeBean == null)
            startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.SEVEN_DAY);

        // The same fallback applies when no area was passed: "0" is sent as DeptID.
        if (StringUtil.isNull(areaId))
            areaId = "0";

        // Order matters: the title, currType and sort labels must be set before the adapter and
        // sort toggles are built from them.
        setCurrTitle();
        initRcv();
        initRefre();
        initDrop();
        initSort();
        initSearch();
        // First load: page 1, empty keyword, with the loading view shown.
        requestReportData(1, keyWord, true);


        // setCurrTitle treats this report ID as the area kind. Its tree adapter rebuilds all nodes
        // on each reply rather than appending pages, so search and load more are switched off.
        if ("888000003".equals(reportID)) {
            //部门不需要查询功能
            ll_report_debt_search_all.setVisibility(View.GONE);
            // 部门不需要加载更多
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setEnableLoadMore(false);
        }


    }

    /**
     * Shortcut that opens the dialog without the export option.
     */
    private void showSelectDialog(String selectId) {
        showSelectDialog(selectId, false);
    }

    /**
     * Records the row ID first, then does nothing on screens opened from a cross-report choice.
     * The dialog is built once; later calls dismiss it and show it again with the requested export
     * flag.
     */
    private void showSelectDialog(String selectId, boolean isShowXls) {
        currSelectId = selectId;
        //点击进来的则不弹框
        if (lastSlectData != null)
            return;

        if (reportSelectDialog == null) {
            reportSelectDialog = new ReportSelectDialog(mActivity, currType);
            reportSelectDialog.setOnConfirmListener(new ReportSelectDialog.OnConfirmListener() {
                @Override
                public void onConfirm(ReportSelectDialog.SELECT_TYPE selectType) {
                    // XLS opens the export link for the row. Any other choice opens the chosen
                    // report filtered by the row.
                    if (selectType == ReportSelectDialog.SELECT_TYPE.XLS) {
                        requestCreatezcd_fl(currSelectId);
                    } else
                        goSelectActivity(selectType, currSelectId);
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            reportSelectDialog.dismiss();
        }
        reportSelectDialog.showIsShowXls(isShowXls);
    }

    ////createzcd_fl
    private void requestCreatezcd_fl(String bizAreaId) {

        // Without an area ID the link cannot be built, so a toast asks the user to go back and
        // retry.
        if (StringUtil.isNull(bizAreaId)) {
            ToastUtils.showShort("获取区域失败,请返回重试!");
            return;
        }

        String uriAPI = NetConfig.BASE_URL + "/AppShop/AppManageHandler.ashx";
        String action = "createzcd_fl";
        String uid = PreferencesConfig.FUserID.get();
        String imei = SystemInfoUtils.getInstance(mActivity).getDeviceIMEI();
        // Query string carrying the action name, the stored user ID, the device IMEI, the area ID
        // and the current start and end times.
        String url = String.format("?action=%s&uid=%s&imei=%s&bizareaid=%s&starttime=%s&endtime=%s", action, uid, imei, bizAreaId, startAndEndTimeBean.getStratTime(), startAndEndTimeBean.getEndTime());
        uriAPI += url;
        // Passes the built URL to an implicit ACTION_VIEW intent, so whichever installed app
        // handles that link opens the export.
        Uri uri = Uri.parse(uriAPI);
        // 创建Intent的隐式意图（通过打开链接）
        Intent intent = new Intent();
        // 指定Action
        intent.setAction(Intent.ACTION_VIEW);
        // 指定Uri
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Opens one level down in the same report. The tapped row's ID becomes areaId, and the sort,
     * date range, drop menu title, flags and row title are carried over. No lastSlectData is
     * passed, so the child still sends DeptID and can show the dialog.
     */
    private void goNextAreaActivity(String nextAreaId) {
        Intent intent = new Intent(mActivity, ReportRandMoreNewActivity.class);
        intent.putExtra("areaId", nextAreaId);
        intent.putExtra("reportID", reportID);
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("orderBy", orderBy);
        intent.putExtra("timeTitle", dropMenu.getTitleText());
        intent.putExtra("startAndEndTimeBean", startAndEndTimeBean);
        intent.putExtra("isProfit", isProfit);
        intent.putExtra("isShop", isShop);
        intent.putExtra("currTitle", currTitle);
        startActivity(intent);
    }


    /**
     * selectType decides which report the new screen shows, while currType, the current report's
     * kind, decides which filter field gets the row ID. Example: on the client report, choosing
     * GOODS for row 42 opens reportID 888000006 with memberid "42", so that screen sends CustID 42
     * and "0" for the other IDs. Sort order and areaId are not carried, so the new screen starts
     * with default sorting.
     */
    private void goSelectActivity(ReportSelectDialog.SELECT_TYPE selectType, String selectIds) {
        if (StringUtil.isNull(selectIds))
            selectIds = "";

        Intent intent = new Intent(mActivity, ReportRandMoreNewActivity.class);
        intent.putExtra("ids", selectIds);
        intent.putExtra("timeTitle", dropMenu.getTitleText());
        intent.putExtra("startAndEndTimeBean", startAndEndTimeBean);
        intent.putExtra("currTitle", currTitle);
        ReportRankSelectDataBean reportRankSelectDataBean = new ReportRankSelectDataBean();

        String newReportId = "";

        if (selectType == ReportSelectDialog.SELECT_TYPE.AREA) {

            newReportId = "888000003";
        } else if (selectType == ReportSelectDialog.SELECT_TYPE.CLIENT) {

            newReportId = "888000005";
        } else if (selectType == ReportSelectDialog.SELECT_TYPE.SALEMAN) {


            newReportId = "888000004";
        } else if (selectType == ReportSelectDialog.SELECT_TYPE.GOODS) {


            newReportId = "888000006";
        } else if (selectType == ReportSelectDialog.SELECT_TYPE.TAG) {


            newReportId = "888000010";
        }


        if (currType == ReportSelectDialog.SELECT_TYPE.AREA) {
            reportRankSelectDataBean.setRegionid(selectIds);
        } else if (currType == ReportSelectDialog.SELECT_TYPE.CLIENT) {
            reportRankSelectDataBean.setMemberid(selectIds);
        } else if (currType == ReportSelectDialog.SELECT_TYPE.SALEMAN) {
            reportRankSelectDataBean.setEmpid(selectIds);
        } else if (currType == ReportSelectDialog.SELECT_TYPE.GOODS) {
            reportRankSelectDataBean.setProductid(selectIds);
        } else if (currType == ReportSelectDialog.SELECT_TYPE.TAG) {
            reportRankSelectDataBean.setClassid(selectIds);
        }

        intent.putExtra("reportID", newReportId);
        intent.putExtra("lastSlectData", reportRankSelectDataBean);
        intent.putExtra("isProfit", isProfit);
        intent.putExtra("isShop", isShop);
        startActivity(intent);
    }


    /**
     * Two entry points reset to page 1: the keyboard's search action, which runs the query without
     * the loading view, and a hardware Enter key down, handled by onScanSuccess.
     */
    private void initSearch() {
        etReportDebtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    currPageIndex = 1;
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
     * Hides the keyboard and queries page 1. Empty text clears keyWord, so the unfiltered list is
     * loaded again.
     */
    public void onScanSuccess() {
        // 隐藏软键盘
        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        currPageIndex = 1;
        String content = etReportDebtSearch.getText().toString();
        if (StringUtil.isNotNull(content)) {
            keyWord = content;
            requestReportData(currPageIndex, keyWord, false);
        } else {
            //默认状态 还是加载一下
            keyWord = "";
            requestReportData(currPageIndex, "", false);
        }
    }

    /**
     * Profit totals are shown only when isProfit is set and isShop is not; isShop takes priority
     * in every branch. The title, search hint, right sort label and currType follow the report ID.
     */
    private void setCurrTitle() {
        if (isShop) {
            ll_report_rank_count_profit.setVisibility(View.GONE);
            ll_report_rank_count_normal.setVisibility(View.VISIBLE);
        } else if (isProfit) {
            ll_report_rank_count_profit.setVisibility(View.VISIBLE);
            ll_report_rank_count_normal.setVisibility(View.GONE);
        } else {
            ll_report_rank_count_profit.setVisibility(View.GONE);
            ll_report_rank_count_normal.setVisibility(View.VISIBLE);
        }


        if ("888000003".equals(reportID)) {
            if (isShop) {
                setTitle(R.string.activity_shop_sales_title);
            } else {
                if (!isProfit) {
                    setTitle(R.string.activity_report_area_rand);
                } else {
                    setTitle(R.string.activity_report_profitarea_rand);
                }
            }


            rightSortStr = "按笔数";
            etReportDebtSearch.setHint("请输入部门名称进行查找");


            currType = ReportSelectDialog.SELECT_TYPE.AREA;


        } else if ("888000005".equals(reportID)) {

            if (isShop) {
                setTitle(R.string.activity_report_client_rand);
            } else {
                if (!isProfit)
                    setTitle(R.string.activity_report_client_rand);
                else
                    setTitle(R.string.activity_report_profitclient_rand);
            }

            etReportDebtSearch.setHint("请输入客户名称进行查找");
            rightSortStr = "按笔数";
            currType = ReportSelectDialog.SELECT_TYPE.CLIENT;
        } else if ("888000004".equals(reportID)) {


            if (isShop) {
                setTitle(R.string.activity_report_sale_rand);
            } else {
                if (!isProfit)
                    setTitle(R.string.activity_report_sale_rand);
                else
                    setTitle(R.string.activity_report_profitsale_rand);
            }
            etReportDebtSearch.setHint("请输入业务员姓名进行查找");
            rightSortStr = "按笔数";
            currType = ReportSelectDialog.SELECT_TYPE.SALEMAN;


        } else if ("888000006".equals(reportID)) {


            if (isShop) {
                setTitle(R.string.activity_report_goods_rand);
            } else {
                if (!isProfit)
                    setTitle(R.string.activity_report_goods_rand);
                else
                    setTitle(R.string.activity_report_profitgoods_rand);
            }
            etReportDebtSearch.setHint("请输入商品名称进行查找");
            rightSortStr = "按数量";

            // The goods report totals a quantity rather than a count of orders, so the title is
            // relabelled and the unit is cleared.
            tv_report_rank_count_title.setText("数量合计:");
            tv_report_rank_count_unit.setText("");
            currType = ReportSelectDialog.SELECT_TYPE.GOODS;
        } else if ("888000010".equals(reportID)) {


            if (isShop) {
                setTitle(R.string.activity_report_brand_rand);
            } else {
                if (!isProfit)
                    setTitle(R.string.activity_report_brand_rand);
                else
                    setTitle(R.string.activity_report_profitbrand_rand);
            }
            etReportDebtSearch.setHint("请输入品牌名称进行查找");
            rightSortStr = "按笔数";
            currType = ReportSelectDialog.SELECT_TYPE.TAG;
        }


        // A non-empty title from the previous screen (the tapped row's name) overrides the report
        // title chosen above.
        if (StringUtil.isNotNull(currTitle)) {
            setTitle(currTitle);
        }


        // Runs last, so profit mode overrides every report's labels. For example, the goods report
        // ends with "按销售"/"按毛利" instead of "按数量".
        if (isProfit) {

            centerSortStr = "按销售";
            rightSortStr = "按毛利";
        }
    }


    /**
     * Reads the sort carried by goNextAreaActivity and marks only the matching toggle: orderBy 0
     * gives state -1, anything else gives 1. Each click sets ordertype to its own column and maps
     * state 1 to orderBy 1 and every other state to 0. Example: setting the price toggle to state
     * 1 sends SaleType 0 and SaleDirect 1.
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
                orderBy = state == 1 ? 1 : 0;
                // Re-requests from page 1 with the current keyword.
                currPageIndex = 1;
                requestReportData(currPageIndex, keyWord, true);
            }
        });

        sortReportRankCount.setItemStr(rightSortStr);
        sortReportRankCount.setmOnItemClickLitener(new SearchSortView.OnStateChangeListener() {
            @Override
            public void onStateChage(View view, int state) {
                ordertype = 1;
                orderBy = state == 1 ? 1 : 0;
                currPageIndex = 1;
                requestReportData(currPageIndex, keyWord, true);
            }
        });
    }


    /**
     * isFirstAdd is true only when this screen was not opened from a cross-report choice. The
     * adapter class depends on reportID; if none of the five IDs match, no adapter is set and
     * replies fall into the toast branch.
     */
    private void initRcv() {
        boolean isFirstAdd = lastSlectData != null ? false : true;
        rcvReportRank.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvReportRank.addItemDecoration(new CustomDividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        if ("888000004".equals(reportID) || "888000010".equals(reportID) || "888000005".equals(reportID)) {
            reportItemRankRcvAdapter = new ReportItemRankRcvAdapter(mActivity, reportID, isFirstAdd, startAndEndTimeBean, isFirstAdd, isProfit);
            ((ReportItemRankRcvAdapter) reportItemRankRcvAdapter).setOnItemSelectedListener(new ReportItemRankRcvAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelect(int position, boolean isSelectXls, ReportRankBean.FDetailsBean itemBean) {
                    currTitle = itemBean.getFName();
                    if (isSelectXls) {
                        //部门的表格
                        if ("888000003".equals(reportID)) {
                            if ("com.gartanor.syflspmanager".equals(getPackageName()) || "dabai.com.devmanager".equals(getPackageName()) || "com.gartanor.syflsptestmanager".equals(getPackageName())) {
                                showSelectDialog(itemBean.getFObjID(), true);
                            } else {
                                showSelectDialog(itemBean.getFObjID());
                            }
                        } else {
                            showSelectDialog(itemBean.getFObjID());
                        }
                    } else {
                        if (reportItemRankRcvAdapter instanceof BaseRcvAdapter) {
                            if (StringUtil.isNull(((ReportItemRankRcvAdapter) reportItemRankRcvAdapter).getDatas()))
                                return;
                        } else if (reportItemRankRcvAdapter instanceof CustomTreeRecyclerAdapter) {
                            if (StringUtil.isNull(((CustomTreeRecyclerAdapter) reportItemRankRcvAdapter).getAllNodes()))
                                return;
                        } else {
                            ToastUtils.showShort("适配器出错,请联系后台人员!");
                        }


                        goNextAreaActivity(itemBean.getFObjID());
                    }

                }
            });
            rcvReportRank.setAdapter(reportItemRankRcvAdapter);

        } else if ("888000003".equals(reportID)) {
            // The tree adapter shares mDatas and receives the inverse of isFirstAdd as its last
            // flag.
            reportItemRankRcvAdapter = new ReportNewRandAreaTreeAdapter(isProfit, rcvReportRank, getActivity(), mDatas, 0, R.drawable.arrow_down, R.drawable.ic_arrow_right, !isFirstAdd);
            ((ReportNewRandAreaTreeAdapter) reportItemRankRcvAdapter).setOnItemSelectedListener(new ReportItemRankRcvAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelect(int position, boolean isSelectXls, ReportRankBean.FDetailsBean itemBean) {
                    // Only taps flagged for the sheet react here; plain taps on area or goods rows
                    // open nothing.
                    if (isSelectXls) {
                        currTitle = itemBean.getFName();
                        showSelectDialog(itemBean.getFObjID());
                    }
                }
            });
            rcvReportRank.setAdapter(reportItemRankRcvAdapter);
        } else if ("888000006".equals(reportID)) {
            reportItemRankRcvAdapter = new ReportItemGoodsRcvAdapter(mActivity, isFirstAdd, isProfit);
            ((ReportItemGoodsRcvAdapter) reportItemRankRcvAdapter).setOnItemSelectedListener(new ReportItemRankRcvAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelect(int position, boolean isSelectXls, ReportRankBean.FDetailsBean itemBean) {
                    if (isSelectXls) {
                        currTitle = itemBean.getFName();
                        showSelectDialog(itemBean.getFObjID());
                    }
                }
            });
            rcvReportRank.setAdapter(reportItemRankRcvAdapter);
        }

    }

    /**
     * The menu starts with the title carried from the previous screen. A new selection replaces
     * the shared date range and reloads page 1.
     */
    private void initDrop() {


        dropMenu.setDefaultTitle(timeTitle);
        dropMenu.setOnDateSelectLister(selectDate -> {
            startAndEndTimeBean = selectDate;
            currPageIndex = 1;
            requestReportData(currPageIndex, keyWord, true);
        });
    }

    /**
     * The parameter currPageIndex shadows the field. The request sends the parameter, while the
     * success callback checks the field to choose between replacing and appending.
     */
    private void requestReportData(int currPageIndex, String keyWord, boolean isLoading) {
        if (isLoading)
            mLoadingView.show();


        HttpUtils httpUtils = new HttpUtils(mActivity);
        // Maps each report ID to the TypeID the server expects, 1 to 5. Any other ID sends no
        // TypeID.
        if ("888000003".equals(reportID))
            httpUtils.param("TypeID", "1");
        else if ("888000005".equals(reportID))
            httpUtils.param("TypeID", "2");
        else if ("888000004".equals(reportID))
            httpUtils.param("TypeID", "3");
        else if ("888000006".equals(reportID))
            httpUtils.param("TypeID", "4");
        else if ("888000010".equals(reportID))
            httpUtils.param("TypeID", "5");


        // Screens opened from a cross-report choice send all five IDs from the bean, with "0" for
        // any not set. Other screens filter only by the area.
        if (lastSlectData != null) {
            httpUtils.param("DeptID", StringUtil.getSafeTxt(lastSlectData.getRegionid(), "0"));
            httpUtils.param("CustID", StringUtil.getSafeTxt(lastSlectData.getMemberid(), "0"));
            httpUtils.param("UserID", StringUtil.getSafeTxt(lastSlectData.getEmpid(), "0"));
            httpUtils.param("GoodsID", StringUtil.getSafeTxt(lastSlectData.getProductid(), "0"));
            httpUtils.param("BrandID", StringUtil.getSafeTxt(lastSlectData.getClassid(), "0"));
        } else {
            httpUtils.param("DeptID", areaId);
            httpUtils.param("CustID", 0);
            httpUtils.param("UserID", 0);
            httpUtils.param("GoodsID", 0);
            httpUtils.param("BrandID", 0);
        }

        // isShop takes priority over isProfit when choosing the endpoint.
        String url = "api/Report/AppSaleRankDetail";
        if (isShop)
            url = "api/Report/APPSaleRankShop";
        else if (isProfit)
            url = "api/Report/AppProfitRankDetail";


        // Pages hold 20 rows. SaleType and SaleDirect carry the current sort, and Key carries the
        // search text.
        httpUtils.param("CurUserID", PreferencesConfig.FUserID.get())
                .param("BeginDate", startAndEndTimeBean.getStratTime())
                .param("EndDate", startAndEndTimeBean.getEndTime())
                .param("PageIndex", currPageIndex)
                .param("PageSize", 20)
                .param("SaleType", ordertype)
                .param("SaleDirect", orderBy)
                .param("Key", keyWord)
                .postParmsToJson(url, new CallBack<NetResponse<ReportRankBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportRankBean> result) {
                        // Returns without touching views if the bound layout field is null, so a
                        // late reply does nothing.
                        if (refreshLayout == null)
                            return;
                        refreEnd();
                        StringUtil.isNoLoadMore(refreshLayout, result.FObject.getFDetails());
                        mLoadingView.dismiss();

                        // For list adapters, page 1 replaces the data and later pages are appended
                        // to the adapter's own list. For the tree, the nodes are rebuilt entirely
                        // from this reply.
                        if (reportItemRankRcvAdapter instanceof BaseRcvAdapter) {
                            if (ReportRandMoreNewActivity.this.currPageIndex == 1) {
                                ((BaseRcvAdapter) reportItemRankRcvAdapter).setDatas(result.FObject.getFDetails());
                            } else {
                                ((BaseRcvAdapter) reportItemRankRcvAdapter).getDatas().addAll(result.FObject.getFDetails());
                            }
                        } else if (reportItemRankRcvAdapter instanceof CustomTreeRecyclerAdapter) {
                            mDatas.clear();
                            for (ReportRankBean.FDetailsBean bean : result.FObject.getFDetails()) {
                                // Each row becomes a node keyed by its own ID and its parent's ID,
                                // so the tree adapter can nest areas under their parents.
                                mDatas.add(new Node(bean.getFObjID(), bean.getFParentID(), bean.getFName(), bean));
                            }
                            ((CustomTreeRecyclerAdapter) reportItemRankRcvAdapter).addDataAll(mDatas, 0);
                        } else {
                            ToastUtils.showShort("适配器出错,请联系后台人员!");
                        }


                        initUI(result.FObject);
                    }

                    @Override
                    public void onFailure(String error) {
                        // Rolls back the page only if this request was for a later page and no
                        // newer query has reset the counter. Example: load more raised the counter
                        // to 3 and the request failed, so the counter goes back to 2 and the next
                        // load more asks for page 3 again.
                        if (currPageIndex > 1 && ReportRandMoreNewActivity.this.currPageIndex == currPageIndex)
                            ReportRandMoreNewActivity.this.currPageIndex--;
                        if (refreshLayout == null)
                            return;
                        refreEnd();
                        mLoadingView.dismiss();
                        super.onFailure(error);
                    }
                });
    }

    /**
     * Shop and plain modes fill the same amount and count views. Profit mode fills the profit
     * amount, profit rate and sales amount instead.
     */
    private void initUI(ReportRankBean result) {
        if (isShop) {
            tvReportRankAllPrice.setText(StringUtil.getFmtMicrometer(result.getFAmountSum()));
            tvReportRankCount.setText(StringUtil.retainZreo(result.getFCountSum()));
        } else if (isProfit) {
            tv_report_rank_profit_amt.setText(StringUtil.getFmtMicrometer(result.getFProfitAmountSum()));
            tv_report_rank_profit_rate.setText(StringUtil.getRateFmt(result.getFProfitRate()));
            tv_report_rank_sale_amt.setText(StringUtil.getFmtMicrometer(result.getFSaleAmountSum()));
        } else {
            tvReportRankAllPrice.setText(StringUtil.getFmtMicrometer(result.getFAmountSum()));
            tvReportRankCount.setText(StringUtil.retainZreo(result.getFCountSum()));
        }

    }

    /**
     * Pull to refresh reloads page 1. Load more increments the counter before requesting, which is
     * why failures step it back.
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


    /**
     * Ends both indicators because the reply cannot tell whether a refresh or a load more started
     * it.
     */
    private void refreEnd() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
