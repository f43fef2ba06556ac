/*
 * Shows a tree of area rows in a RecyclerView, all built from one layout. Each row shows a name, a
 * count and a rate as circular progress taken from a ReportTerminAnalysBean.FDetailsBean, plus the
 * node's expand icon. getItemViewType still separates AnalyzeCoverBean.Table2Bean nodes with FType
 * "2" from other nodes. onCreateViewHolder ignores the view type, so that split only decides which
 * recycled holders RecyclerView reuses for which rows. Nodes and mContext come from
 * CustomTreeRecyclerAdapter.
 */
package com.gartanor.iseasoftco.app.report.ui.more.adapter;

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
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportTerminAnalysBean;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;
import com.multilevel.treelist.Node;

import java.util.List;

public class NewTerminAreaRecyclerAdapter extends CustomTreeRecyclerAdapter {

    public NewTerminAreaRecyclerAdapter(RecyclerView mTree, Context context, List<Node> mDatas, int defaultExpandLevel, int expandIconWidthDP, int expandIconId) {
        super(mTree, context, mDatas, defaultExpandLevel, expandIconWidthDP, expandIconId);
    }

    public NewTerminAreaRecyclerAdapter(RecyclerView mTree, Context context, List<Node> mDatas, int defaultExpandLevel) {
        super(mTree, context, mDatas, defaultExpandLevel);
    }


    private static final int TYPE_PERSON = 0;
    private static final int TYPE_GROUP = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View convertView = null;
        // The view type is not consulted, so every row inflates item_rcv_termin2_area.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rcv_termin2_area, parent, false);
        holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        Node node = mNodes.get(position);

        // Only a Table2Bean with FType "2" returns TYPE_PERSON; null beans and every other bean
        // give TYPE_GROUP.
        if (node.bean != null && node.bean instanceof AnalyzeCoverBean.Table2Bean && "2".equals(((AnalyzeCoverBean.Table2Bean) node.bean).getFType())) {
            return TYPE_PERSON;
        }
        return TYPE_GROUP;
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is a ViewHolder, so the check passes for each row it
        // makes.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // Only FDetailsBean fills the text and progress; for other beans only the icon below
            // is updated.
            if (node.bean != null && node.bean instanceof ReportTerminAnalysBean.FDetailsBean) {
                ReportTerminAnalysBean.FDetailsBean node1 = (ReportTerminAnalysBean.FDetailsBean) node.bean;
                viewHolder.tvAreaName.setText(StringUtil.getSafeTxt(node1.getFName(), "未知名称"));
                viewHolder.tvAreaAllCount.setText("" + node1.getFCount());
                // The rate is a percentage scaled to a fraction, e.g. "40" becomes 0.4.
                viewHolder.clAnalyzeCoverProgress.setProgress(FloatUtils.toFloat(node1.getFRate()) / 100);

            }
            // -1 means the node has no expand icon. INVISIBLE keeps the icon's space so the row
            // layout does not shift.
            if (node.getIcon() == -1) {
                viewHolder.icon.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.icon.setVisibility(View.VISIBLE);
                viewHolder.icon.setImageResource(node.getIcon());
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_area_name)
        TextView tvAreaName;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.cl_analyze_cover_progress)
        CircularProgressView clAnalyzeCoverProgress;
        @BindView(R.id.tv_area_all_count)
        TextView tvAreaAllCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Placed after bind because the progress field is unset until bind runs.
            clAnalyzeCoverProgress.setProgressSize(10);

        }
    }
}
