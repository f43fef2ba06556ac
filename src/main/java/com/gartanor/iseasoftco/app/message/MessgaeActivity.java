/*
 * Shows a paged list of messages for one category, chosen by the "type" intent extra, with
 * pull-to-refresh and load-more. requestMsgList sends the notice category (MSG_TYPE_NOTICE_14) to
 * the notice endpoint and every other type to the reminder endpoint. Both responses are converted
 * to MsgDetailListBean and either replace the adapter's data or are appended to it, depending on
 * curPage. curPage is shared by the refresh and load-more listeners, onResume and the response
 * callbacks. Tapping an item marks it read and opens a detail screen picked by the item's type and
 * bill type id. onDestroy asks the application to sync the unread count.
 */
package com.gartanor.iseasoftco.app.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.adapter.MsgFragmentAdapter;
import com.gartanor.iseasoftco.app.main.fragment.MsgCateFragment;
import com.gartanor.iseasoftco.app.main.model.MessageBean;
import com.gartanor.iseasoftco.app.message.model.MsgDetailListBean;
import com.gartanor.iseasoftco.app.message.model.MsgNoticeBean;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.task.RecordTaskDetailsActivity;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessgaeActivity extends BaseTitleActivity {


    /**
     * Static, so it is shared by every instance. onResume reads and clears it; when it is true,
     * the list reloads from page 1.
     */
    public static boolean isNeedRefre = false;
    @BindView(R.id.list_msg)
    RecyclerView rcv_msg_list;
    @BindView(R.id.smart_list)
    public SmartRefreshLayout refreshLayout;

    private MsgFragmentAdapter mMsgFragmentAdapter;
    /**
     * One-based index of the last requested page. A refresh or onResume resets it to 1, load-more
     * increments it, and a failed load-more rolls it back. The response handlers replace the data
     * when it is 1 and append otherwise.
     */
    private int curPage = 1;
    private String title;
    /**
     * Message category from the intent, defaulting to 0. It chooses the title bar actions and the
     * endpoint, and it is sent as the "type" query parameter.
     */
    private int type;

    @Override
    public void initView() {
        // Must be read before initTabar, which branches on it.
        type = getIntent().getIntExtra("type", 0);

        initTabar();

        title = getIntent().getStringExtra("title");
        // The screen title is replaced only when the extra is non-empty. The same value is later
        // used to build the notice detail title.
        if (StringUtil.isNotNull(title)){
            setTitle(title);
        }

        initRefre();

        // The adapter has to exist before setListener and before any request callback, because
        // both dereference it.
        mMsgFragmentAdapter = new MsgFragmentAdapter(mActivity);

        rcv_msg_list.setLayoutManager(new LinearLayoutManager(mActivity));

        rcv_msg_list.addItemDecoration(new CustomDividerItemDecoration(mActivity));

        rcv_msg_list.setAdapter(mMsgFragmentAdapter);


        // The first load always asks for page 1, which matches curPage's initial value.
        requestMsgList(1 , type);
    }

    /**
     * For notices, an inflated layout adds two actions: mark all read, and open
     * MsgNoticAddActivity. Other categories get only a white text view for mark all read. Both
     * mark-all-read actions confirm in a dialog before calling requestMsgAllRead.
     */
    private void initTabar() {
        if (type == MsgCateFragment.MSG_TYPE_NOTICE_14){
            View viewRight = getLayoutInflater().inflate(R.layout.part_right_title_msg, null);
            viewRight.findViewById(R.id.tv_tabar_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmDialogForPhone confirmDialog = new ConfirmDialogForPhone(mActivity, "是否全部设为已读?", 2);
                    confirmDialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                           requestMsgAllRead(type);
                        }
                    });
                    confirmDialog.show();
                }
            });


            //添加
            viewRight.findViewById(R.id.tv_tabar_right2).setOnClickListener(view -> MsgNoticAddActivity.start(mActivity));



            setRightTitleView(viewRight);
        }else{
            TextView textView = new TextView(mActivity);
            textView.setText("全部已读");
            textView.setTextColor(getResources().getColor(R.color.white));

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmDialogForPhone confirmDialog = new ConfirmDialogForPhone(mActivity, "是否全部设为已读?", 2);
                    confirmDialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                           requestMsgAllRead(type);
                        }
                    });
                    confirmDialog.show();
                }
            });
            setRightTitleView(textView);
        }
    }

    /**
     * Refresh resets to page 1, and load-more increments before requesting. The failure handlers
     * undo that increment.
     */
    private void initRefre() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                requestMsgList(curPage,type);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with curPage at 2, this sets it to 3 and requests page 3. If that
                // request fails, onFailure sees page 3 equal to curPage 3 and restores curPage to
                // 2.
                curPage++;
                requestMsgList(curPage,type);
            }
        });
    }

    /**
     * The null check covers callbacks that arrive after the view binding has cleared
     * refreshLayout. Both the refresh and load-more animations are finished, whichever one was
     * running.
     */
    public void refreEnd(){
        if (refreshLayout == null){
            return;
        }
        mLoadingView.dismiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void setListener() {
        // mMsgFragmentAdapter is created in initView, so this must run after initView.
        mMsgFragmentAdapter.setOnOrderReferLister(new MsgFragmentAdapter.OnOrderReferLister() {
            @Override
            public void onClear(MsgDetailListBean order, int postion, boolean isRemove) {
                // A delete request is sent only when the adapter reports isRemove as true.
                if (isRemove  ){
                        removeOrderData(order , postion);
                }
            }

            @Override
            public void onItemClick(View v, int postion) {
                // Any exception from the item lookup, the read marking or the navigation becomes a
                // toast instead of a crash.
                try {
                    MsgDetailListBean itemData = mMsgFragmentAdapter.getItemData(postion);

                    requestMsgRead(itemData);
                } catch (Exception e) {
                    ToastUtils.showShort("消息读取错误");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An unread notice is marked read only locally, on every list entry with the same id. Other
     * types are marked through requestMsgUp, which updates the list after the server succeeds.
     * Navigation below happens whether or not the item was already read.
     */
    private void requestMsgRead(MsgDetailListBean itemData) {
        if (!itemData.isRead()){
            if (MsgCateFragment.MSG_TYPE_NOTICE_14 == itemData.getType()){
                List<MsgDetailListBean> datas = mMsgFragmentAdapter.getDatas();
                for (MsgDetailListBean item : datas) {
                    if (itemData.getId() == item.getId()){
                        item.setRead(true);
                    }
                }
                mMsgFragmentAdapter.notifyDataSetChanged();
            }else{
                requestMsgUp(itemData.getId());
            }

        }

        // The web view URL puts the item's key first, then the id as openid and the stored
        // authorization token. Example: key K with id 5 gives "K?openid=5&auto=1&token=T".
        if (itemData.getType() == MsgCateFragment.MSG_TYPE_NOTICE_14){
            Intent intent = new Intent(mActivity, MessageWebViewActivity.class);
            intent.putExtra("title",String.format("%s详情", StringUtil.getSafeTxt(title)));
            intent.putExtra("id",""+itemData.getId());
            intent.putExtra("url",String.format("%s?openid=%s&auto=1&token=%s",itemData.getKey(), itemData.getId(), PreferencesConfig.Authorization.get()));
            startActivity(intent);
        }else{
            MessageBean.MsgDetailBean tempBean = itemData.getTempBean();
            // Bill type -1 opens a plain text detail. -2 opens the task record with the bill GUID.
            // A positive id other than 504 opens the approval detail with the item's URL. Any
            // other value (0, 504, or below -2) opens nothing.
            if (tempBean.getFBillTypeID() == -1){
                MsgDetailActivity.start(mActivity,itemData.getTitle(),itemData.getMsg());
            }else if(tempBean.getFBillTypeID() == -2){
                String data = tempBean.getFBillGUID() + "";
                RecordTaskDetailsActivity.start(mActivity,data,"0",true);
            }else if (tempBean.getFBillTypeID() == -2){
                return;
            }else if(tempBean.getFBillTypeID() > 0 && tempBean.getFBillTypeID()!=504){
                ApproveDetailNewActivity.start(mActivity,itemData.getTitle(),StringUtil.getSafeTxt(tempBean.getFUrl()),false);
            }
        }


    }

    /**
     * Deletes the item on the server by id. On success, it removes the entry at the position
     * captured when the click happened and animates the removal.
     */
    private void removeOrderData(MsgDetailListBean order, int postion) {
        mLoadingView.show("删除中...");
        new HttpUtils<String>(getActivity()).param("id", StringUtil.getSafeTxt(order.getId()+""))
                .get("api/OA/APPDeleteNotice", new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        List<MsgDetailListBean> msgDetailBeans = mMsgFragmentAdapter.getDatas();
                        // postion is an int, so this removes by index, not by object.
                        msgDetailBeans.remove(postion);
                        mMsgFragmentAdapter.setDatas(msgDetailBeans);
                        mMsgFragmentAdapter.notifyItemRemoved(postion);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        super.onFailure(errMsg);
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * 告诉服务器已读
     * @param id
     */
    private void requestMsgUp(int id) {
        // Uses the application context instead of the activity. On success, every loaded entry
        // with this id is flagged read and the list is redrawn.
        new HttpUtils<String>(getApplication()).param("id",id)
                .get("api/SysSet/GetAPPRemindRread", new CallBack<NetResponse<String>>() {

                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        List<MsgDetailListBean> datas = mMsgFragmentAdapter.getDatas();
                        for (MsgDetailListBean item : datas) {
                            if (id == item.getId()){
                                item.setRead(true);
                            }
                        }

                        mMsgFragmentAdapter.notifyDataSetChanged();
                    }
                });
    }
    /***
     * 消息全部已读
     */
    private void requestMsgAllRead(int type) {
        // The toast appears only when FObject prints as "true" or "True". Concatenating with ""
        // turns a null FObject into "null", so no toast is shown in that case. Either way, any
        // success response marks every loaded item read.
        new HttpUtils<String>(getActivity()).param("type", type).get("api/SysSet/APPUpTypeRead", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                if ("true".equals(response.FObject + "") || "True".equals(response.FObject + "")) {
                    ToastUtils.showShort("操作成功！");
                }
                if (mMsgFragmentAdapter.getDatas() != null){
                    for (MsgDetailListBean item : mMsgFragmentAdapter.getDatas()) {
                        item.setRead(true);
                    }
                    mMsgFragmentAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * The notice category takes its own endpoint without a type parameter, and all other
     * categories share the reminder endpoint.
     */
    private void requestMsgList(int page,int type) {
        if (MsgCateFragment.MSG_TYPE_NOTICE_14 == type){
            requestMsgNotice(page);
        }else{
            requestNormalMsgList(page,type);
        }

    }

    /**
     * Requests 20 reminders per page for this type, with FIsread sent as "-1".
     */
    private void requestNormalMsgList(int page, int type) {
        mLoadingView.show("获取消息中,请稍后!");
        mMsgFragmentAdapter.setEmptyView(refreshLayout);
        new HttpUtils<MessageBean>(mActivity)
                .param("type", "" + type)
                .param("pageIndex", page)
                .param("pageSize", 20)
                .param("FIsread", "-1")
                .get("api/SysSet/GetAPPRemindList", new CallBack<NetResponse<MessageBean>>() {
                    @Override
                    public void onSuccess(NetResponse<MessageBean> response) {
                        // A null view means the screen has already been unbound. In that case the
                        // callback returns before refreEnd, so the loading state is left as it is.
                        if (rcv_msg_list == null){
                            return;
                        }
                        if (response.FObject != null) {
                            StringUtil.isNoLoadMore(refreshLayout,response.FObject.getMsgDetail());
                        }
                        refreEnd();
                        MessageBean messageBean = response.FObject;
                        if (messageBean != null && StringUtil.isNotNull(messageBean.getMsgDetail())) {
                            List<MsgDetailListBean> msgDetailListBeans = new ArrayList<>();
                            for (MessageBean.MsgDetailBean item : messageBean.getMsgDetail()) {
                                msgDetailListBeans.add(MsgDetailListBean.generateData(item));
                            }
                            // curPage decides between replacing and appending, not the page
                            // argument.
                            if (curPage == 1){
                                mMsgFragmentAdapter.setDatas(msgDetailListBeans);
                            }else{
                                mMsgFragmentAdapter.addDatas(msgDetailListBeans);
                            }
                        } else {
                            // An empty page after the first leaves the existing items untouched.
                            if (curPage == 1){
                                mMsgFragmentAdapter.showLoadingEmpty();
                            }
                        }
                        mMsgFragmentAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(String errMsg) {
                        refreEnd();
                        // The rollback happens only when curPage still equals the failed page. A
                        // refresh that has reset curPage to 1 in the meantime is therefore not
                        // undone.
                        if (page > 1 && curPage == page) curPage--;
                        mMsgFragmentAdapter.showLoadFailed();
                        super.onFailure(errMsg);
                    }
                });
    }

    /**
     * The notice response body is the list itself, not a wrapper bean. Unlike the reminder path,
     * refreEnd runs before the null-view check.
     */
    private void requestMsgNotice(int pageIndex) {
        mMsgFragmentAdapter.setEmptyView(refreshLayout);
        mLoadingView.show("获取公告中,请稍后!");
        new HttpUtils<List<MsgNoticeBean.ListBean>>(mActivity)
                .param("pageIndex", pageIndex)
                .param("pageSize", 20)
                .get("api/SysSet/GetAPPNoticeRemindList", new CallBack<NetResponse<List<MsgNoticeBean.ListBean>>>() {

                    @Override
                    public void onSuccess(NetResponse<List<MsgNoticeBean.ListBean>> response) {
                        refreEnd();
                        if (rcv_msg_list == null){
                            return;
                        }
                        // FObject is passed to isNoLoadMore without a null check, unlike the
                        // reminder path.
                        StringUtil.isNoLoadMore(refreshLayout,response.FObject);
                        List<MsgNoticeBean.ListBean> beans = response.FObject;
                        if (StringUtil.isNotNull(beans)) {
                            List<MsgDetailListBean> msgDetailListBeans = new ArrayList<>();
                            for (MsgNoticeBean.ListBean item : beans) {
                                msgDetailListBeans.add(MsgDetailListBean.generateData(item));
                            }
                            if (curPage == 1){
                                mMsgFragmentAdapter.setDatas(msgDetailListBeans);
                            }else{
                                mMsgFragmentAdapter.addDatas(msgDetailListBeans);
                            }
                        } else {
                            if (curPage == 1){
                                mMsgFragmentAdapter.showLoadingEmpty();
                            }
                        }
                        mMsgFragmentAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(String errMsg) {
                        refreEnd();
                        if (pageIndex > 1 && curPage == pageIndex) curPage--;
                        mMsgFragmentAdapter.showLoadFailed();
                        super.onFailure(errMsg);
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag before requesting means one set produces exactly one reload.
        if (isNeedRefre){
            curPage = 1;
            isNeedRefre = false;
            requestMsgList(curPage,type);
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_messgae;
    }

    @Override
    protected int getTitleText() {
        return R.string.msg_detail_title;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs when the screen is left, so the app-wide unread count reflects the reads made here.
        AppApplication.getInstance().syncUnreadMsg();
    }
}
