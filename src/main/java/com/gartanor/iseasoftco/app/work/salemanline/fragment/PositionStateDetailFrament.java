/*
 * Lists staff for one position state on a given date, page by page, with pull-to-refresh and
 * load-more. initView reads the date and tab position from the arguments, maps the position to a
 * State value and starts the first request. Each request posts the page, a page size of 20, the
 * date and the state to the summary endpoint. Page 1 replaces the adapter's rows and later pages
 * append to them, while tapping a row opens ContactLineActivity for that user and date.
 */
package com.gartanor.iseasoftco.app.work.salemanline.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.salemanline.ContactLineActivity;
import com.gartanor.iseasoftco.app.work.salemanline.adapter.PositionStateDetailAdapter;
import com.gartanor.iseasoftco.app.work.salemanline.model.TrackCurPositionListBean;
import com.gartanor.iseasoftco.app.work.salemanline.model.TrackSummaryDetailBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员位置状态明细
 */
public class PositionStateDetailFrament extends BaseFragment {


    @BindView(R.id.rcv_postion_state)
    RecyclerView rcv_postion_state;

    private PositionStateDetailAdapter positionStateDetailAdapter;

    @BindView(R.id.smart_recycler_refer)
    SmartRefreshLayout smartRecyclerRefer;

    /**
     * 1-based page index sent as pageIndex; refresh resets it and load more advances it.
     */
    private int curPage = 1;
    /**
     * State value sent to the server, derived from the tab position in initView.
     */
    private int curType;
    private String curDate;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_position_state;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        // The fragment must have arguments, which carry the date and the tab position.
        curDate = bundle.getString("date");
        int curtype = bundle.getInt("position");
        // Position 0 sends state 1, position 1 sends 2, position 2 sends 0 and position 3 sends
        // -1; any other position leaves curType at 0.
        if (curtype == 0) {
            curType = 1;
        } else if (curtype == 1) {
            curType = 2;
        } else if (curtype == 2) {
            curType = 0;
        } else if (curtype == 3) {
            curType = -1;
        }
        initRcv();
        initRefre();
        requestSummary();
    }

    private void initRcv() {
        rcv_postion_state.setLayoutManager(new LinearLayoutManager(getActivity()));
        positionStateDetailAdapter = new PositionStateDetailAdapter(getActivity());
        positionStateDetailAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the user id, name, department and the list's date are copied into the bean
                // the track screen opens with.
                TrackCurPositionListBean trackCurBean = new TrackCurPositionListBean();
                trackCurBean.setFUserID(positionStateDetailAdapter.getDatas().get(position).getFUserID());
                trackCurBean.setFUserName(positionStateDetailAdapter.getDatas().get(position).getFUserName());
                trackCurBean.setFDeptName(positionStateDetailAdapter.getDatas().get(position).getFDeptName());
                trackCurBean.setCurDate(curDate);
                ContactLineActivity.start(getActivity(), trackCurBean);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


        rcv_postion_state.setAdapter(positionStateDetailAdapter);
        rcv_postion_state.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 1));
    }

    /**
     * Rows shown so far; page 1 replaces the list with the response's own list, and later pages
     * append to it.
     */
    private List<TrackSummaryDetailBean.DataBean> datas = new ArrayList<>();

    public void requestSummary() {
        mLoadingView.show("\u52a0\u8f7d\u603b\u7ed3\u4e2d,\u8bf7\u7a0d\u540e!");
        positionStateDetailAdapter.setEmptyView(smartRecyclerRefer);
        new HttpUtils<>(getActivity())
                .param("pageIndex", curPage)
                .param("pageSize", 20)
                .param("Date", curDate)
                .param("State", curType)
                .postParmsToJson("api/SfaTrack/GetTrackSummaryDetailed", new CallBack<NetResponse<TrackSummaryDetailBean>>() {
                    @Override
                    public void onSuccess(NetResponse<TrackSummaryDetailBean> response) {
                        if (response.FObject != null) {
                            StringUtil.isNoLoadMore(smartRecyclerRefer, response.FObject.getData());
                            List<TrackSummaryDetailBean.DataBean> datasTemp = response.FObject.getData();
                            // On page 1 an empty result shows the empty state with a fresh list; a
                            // later empty page leaves the rows as they are.
                            if (curPage == 1) {
                                if (StringUtil.isNotNull(response.FObject.getData())) {
                                    datas = datasTemp;
                                } else {
                                    positionStateDetailAdapter.showLoadingEmpty();
                                    datas = new ArrayList<>();
                                }
                                positionStateDetailAdapter.setDatas(datas);
                            } else if (StringUtil.isNotNull(datasTemp)) {
                                datas.addAll(datasTemp);
                                positionStateDetailAdapter.setDatas(datas);
                            }
                        }
                        // The adapter is notified and the refresh ended even when FObject is null.
                        positionStateDetailAdapter.notifyDataSetChanged();
                        refreEnd();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mLoadingView.dismiss();
                        refreEnd();
                        // Ends the loading view and refresh state, then shows the failed state.
                        // A failed later page steps curPage back so the next load asks for it again.
                        if (curPage > 1) {
                            curPage--;
                        }
                        positionStateDetailAdapter.showLoadFailed();
                    }
                });

    }


    /**
     * 刷新
     */
    private void initRefre() {
        smartRecyclerRefer.setEnableAutoLoadMore(true);
        smartRecyclerRefer.setEnableRefresh(true);
        smartRecyclerRefer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over from page 1, whose reply replaces the rows.
                curPage = 1;
                requestSummary();
            }
        });
        smartRecyclerRefer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page by one, so 1 becomes 2, before asking for it.
                curPage = ++curPage;
                requestSummary();
            }
        });
    }

    /**
     * Dismisses loading and ends both refresh and load-more, whichever is running; the layout is
     * skipped when it is not bound.
     */
    private void refreEnd() {
        mLoadingView.dismiss();
        if (smartRecyclerRefer != null) {
            smartRecyclerRefer.finishRefresh();
            smartRecyclerRefer.finishLoadMore();
        }
    }
}
