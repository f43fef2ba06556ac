/*
 * Shows a tree of coverage rows, where each node's bean is an AnalyzeCoverBean.Table2Bean, using
 * two row kinds. getItemViewType reads the node at a position from the inherited mNodes. It picks
 * the person kind for FType "2" and the group kind otherwise, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills in the name, both counts and a circular progress from
 * the bean. Group rows also show the node's icon, while person rows load a rounded photo;
 * expansion and the node list are handled by CustomTreeRecyclerAdapter.
 */
package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.model.AnalyzeCoverBean;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.multilevel.treelist.Node;

import java.util.List;

public class SuccessTreeRecyclerAdapter extends CustomTreeRecyclerAdapter {
    /**
     * onCreateViewHolder compares only against TYPE_GROUP, so any other value, TYPE_PERSON
     * included, gets the person layout.
     */
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_PERSON = 0;

    /**
     * Passes two extra drawable ids on to the base adapter; the shorter overload leaves them to
     * the base class.
     */
    public SuccessTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas
            , int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public SuccessTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rcv_analyze_success, parent, false);
            return new GroupHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rcv_analyze_success_person, parent, false);
            return new PersonHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Node node = mNodes.get(position);
        // A null bean, a bean of another class, or an FType other than "2" all give a group row; a
        // null FType is handled because the literal is the receiver of equals.
        if (node.bean != null && node.bean instanceof AnalyzeCoverBean.Table2Bean && "2".equals(((AnalyzeCoverBean.Table2Bean) node.bean).getFType())) {
            return TYPE_PERSON;
        } else {
            return TYPE_GROUP;
        }
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof GroupHolder) {
            final GroupHolder groupHolder = (GroupHolder) viewHolder;
            if (node.bean != null && node.bean instanceof AnalyzeCoverBean.Table2Bean) {
                AnalyzeCoverBean.Table2Bean table2Bean = (AnalyzeCoverBean.Table2Bean) node.bean;
                groupHolder.tvAnalyzeCoverName.setText(StringUtil.getSafeTxt(table2Bean.getFName(), "未知名称"));
                // Adding the empty string hands setText a CharSequence, so a numeric count shows
                // as digits instead of being read as a string resource id.
                groupHolder.tvAnalyzeCoverAllCount.setText("" + table2Bean.getFCustCount());
                groupHolder.tvAnalyzeCoverCount.setText("" + table2Bean.getFVisitCount());
                // The rate becomes a fraction for the progress view: a rate that converts to 75
                // gives 0.75.
                groupHolder.clAnalyzeCoverProgress.setProgress(FloatUtils.toFloat(table2Bean.getFRate()) / 100);
            }
            // An icon of -1 uses INVISIBLE rather than GONE, so the row keeps the icon's space and
            // the names line up with rows that show it.
            if (node.getIcon() == -1) {
                groupHolder.icon.setVisibility(View.INVISIBLE);
            } else {
                groupHolder.icon.setVisibility(View.VISIBLE);
                groupHolder.icon.setImageResource(node.getIcon());
            }
        } else if (viewHolder instanceof PersonHolder) {
            final PersonHolder personHolder = (PersonHolder) viewHolder;
            if (node.bean != null && node.bean instanceof AnalyzeCoverBean.Table2Bean) {
                AnalyzeCoverBean.Table2Bean table2Bean = (AnalyzeCoverBean.Table2Bean) node.bean;
                personHolder.tvAnalyzeCoverName.setText(StringUtil.getSafeTxt(table2Bean.getFName(), "未知名称"));
                personHolder.tvAnalyzeCoverAllCount.setText("" + table2Bean.getFCustCount());
                personHolder.tvAnalyzeCoverCount.setText("" + table2Bean.getFVisitCount());
                personHolder.clAnalyzeCoverProgress.setProgress(FloatUtils.toFloat(table2Bean.getFRate()) / 100);
                // The cast requires the adapter's context to be an Activity. A null picture turns
                // into the text "null" here, and person_headphoto is passed as the default image.
                PhotoHelper.getInstance().loadUrlOrPathWithRound((Activity) mContext, "" + table2Bean.getFPicture(), personHolder.iv_user_item_icon, R.drawable.person_headphoto);
            }
        }
    }

    class GroupHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_analyze_cover_name)
        TextView tvAnalyzeCoverName;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.cl_analyze_cover_progress)
        CircularProgressView clAnalyzeCoverProgress;
        @BindView(R.id.tv_analyze_cover_count)
        TextView tvAnalyzeCoverCount;
        @BindView(R.id.tv_analyze_cover_all_count)
        TextView tvAnalyzeCoverAllCount;

        public GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This runs once per holder. Recycled holders keep the size, so binding only has to
            // set the progress value.
            clAnalyzeCoverProgress.setProgressSize(10);
        }
    }

    class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_analyze_cover_name)
        TextView tvAnalyzeCoverName;
        @BindView(R.id.cl_analyze_cover_progress)
        CircularProgressView clAnalyzeCoverProgress;
        @BindView(R.id.tv_analyze_cover_count)
        TextView tvAnalyzeCoverCount;
        @BindView(R.id.tv_analyze_cover_all_count)
        TextView tvAnalyzeCoverAllCount;
        @BindView(R.id.iv_user_item_icon)
        ImageView iv_user_item_icon;

        public PersonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            clAnalyzeCoverProgress.setProgressSize(10);
        }
    }
}
