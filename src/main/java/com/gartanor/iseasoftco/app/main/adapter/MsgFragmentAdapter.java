/*
 * Fills each row of the message list from a MsgDetailListBean and routes the row's clicks and
 * deletes to an OnOrderReferLister. bindView picks the title text, the unread marker and one of
 * two sub-layouts: a notice layout for MSG_TYPE_NOTICE_14 and a regular layout for every other
 * type. Swipe-to-delete is enabled only for notices when the user holds either privilege code
 * 101025 or 101023. Deletion goes through a confirmation dialog before the listener's onClear
 * runs, while tapping the row calls onItemClick. The listener is shared adapter state that should
 * be set through setOnOrderReferLister before rows can be clicked.
 */
package com.gartanor.iseasoftco.app.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.MsgCateFragment;
import com.gartanor.iseasoftco.app.message.model.MsgDetailListBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.utils.OrderStateUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MsgFragmentAdapter extends BaseEmptyRcvAdapter<MsgDetailListBean, MsgFragmentAdapter.MyHolder> {
    /*
     *
     * 消息列表适配器
     */
    public interface OnOrderReferLister {

        /**
         * From this adapter, isChecked is always true and position is the position the row had
         * when it was bound.
         */
        void onClear(MsgDetailListBean order, int position, boolean isChecked);

        void onItemClick(View v, int pos);
    }
    /**
     * Its fields are filled by MsgFragmentAdapter$MyHolder_ViewBinding from the ids in item_msg.
     */
    class MyHolder extends RcvHolder {
        @BindView(R.id.tv_msg_title)
        TextView mTvMsgTitle;
        @BindView(R.id.tv_msg_type)
        TextView mTvMsgType;
        @BindView(R.id.tv_client_time)
        TextView mTvClientTime;
        @BindView(R.id.tv_msg_unread)
        ImageView mTvMsgUnread;
        @BindView(R.id.ll_mess)
        LinearLayout ll_mess;
        @BindView(R.id.ll_mess_notice)
        LinearLayout ll_mess_notice;
        @BindView(R.id.tv_msg_noticetime)
        TextView tv_msg_noticetime;
        @BindView(R.id.tv_msg_noticeperson)
        TextView tv_msg_noticeperson;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.swipe_right)
        SwipeMenuLayout swipe_right;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;


        public MyHolder(View itemView) {
            super(itemView);
        }


    }

    public MsgFragmentAdapter(Context context) {
        super(context);
    }

    private OnOrderReferLister onOrderReferLister;
    /**
     * Rows are recycled, so every branch below sets visibility explicitly rather than relying on
     * the row's previous state.
     */
    @Override
    protected void bindView(final MyHolder holder, final int position, final MsgDetailListBean data) {
        //消息标题
        if (StringUtil.isNotNull(data.getTitle())) {
            holder.mTvMsgTitle.setText(StringUtil.getSafeTxt(data.getTitle()));
        } else {

            // With no title, the text comes from the type label. For the approval-reminder label
            // it is passed through getSafeTxt with "审批" as fallback; otherwise the label itself is
            // shown.
            if("审批提醒".equals(OrderStateUtils.getMsgType(data.getType())+"")){
                holder.mTvMsgTitle.setText(StringUtil.getSafeTxt(data.getTitle(), "审批"));

            }else{
            holder.mTvMsgTitle.setText(OrderStateUtils.getMsgType(data.getType()) + "");
            }

        }


        //消息是否阅读
        if (data.isRead()) {
            // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows line
            // up.
            holder.mTvMsgUnread.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvMsgUnread.setVisibility(View.VISIBLE);
        }
        //消息内容
        holder.mTvMsgType.setText(StringUtil.isNotNull(data.getMsg()) ? (data.getMsg()) + "" : "");
        // Notices swap to the notice sub-layout, which shows publish time and publisher instead of
        // the client time.
        if (data.getType() == MsgCateFragment.MSG_TYPE_NOTICE_14) {
            holder.ll_mess_notice.setVisibility(View.VISIBLE);
            holder.ll_mess.setVisibility(View.GONE);
            // This replaces whatever title the code above chose, so a notice with no title ends up
            // with getSafeTxt's result for an empty fallback.
            holder.mTvMsgTitle.setText(StringUtil.getSafeTxt(data.getTitle(), ""));
            holder.tv_msg_noticetime.setText("发布时间: " + (StringUtil.isNotNull(data.getTime()) ? (data.getTime()) + "" : ""));
            holder.tv_msg_noticeperson.setText("发布人: " + (StringUtil.getSafeTxt(data.getCreatePerson(), "")) + "");
        } else {
            holder.ll_mess_notice.setVisibility(View.GONE);
            holder.ll_mess.setVisibility(View.VISIBLE);
            holder.mTvClientTime.setVisibility(View.VISIBLE);
            holder.mTvClientTime.setText(StringUtil.isNotNull(data.getTime()) ? (data.getTime()) + "" : "");
        }

        // Both conditions must hold. A notice viewed without either privilege, or any non-notice
        // message, cannot be swiped open.
        if (data.getType() == MsgCateFragment.MSG_TYPE_NOTICE_14&&
                (StringUtil.isExistRolesPrivileges("101025") || StringUtil.isExistRolesPrivileges("101023"))) {
            holder.swipe_right.setSwipeEnable(true);

            //删除列表的某一条数据.
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final ConfirmDialogForPhone dialogForPhone = new ConfirmDialogForPhone(mContext, "确认删除该记录?", 2);
                    dialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (onOrderReferLister != null) {
                                // Closes the open swipe menu first, so that the recycled row is
                                // not left showing the delete button.
                                if (holder.btnDelete.getParent() instanceof SwipeMenuLayout) {
                                    ((SwipeMenuLayout) holder.btnDelete.getParent()).quickClose();
                                }
                                // Passes the bind-time position, which can be out of date if the
                                // list changed after binding.
                                onOrderReferLister.onClear(data, position, true);
                            }
                        }
                    });
                    dialogForPhone.show();


                }
            });
        } else {
            // Swipe is switched off explicitly because a recycled row may still have it enabled
            // from an earlier notice.
            holder.swipe_right.setSwipeEnable(false);
        }
        //整个条目点击事件
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike onConfirm, this path does not check for null, so a listener must be set
                // before any row is tapped.
                onOrderReferLister.onItemClick(holder.ll_item, position);
            }
        });
    }

    public OnOrderReferLister getOnOrderReferLister() {
        return onOrderReferLister;
    }

    public void setOnOrderReferLister(OnOrderReferLister onOrderReferLister) {
        this.onOrderReferLister = onOrderReferLister;
    }

    /**
     * 获得条目布局
     */
    @Override
    public int getLayoutResId() {
        // Row layout; it must contain every id bound in MyHolder.
        return R.layout.item_msg;
    }



}
