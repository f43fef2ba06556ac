package com.gartanor.iseasoftco.app.wmsnew.dialog;

import android.content.Context;
import android.view.View;

import com.gartanor.iseasoftco.app.report.ui.more.adapter.ReportRowAdapter;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewWaveClientCountBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 波次单各客户数量列表: 客户、单号与数量
 */
public class DialogWaveClientCountAdapter extends ReportRowAdapter<WmsNewWaveClientCountBean> {

    public DialogWaveClientCountAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(RowHolder holder, int position, WmsNewWaveClientCountBean data) {
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvName.setText(StringUtil.getSafeTxt(data.getFCustName(), "未知客户"));
        holder.tvValue1.setText(StringUtil.getSafeTxt(data.getFBillNo()));
        holder.tvValue2.setText((int) data.getFQty() + StringUtil.getSafeTxt(data.getFUnitName()));
        holder.next.setVisibility(View.GONE);
    }
}
