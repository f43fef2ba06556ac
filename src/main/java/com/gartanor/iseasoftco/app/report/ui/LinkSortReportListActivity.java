/*
 * Lets the user reorder the common-menu list by long-press dragging, then posts the chosen menus
 * and their order to the server. initView loads the menus from LinkMenuUtils for sorting and binds
 * them to the recycler view, and the right title button starts requestEditReport. Only entries
 * whose linked LinkMenuBean has FStatus 1 are submitted. Each submitted entry is renumbered by its
 * place among those selected, and more than eight selected entries is refused. After a successful
 * post of type 1, static flags are set, the common menu is requested again, and the screen closes.
 */
package com.gartanor.iseasoftco.app.report.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.WorkFragment;
import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.app.report.ReportMainFragment;
import com.gartanor.iseasoftco.app.report.adapter.LinkMenuDragRcvAdapter;
import com.gartanor.iseasoftco.app.report.model.BaseCommonMenuCommitBean;
import com.gartanor.iseasoftco.app.report.model.CommonMenusBean;
import com.gartanor.iseasoftco.app.report.utils.LinkMenuUtils;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.LinkMenuBean;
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
 * 常用菜单排序
 */

public class LinkSortReportListActivity extends BaseTitleActivity {


    @BindView(R.id.rcv_drag_list)
    SwipeMenuRecyclerView rcv_drag_list;


    /**
     * Menus in display order; the drag callback swaps entries in place.
     */
    private List<WorkMenuBean> workMenuBeanList=new ArrayList<>();
    private LinkMenuDragRcvAdapter adapter;


    @Override
    protected void initView() {
        super.initView();
        initTabar();
        // Menus come from LinkMenuUtils rather than the intent; a null result shows a toast and
        // closes the screen.
        workMenuBeanList =LinkMenuUtils.getMenuData(LinkMenuUtils.MENUTYPE.TYPE_SORT);

        if(workMenuBeanList ==null){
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
     * 请求修改常用菜单接口
     */
    private void requestEditReport() {
        List<WorkMenuBean> datas = adapter.getDatas();
        List<BaseCommonMenuCommitBean> baseCommonMenuCommitBeen=new ArrayList<>();
        for (WorkMenuBean dragRcvBean:datas ) {
            // Entries without a linked LinkMenuBean are skipped entirely.
            if(dragRcvBean.getTemp()!=null) {

                // FStatus 1 marks a menu as selected; any other status is left out of the
                // submission.
                if(dragRcvBean.getTemp().getFStatus()==1) {

                    BaseCommonMenuCommitBean baseCommonMenuCommitBean = new BaseCommonMenuCommitBean();

                    LinkMenuBean linkMenuBean = dragRcvBean.getTemp();

                    baseCommonMenuCommitBean.setFUserID(PreferencesConfig.FUserID.get());

                    baseCommonMenuCommitBean.setFType(linkMenuBean.getType() + "");

                    baseCommonMenuCommitBean.setFState(linkMenuBean.getFStatus()+"");

                    // This index from the stored bean is overwritten by the renumbering loop
                    // below.
                    baseCommonMenuCommitBean.setFIndex(linkMenuBean.getFIndex() + "");

                    baseCommonMenuCommitBean.setFMenuID(linkMenuBean.getFMenuID() + "");

                    baseCommonMenuCommitBeen.add(baseCommonMenuCommitBean);
                }


            }
        }

        // Stops with a toast when no entry is selected, so an empty list is never posted.
        if(StringUtil.isNull(baseCommonMenuCommitBeen)){
            ToastUtils.showShort("无可用菜单,请联系管理员添加相应菜单权限");
            return;
        }

        // Renumbers only the selected entries, keeping the dragged order. For five rows with
        // selected rows at positions 0, 2 and 4, the indices become "1", "2", "3", leaving no
        // gaps.
        int i=1;
        for (BaseCommonMenuCommitBean baseCommonMenuCommitBean:baseCommonMenuCommitBeen) {
            baseCommonMenuCommitBean.setFIndex(i+"");
            i++;
        }

        // Counts with the same test used to build the commit list, so sum equals the number of
        // beans collected.
        int sum=0;

        for (WorkMenuBean dragRcvBean:datas ) {
            if(dragRcvBean.getTemp()!=null && dragRcvBean.getTemp().getFStatus()==1){
                sum++;
            }
        }


        // Nine or more selected menus are rejected before any request is sent.
        if(sum>8){
            ToastUtils.showShort("常用功能最多选择8个!");
            return;
        }
        mLoadingView.show();
        HttpUtils<NetResponse<String>> httpUtils = new HttpUtils<>(mActivity);
        CommonMenusBean commonMenusBean = new CommonMenusBean();
        // Type 1 marks a common-menu submission, as opposed to type 2 used for report order.
        commonMenusBean.setFType(1);
        commonMenusBean.setCommonMenus(baseCommonMenuCommitBeen);
        httpUtils.setJsonObject(commonMenusBean);
        httpUtils.postJson("api/SysMenu/SetCommonMenu", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                ReportMainFragment.isUpdataData=true;
                WorkFragment.isUpdataData=true;
                // Besides setting the flags, asks ReportMainFragment to fetch the common menu
                // again, before this activity finishes.
                ReportMainFragment.requestMyCommonMenu(1,getActivity());
                finish();
                ToastUtils.showShort("编辑成功");
            }

            @Override
            public void onFailure(String message) {
                mLoadingView.dismiss();
                super.onFailure(message);
            }
        });
    }


    private void initDragList() {
        rcv_drag_list.setLongPressDragEnabled(true);
        rcv_drag_list.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv_drag_list.setOnItemMoveListener(onItemMoveListener);
        adapter = new LinkMenuDragRcvAdapter(mActivity, rcv_drag_list);
        adapter.setDatas(workMenuBeanList);
        rcv_drag_list.setAdapter(adapter);
    }

    private OnItemMoveListener onItemMoveListener =
            new OnItemMoveListener() {

                @Override
                public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                    if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                        return false;
                    }
                    int fromPosition = srcHolder.getAdapterPosition();
                    int toPosition = targetHolder.getAdapterPosition();
                    // Swapping the two positions on each drag step keeps this list in the order
                    // shown on screen.
                    Collections.swap(workMenuBeanList, fromPosition, toPosition);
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
        // Reuses the report sort layout, so the same rcv_drag_list view ID is bound here.
        return R.layout.activity_drag_report_list;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_link_menu_drag_list;
    }


}
