package com.gartanor.iseasoftco.app.colleagues.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.ColleaguesChartDetails;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesListBean;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesUnReadBean;
import com.gartanor.iseasoftco.app.colleagues.view.ShowAllTextView;
import com.gartanor.iseasoftco.app.colleagues.view.VerticalCommentWidget;
import com.gartanor.iseasoftco.app.colleagues.view.bean.CommentBean;
import com.gartanor.iseasoftco.app.colleagues.view.bean.PraiseBean;
import com.gartanor.iseasoftco.app.colleagues.view.interfaces.OnPraiseOrCommentClickListener;
import com.gartanor.iseasoftco.app.colleagues.view.utils.SpanUtils;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 同事圈动态列表: 可加一个头部 (未读消息提示), 列表为空时显示状态行.
 * 点赞、评论、删除交给 mOnPraiseOrCommentClickListener (位置为数据下标); 点一条动态打开详情.
 */
public class ColleaguesChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** 当前界面的点击处理; 评论控件和详情页经由它回调 */
    public static OnPraiseOrCommentClickListener mOnPraiseOrCommentClickListener;
    private static final int TYPE_HEADER = 1, TYPE_ITEM = 2, TYPE_STATE = 3;
    private final Context mContext;
    private List<ColleaguesListBean.DataBean> datas = new ArrayList<>();
    private View headerView;
    private View refreshView;
    private String stateText = null;
    private final OnPraiseOrCommentClickListener mListener;

    public ColleaguesChartAdapter(Context context, OnPraiseOrCommentClickListener listener) {
        mContext = context;
        mListener = listener;
        mOnPraiseOrCommentClickListener = listener;
    }

    public void addHeaderView(View view) {
        headerView = view;
        notifyDataSetChanged();
    }

    public List<ColleaguesListBean.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ColleaguesListBean.DataBean> list) {
        datas = list == null ? new ArrayList<>() : list;
        stateText = datas.isEmpty() ? stateText : null;
        notifyDataSetChanged();
    }

    public void addDatas(List<ColleaguesListBean.DataBean> list) {
        if (list != null) datas.addAll(list);
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return getItemData(position);
    }

    public ColleaguesListBean.DataBean getItemData(int position) {
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    public void setData(int position, ColleaguesListBean.DataBean bean) {
        if (position >= 0 && position < datas.size()) {
            datas.set(position, bean);
        } else {
            datas.add(bean);
        }
        notifyDataSetChanged();
    }

    public void setEmptyView(SmartRefreshLayout refreshLayout) {
        refreshView = refreshLayout;
    }

    public void showLoadingEmpty() {
        stateText = "暂无数据";
        notifyDataSetChanged();
    }

    public void showLoadFailed() {
        stateText = "加载失败,点击重试";
        datas.clear();
        notifyDataSetChanged();
    }

    /** 界面销毁时释放监听 */
    public void setDisposeDestory() {
        refreshView = null;
        if (mOnPraiseOrCommentClickListener == mListener) mOnPraiseOrCommentClickListener = null;
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    private boolean showState() {
        return datas.isEmpty() && stateText != null;
    }

    @Override
    public int getItemCount() {
        return headerCount() + (showState() ? 1 : datas.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return TYPE_HEADER;
        return showState() ? TYPE_STATE : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (headerView.getParent() instanceof ViewGroup) ((ViewGroup) headerView.getParent()).removeView(headerView);
            headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        if (viewType == TYPE_STATE) {
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setPadding(0, 120, 0, 120);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.GRAY);
            return new RecyclerView.ViewHolder(tv) {
            };
        }
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_colleagues_chart, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int adapterPosition) {
        if (holder.getItemViewType() == TYPE_HEADER) return;
        if (holder.getItemViewType() == TYPE_STATE) {
            ((TextView) holder.itemView).setText(stateText);
            holder.itemView.setOnClickListener(v -> {
                if (refreshView instanceof SmartRefreshLayout) ((SmartRefreshLayout) refreshView).autoRefresh();
            });
            return;
        }
        final int position = adapterPosition - headerCount();
        final ColleaguesListBean.DataBean data = datas.get(position);
        Holder h = (Holder) holder;
        h.tvName.setText(StringUtil.getSafeTxt(data.getFCreateName()));
        h.tvDept.setText(StringUtil.getSafeTxt(data.getFDeptName(), "暂无部门"));
        h.tvTime.setText(StringUtil.getSafeTxt(data.getFCreateDate()));
        h.tvContent.setMyText(StringUtil.getSafeTxt(data.getFContent()));
        h.tvContent.setMaxShowLines(data.isShowAll() ? 0 : 3);
        h.tvContent.setOnAllSpanClickListener(widget -> {
            data.setShowAll(true);
            notifyItemChanged(adapterPosition);
        });
        List<CustomSelectPhotoBean> photos = new ArrayList<>();
        if (data.getAttachs() != null) {
            for (CustomSelectPhotoBean bean : data.getAttachs()) {
                if (bean.getFSourceType() == 1 && bean.getFType() == 1) photos.add(bean);
            }
        }
        if (photos.isEmpty()) {
            h.photoSelect.setVisibility(View.GONE);
        } else {
            h.photoSelect.setEditAble(false);
            h.photoSelect.setColumnsNumber(3);
            h.photoSelect.setShowPhotoList(photos);
            h.photoSelect.setVisibility(View.VISIBLE);
        }
        h.tvSource.setText(StringUtil.isNotNull(data.getFSource()) ? String.format("来源于%s", data.getFSource()) : "");
        h.tvLocation.setText(StringUtil.getSafeTxt(data.getFLocation(), ""));
        List<PraiseBean> praiseBeans = new ArrayList<>();
        if (data.getThumbups() != null) {
            for (ColleaguesListBean.DataBean.ThumbupsBean t : data.getThumbups()) {
                PraiseBean p = new PraiseBean();
                p.setPraiseUserName(StringUtil.getSafeTxt(t.getFUserName()));
                p.setPraiseUserId(t.getFUserID());
                praiseBeans.add(p);
            }
        }
        List<CommentBean> comments = toCommentBeans(mContext, data);
        h.praiseContent.setText(SpanUtils.makePraiseSpan(mContext, praiseBeans));
        h.praiseContent.setVisibility(praiseBeans.isEmpty() ? View.GONE : View.VISIBLE);
        h.commentWidget.addComments(comments, position, false);
        h.commentWidget.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
        h.viewLine.setVisibility(!comments.isEmpty() && !praiseBeans.isEmpty() ? View.VISIBLE : View.GONE);
        h.layoutPraiseAndComment.setVisibility(comments.isEmpty() && praiseBeans.isEmpty() ? View.GONE : View.VISIBLE);
        h.ivThumbs.setImageResource(data.getIsthumbups() ? R.drawable.dianzan_h : R.drawable.dianzan_n);
        h.tvThumbs.setText(praiseBeans.isEmpty() ? "" : String.valueOf(praiseBeans.size()));
        h.tvMessage.setText(comments.isEmpty() ? "" : String.valueOf(comments.size()));
        h.ivThumbs.setOnClickListener(v -> {
            if (mOnPraiseOrCommentClickListener != null) mOnPraiseOrCommentClickListener.onPraiseClick(position);
        });
        h.ivLeaveMessage.setOnClickListener(v -> {
            if (mOnPraiseOrCommentClickListener != null) mOnPraiseOrCommentClickListener.onCommentClick(position);
        });
        boolean mine = StringUtil.getSafeTxt(data.getFCreateID()).equals(PreferencesConfig.FUserID.get());
        h.ivRemove.setVisibility(mine ? View.VISIBLE : View.GONE);
        h.ivRemove.setOnClickListener(v -> {
            if (mOnPraiseOrCommentClickListener != null) mOnPraiseOrCommentClickListener.onRemoveClick(position, true, data);
        });
        h.itemView.setOnClickListener(v -> {
            ColleaguesUnReadBean.DataBean item = new ColleaguesUnReadBean.DataBean();
            item.setFCircleGUID(data.getFGUID());
            item.setFCreateID(data.getFCreateID());
            ColleaguesChartDetails.start(mContext, item);
        });
    }

    /** 把服务器的评论转成显示用的 CommentBean */
    public static List<CommentBean> toCommentBeans(Context context, ColleaguesListBean.DataBean data) {
        List<CommentBean> list = new ArrayList<>();
        if (data.getComments() == null) return list;
        for (ColleaguesListBean.DataBean.CommentsBean c : data.getComments()) {
            CommentBean bean = new CommentBean();
            if (StringUtil.isNull(c.getFUserName())) {
                bean.setCommentType(0);
            } else {
                bean.setCommentType(1);
                bean.setParentUserName(StringUtil.getSafeTxt(c.getFUserName()));
            }
            bean.setChildUserName(StringUtil.getSafeTxt(c.getFRelateName()));
            bean.setParentUserId(c.getFUserID());
            bean.setFCircleGUID(c.getFCircleGUID());
            bean.setFGUID(c.getFGUID());
            bean.setCommentContent(StringUtil.getSafeTxt(c.getFContent()));
            bean.build(context);
            list.add(bean);
        }
        return list;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivHead, ivRemove, ivThumbs, ivLeaveMessage;
        final TextView tvName, tvDept, tvTime, tvSource, tvLocation, tvThumbs, tvMessage, praiseContent;
        final ShowAllTextView tvContent;
        final PhotoSelectView photoSelect;
        final View viewLine;
        final VerticalCommentWidget commentWidget;
        final LinearLayout layoutPraiseAndComment;

        Holder(View v) {
            super(v);
            ivHead = v.findViewById(R.id.iv_colleagues_head);
            ivRemove = v.findViewById(R.id.iv_remove);
            ivThumbs = v.findViewById(R.id.iv_thumbs);
            ivLeaveMessage = v.findViewById(R.id.iv_leave_message);
            tvName = v.findViewById(R.id.tv_colleagues_personal_name);
            tvDept = v.findViewById(R.id.tv_colleagues_depter);
            tvTime = v.findViewById(R.id.tv_colleagues_time);
            tvSource = v.findViewById(R.id.tv_colleagues_source);
            tvLocation = v.findViewById(R.id.tv_colleagues_location);
            tvThumbs = v.findViewById(R.id.tv_colleagues_thumbs);
            tvMessage = v.findViewById(R.id.tv_colleagues_message);
            praiseContent = v.findViewById(R.id.praise_content);
            tvContent = v.findViewById(R.id.tv_colleagues_content);
            photoSelect = v.findViewById(R.id.photo_select);
            viewLine = v.findViewById(R.id.view_line);
            commentWidget = v.findViewById(R.id.vertical_comment_widget);
            layoutPraiseAndComment = v.findViewById(R.id.layout_praise_and_comment);
        }
    }
}
