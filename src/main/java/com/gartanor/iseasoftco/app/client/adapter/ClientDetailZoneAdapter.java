package com.gartanor.iseasoftco.app.client.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientDetailZoneBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 客户业务动态列表: 业务类型、单号、日期、业务员、金额、备注
 */
public class ClientDetailZoneAdapter extends BaseEmptyRcvAdapter<ClientDetailZoneBean.Table1Bean, ClientDetailZoneAdapter.Holder> {

    public ClientDetailZoneAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_client_detail_zone;
    }

    @Override
    protected void bindView(Holder holder, int position, ClientDetailZoneBean.Table1Bean data) {
        holder.tvType.setText(StringUtil.getSafeTxt(data.getFBillTypeName(), "业务"));
        holder.tvBillNo.setText(StringUtil.getSafeTxt(data.getFBillNo()));
        holder.tvDate.setText(StringUtil.getSafeTxt(data.getFDate()));
        holder.tvUser.setText(StringUtil.getSafeTxt(data.getFUserName()));
        holder.tvAmount.setText(StringUtil.isNotNull(data.getFAmount()) ? "金额: " + data.getFAmount() : "");
        holder.tvMemo.setText(StringUtil.getSafeTxt(data.getFMemo()));
        holder.tvMemo.setVisibility(StringUtil.isNotNull(data.getFMemo()) ? View.VISIBLE : View.GONE);
    }

    static class Holder extends RcvHolder {
        final TextView tvType, tvBillNo, tvDate, tvUser, tvAmount, tvMemo;

        Holder(View v) {
            super(v);
            tvType = v.findViewById(R.id.tv_zone_type);
            tvBillNo = v.findViewById(R.id.tv_zone_billno);
            tvDate = v.findViewById(R.id.tv_zone_date);
            tvUser = v.findViewById(R.id.tv_zone_user);
            tvAmount = v.findViewById(R.id.tv_zone_amount);
            tvMemo = v.findViewById(R.id.tv_zone_memo);
        }
    }
}
