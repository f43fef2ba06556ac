/*
 * Shows visit coverage for a chosen date range: a ring holding the coverage rate, the customer and
 * visit counts, and a tree of per-item rows. The range starts as today, or as the range held in
 * ReportTerminalVisitRankBinder's static fields when both are set. Picking a new date re-runs the
 * request. Each response posts the user id, the begin and end dates and RptType 1. showUI takes
 * the first row of Table1 for the ring and counts, and turns Table2 into tree nodes, with a
 * placeholder node when Table2 is empty. The info icon opens a dialog explaining the coverage
 * formula.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportTerminalVisitRankBinder;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.CoverTreeRecyclerAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.model.AnalyzeCoverBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.dialog.ReportInfoDialog;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

public class VisitAnalyzeCoverFrament extends LazyBaseFragment {


    @BindView(R.id.drop_data)
    DateDropMenu drop_data;

    @BindView(R.id.cl_ring_view)
    CircularProgressView clRingView;

    @BindView(R.id.tv_analyze_visitcount)
    TextView tv_analyze_visitcount;

    @BindView(R.id.tv_analyze_custcount)
    TextView tv_analyze_custcount;

    @BindView(R.id.iv_table_top_item_info)
    ImageView ivTableTopItemInfo;

    @BindView(R.id.rcv_tree)
    RecyclerView mTree;
    /**
     * Shared with CoverTreeRecyclerAdapter; showUI clears and refills it before every addDataAll.
     */
    protected List<Node> mDatas = new ArrayList<>();
    private CustomTreeRecyclerAdapter mAdapter;
    /**
     * Defaults to today's range with the matching title 今日 (today); both can be replaced in
     * initDateDrop.
     */
    public StartAndEndTimeBean selectDate = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);
    public String selectDateStr = "今日";

    /**
     * Public hook that re-runs the same request as lazyLoad, using the current selectDate.
     */
    public void requestListData() {
        requestVisitAnalysisEntry();
    }

    @Override
    public void initView() {
        super.initView();
        initTree();
        initDateDrop();
        // The ring starts at 0 until the first response arrives.
        clRingView.setProgressSize(24);
        clRingView.setProgress(0);
        clRingView.setProgressTextColor("#333333");
        clRingView.setProgressTitleColor("#929292");
        clRingView.setProgressTitleSize(12);
    }


    private void initDateDrop() {
        // The binder's range is copied only when both the range and its title are present, so the
        // two stay consistent.
        if (ReportTerminalVisitRankBinder.startAndEndTimeBean != null&&StringUtil.isNotNull(ReportTerminalVisitRankBinder.timeTitle)) {
            selectDate = ReportTerminalVisitRankBinder.startAndEndTimeBean;
            selectDateStr = ReportTerminalVisitRankBinder.timeTitle;
        }
        drop_data.setDefaultTitle(StringUtil.getSafeTxt(selectDateStr));
        // A newly picked date replaces only the range and then reloads at once.
        drop_data.setOnDateSelectLister(selectedDate -> {
            selectDate = selectedDate;
            requestVisitAnalysisEntry();
        });
    }


    private void initTree() {
        mTree.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CoverTreeRecyclerAdapter(mTree, getActivity(), mDatas, 0,
                R.drawable.arrow_down,
                R.drawable.ic_arrow_right);
        mTree.setAdapter(mAdapter);
        mTree.addItemDecoration(new CustomDividerItemDecoration(getActivity(), RecyclerView.VERTICAL));
    }


    /**
     * 获取拜访分析入口
     */
    private void requestVisitAnalysisEntry() {
        mLoadingView.show();
        new HttpUtils<NetResponse<AnalyzeCoverBean>>(getActivity())
                .param("CurUserID", PreferencesConfig.FUserID.get())
                .param("BeginDate", selectDate.getStratTime())
                .param("EndDate", selectDate.getEndTime())
                .param("RptType", 1)
                .postParmsToJson("api/Report/AppVisitAnalysisDetail", new CallBack<NetResponse<AnalyzeCoverBean>>() {
                    @Override
                    public void onSuccess(NetResponse<AnalyzeCoverBean> result) {
                        mLoadingView.dismiss();
                        showUI(result.FObject);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The loader is dismissed before the base failure handling runs.
                        mLoadingView.dismiss();
                        super.onFailure(msg);
                    }
                });
    }

    private void showUI(AnalyzeCoverBean objData) {
        // A null payload only shows a retry toast, leaving the ring, counts and tree as they were.
        if (objData == null) {
            ToastUtils.showShort("数据加载错误,请重试!");
            return;
        }

        List<AnalyzeCoverBean.Table2Bean> table2List = objData.getTable2();
        List<AnalyzeCoverBean.Table1Bean> table1 = objData.getTable1();

        // A null Table1 resets the ring and both counts to 0.
        if (StringUtil.isNull(table1)) {
            clRingView.setProgress(0);
            tv_analyze_custcount.setText(0 + "");
            tv_analyze_visitcount.setText(0 + "");
        } else {
            AnalyzeCoverBean.Table1Bean table1Bean = table1.get(0);
            // FRate is read as a percentage and scaled down; for example, "75.5" becomes 0.755.
            clRingView.setProgress(FloatUtils.toFloat(table1Bean.getFRate()) / 100f);
            tv_analyze_custcount.setText(StringUtil.getSafeTxt(table1Bean.getFCustCount()));
            tv_analyze_visitcount.setText(StringUtil.getSafeTxt(table1Bean.getFVisitCount()));
        }

        if (StringUtil.isNull(table2List)) {
            mDatas.clear();
            // Placeholder row with id "1", parent "0" and the name 暂无数据 (no data); its bean is
            // filled by setNormalValue so the adapter has values to bind.
            AnalyzeCoverBean.Table2Bean nullData = new AnalyzeCoverBean.Table2Bean();
            nullData.setNormalValue();
            mDatas.add(new Node("1", "0", "暂无数据", nullData));
            mAdapter.addDataAll(mDatas, 0);
        } else {
            mDatas.clear();
            for (AnalyzeCoverBean.Table2Bean table2Bean : table2List) {

                // Only rows of type "2" get the "2-" prefix on their own id, for example 15
                // becomes "2-15"; parent ids are passed through unchanged.
                if ("2".equals(table2Bean.getFType())) {
                    table2Bean.setFItemID(table2Bean.getFType() + "-" + table2Bean.getFItemID());
                }

                mDatas.add(new Node(table2Bean.getFItemID(), table2Bean.getFParentID(), table2Bean.getFName(), table2Bean));
            }
            mAdapter.addDataAll(mDatas, 0);
        }

    }

    @OnClick({R.id.iv_table_top_item_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_table_top_item_info:
                ReportInfoDialog infoDialog = new ReportInfoDialog(getActivity());
                infoDialog.setTitle("提示");
                // Explains coverage as the customers visited in the chosen period divided by the
                // total number of customers.
                infoDialog.setContent("覆盖率=选择时间段内已拜访客户数÷客户总数");
                infoDialog.show();
                break;
        }
    }


    @Override
    protected void lazyLoad() {
        requestVisitAnalysisEntry();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_analyze_cover;
    }
}
