package com.gartanor.iseasoftco.app.client.fragment.statisticsBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientDetailInfoBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 客户统计分析的 "订单与收款" 卡片: 订单金额、订单数、已收、未收、最近下单
 */
public class ClientStatisticsGetMoneyBinder extends ItemViewBinder<ClientDetailInfoBean, ClientStatisticsGetMoneyBinder.ViewHolder> {
    protected final Context mContext;

    public ClientStatisticsGetMoneyBinder(Context context, ClientDetailInfoBean bean) {
        mContext = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_client_statistics, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientDetailInfoBean item) {
        holder.tvTitle.setText("订单与收款");
        holder.llRows.removeAllViews();
        addRow(holder, "订单金额", item.getFOrderAmount());
        addRow(holder, "订单数", item.getFOrderCount());
        addRow(holder, "已收金额", item.getFReceivedAmount());
        addRow(holder, "未收金额", item.getFUnpaidAmount());
        addRow(holder, "最近下单", item.getFLastOrderDate());
    }

    protected void addRow(ViewHolder holder, String label, String value) {
        TextView tv = new TextView(mContext);
        tv.setPadding(0, 8, 0, 8);
        tv.setText(String.format("%s: %s", label, StringUtil.getSafeTxt(value, "0")));
        holder.llRows.addView(tv);
    }

    public static class ViewHolder extends RcvHolder {
        final TextView tvTitle;
        final LinearLayout llRows;

        ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_client_statistics_title);
            llRows = v.findViewById(R.id.ll_client_statistics_rows);
        }
    }
}
