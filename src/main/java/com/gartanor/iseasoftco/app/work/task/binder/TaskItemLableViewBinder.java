package com.gartanor.iseasoftco.app.work.task.binder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 任务表单: 标签控件 (label), 只显示 FLabel 与 FValue 说明文字, 不需要填写
 */
public class TaskItemLableViewBinder extends ItemViewBinder<FItemDetailBean, RcvHolder> {

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(R.layout.item_rcv_task_label, parent, false));
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, FItemDetailBean item) {
        TextView name = holder.getView(R.id.tv_item_task_label_name);
        TextView content = holder.getView(R.id.tv_item_task_label_content);
        name.setText(Html.fromHtml("<b>" + StringUtil.getSafeTxt(item.getFLabel()) + "</b>"));
        String text = StringUtil.getSafeTxt(item.getFValue(), StringUtil.getSafeTxt(item.getFTips()));
        content.setText(text);
        content.setVisibility(StringUtil.isNull(text) ? View.GONE : View.VISIBLE);
    }
}
