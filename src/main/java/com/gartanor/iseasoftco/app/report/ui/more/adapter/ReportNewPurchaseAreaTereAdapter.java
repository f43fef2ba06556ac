package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.app.report.adapter.cardbinder.ReportItemPurchaseRankRcvAdapter;
import com.gartanor.iseasoftco.app.report.model.ReportRankBean;
import com.multilevel.treelist.Node;

import java.util.List;

/**
 * 部门采购排行树: 每个部门显示采购金额与笔数, 点右侧箭头回调选择该部门
 */
public class ReportNewPurchaseAreaTereAdapter extends ReportNewRandAreaTreeAdapter {
    private ReportItemPurchaseRankRcvAdapter.OnItemSelectedListener mPurchaseListener;

    public ReportNewPurchaseAreaTereAdapter(boolean isProfit, RecyclerView mTree, Context context, List<Node> datas,
                                            int defaultExpandLevel, int iconExpand, int iconNoExpand, boolean isNoSelect) {
        super(isProfit, mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand, isNoSelect);
    }

    public void setOnItemSelectedListener(ReportItemPurchaseRankRcvAdapter.OnItemSelectedListener listener) {
        mPurchaseListener = listener;
    }

    @Override
    protected void onSelect(int position, ReportRankBean.FDetailsBean bean) {
        if (mPurchaseListener != null) {
            mPurchaseListener.onItemSelect(position, true, bean);
        } else {
            super.onSelect(position, bean);
        }
    }
}
