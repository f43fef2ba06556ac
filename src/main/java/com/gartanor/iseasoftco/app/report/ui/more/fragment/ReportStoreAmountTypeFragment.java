/*
 * Shows category stock as an expandable tree, for stores or for warehouses depending on the report
 * id. lazyLoad posts RptType 1 to the store or the warehouse endpoint. setTreeData turns each flat
 * row of Table1 into a Node keyed by id and parent id. The Node list is the same instance handed
 * to the adapter in initTree; it is cleared, refilled and passed back through addDataAll. For
 * warehouse reports the ids carry the stock id as a suffix, so the same category under different
 * warehouses builds separate branches.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.ReportStoreAmountTypeAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportStoreAmountTypeBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * TODO 总帐报表 仓库存品类存 门店品类存  (树形)
 */
public class ReportStoreAmountTypeFragment extends LazyBaseFragment {


    private boolean isFirstLoad = true;

    @BindView(R.id.rcv_tree)
    RecyclerView mTree;
    private String mReportId;

    /**
     * 原始的Bean数据
     */
    protected List<Node> mDatas = new ArrayList<>();


    private CustomTreeRecyclerAdapter mAdapter;


    @Override
    public void initView() {
        super.initView();
        mReportId = getArguments().getString("mReportId");
        initTree();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.newtermin_area;
    }


    @Override
    protected void lazyLoad() {
        requestReportData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化树列表
     */
    private void initTree() {
        mTree.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the empty shared list at first, plus the expanded and collapsed arrow
        // icons; rows appear once setTreeData calls addDataAll.
        mAdapter = new ReportStoreAmountTypeAdapter(mTree, getActivity(), mDatas, mReportId, 0,
                R.drawable.arrow_down,
                R.drawable.ic_arrow_right);
        mTree.setAdapter(mAdapter);
        mTree.addItemDecoration(new CustomDividerItemDecoration(getActivity(), RecyclerView.VERTICAL));
    }

    private void requestReportData() {
        mLoadingView.show();
        String tag_url = "";
        // Only the endpoint depends on the report id; the request body is the same for both.
        if (StringUtil.getSafeTxt(mReportId).equals("51010514")) {
//            门店品类存-------------------
            tag_url = "api/Report/AppRptShopInv";
        } else {
//            仓库品类存------------------------------------
            tag_url = "api/Report/APPStockInv";
        }
        new HttpUtils<NetResponse<ReportStoreAmountTypeBean>>(getActivity())
                .param("RptType", 1)
                .postParmsToJson(tag_url, new CallBack<NetResponse<ReportStoreAmountTypeBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportStoreAmountTypeBean> result) {
                        mLoadingView.dismiss();
                        // A null Table1 only shows a "no data" toast and leaves the tree as it
                        // was.
                        if (StringUtil.isNotNull(result.FObject.getTable1())) {
                            setTreeData(result.FObject.getTable1());
                        } else {
                            ToastUtils.showLong("暂无数据!");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mLoadingView.dismiss();
                    }
                });
    }

    private void setTreeData(List<ReportStoreAmountTypeBean.Table1Bean> list) {
        if (StringUtil.isNotNull(list)) {
            mDatas.clear();
            for (ReportStoreAmountTypeBean.Table1Bean pridInfoBean : list) {
                // Store rows use the raw ids. Warehouse rows get "@" plus the stock id on both the
                // id and the parent id; for example, FID "10", parent "1" and stock "S2" give node
                // "10@S2" under parent "1@S2".
                if (StringUtil.getSafeTxt(mReportId).equals("51010514")) {
                    mDatas.add(new Node(pridInfoBean.getFID(), pridInfoBean.getFParentID(), pridInfoBean.getFName(), pridInfoBean));
                } else {
                    mDatas.add(new Node(pridInfoBean.getFID() + "@" + pridInfoBean.getFStockID(), pridInfoBean.getFParentID() + "@" + pridInfoBean.getFStockID(), pridInfoBean.getFName(), pridInfoBean));
                }
            }
        }
        // Runs even for a null list, in which case the current contents of mDatas are passed
        // again.
        mAdapter.addDataAll(mDatas, 0);
    }
}
