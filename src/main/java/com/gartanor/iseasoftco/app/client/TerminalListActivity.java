package com.gartanor.iseasoftco.app.client;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.adapter.ClientFragmentAdapter;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 经销商的终端列表: 上级客户为 "dealerid" 的客户, 分页读取 (api/Customer/GetAPPPageList, ParentCustID); 点一行打开客户详情
 */
public class TerminalListActivity extends BaseTitleActivity {
    private String dealerId;
    private int curPage = 1;
    private ClientFragmentAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terminal_list;
    }

    @Override
    protected int getTitleText() {
        return R.string.terminal_list_title;
    }

    @Override
    protected void initView() {
        super.initView();
        dealerId = getIntent().getStringExtra("dealerid");
        refreshLayout = findViewById(R.id.smart_terminal_list);
        RecyclerView rcv = findViewById(R.id.rcv_terminal_list);
        rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv.addItemDecoration(new CustomDividerItemDecoration(this, 1));
        adapter = new ClientFragmentAdapter(mActivity);
        adapter.setDatas(new ArrayList<>());
        adapter.setEmptyView(refreshLayout);
        rcv.setAdapter(adapter);
        adapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ClientBeanNew.ListBean item = adapter.getItemData(position);
                if (item == null) return;
                Intent intent = new Intent(mActivity, ClientDetailNewActivity.class);
                intent.putExtra("cid", "" + item.getFUserId());
                intent.putExtra("data", item);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        refreshLayout.setOnRefreshListener(r -> {
            curPage = 1;
            requestData();
        });
        refreshLayout.setOnLoadMoreListener(r -> {
            curPage++;
            requestData();
        });
        requestData();
    }

    private void requestData() {
        mLoadingView.show("加载终端中");
        new HttpUtils<NetResponse<ClientBeanNew>>(mActivity)
                .param("ParentCustID", StringUtil.getSafeTxt(dealerId, "0"))
                .param("pageindex", curPage)
                .param("pagesize", 20)
                .param("orderColumn", "FName")
                .param("orderDir", ClientFragment.Asc)
                .post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {
                    @Override
                    public void onSuccess(NetResponse<ClientBeanNew> response) {
                        loadEnd();
                        ClientBeanNew page = response.FObject;
                        if (page == null || StringUtil.isNull(page.getList())) {
                            if (curPage == 1) {
                                adapter.setDatas(new ArrayList<>());
                                adapter.showLoadingEmpty();
                            }
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        if (curPage == 1) {
                            adapter.setDatas(page.getList());
                        } else {
                            adapter.addDatas(page.getList());
                        }
                        StringUtil.isNoLoadMore(refreshLayout, page.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (curPage > 1) curPage--;
                        loadEnd();
                        adapter.showLoadFailed();
                    }
                });
    }

    private void loadEnd() {
        mLoadingView.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
