/*
 * Loads one person's benefit rows and shows them as a list of groups, one inner list per
 * FTabGroup. The date range and personnel id come from static fields of PersonnelAnalysisActivity.
 * lazyLoad creates the adapter and the layout manager, but the adapter is attached to rcvTree only
 * after a non-empty response. Pull-to-refresh resets curPage and repeats the request. An empty or
 * null response leaves the list as it was.
 */
package com.gartanor.iseasoftco.app.work.personnel.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.adapter.BenefitGoodAdater;
import com.gartanor.iseasoftco.app.client.model.AnalysisBenefitBean;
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
 * 效益分析
 */
public class PersonnelBenefitFragment extends LazyBaseFragment {
    @BindView(R.id.rcv_tree)
    RecyclerView rcvTree;
    @BindView(R.id.refre_report_benefit)
    SmartRefreshLayout refreReportBenefit;
    @BindView(R.id.tv_sale_trend_last_date)
    TextView tvSaleTrendLastDate;

    /**
     * Holds a list of row lists, one per group; it is attached to rcvTree in initUI.
     */
    private BenefitGoodAdater analysisGoodAdater;

    @BindView(R.id.tv_sale_trend_curr_date)
    TextView tvSaleTrendCurrDate;

    @BindView(R.id.ll_contain_state)
    LinearLayout llContainState;

    /**
     * Reset to 1 on each refresh; while it is 1, initUI replaces the adapter's data instead of
     * appending.
     */
    private int curPage = 1;

    @Override
    protected void lazyLoad() {
        setIsFirstLoad(true);
        analysisGoodAdater = new BenefitGoodAdater(getActivity());
        // No adapter is set here; initUI attaches it once rows arrive.
        rcvTree.setLayoutManager(new LinearLayoutManager(getActivity()));
        initRefre();
        requestReportData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void setListener() {
        super.setListener();
    }

    public void requestReportData(){
        mLoadingView.show();
        PersonnelBenefitBean params = new PersonnelBenefitBean();
        params.setBeginDate(PersonnelAnalysisActivity.dateBean.getStratTime());
        params.setEndDate(PersonnelAnalysisActivity.dateBean.getEndTime());
        // Integer.parseInt throws NumberFormatException unless the id text, or its "0" fallback,
        // is a decimal integer.
        params.setCustID(Integer.parseInt(StringUtil.getSafeTxt(PersonnelAnalysisActivity.mData.getPersonnelId(),"0")));
        HttpUtils utils = new HttpUtils<>(getActivity());
        utils.setJsonObject(params);
        utils.postJson("api/Report/AppUserAnalysisBenefit", new CallBack<NetResponse<List<AnalysisBenefitBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<AnalysisBenefitBean>> result) {
                mLoadingView.dismiss();
                // A null refresh layout means the bound view is gone, so the response is dropped
                // once the spinner is hidden.
                if (refreReportBenefit==null){
                    return;
                }
                refreEnd();
                // 设置刷新加载视图状态
                StringUtil.isNoLoadMore(refreReportBenefit,result.FObject);
                initUI(result.FObject);
            }

            @Override
            public void onFailure(String errString) {
                super.onFailure(errString);
                mLoadingView.dismiss();
                if (refreReportBenefit==null){
                    return;
                }
                refreEnd();
                mLoadingView.dismiss();
            }
        });
    }
    /**
     * Builds one inner list per distinct group, in the order each group first appears; a null or
     * empty input builds nothing and touches no view.
     */
    private void initUI(List<AnalysisBenefitBean> allClientBean){
        List<List<AnalysisBenefitBean>> datas = new ArrayList<>();//根据组名分类
        if (StringUtil.isNotNull(allClientBean)&&allClientBean.size()>0) {

            // Key and value are the same text, so the map works as an ordered set of distinct
            // group names.
            Map<String, String> itemsMap = new LinkedHashMap<>(); // 初始化item列表
            //取主分组始化key集仓
            for (AnalysisBenefitBean bean : allClientBean) {
                itemsMap.put(StringUtil.getSafeTxt(bean.getFTabGroup()), StringUtil.getSafeTxt(bean.getFTabGroup()));
            }

            // Each group rescans every row, so the cost grows with groups times rows; for example,
            // groups X, Y, X yield [[row0, row2], [row1]].
            for(String value : itemsMap.values()){
                List<AnalysisBenefitBean> mValues = new ArrayList<>();
                for (AnalysisBenefitBean itemsBean :allClientBean) {
                    // Compared with the safe text of the group, the same text used for the keys,
                    // so a row whose group is null lands in that group's list.
                    if (StringUtil.getSafeTxt(value).equals(StringUtil.getSafeTxt(itemsBean.getFTabGroup()))){
                        mValues.add(itemsBean);
                    }

                }

                datas.add(mValues);

            }

            if (curPage==1){
                analysisGoodAdater.setDatas(datas);
            }else {
                analysisGoodAdater.addDatas(datas);
            }
            // Attaching the adapter here, after its data is set, is what first makes the list
            // visible; it is attached again on every non-empty response.
            rcvTree.setAdapter(analysisGoodAdater);
        }
    }
    private void initRefre(){
        refreReportBenefit.setEnableAutoLoadMore(true);
        refreReportBenefit.setEnableRefresh(true);
        //刷新
        refreReportBenefit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;

                requestReportData();
            }
        });

    }
    private void refreEnd(){
        refreReportBenefit.finishRefresh();
        refreReportBenefit.finishLoadMore();
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_benefit_layout;
    }
}
