package com.gartanor.iseasoftco.app.work.cost.adapter;

import android.content.Context;
import android.graphics.Color;

import com.gartanor.iseasoftco.app.work.cost.model.CostNoteTypeBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 费用类型: 左边是大类 (选中的高亮), 右边 (isRight) 是小类 (选中的打勾)
 */
public class CostNoteTypeAdapter extends SimpleRowAdapter<CostNoteTypeBean> {
    private final boolean isRight;

    public CostNoteTypeAdapter(Context context) {
        this(context, false);
    }

    public CostNoteTypeAdapter(Context context, boolean isRight) {
        super(context);
        this.isRight = isRight;
    }

    @Override
    protected void bindRow(Holder holder, int position, CostNoteTypeBean data) {
        holder.sub.setVisibility(android.view.View.GONE);
        String name = StringUtil.getSafeTxt(data.getFName());
        holder.title.setText(isRight && data.isCheck() ? "✓ " + name : name);
        holder.title.setTextColor(data.isCheck() ? Color.parseColor("#0284FE") : Color.parseColor("#333333"));
    }
}
