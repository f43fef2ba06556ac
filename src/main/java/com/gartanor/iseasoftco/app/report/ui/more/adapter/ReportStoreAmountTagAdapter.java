package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.view.View;

import com.gartanor.iseasoftco.app.report.model.ReportDebtBean;
import com.gartanor.iseasoftco.app.report.ui.more.fragment.ReportStoreAmountTagFragment;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 库存金额按品牌/仓库(门店)的列表: 色块与饼图颜色对应, 名称、金额与数量
 */
public class ReportStoreAmountTagAdapter extends ReportRowAdapter<ReportDebtBean.FDetailsBean> {
    private final int type;
    private final String reportId;

    public ReportStoreAmountTagAdapter(Context context, int type, String reportId) {
        super(context);
        this.type = type;
        this.reportId = reportId;
    }

    @Override
    protected void bindView(RowHolder holder, int position, ReportDebtBean.FDetailsBean data) {
        int[] colors = ReportStoreAmountTagFragment.colors;
        holder.tvIndex.setText("");
        holder.tvIndex.setBackgroundColor(colors[position % colors.length]);
        holder.tvName.setText(StringUtil.getSafeTxt(data.getFName(), "未知名称"));
        holder.tvValue1.setText("金额:" + StringUtil.getSafeTxt(data.getFAmount(), "0"));
        holder.tvValue2.setText(StringUtil.isNull(data.getFQty()) ? "" : "数量:" + data.getFQty());
        holder.next.setVisibility(View.GONE);
    }
}
