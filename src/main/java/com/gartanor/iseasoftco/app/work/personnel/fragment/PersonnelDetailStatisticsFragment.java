/*
 * Shows a person's analysis as two cards built from one server object. newInstance stores the user
 * id in a field, and lazyLoad either shows a toast when the id is empty or posts it to the
 * analysis endpoint. A non-null reply is copied: the list holds the received bean tagged type 0
 * and the copy tagged type 1. A MultiTypeAdapter then picks a binder for each item by that tag.
 * When the host is a BaseActivity, its loading view is shown for the request and hidden in both
 * callbacks.
 */
package com.gartanor.iseasoftco.app.work.personnel.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.fragment.statisticsBinder.ClientStatisticsGetMoneyBinder;
import com.gartanor.iseasoftco.app.client.fragment.statisticsBinder.ClientStatisticsVisitBinder;
import com.gartanor.iseasoftco.app.client.model.ClientDetailInfoBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.activity.LazyBaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 业务员模块 详情
 */
public class PersonnelDetailStatisticsFragment extends LazyBaseFragment {
    @BindView(R.id.rcv_fragment_client_detail)
    RecyclerView rcv_fragment_client_detail;
    private MultiTypeAdapter adapter;
    /**
     * Empty until setUserId is called; an empty id stops lazyLoad from sending any request.
     */
    private String userId = "";
    private List<ClientDetailInfoBean> reportList = new ArrayList<>();

    public static PersonnelDetailStatisticsFragment newInstance(String userId) {
        PersonnelDetailStatisticsFragment personnelDetailStatisticsFragment = new PersonnelDetailStatisticsFragment();
        personnelDetailStatisticsFragment.setUserId(userId);
        Bundle bundle = new Bundle();
        // The bundle stays empty; the user id reaches the fragment only through the field.
        personnelDetailStatisticsFragment.setArguments(bundle);
        return personnelDetailStatisticsFragment;
    }

    @Override
    public void initView() {
        super.initView();
        initMultiRcv();
    }

    private void initMultiRcv() {
        rcv_fragment_client_detail.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Called only with a non-null bean; it rebuilds the list and the adapter on every response.
     */
    private void setMultiRcvData(ClientDetailInfoBean bean) {
        // Clearing first keeps the list at exactly two items across repeated loads.
        reportList.clear();
        bean.setType(0);
        // The Gson round trip makes a separate object, so setting type 1 on the copy leaves the
        // received bean at type 0.
        ClientDetailInfoBean bean1 = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(bean), ClientDetailInfoBean.class);
        bean1.setType(1);
        reportList.add(bean);
        reportList.add(bean1);
        // A new adapter is built on each call, and both of its binders get the received bean.
        adapter = getClientReportAdapter(getActivity(), bean);
        adapter.setItems(reportList);
        rcv_fragment_client_detail.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置每一个item
     */
    public static MultiTypeAdapter getClientReportAdapter(Context context, ClientDetailInfoBean bean) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ClientDetailInfoBean.class).to(
                new ClientStatisticsGetMoneyBinder(context, bean),
                new ClientStatisticsVisitBinder(context, bean)
        ).withClassLinker((index, item) -> item.getType() == 0 ? ClientStatisticsGetMoneyBinder.class : ClientStatisticsVisitBinder.class);
        return adapter;
    }


    private void requestCustAnalysis(String userId) {

        // Only a BaseActivity host has a loading view to show; under any other host no spinner
        // appears.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).mLoadingView.show();
        }

        new HttpUtils<>(getActivity()).param("UserID", userId)
                .postParmsToJson("api/Report/AppUserAnalysis", new CallBack<NetResponse<ClientDetailInfoBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ClientDetailInfoBean> resp) {
                        // If the list view is gone, the reply is ignored and only the loading view
                        // is hidden.
                        if (rcv_fragment_client_detail == null) {
                            loadEnd();
                            return;
                        }
                        if (resp.FObject != null) {
                            setMultiRcvData(resp.FObject);
                        }
                        loadEnd();
                    }

                    @Override
                    public void onFailure(String errString) {
                        super.onFailure(errString);
                        loadEnd();
                    }
                });
    }

    private void loadEnd() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).mLoadingView.dismiss();
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;

    }

    @Override
    protected void lazyLoad() {
        if (StringUtil.isNull(userId)) {
            ToastUtils.showLong("加载当前用户信息失败,请重试!");
        } else {
            requestCustAnalysis(userId);

        }


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_clinent_detail_statistics;
    }
}
