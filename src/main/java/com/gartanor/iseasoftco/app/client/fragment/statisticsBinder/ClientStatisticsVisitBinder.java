package com.gartanor.iseasoftco.app.client.fragment.statisticsBinder;

import android.content.Context;

import com.gartanor.iseasoftco.app.client.model.ClientDetailInfoBean;

/**
 * 客户统计分析的 "拜访" 卡片: 拜访次数、本月拜访、最近拜访时间与拜访人
 */
public class ClientStatisticsVisitBinder extends ClientStatisticsGetMoneyBinder {

    public ClientStatisticsVisitBinder(Context context, ClientDetailInfoBean bean) {
        super(context, bean);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientDetailInfoBean item) {
        holder.tvTitle.setText("拜访");
        holder.llRows.removeAllViews();
        addRow(holder, "拜访次数", item.getFVisitCount());
        addRow(holder, "本月拜访", item.getFMonthVisitCount());
        addRow(holder, "最近拜访", item.getFLastVisitDate());
        addRow(holder, "拜访人", item.getFLastVisitUser());
    }
}
