package com.gartanor.iseasoftco.app.work.apply.binds;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 申请表单: 标签控件 (label), 显示 FLabel 与说明文字 (FValue 或 FTips); 查看状态下不显示提示
 */
public class ApplyTaskItemLableViewBinder extends ItemViewBinder<ApplyBean.FItemBean, RcvHolder> {
    private final Context mContext;
    private final boolean isEditeState;

    public ApplyTaskItemLableViewBinder(Context context, boolean isEditeState) {
        mContext = context;
        this.isEditeState = isEditeState;
    }

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(R.layout.item_rcv_task_label, parent, false));
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, ApplyBean.FItemBean item) {
        ((TextView) holder.getView(R.id.tv_item_task_label_name)).setText(Html.fromHtml("<b>" + StringUtil.getSafeTxt(item.getFLabel()) + "</b>"));
        TextView content = holder.getView(R.id.tv_item_task_label_content);
        String text = StringUtil.getSafeTxt(item.getFValue(), isEditeState ? StringUtil.getSafeTxt(item.getFTips()) : "");
        content.setText(text);
        content.setVisibility(StringUtil.isNull(text) ? View.GONE : View.VISIBLE);
    }
}
