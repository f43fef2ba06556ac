package com.gartanor.iseasoftco.app.order.fragment;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 业务页中单据分页列表的共同部分: 下拉刷新, 上拉加载, 单号(扫码/搜索)筛选, 条数与金额合计.
 * 子类给出接口地址, 参数, 分页数据类型与适配器.
 * P 为服务器返回的分页对象 (FObject), T 为列表行.
 */
public abstract class BillPageListFragment<P, T> extends BaseFragment implements CanSearchInterface {
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected TextView tvCount, tvAmount;
    protected int pageIndex = 1;
    protected String billNo = "";
    protected String keyword = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_bill_list;
    }

    @Override
    public void initView() {
        refreshLayout = mContentView.findViewById(R.id.smart_bill_refer);
        recyclerView = mContentView.findViewById(R.id.rcv_bill_list);
        tvCount = mContentView.findViewById(R.id.tv_bill_count);
        tvAmount = mContentView.findViewById(R.id.tv_bill_amount);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter(recyclerView);
        refreshLayout.setOnRefreshListener(r -> requestOrder(false, 1));
        refreshLayout.setOnLoadMoreListener(r -> requestOrder(false, pageIndex + 1));
        requestOrder(true, 1);
    }

    /** 建立适配器并装到列表 */
    protected abstract void initAdapter(RecyclerView recyclerView);

    protected abstract String getUrl();

    /** 除分页与单号/关键字外的查询参数 */
    protected abstract void addParams(HttpUtils<String> http);

    protected abstract Type pageType();

    protected abstract List<T> listOf(P page);

    protected abstract String countOf(P page);

    protected abstract String amountOf(P page);

    protected abstract List<T> getDatas();

    protected abstract void setDatas(List<T> list);

    /** 重新加载(page 为 1)或加载下一页 */
    public void requestOrder(boolean showLoading, final int page) {
        if (getActivity() == null) return;
        if (showLoading && mLoadingView != null) mLoadingView.show("加载中,请稍后");
        HttpUtils<String> http = new HttpUtils<>(getActivity());
        http.param("pageIndex", page).param("pageSize", StringUtil.PAGE_SIZE)
                .param("BillNO", StringUtil.getSafeTxt(billNo)).param("keyword", StringUtil.getSafeTxt(keyword));
        addParams(http);
        http.post(getUrl(), new CallBack<String>() {
            @Override
            public void onSuccess(String body) {
                finishLoad();
                if (refreshLayout == null) return;
                Type t = TypeToken.getParameterized(NetResponse.class, pageType()).getType();
                NetResponse<P> resp = GsonUtils.getGson().fromJson(body, t);
                List<T> list = resp.FObject == null ? null : listOf(resp.FObject);
                if (list == null) list = new ArrayList<>();
                pageIndex = page;
                if (page == 1) {
                    setDatas(list);
                } else {
                    List<T> all = new ArrayList<>(getDatas());
                    all.addAll(list);
                    setDatas(all);
                }
                StringUtil.isNoLoadMore(refreshLayout, list);
                if (resp.FObject != null) {
                    tvCount.setText("单据数: " + StringUtil.getSafeTxt(countOf(resp.FObject), "0"));
                    tvAmount.setText("合计: " + StringUtil.getFmtRetainTowMicrometer(StringUtil.getSafeTxt(amountOf(resp.FObject), "0")));
                }
            }

            @Override
            public void onFailure(String message) {
                finishLoad();
                super.onFailure(message);
            }
        });
    }

    private void finishLoad() {
        if (mLoadingView != null) mLoadingView.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /** 扫码得到的单号: 按单号重新查询 */
    public void setBillNo(String billNo) {
        this.billNo = billNo;
        if (recyclerView != null) requestOrder(true, 1);
    }

    /** 搜索: 输入单号或客户/供应商名称 */
    @Override
    public void showSearchPop() {
        final EditText et = new EditText(getActivity());
        et.setHint("单号 / 客户名称");
        et.setText(StringUtil.getSafeTxt(keyword));
        new AlertDialog.Builder(getActivity()).setTitle("搜索").setView(et)
                .setNegativeButton("清空", (d, w) -> {
                    keyword = "";
                    billNo = "";
                    requestOrder(true, 1);
                })
                .setPositiveButton("搜索", (d, w) -> {
                    keyword = et.getText().toString().trim();
                    billNo = "";
                    requestOrder(true, 1);
                }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh() && recyclerView != null) requestOrder(false, 1);
    }

    /** 返回本页时是否需要刷新 (如发货/收款后) */
    protected boolean needRefresh() {
        return false;
    }
}
