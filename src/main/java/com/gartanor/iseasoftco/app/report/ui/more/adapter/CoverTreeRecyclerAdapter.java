/*
 * Shows a tree of coverage rows in a RecyclerView using two row layouts: group rows with an expand
 * icon and person rows with a rounded avatar. getItemViewType chooses the layout for each node
 * from its bean class and FType, onCreateViewHolder inflates that layout, and onBindViewHolder
 * copies the name, two counts and a rate from the bean into the row. It accepts two bean classes,
 * AnalyzeCoverBean.Table2Bean and KpiDetailCoverBean.Table1Bean, and sets the same views from
 * different fields of each. The node list, mContext and expand behaviour come from
 * CustomTreeRecyclerAdapter.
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
import com.gartanor.iseasoftco.app.report.ui.more.model.KpiDetailCoverBean;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.multilevel.treelist.Node;

import java.util.List;

public class CoverTreeRecyclerAdapter extends CustomTreeRecyclerAdapter {

    /**
     * Passes the expand icon width in dp and the icon resource through to the base tree adapter.
     */
    public CoverTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> mDatas, int defaultExpandLevel, int expandIconWidthDP, int expandIconId) {
        super(mTree, context, mDatas, defaultExpandLevel, expandIconWidthDP, expandIconId);
    }

    public CoverTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> mDatas, int defaultExpandLevel) {
        super(mTree, context, mDatas, defaultExpandLevel);
    }


    /**
     * getItemViewType returns these values and onCreateViewHolder receives them back. Only
     * TYPE_GROUP is tested there, so every other value gets the person layout.
     */
    private static final int TYPE_PERSON = 0;
    private static final int TYPE_GROUP = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View convertView = null;
        // A group row inflates item_rcv_analyze_cover; any other view type inflates the person
        // layout.
        if (viewType == TYPE_GROUP) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rcv_analyze_cover, parent, false);
            holder = new GroupHolder(convertView);
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rcv_analyze_cover_person, parent, false);
            holder = new PersonHolder(convertView);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The position indexes mNodes, the node list held by the base adapter.
        Node node = mNodes.get(position);
        // A node is a person row only when its bean is a Table2Bean or a Table1Bean whose FType
        // equals "2". "2".equals also handles a null FType. For example, a Table1Bean with FType
        // "1", a null bean or any other bean class all yield TYPE_GROUP.
        if (node.bean!=null&&node.bean instanceof AnalyzeCoverBean.Table2Bean&&"2".equals(((AnalyzeCoverBean.Table2Bean)node.bean).getFType())){
            return TYPE_PERSON;
        }else if (node.bean!=null&&node.bean instanceof KpiDetailCoverBean.Table1Bean&&("2".equals(((KpiDetailCoverBean.Table1Bean)node.bean).getFType()))){
            return TYPE_PERSON;
        }
        return TYPE_GROUP;
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's class, which onCreateViewHolder fixed from the view
        // type.
        if (holder instanceof GroupHolder) {
            GroupHolder groupHolder = (GroupHolder) holder;
            if (node.bean!=null&&node.bean instanceof AnalyzeCoverBean.Table2Bean){
                AnalyzeCoverBean.Table2Bean node1 = (AnalyzeCoverBean.Table2Bean) node.bean;
                // A missing name is replaced with a placeholder text. The customer count goes to
                // the total view and the visit count goes to the count view.
                groupHolder.tvAnalyzeCoverName.setText(StringUtil.getSafeTxt(node1.getFName(),"未知名称"));
                groupHolder.tvAnalyzeCoverAllCount.setText(""+node1.getFCustCount());
                groupHolder.tvAnalyzeCoverCount.setText(""+node1.getFVisitCount());
                // FRate is read as a percentage, so dividing by 100 gives the fraction the
                // progress view takes. For example, a rate of "75" gives 0.75.
                groupHolder.clAnalyzeCoverProgress.setProgress(FloatUtils.toFloat(node1.getFRate())/100);
            }else if (node.bean!=null&&node.bean instanceof KpiDetailCoverBean.Table1Bean){
                KpiDetailCoverBean.Table1Bean node1 = (KpiDetailCoverBean.Table1Bean) node.bean;
                groupHolder.tvAnalyzeCoverName.setText(StringUtil.getSafeTxt(node1.getFName(),"未知名称"));
                groupHolder.tvAnalyzeCoverCount.setText("" + node1.getFFinish());
                groupHolder.tvAnalyzeCoverAllCount.setText("" + node1.getFValue());
                groupHolder.clAnalyzeCoverProgress.setProgress(FloatUtils.toFloat(node1.getFRate())/100);
                groupHolder.tv_analyze_cover_title.setText("完成:");
                groupHolder.tv_analyze_cover_all_title.setText("目标:");
            }
            // An icon of -1 marks a node without an expand icon. INVISIBLE hides the image but
            // keeps its space in the layout, whereas GONE would remove it.
            if (node.getIcon() == -1) {
                groupHolder.icon.setVisibility(View.INVISIBLE);
            } else {
                groupHolder.icon.setVisibility(View.VISIBLE);
                groupHolder.icon.setImageResource(node.getIcon());
            }
        } else if (holder instanceof PersonHolder) {
            // Person rows have no expand icon; instead they load the bean's photo into the avatar
            // view.
            PersonHolder personHolder = (PersonHolder) holder;
            if (node.bean!=null&&node.bean instanceof AnalyzeCoverBean.Table2Bean){
                AnalyzeCoverBean.Table2Bean node1 = (AnalyzeCoverBean.Table2Bean) node.bean;
                personHolder.tvAnalyzeCoverName.setText(StringUtil.getSafeTxt(node1.getFName(),"未知名称"));
                personHolder.tvAnalyzeCoverAllCount.setText("" + node1.getFCustCount());
                personHolder.tvAnalyzeCoverCount.setText("" + node1.getFVisitCount());
                personHolder.clAnalyzeCoverProgress.setProgress(FloatUtils.toFloat(node1.getFRate())/100);
                // mContext is cast to Activity, so this adapter must be built with an Activity
                // context. Concatenating "" turns a null picture into the text "null". The image
                // loads rounded, with person_headphoto as its fallback drawable.
                PhotoHelper.getInstance().loadUrlOrPathWithRound((Activity) mContext,node1.getFPicture()+"",personHolder.iv_user_item_icon,R.drawable.person_headphoto);
            }else if (node.bean!=null&&node.bean instanceof KpiDetailCoverBean.Table1Bean){
                KpiDetailCoverBean.Table1Bean node1 = (KpiDetailCoverBean.Table1Bean) node.bean;
                personHolder.tvAnalyzeCoverName.setText(StringUtil.getSafeTxt(node1.getFName(),"未知名称"));
                personHolder.tvAnalyzeCoverCount.setText("" + node1.getFFinish());
                personHolder.tvAnalyzeCoverAllCount.setText("" + node1.getFValue());
                personHolder.clAnalyzeCoverProgress.setProgress(FloatUtils.toFloat(node1.getFRate())/100);
                // KPI beans supply the photo through FPhoto rather than FPicture.
                PhotoHelper.getInstance().loadUrlOrPathWithRound((Activity) mContext,node1.getFPhoto()+"",personHolder.iv_user_item_icon,R.drawable.person_headphoto);
                personHolder.tv_analyze_cover_title.setText("完成:");
                personHolder.tv_analyze_cover_all_title.setText("目标:");
            }

        }
    }

    /**
     * Holds the views of a group row. ButterKnife.bind fills the annotated fields in the
     * constructor.
     */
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
        @BindView(R.id.tv_analyze_cover_all_title)
        TextView tv_analyze_cover_all_title;
        @BindView(R.id.tv_analyze_cover_title)
        TextView tv_analyze_cover_title;

        public GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This call must follow bind, because clAnalyzeCoverProgress is still null before it.
            clAnalyzeCoverProgress.setProgressSize(10);

        }
    }

    /**
     * Holds the views of a person row. The avatar view takes the place of the group row's expand
     * icon.
     */
    class PersonHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_analyze_cover_name)
        TextView tvAnalyzeCoverName;
        @BindView(R.id.iv_user_item_icon)
        ImageView iv_user_item_icon;
        @BindView(R.id.cl_analyze_cover_progress)
        CircularProgressView clAnalyzeCoverProgress;
        @BindView(R.id.tv_analyze_cover_count)
        TextView tvAnalyzeCoverCount;
        @BindView(R.id.tv_analyze_cover_all_count)
        TextView tvAnalyzeCoverAllCount;
        @BindView(R.id.tv_analyze_cover_all_title)
        TextView tv_analyze_cover_all_title;
        @BindView(R.id.tv_analyze_cover_title)
        TextView tv_analyze_cover_title;

        public PersonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // As in GroupHolder, the progress view can only be configured after bind has assigned
            // it.
            clAnalyzeCoverProgress.setProgressSize(10);

        }
    }
}
