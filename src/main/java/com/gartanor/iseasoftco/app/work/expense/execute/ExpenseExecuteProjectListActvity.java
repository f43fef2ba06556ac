package com.gartanor.iseasoftco.app.work.expense.execute;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.app.work.expense.execute.model.ExecuteStoreBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 门店的费用执行项目: extra "data" 为门店 (ExecuteStoreBean.ListBean), 读取 api/Sfa/GetFeeExecutePageList,
 * 顶部显示项目总数, 已上报与未上报数; 点击项目查看全部字段, 下拉刷新
 */
public class ExpenseExecuteProjectListActvity extends BaseTitleActivity {
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.tv_updataed_count)
    TextView tvUpdataedCount;
    @BindView(R.id.tv_no_updata_count)
    TextView tvNoUpdataCount;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    @BindView(R.id.smart_recycler_refer)
    SmartRefreshLayout smartRecyclerRefer;

    private ExecuteStoreBean.ListBean mStore;
    private SimpleRowAdapter<JsonObject> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expense_execute_project;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("费用执行项目");
        Object data = getIntent().getSerializableExtra("data");
        mStore = data instanceof ExecuteStoreBean.ListBean ? (ExecuteStoreBean.ListBean) data : new ExecuteStoreBean.ListBean();
        tv_store_name.setText(StringUtil.getSafeTxt(mStore.getFCustName(), "门店"));
        adapter = new SimpleRowAdapter<JsonObject>(mActivity) {
            @Override
            protected void bindRow(Holder holder, int position, JsonObject row) {
                holder.title.setText(ServerListActivity.rowTitle(row));
                holder.sub.setText(ServerListActivity.rowSummary(row, 4));
            }
        };
        adapter.setEmptyView(smartRecyclerRefer);
        rcvList.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvList.setAdapter(adapter);
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JsonObject row = adapter.getItemData(position);
                if (row == null) return;
                new AlertDialog.Builder(mActivity).setTitle(ServerListActivity.rowTitle(row))
                        .setMessage(ServerListActivity.rowSummary(row, Integer.MAX_VALUE)).setPositiveButton("确定", null).show();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        smartRecyclerRefer.setOnRefreshListener(refreshLayout -> requestProjects());
        requestProjects();
    }

    private void requestProjects() {
        mLoadingView.show();
        new HttpUtils<NetResponse<JsonElement>>(mActivity)
                .param("CustID", mStore.getFCustID())
                .param("pageIndex", 1)
                .param("pageSize", 100)
                .get(ERPNetConfig.ACTION_Sfa_GetFeeExecutePageList, new CallBack<NetResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(NetResponse<JsonElement> response) {
                        mLoadingView.dismiss();
                        if (smartRecyclerRefer == null) return;
                        smartRecyclerRefer.finishRefresh();
                        List<JsonObject> rows = ServerListActivity.toRows(response.FObject);
                        int done = 0;
                        for (JsonObject row : rows) {
                            if ("1".equals(ServerListActivity.text(row, "FState"))) done++;
                        }
                        tvAllCount.setText(String.valueOf(rows.size()));
                        tvUpdataedCount.setText(String.valueOf(done));
                        tvNoUpdataCount.setText(String.valueOf(rows.size() - done));
                        adapter.setDatas(rows);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                        if (smartRecyclerRefer == null) return;
                        smartRecyclerRefer.finishRefresh();
                        adapter.showLoadFailed();
                    }
                });
    }

    @OnClick(R.id.ll_expense_execute_top)
    public void onViewClicked(View view) {
        requestProjects();
    }
}
