/*
 * Loads a report tree for the current user from AppCustTypeAnalysisDetail and shows it as an
 * expandable tree. The report kind is the "type" argument, which the constants name as area (1) or
 * administrative region (2). initView reads the type and builds the adapter over mDatas, and
 * lazyLoad sends the request. On success each FDetailsBean becomes a Node in mDatas, and that list
 * is pushed to the adapter.
 */
package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.NewTerminAreaRecyclerAdapter;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportTerminAnalysBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域信息
 */
public class NewTerminAreaFragment extends LazyBaseFragment {

    public static final int TYPE_AREA = 1; //1，区域分析
    public static final int TYPE_ADMIN = 2; //2，行政区域

    @BindView(R.id.rcv_tree)
    RecyclerView mTree;

    private CustomTreeRecyclerAdapter mAdapter;
    /**
     * Node list shared by the adapter constructor and setTreeData; it is refilled in place rather
     * than replaced.
     */
    protected List<Node> mDatas = new ArrayList<>();


    private int currType = 1;//默认为区域，2=行政区域
    private boolean isFirstLoad = true;

    @Override
    public void initView() {
        super.initView();
        // Bundle.getInt returns 0 when the key is absent, so RptType would be sent as 0 rather
        // than the field's initial 1.
        currType = getArguments().getInt("type");
        initTree();
    }

    @Override
    protected void lazyLoad() {
        requestReportData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initTree() {
        mTree.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passes the shared mDatas list and the down and right arrow drawables to the tree
        // adapter.
        mAdapter = new NewTerminAreaRecyclerAdapter(mTree, getActivity(), mDatas, 0, R.drawable.arrow_down, R.drawable.ic_arrow_right);
        mTree.setAdapter(mAdapter);
        mTree.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 1));

    }

    private void requestReportData() {
        mLoadingView.show();
        new HttpUtils<NetResponse<List<ReportTerminAnalysBean.FDetailsBean>>>(getActivity())
                .param("CurUserID", PreferencesConfig.FUserID.get())  //当前的人员ID
                .param("RptType", currType) //根据不同的type传后台
                .postParmsToJson("api/Report/AppCustTypeAnalysisDetail", new CallBack<NetResponse<List<ReportTerminAnalysBean.FDetailsBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ReportTerminAnalysBean.FDetailsBean>> reportTerminAnalysBeanNetResponse) {
                        mLoadingView.dismiss();
                        setTreeData(reportTerminAnalysBeanNetResponse.FObject);

                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        mLoadingView.dismiss();

                    }
                });


    }

    /**
     * 处理树列表
     *
     * @param fObject
     */
    private void setTreeData(List<ReportTerminAnalysBean.FDetailsBean> fObject) {
        // Only a non-empty result replaces the nodes; on a null or empty result the previous nodes
        // are kept and handed to the adapter again.
        if (StringUtil.isNotNull(fObject)) {
            mDatas.clear();
            for (ReportTerminAnalysBean.FDetailsBean bean : fObject) {
                // Each Node links to its parent through FParentID matching another bean's FID, and
                // it carries the whole bean for the adapter to read.
                mDatas.add(new Node(bean.getFID(), bean.getFParentID(), bean.getFName(), bean));
            }
        }
        mAdapter.addDataAll(mDatas, 0);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.newtermin_area;
    }
}
