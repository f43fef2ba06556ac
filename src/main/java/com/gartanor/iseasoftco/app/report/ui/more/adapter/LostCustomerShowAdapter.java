package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.model.LostCustDetailBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 流失客户明细: 客户、累计销售和上次拜访(类型0/2)或上次订单日期
 */
public class LostCustomerShowAdapter extends BaseEmptyRcvAdapter<LostCustDetailBean.Table1Bean, LostCustomerShowAdapter.MyHolder> {
    private final String type;

    public LostCustomerShowAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_text_row;
    }

    @Override
    protected void bindView(MyHolder holder, int position, LostCustDetailBean.Table1Bean data) {
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvName.setText(StringUtil.getSafeTxt(data.getFCustName(), "未知客户"));
        holder.tvValue1.setText(StringUtil.getSafeTxt(data.getFAmount(), "0"));
        holder.tvValue2.setText(StringUtil.getSafeTxt(data.getFLastDate(), "无"));
        holder.next.setVisibility(View.GONE);
    }

    class MyHolder extends RcvHolder {
        TextView tvIndex, tvName, tvValue1, tvValue2;
        View next;

        public MyHolder(View view) {
            super(view);
            tvIndex = view.findViewById(R.id.row_color);
            tvName = view.findViewById(R.id.row_name);
            tvValue1 = view.findViewById(R.id.row_value1);
            tvValue2 = view.findViewById(R.id.row_value2);
            next = view.findViewById(R.id.row_next);
        }
    }
}
