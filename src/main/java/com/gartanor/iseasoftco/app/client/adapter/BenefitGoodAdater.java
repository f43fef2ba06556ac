package com.gartanor.iseasoftco.app.client.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.client.model.AnalysisBenefitBean;
import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

/**
 * 效益分析: 每个页签组一行, 组内每项 (名称: 数值) 一行
 */
public class BenefitGoodAdater extends SimpleRowAdapter<List<AnalysisBenefitBean>> {
    public BenefitGoodAdater(Context context) {
        super(context);
    }

    @Override
    protected void bindRow(Holder holder, int position, List<AnalysisBenefitBean> data) {
        holder.title.setText(data == null || data.isEmpty() ? "" : StringUtil.getSafeTxt(data.get(0).getFTabGroup()));
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (AnalysisBenefitBean item : data) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(StringUtil.getSafeTxt(item.getFName())).append(": ").append(StringUtil.getSafeTxt(item.getFValue()));
            }
        }
        holder.sub.setText(sb.toString());
    }
}
