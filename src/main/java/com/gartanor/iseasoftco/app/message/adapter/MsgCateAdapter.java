package com.gartanor.iseasoftco.app.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.message.model.MsgCateShowBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息分类列表: 图标、分类名、最新消息与时间、未读数. 点一行打开该类消息, 长按设为全部已读;
 * 回调中的 position 为分类的 type
 */
public class MsgCateAdapter extends BaseAdapter {
    private final Context mContext;
    private List<MsgCateShowBean> mData = new ArrayList<>();
    private OnClearListener onClearListener;

    public MsgCateAdapter(Context context) {
        mContext = context;
    }

    public List<MsgCateShowBean> getData() {
        return mData;
    }

    public void setData(List<MsgCateShowBean> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MsgCateShowBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_msg_cate, parent, false);
        }
        final MsgCateShowBean bean = mData.get(position);
        ImageView ivLogo = convertView.findViewById(R.id.iv_msg_cate_logo);
        TextView tvName = convertView.findViewById(R.id.tv_msg_cate_name);
        TextView tvMsg = convertView.findViewById(R.id.tv_msg_cate_msg);
        TextView tvTime = convertView.findViewById(R.id.tv_msg_cate_time);
        TextView tvCount = convertView.findViewById(R.id.tv_msg_cate_count);
        ivLogo.setImageResource(bean.getCateLogo() != 0 ? bean.getCateLogo() : R.drawable.ic_msg_business);
        tvName.setText(StringUtil.getSafeTxt(bean.getCateName()));
        tvMsg.setText(StringUtil.getSafeTxt(bean.getLastMsg()));
        tvTime.setText(StringUtil.getSafeTxt(bean.getLastMsgTime()));
        tvCount.setText(bean.getUnreadCount() > 99 ? "99+" : String.valueOf(bean.getUnreadCount()));
        tvCount.setVisibility(bean.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        convertView.setOnClickListener(v -> {
            if (onClearListener != null) onClearListener.onItemClick(bean.getType(), bean.getCateName());
        });
        convertView.setOnLongClickListener(v -> {
            if (onClearListener != null) onClearListener.onClear(bean.getType());
            return true;
        });
        return convertView;
    }

    public interface OnClearListener {
        /** 长按: 把该类消息设为已读 */
        void onClear(int position);

        /** 点击: 打开该类消息 */
        void onItemClick(int position, String cateName);
    }
}
