/*
 * Fetches one person's credit report and shows it in two lists. The date range and personnel id
 * come from static fields of PersonnelAnalysisActivity, so those must be set before lazyLoad runs.
 * lazyLoad wires both lists and pull-to-refresh, then requestReportData posts the query. On
 * success, the response's first table is bucketed by group name into the upper list, and its
 * second table fills the lower list. A refresh resets curPage to 1 and repeats the same request,
 * so each response replaces what is shown.
 */
package com.gartanor.iseasoftco.app.work.personnel.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.adapter.AnalysisCreditAdater;
import com.gartanor.iseasoftco.app.client.adapter.AnalysisGroupAdater;
import com.gartanor.iseasoftco.app.client.model.AnalysisCreditBean;
import com.gartanor.iseasoftco.app.client.model.AnalysisEfficientBean;
import com.gartanor.iseasoftco.app.client.model.AnalysisGroupBean;
import com.gartanor.iseasoftco.app.work.personnel.PersonnelAnalysisActivity;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonnelBenefitBean;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *   授信情况
 */
public class PersonnelAnalysisCreditFragment extends LazyBaseFragment {

    @BindView(R.id.rcv_tree)
    RecyclerViewForScrollView rcvTree;
    @BindView(R.id.rcv_tree2)
    RecyclerViewForScrollView rcvTree2;
    @BindView(R.id.refre_report_credit)
    SmartRefreshLayout refreReportCredit;

    /**
     * Feeds rcvTree with one header per group followed by that group's rows from table 1.
     */
    private AnalysisGroupAdater efficientAdater;

    /**
     * Shows the rows of table 2 in rcvTree2.
     */
    private AnalysisCreditAdater creditAdater;
    /**
     * Set back to 1 on every refresh; while it is 1, initUI replaces the table 2 rows instead of
     * appending them.
     */
    private int curPage = 1;

    @Override
    protected void lazyLoad() {
        setIsFirstLoad(true);
        efficientAdater = new AnalysisGroupAdater(getActivity());
        rcvTree.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvTree.setAdapter(efficientAdater);
        creditAdater = new AnalysisCreditAdater(getActivity());
        rcvTree2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvTree2.setAdapter(creditAdater);
        initRefre();
        requestReportData();
    }

    /**
     *  授信情况
     */
    public void requestReportData(){
        // Both callbacks dismiss this loading view.
        mLoadingView.show();
        PersonnelBenefitBean params = new PersonnelBenefitBean();
        params.setBeginDate(PersonnelAnalysisActivity.dateBean.getStratTime());
        params.setEndDate(PersonnelAnalysisActivity.dateBean.getEndTime());
        //客户id
        params.setCustID(Integer.parseInt(StringUtil.getSafeTxt(PersonnelAnalysisActivity.mData.getPersonnelId(),"0")));
        HttpUtils utils = new HttpUtils<>(getActivity());
        utils.setJsonObject(params);
        utils.postJson("api/Report/AppUserAnalysisAR", new CallBack<NetResponse<AnalysisCreditBean>>() {
            @Override
            public void onSuccess(NetResponse<AnalysisCreditBean> result) {
                mLoadingView.dismiss();
                // A null refresh layout means the bound view is gone, so the response is dropped
                // once the spinner is hidden.
                if (refreReportCredit==null){
                    return;
                }
                refreEnd();
                // Table 1 decides the load-more state; a null FObject passes null.
                StringUtil.isNoLoadMore(refreReportCredit,result.FObject == null ? null : result.FObject.getTable1());
                // initUI returns at once on a null FObject, leaving both lists as they were.
                initUI(result.FObject);
            }

            @Override
            public void onFailure(String errString) {
                super.onFailure(errString);
                mLoadingView.dismiss();
                if (refreReportCredit==null){
                    return;
                }
                refreEnd();
                mLoadingView.dismiss();
            }
        });
    }
    /**
     * Builds the upper list from table 1 and the lower list from table 2; a missing or empty table
     * 1 switches the upper adapter to its empty state.
     */
    private void initUI(AnalysisCreditBean client){
        if (client==null){
            return;
        }
        List<AnalysisEfficientBean> allClientBean = client.getTable1();
        if (StringUtil.isNotNull(allClientBean)&&allClientBean.size()>0){
            // This is a HashMap, so groups come out in hash order, not in the order the rows
            // arrived; rows inside a group keep response order.
            Map<String, List<AnalysisEfficientBean>> itemsMap = new HashMap<>(); // 初始化item列表
            for (int i = 0; i <allClientBean.size() ; i++) {
                AnalysisEfficientBean bean = allClientBean.get(i);
                //将数据根据组名分组
                if(!itemsMap.containsKey(StringUtil.getSafeTxt(bean.getFGroup(),"授信情况"))) //检查map中是否存在指定的key对应的映射关系。
                    itemsMap.put(StringUtil.getSafeTxt(bean.getFGroup(),"授信情况"), new ArrayList<>()); //如果没有就创建对应组的数组
                List<AnalysisEfficientBean> temp = itemsMap.get(StringUtil.getSafeTxt(bean.getFGroup(),"授信情况")); // 获取同组之前的item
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
        List<AnalysisCreditBean.Table2Bean> survivalDatas = client.getTable2();
        // A null table 2 leaves the lower list untouched, so earlier rows stay visible.
        if (StringUtil.isNotNull(survivalDatas)){
            if (curPage==1){
                creditAdater.setDatas(survivalDatas);
            }else {
                creditAdater.addDatas(survivalDatas);
            }
        }
    }

    private void initRefre(){
        refreReportCredit.setEnableAutoLoadMore(true);
        refreReportCredit.setEnableRefresh(true);
        //刷新
        refreReportCredit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;

                requestReportData();
            }
        });

    }
    /**
     * Ends both the refresh and the load-more animation, since either may be running when a
     * response arrives.
     */
    private void refreEnd(){
        refreReportCredit.finishRefresh();
        refreReportCredit.finishLoadMore();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_analysis_credit;
    }
}
