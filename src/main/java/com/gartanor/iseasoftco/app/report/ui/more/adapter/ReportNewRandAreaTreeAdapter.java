package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.adapter.cardbinder.ReportItemRankRcvAdapter;
import com.gartanor.iseasoftco.app.report.model.ReportRankBean;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.multilevel.treelist.Node;

import java.util.List;

/**
 * 部门销售(利润)排行树: 每个部门显示金额与笔数(利润模式为销售额与毛利), 点右侧箭头回调选择该部门
 */
public class ReportNewRandAreaTreeAdapter extends CustomTreeRecyclerAdapter {
    protected final boolean isProfit;
    /** 已是筛选后的下级报表时不再提供选择 */
    protected final boolean isNoSelect;
    private ReportItemRankRcvAdapter.OnItemSelectedListener mOnItemSelectedListener;

    public ReportNewRandAreaTreeAdapter(boolean isProfit, RecyclerView mTree, Context context, List<Node> datas,
                                        int defaultExpandLevel, int iconExpand, int iconNoExpand, boolean isNoSelect) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
        this.isProfit = isProfit;
        this.isNoSelect = isNoSelect;
    }

    public void setOnItemSelectedListener(ReportItemRankRcvAdapter.OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    protected void onSelect(int position, ReportRankBean.FDetailsBean bean) {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelect(position, true, bean);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TreeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_report_tree_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, final int position) {
        TreeHolder h = (TreeHolder) holder;
        if (node.getIcon() == -1) {
            h.icon.setVisibility(View.INVISIBLE);
        } else {
            h.icon.setVisibility(View.VISIBLE);
            h.icon.setImageResource(node.getIcon());
        }
        if (node.bean instanceof ReportRankBean.FDetailsBean) {
            final ReportRankBean.FDetailsBean bean = (ReportRankBean.FDetailsBean) node.bean;
            h.name.setText(StringUtil.getSafeTxt(bean.getFName(), "未知名称"));
            if (isProfit) {
                h.value1.setText("销售:" + StringUtil.getSafeTxt(bean.getFSaleAmount(), "0"));
                h.value2.setText("毛利:" + StringUtil.getSafeTxt(bean.getFProfitAmount(), "0"));
            } else {
                h.value1.setText("金额:" + StringUtil.getSafeTxt(bean.getFAmount(), "0"));
                h.value2.setText("笔数:" + StringUtil.getSafeTxt(bean.getFCount(), "0"));
            }
            h.btn.setVisibility(isNoSelect ? View.GONE : View.VISIBLE);
            h.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSelect(position, bean);
                }
            });
        } else {
            h.name.setText("暂无数据");
            h.value1.setText("");
            h.value2.setText("");
            h.btn.setVisibility(View.GONE);
        }
    }

    static class TreeHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name, value1, value2, btn;

        TreeHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.row_name);
            value1 = itemView.findViewById(R.id.row_value1);
            value2 = itemView.findViewById(R.id.row_value2);
            btn = itemView.findViewById(R.id.row_btn);
        }
    }
}
