package com.gartanor.iseasoftco.app.client.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.client.model.AnalysisEfficientBean;
import com.gartanor.iseasoftco.app.client.model.AnalysisGroupBean;
import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 分组的分析项: 组名为标题, 组内每项一行 (名称: 数值)
 */
public class AnalysisGroupAdater extends SimpleRowAdapter<AnalysisGroupBean> {
    public AnalysisGroupAdater(Context context) {
        super(context);
    }

    @Override
    protected void bindRow(Holder holder, int position, AnalysisGroupBean data) {
        holder.title.setText(StringUtil.getSafeTxt(data.getTitle()));
        StringBuilder sb = new StringBuilder();
        if (data.getItems() != null) {
            for (AnalysisEfficientBean item : data.getItems()) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(StringUtil.getSafeTxt(item.getFName())).append(": ").append(StringUtil.getSafeTxt(item.getFValue()));
            }
        }
        holder.sub.setText(sb.toString());
    }
}
