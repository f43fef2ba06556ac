package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.model.ReportDebtAllBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 应收/收款/付款/信用余额按业务员或客户(供应商)的排行列表: 名次、名称、金额与单据数
 */
public class ReportDebtManRcvAdapter extends BaseEmptyRcvAdapter<ReportDebtAllBean.Table1Bean, ReportDebtManRcvAdapter.MyHolder> {
    public static final int MODE_DEBT = 0;
    public static final int MODE_PAY = 1;
    private final int currType;
    private final int mode;
    private final int type;

    public ReportDebtManRcvAdapter(Context context, int currType) {
        this(context, currType, MODE_DEBT, 0);
    }

    /**
     * @param mode 0 客户应收/收款, 1 供应商应付/付款
     */
    public ReportDebtManRcvAdapter(Context context, int currType, int mode) {
        this(context, currType, mode, 0);
    }

    /**
     * @param type 0 应收/收款, 1 信用余额
     */
    public ReportDebtManRcvAdapter(Context context, int currType, int mode, int type) {
        super(context);
        this.currType = currType;
        this.mode = mode;
        this.type = type;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_text_row;
    }

    @Override
    protected void bindView(MyHolder holder, int position, ReportDebtAllBean.Table1Bean data) {
        String name;
        if (currType == 2) {
            name = data.getFUserName();
        } else if (mode == MODE_PAY) {
            name = data.getFSuppName();
        } else {
            name = data.getFCustName();
        }
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvName.setText(StringUtil.getSafeTxt(name, StringUtil.getSafeTxt(data.getFDept(), "未知名称")));
        holder.tvValue1.setText((type == 1 ? "信用余额:" : "金额:") + StringUtil.getSafeTxt(data.getFAmount(), "0"));
        holder.tvValue2.setText("单据:" + StringUtil.getSafeTxt(data.getFCount(), "0"));
        holder.next.setVisibility(View.VISIBLE);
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
