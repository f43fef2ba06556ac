package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportStoreAmountTypeBean;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.multilevel.treelist.Node;

import java.util.List;

/**
 * 库存金额按商品分类的树: 每个分类显示库存金额与数量
 */
public class ReportStoreAmountTypeAdapter extends CustomTreeRecyclerAdapter {
    private final String reportId;

    public ReportStoreAmountTypeAdapter(RecyclerView mTree, Context context, List<Node> datas, String reportId,
                                        int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
        this.reportId = reportId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportNewRandAreaTreeAdapter.TreeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_report_tree_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ReportNewRandAreaTreeAdapter.TreeHolder h = (ReportNewRandAreaTreeAdapter.TreeHolder) holder;
        if (node.getIcon() == -1) {
            h.icon.setVisibility(View.INVISIBLE);
        } else {
            h.icon.setVisibility(View.VISIBLE);
            h.icon.setImageResource(node.getIcon());
        }
        h.btn.setVisibility(View.GONE);
        if (node.bean instanceof ReportStoreAmountTypeBean.Table1Bean) {
            ReportStoreAmountTypeBean.Table1Bean bean = (ReportStoreAmountTypeBean.Table1Bean) node.bean;
            h.name.setText(StringUtil.getSafeTxt(bean.getFName(), "未知分类"));
            h.value1.setText("金额:" + StringUtil.getSafeTxt(bean.getFAmount(), "0"));
            h.value2.setText("数量:" + StringUtil.getSafeTxt(bean.getFQty(), "0"));
        }
    }
}
