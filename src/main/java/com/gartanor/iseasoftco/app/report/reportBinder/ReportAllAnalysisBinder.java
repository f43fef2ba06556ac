package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.NewTerminCountAnalyzeActivity;
import com.gartanor.iseasoftco.app.report.ui.more.ReportDebtActivity;
import com.gartanor.iseasoftco.app.report.ui.more.ReportRandMoreNewActivity;
import com.gartanor.iseasoftco.app.report.ui.more.SaleTrendActivity;
import com.gartanor.iseasoftco.app.report.ui.more.TerminalVisitAnalyzeActivity;

/**
 * 报表-综合分析: 四个入口格, 分别打开区域销售排行、销售走势、应收款排行和拜访分析; 查看更多进入终端数量分析
 */
public class ReportAllAnalysisBinder extends ReportCardBinder {
    private static final String[] TITLES = {"区域排行", "销售走势", "应收排行", "拜访分析"};

    public ReportAllAnalysisBinder(Context context) {
        super(context, "510110");
    }

    @Override
    protected String[] getTabTitles() {
        return null;
    }

    @Override
    protected void requestData(CardHolder holder) {
        int[] valueIds = {R.id.tv_card_value1, R.id.tv_card_value2, R.id.tv_card_value3, R.id.tv_card_value4};
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            holder.setCell(i, "综合分析", TITLES[i]);
            TextView value = holder.itemView.findViewById(valueIds[i]);
            ((View) value.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(index);
                }
            });
        }
    }

    private void open(int index) {
        if (index == 0) {
            Intent intent = new Intent(mContext, ReportRandMoreNewActivity.class);
            intent.putExtra("reportID", "888000003");
            intent.putExtra("startAndEndTimeBean", startAndEndTimeBean);
            intent.putExtra("timeTitle", timeTitle);
            intent.putExtra("isFirst", true);
            mContext.startActivity(intent);
        } else if (index == 1) {
            mContext.startActivity(new Intent(mContext, SaleTrendActivity.class));
        } else if (index == 2) {
            ReportDebtActivity.start(mContext, true, startAndEndTimeBean);
        } else {
            mContext.startActivity(new Intent(mContext, TerminalVisitAnalyzeActivity.class));
        }
    }

    @Override
    protected void onLookAll() {
        mContext.startActivity(new Intent(mContext, NewTerminCountAnalyzeActivity.class));
    }
}
