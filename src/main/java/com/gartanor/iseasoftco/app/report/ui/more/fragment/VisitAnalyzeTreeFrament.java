package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportTerminalVisitRankBinder;
import com.gartanor.iseasoftco.app.report.ui.more.model.AnalyzeCoverBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * 拜访分析(成功率/拜访量)标签的基类: 日期下拉、汇总环形图与部门/人员树, 数据来自 api/Report/AppVisitAnalysisDetail(RptType)
 */
public abstract class VisitAnalyzeTreeFrament extends LazyBaseFragment {
    private DateDropMenu dropData;
    private CircularProgressView clRingView;
    private TextView tvVisitCount;
    private TextView tvCustCount;
    private CustomTreeRecyclerAdapter mAdapter;
    private final List<Node> mDatas = new ArrayList<>();
    private StartAndEndTimeBean selectDate = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);

    /** 报表类型: 2 拜访成功率, 3 拜访量 */
    protected abstract int getRptType();

    protected abstract CustomTreeRecyclerAdapter createAdapter(RecyclerView tree, List<Node> datas);

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_analyze_cover;
    }

    @Override
    public void initView() {
        super.initView();
        dropData = mContentView.findViewById(R.id.drop_data);
        clRingView = mContentView.findViewById(R.id.cl_ring_view);
        tvVisitCount = mContentView.findViewById(R.id.tv_analyze_visitcount);
        tvCustCount = mContentView.findViewById(R.id.tv_analyze_custcount);
        mContentView.findViewById(R.id.iv_table_top_item_info).setVisibility(View.GONE);
        clRingView.setProgressSize(24);
        clRingView.setProgress(0);
        RecyclerView tree = mContentView.findViewById(R.id.rcv_tree);
        tree.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = createAdapter(tree, mDatas);
        tree.setAdapter(mAdapter);
        tree.addItemDecoration(new CustomDividerItemDecoration(getActivity(), RecyclerView.VERTICAL));
        String title = "今日";
        if (ReportTerminalVisitRankBinder.startAndEndTimeBean != null && StringUtil.isNotNull(ReportTerminalVisitRankBinder.timeTitle)) {
            selectDate = ReportTerminalVisitRankBinder.startAndEndTimeBean;
            title = ReportTerminalVisitRankBinder.timeTitle;
        }
        dropData.setDefaultTitle(title);
        dropData.setOnDateSelectLister(date -> {
            selectDate = date;
            requestData();
        });
    }

    @Override
    protected void lazyLoad() {
        requestData();
    }

    private void requestData() {
        mLoadingView.show();
        new HttpUtils<NetResponse<AnalyzeCoverBean>>(getActivity())
                .param("CurUserID", PreferencesConfig.FUserID.get())
                .param("BeginDate", selectDate.getStratTime())
                .param("EndDate", selectDate.getEndTime())
                .param("RptType", getRptType())
                .postParmsToJson("api/Report/AppVisitAnalysisDetail", new CallBack<NetResponse<AnalyzeCoverBean>>() {
                    @Override
                    public void onSuccess(NetResponse<AnalyzeCoverBean> result) {
                        mLoadingView.dismiss();
                        showUI(result.FObject);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mLoadingView.dismiss();
                        super.onFailure(msg);
                    }
                });
    }

    private void showUI(AnalyzeCoverBean data) {
        List<AnalyzeCoverBean.Table1Bean> table1 = data == null ? null : data.getTable1();
        if (StringUtil.isNull(table1)) {
            clRingView.setProgress(0);
            tvCustCount.setText("0");
            tvVisitCount.setText("0");
        } else {
            clRingView.setProgress(FloatUtils.toFloat(table1.get(0).getFRate()) / 100f);
            tvCustCount.setText(StringUtil.getSafeTxt(table1.get(0).getFCustCount(), "0"));
            tvVisitCount.setText(StringUtil.getSafeTxt(table1.get(0).getFVisitCount(), "0"));
        }
        mDatas.clear();
        List<AnalyzeCoverBean.Table2Bean> table2 = data == null ? null : data.getTable2();
        if (StringUtil.isNull(table2)) {
            AnalyzeCoverBean.Table2Bean empty = new AnalyzeCoverBean.Table2Bean();
            empty.setNormalValue();
            mDatas.add(new Node("1", "0", "暂无数据", empty));
        } else {
            for (AnalyzeCoverBean.Table2Bean bean : table2) {
                if ("2".equals(bean.getFType())) {
                    bean.setFItemID(bean.getFType() + "-" + bean.getFItemID());
                }
                mDatas.add(new Node(bean.getFItemID(), bean.getFParentID(), bean.getFName(), bean));
            }
        }
        mAdapter.addDataAll(mDatas, 0);
    }
}
