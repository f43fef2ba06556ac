/*
 * Loads one customer's statistics and shows them as two list rows built from a single server
 * response. lazyLoad needs setUserId to have been called first, since it reads userId.
 * requestCustAnalysis posts that id, and on success setMultiRcvData puts the returned bean and a
 * copy of it into reportList with types 0 and 1. The adapter's class linker then draws type 0 with
 * the money binder and any other type with the visit binder. The host activity's loading view is
 * shown before the request and dismissed by loadEnd after success or failure, but only when the
 * host is a BaseActivity.
 */
package com.gartanor.iseasoftco.app.client.fragment;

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
 * 顾客详情-统计
 */
public class ClientDetailStatisticsFragment extends LazyBaseFragment {

    /**
     * Cleared and refilled on each successful load, so it holds exactly two entries afterwards:
     * the original bean at type 0 first, then its copy at type 1.
     */
    private List<ClientDetailInfoBean> reportList = new ArrayList<>();

    @BindView(R.id.rcv_fragment_client_detail)
    RecyclerView rcv_fragment_client_detail;
    private MultiTypeAdapter adapter;

    public static ClientDetailStatisticsFragment newInstance(String custId) {
        ClientDetailStatisticsFragment fragment = new ClientDetailStatisticsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        initMultiRcv();
    }

    private void initMultiRcv() {
        rcv_fragment_client_detail.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void setMultiRcvData(ClientDetailInfoBean bean) {
        reportList.clear();
        // The caller passes only a non-null FObject, so bean can be dereferenced here.
        bean.setType(0);
        // The copy goes through a Gson serialize/parse round trip, so setting type 1 on it leaves
        // the original at type 0. Adding the same instance twice would give both rows one type,
        // because the linker reads getType per item.
        ClientDetailInfoBean bean1 = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(bean), ClientDetailInfoBean.class);
        bean1.setType(1);
        reportList.add(bean);
        reportList.add(bean1);
        // A new adapter is built on every load, and both binders receive this bean when they are
        // constructed.
        adapter = getClientReportAdapter(getActivity(), bean);
        adapter.setItems(reportList);
        rcv_fragment_client_detail.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Registers one item class against two binders. The linker sends getType() == 0 to the money
     * binder and every other value, 1 included, to the visit binder.
     */
    public static MultiTypeAdapter getClientReportAdapter(Context context, ClientDetailInfoBean bean) {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ClientDetailInfoBean.class).to(new ClientStatisticsGetMoneyBinder(context, bean),
                new ClientStatisticsVisitBinder(context, bean))
                .withClassLinker((i, bean1) -> {
                    if (bean1.getType() == 0) {
                        return ClientStatisticsGetMoneyBinder.class;
                    } else {
                        return ClientStatisticsVisitBinder.class;
                    }
                });
        return adapter;
    }


    private void requestCustAnalysis(String custID) {
        // The instanceof test is false when getActivity() is null or the host is not a
        // BaseActivity, and then no loading view is shown.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).mLoadingView.show();
        }
        new HttpUtils<ClientDetailInfoBean>(getActivity()).param("CustID", custID).postParmsToJson("api/Report/AppCustDetail", new CallBack<NetResponse<ClientDetailInfoBean>>() {
            @Override
            public void onSuccess(NetResponse<ClientDetailInfoBean> response) {
                // The bound view can be gone if the fragment's view was destroyed before the
                // response arrived, so this returns without touching the list.
                if (rcv_fragment_client_detail == null) return;
                // A null FObject leaves the previous rows in place, but loading still ends below.
                if (response.FObject != null) {
                    setMultiRcvData(response.FObject);
                }
                loadEnd();
            }

            @Override
            public void onFailure(String Exception) {
                super.onFailure(Exception);
                loadEnd();
            }
        });
    }

    private void loadEnd() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).mLoadingView.dismiss();
        }
    }

    /**
     * Starts empty, so lazyLoad shows the retry toast and sends no request unless setUserId was
     * called with a non-empty id beforehand.
     */
    private String userId = "";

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
