package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.gartanor.iseasoftco.app.report.model.ReportCheckInBean;
import com.gartanor.iseasoftco.app.report.ui.more.model.DaySummaryCheckBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 考勤日汇总: 每种考勤状态一行, 显示状态(对应颜色)、人数和人员名单
 */
public class CheckInDaySummaryAdapter extends ReportRowAdapter<ReportCheckInBean> {

    public CheckInDaySummaryAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(RowHolder holder, int position, ReportCheckInBean data) {
        holder.tvIndex.setText("");
        try {
            holder.tvIndex.setBackgroundColor(Color.parseColor(data.getFColor()));
        } catch (Exception e) {
            holder.tvIndex.setBackgroundColor(Color.GRAY);
        }
        holder.tvName.setText(StringUtil.getSafeTxt(data.getFName()));
        holder.tvValue1.setText(data.getDaySummaryCheckBeans().size() + "人");
        StringBuilder names = new StringBuilder();
        for (DaySummaryCheckBean bean : data.getDaySummaryCheckBeans()) {
            if (names.length() > 0) names.append("、");
            names.append(StringUtil.getSafeTxt(bean.getFName()));
        }
        holder.tvValue2.setText(names.toString());
        holder.next.setVisibility(View.GONE);
    }
}
