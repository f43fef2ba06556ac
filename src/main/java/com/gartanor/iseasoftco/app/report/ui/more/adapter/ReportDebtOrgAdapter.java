package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.model.AnalyzeCoverBean;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportDebtAllBean;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.multilevel.treelist.Node;

import java.util.List;

/**
 * 应收/收款/付款/信用余额按机构的树: 每个机构显示金额与单据数, "明细"按钮进入该机构的业务员排行
 */
public class ReportDebtOrgAdapter extends CustomTreeRecyclerAdapter {
    private final boolean isRec;
    private final int type;
    private OnBtnClickLister onBtnClickLister;

    public ReportDebtOrgAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                                int iconExpand, int iconNoExpand, boolean isRec) {
        this(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand, isRec, 0);
    }

    /**
     * @param type 0 应收/收款, 1 信用余额
     */
    public ReportDebtOrgAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                                int iconExpand, int iconNoExpand, boolean isRec, int type) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
        this.isRec = isRec;
        this.type = type;
    }

    public void setOnBtnClickLister(OnBtnClickLister onBtnClickLister) {
        this.onBtnClickLister = onBtnClickLister;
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
        if (node.bean instanceof ReportDebtAllBean.Table1Bean) {
            final ReportDebtAllBean.Table1Bean bean = (ReportDebtAllBean.Table1Bean) node.bean;
            String amountTitle = type == 1 ? "信用余额:" : (isRec ? "应收:" : "金额:");
            h.name.setText(StringUtil.getSafeTxt(bean.getFDept(), "未知机构"));
            h.value1.setText(amountTitle + StringUtil.getSafeTxt(bean.getFAmount(), "0"));
            h.value2.setText("单据:" + StringUtil.getSafeTxt(bean.getFCount(), "0"));
            h.btn.setVisibility(View.VISIBLE);
            h.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnClickLister != null) {
                        onBtnClickLister.onClick(bean);
                    }
                }
            });
        } else {
            String name = node.bean instanceof AnalyzeCoverBean.Table2Bean ? ((AnalyzeCoverBean.Table2Bean) node.bean).getFName() : "";
            h.name.setText(StringUtil.getSafeTxt(name, "暂无数据"));
            h.value1.setText("");
            h.value2.setText("");
            h.btn.setVisibility(View.GONE);
        }
    }

    public interface OnBtnClickLister {
        void onClick(ReportDebtAllBean.Table1Bean model);
    }
}
