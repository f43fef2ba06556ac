/*
 * Requests one person's work-efficiency rows and shows them grouped under headers in a single
 * list. The date range and personnel id are read from static fields of PersonnelAnalysisActivity.
 * lazyLoad builds the adapter and the refresh listener before the first request. Each
 * pull-to-refresh re-runs requestReportData, and its result replaces the list. On failure the
 * adapter shows its failed state; on an empty or missing result it shows its empty state.
 */
package com.gartanor.iseasoftco.app.work.personnel.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.adapter.AnalysisGroupAdater;
import com.gartanor.iseasoftco.app.client.model.AnalysisEfficientBean;
import com.gartanor.iseasoftco.app.client.model.AnalysisGroupBean;
import com.gartanor.iseasoftco.app.work.personnel.PersonnelAnalysisActivity;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonnelBenefitBean;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 *   工作效率分析
 */
public class PersonnelAnalysisEfficientFragment extends LazyBaseFragment {
    @BindView(R.id.rcv_tree)
    RecyclerView rcvTree;
    @BindView(R.id.refre_report_efficient)
    SmartRefreshLayout refre_report_efficient;

    private AnalysisGroupAdater efficientAdater;

    private int curPage = 1;

    @Override
    protected void lazyLoad() {
        setIsFirstLoad(true);
        efficientAdater = new AnalysisGroupAdater(getActivity());
        rcvTree.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvTree.setAdapter(efficientAdater);
        initRefre();
        requestReportData();
    }

    /**
     *  工作效率分析
     */
    public void requestReportData(){
        mLoadingView.show();
        // Points the adapter's empty view at the refresh layout again before each request.
        efficientAdater.setEmptyView(refre_report_efficient);
        PersonnelBenefitBean params = new PersonnelBenefitBean();
        params.setBeginDate(PersonnelAnalysisActivity.dateBean.getStratTime());
        params.setEndDate(PersonnelAnalysisActivity.dateBean.getEndTime());
        //客户id
        params.setCustID(Integer.parseInt(StringUtil.getSafeTxt(PersonnelAnalysisActivity.mData.getPersonnelId(),"0")));
        HttpUtils utils = new HttpUtils<>(getActivity());
        utils.setJsonObject(params);
        utils.postJson("api/Report/AppUserAnalysisEfficiency", new CallBack<NetResponse<List<AnalysisEfficientBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<AnalysisEfficientBean>> result) {
                mLoadingView.dismiss();
                // A null refresh layout means the bound view is gone, so the response is dropped
                // once the spinner is hidden.
                if (refre_report_efficient==null){
                    return;
                }
                refreEnd();
                // Passes the raw row list, which may be null, to set the load-more state.
                StringUtil.isNoLoadMore(refre_report_efficient,result.FObject);
                initUI(result.FObject);
            }

            @Override
            public void onFailure(String errString) {
                super.onFailure(errString);
                mLoadingView.dismiss();
                // This runs before the null check, so the adapter switches to its failed state
                // even when the layout is gone.
                efficientAdater.showLoadFailed();
                if (refre_report_efficient==null){
                    return;
                }
                refreEnd();
                mLoadingView.dismiss();
            }
        });
    }
    /**
     * Groups rows by FGroup and hands the adapter one AnalysisGroupBean per group, titled with the
     * group key.
     */
    private void initUI(List<AnalysisEfficientBean> allClientBean){
        if (StringUtil.isNotNull(allClientBean)&&allClientBean.size()>0){
            // A LinkedHashMap keeps groups in first-seen order: rows with groups B, A, B give
            // headers B then A, with B holding rows 0 and 2.
            Map<String, List<AnalysisEfficientBean>> itemsMap = new LinkedHashMap<>(); // 初始化item列表
            for (int i = 0; i <allClientBean.size() ; i++) {
                AnalysisEfficientBean bean = allClientBean.get(i);
                //将数据根据组名分组
                if(!itemsMap.containsKey(bean.getFGroup()+"")) //检查map中是否存在指定的key对应的映射关系。
                    itemsMap.put(bean.getFGroup()+"", new ArrayList<>()); // 如果没有就创建对应组的数组
                List<AnalysisEfficientBean> temp = itemsMap.get(bean.getFGroup()+""); // 获取同组之前的item
                temp.add(bean); // 将新的item添加到集合中
            }
            if (!itemsMap.isEmpty()){
                List<AnalysisGroupBean> mdatas = new ArrayList<>();
                for (Map.Entry<String, List<AnalysisEfficientBean>> entry : itemsMap.entrySet()) { // 遍历map，添加分组和数据
                    AnalysisGroupBean group = new AnalysisGroupBean();
                    group.setTitle(entry.getKey());
                    group.setItems(entry.getValue());
                    mdatas.add(group);
                }
                efficientAdater.setDatas(mdatas);
            }else {
                efficientAdater.showLoadingEmpty();
            }

        }else {
            efficientAdater.showLoadingEmpty();
        }



    }

    private void initRefre(){
        refre_report_efficient.setEnableAutoLoadMore(true);
        refre_report_efficient.setEnableRefresh(true);
        //刷新
        refre_report_efficient.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;

                requestReportData();
            }
        });

    }
    private void refreEnd(){
        refre_report_efficient.finishRefresh();
        refre_report_efficient.finishLoadMore();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_analysis_efficient;
    }
}
