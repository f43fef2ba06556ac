package com.gartanor.iseasoftco.app.report.ui.more;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.CoverTreeRecyclerAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.model.KpiDetailCoverBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * 目标达成明细: 日期下拉与部门/人员树, 每行显示目标、完成与达成率(api/Report/AppKPIReachDetail)
 */
public class ReportKpiReachActivity extends BaseTitleActivity {
    private final List<Node> mDatas = new ArrayList<>();
    private CoverTreeRecyclerAdapter mAdapter;
    private StartAndEndTimeBean selectDate;

    public static void start(Context context, StartAndEndTimeBean selectDate) {
        Intent intent = new Intent(context, ReportKpiReachActivity.class);
        intent.putExtra("selectDate", selectDate);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_kpi_reach;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_report_kpi_reach_title;
    }

    @Override
    protected void initView() {
        super.initView();
        selectDate = (StartAndEndTimeBean) getIntent().getSerializableExtra("selectDate");
        if (selectDate == null) {
            selectDate = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);
        }
        DateDropMenu dropMenu = findViewById(R.id.drop_data);
        dropMenu.setDefaultTitle("所选日期");
        dropMenu.setOnDateSelectLister(date -> {
            selectDate = date;
            requestData();
        });
        RecyclerView tree = findViewById(R.id.rcv_tree);
        tree.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CoverTreeRecyclerAdapter(tree, this, mDatas, 0, R.drawable.arrow_down, R.drawable.ic_arrow_right);
        tree.setAdapter(mAdapter);
        tree.addItemDecoration(new CustomDividerItemDecoration(this, RecyclerView.VERTICAL));
        requestData();
    }

    private void requestData() {
        mLoadingView.show();
        new HttpUtils<NetResponse<KpiDetailCoverBean>>(this)
                .param("CurUserID", PreferencesConfig.FUserID.get())
                .param("BeginDate", selectDate.getStratTime())
                .param("EndDate", selectDate.getEndTime())
                .postParmsToJson("api/Report/AppKPIReachDetail", new CallBack<NetResponse<KpiDetailCoverBean>>() {
                    @Override
                    public void onSuccess(NetResponse<KpiDetailCoverBean> response) {
                        mLoadingView.dismiss();
                        mDatas.clear();
                        if (response.FObject != null && StringUtil.isNotNull(response.FObject.getTable1())) {
                            for (KpiDetailCoverBean.Table1Bean bean : response.FObject.getTable1()) {
                                String id = "2".equals(bean.getFType()) ? "2-" + bean.getFID() : bean.getFID();
                                mDatas.add(new Node(id, bean.getFParentID(), bean.getFName(), bean));
                            }
                        }
                        mAdapter.addDataAll(mDatas, 0);
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }
}
