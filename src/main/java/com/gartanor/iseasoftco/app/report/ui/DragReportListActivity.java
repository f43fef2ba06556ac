/*
 * Lets the user reorder a list of reports passed in through the intent by long-press dragging,
 * then sends the new order to the server. initView reads the list and binds it to the recycler
 * view, and the right title button starts requestEditReport. While dragging, onItemMoveListener
 * swaps entries. On submit, each report's FIndex is rewritten from its list position. The reports
 * are then mapped to BaseCommonMenuCommitBean objects and posted inside a CommonMenusBean of type
 * 2. A successful post sets static flags on two fragments and closes the screen.
 */
package com.gartanor.iseasoftco.app.report.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.WorkFragment;
import com.gartanor.iseasoftco.app.report.ReportMainFragment;
import com.gartanor.iseasoftco.app.report.adapter.ReportDragRcvAdapter;
import com.gartanor.iseasoftco.app.report.model.BaseCommonMenuCommitBean;
import com.gartanor.iseasoftco.app.report.model.CommonMenusBean;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 报表排序
 */

public class DragReportListActivity extends BaseTitleActivity {


    @BindView(R.id.rcv_drag_list)
    SwipeMenuRecyclerView rcv_drag_list;


    /**
     * Reports in display order; entries are swapped in place while the user drags.
     */
    private List<ReportMainBean> dragList = new ArrayList<>();
    private ReportDragRcvAdapter adapter;


    @Override
    protected void initView() {
        super.initView();
        initTabar();
        // Replaces the empty default list with the intent extra, so a missing "dragList" extra
        // leaves this null.
        dragList = (List<ReportMainBean>) getIntent().getSerializableExtra("dragList");

        // Without a list there is nothing to sort, so the screen shows a toast and closes instead
        // of building the recycler view.
        if(dragList==null){
            ToastUtils.showShort("无可用报表,请联系管理员添加相应报表权限");
            finish();
        }else {

           initDragList();
        }
    }


    private void initTabar() {
        setRightTitleText("确定", view -> {
            requestEditReport();
        });
    }

    /**
     * 请求修改报表接口
     */
    private void requestEditReport() {
        // Reads the order from the adapter, so positions reflect every drag made so far.
        List<ReportMainBean> datas = adapter.getDatas();
        if (StringUtil.isNull(datas)) {
            ToastUtils.showShort("无可用报表,请联系管理员添加相应报表权限");
            return;
        }

        // Positions are 1-based strings: with three reports in order A, C, B, they get FIndex "1",
        // "2", "3" respectively.
        int i = 1;
        for (ReportMainBean dragRcvBean:datas ) {
            dragRcvBean.setFIndex(i + "");
            i++;
        }
        mLoadingView.show();
        HttpUtils<NetResponse<String>> httpUtils = new HttpUtils<>(mActivity);
        CommonMenusBean commonMenusBean = new CommonMenusBean();
        // Type 2 marks this submission as a report order; the menu sort screen posts type 1 to the
        // same endpoint.
        commonMenusBean.setFType(2);
        commonMenusBean.setCommonMenus(reportManBeanTolinkMenu(datas));
        httpUtils.setJsonObject(commonMenusBean);
        httpUtils.postJson("api/SysMenu/SetCommonMenu", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                // These static flags outlive this activity and are set before finish(), so they
                // are already true when this screen closes.
                ReportMainFragment.isUpdataData=true;
                WorkFragment.isUpdataData=true;
                finish();
                ToastUtils.showShort("编辑成功");
            }

            @Override
            public void onFailure(String message) {
                mLoadingView.dismiss();
                // The loading view is dismissed first so the base callback's failure handling runs
                // with the spinner gone.
                super.onFailure(message);
            }
        });
    }

    /**
     * 获取编辑需要的报表List
     */
    private List<BaseCommonMenuCommitBean> reportManBeanTolinkMenu(List<ReportMainBean> reportMinBeanList) {


        // Returns an empty list for a null or empty input, so the caller always gets a non-null
        // list.
        List<BaseCommonMenuCommitBean> baseCommonMenuCommitBeen=new ArrayList<>();

        if(StringUtil.isNotNull(reportMinBeanList)) {
            if (reportMinBeanList.size() > 0) {
                BaseCommonMenuCommitBean baseCommonMenuCommitBean;
                for (ReportMainBean reportMinBean:reportMinBeanList) {

                    baseCommonMenuCommitBean=new BaseCommonMenuCommitBean();

                    baseCommonMenuCommitBean.setFUserID(PreferencesConfig.FUserID.get());

                    // The index set in requestEditReport is copied here, with "0" as the fallback
                    // passed to getSafeTxt.
                    baseCommonMenuCommitBean.setFIndex(StringUtil.getSafeTxt(reportMinBean.getFIndex(), "0"));

                    // The report ID is sent as the menu ID field of the commit bean.
                    baseCommonMenuCommitBean.setFMenuID(StringUtil.getSafeTxt( reportMinBean.getFReportID(), "0"));

                    baseCommonMenuCommitBean.setFState(StringUtil.getSafeTxt(reportMinBean.getFStatus(), "0"));

                    // String concatenation turns the type into text whatever its declared type.
                    baseCommonMenuCommitBean.setFType(reportMinBean.getFType()+"");

                    baseCommonMenuCommitBeen.add(baseCommonMenuCommitBean);

                }
            }
        }

        return baseCommonMenuCommitBeen;
    }


    private void initDragList() {
        // Long press starts a drag; the move callback below decides whether each step is accepted.
        rcv_drag_list.setLongPressDragEnabled(true);
        rcv_drag_list.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv_drag_list.setOnItemMoveListener(onItemMoveListener);
        adapter = new ReportDragRcvAdapter(mActivity, rcv_drag_list);
        adapter.setDatas(dragList);
        rcv_drag_list.setAdapter(adapter);
    }

    private OnItemMoveListener onItemMoveListener =
            new OnItemMoveListener() {

                @Override
                public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                    // Refuses moves between rows of different view types, so items only trade
                    // places with rows of the same kind.
                    if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                        return false;
                    }
                    int fromPosition = srcHolder.getAdapterPosition();
                    int toPosition = targetHolder.getAdapterPosition();
                    // Each drag step swaps neighbouring rows, so dragging an item from position 2
                    // to 4 swaps 2 with 3, then 3 with 4. This leaves the same order as a move.
                    // Returning true tells the recycler view the move was accepted.
                    Collections.swap(dragList, fromPosition, toPosition);
                    adapter.notifyItemMoved(fromPosition, toPosition);
                    return true;
                }

                // Swipe-dismiss leaves the list unchanged.
                @Override
                public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drag_report_list;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_report_drag_list;
    }


}
