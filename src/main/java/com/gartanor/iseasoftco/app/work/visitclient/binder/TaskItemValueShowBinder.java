package com.gartanor.iseasoftco.app.work.visitclient.binder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitTaskInforShowBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 已完成任务的一项 (只读): 灰色名称 FName 与显示值. 各类型的展示 Binder 继承它, 只改写 showValue / onValueClick
 */
public abstract class TaskItemValueShowBinder extends ItemViewBinder<VisitTaskInforShowBean.ItemBean, RcvHolder> {

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(R.layout.item_rcv_task_show, parent, false));
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, final VisitTaskInforShowBean.ItemBean item) {
        ((TextView) holder.getView(R.id.tv_item_task_show_name)).setText(
                Html.fromHtml("<font color=\"#999999\">" + StringUtil.getSafeTxt(item.getFName()) + "</font>"));
        TextView value = holder.getView(R.id.tv_item_task_show_value);
        value.setText(showValue(item));
        value.setOnClickListener(clickable(item) ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onValueClick(v, item);
            }
        } : null);
    }

    /** 显示的值, 默认 FValue, 没有值时显示 "无" */
    protected CharSequence showValue(VisitTaskInforShowBean.ItemBean item) {
        return StringUtil.getSafeTxt(item.getFValue(), "无");
    }

    protected boolean clickable(VisitTaskInforShowBean.ItemBean item) {
        return false;
    }

    protected void onValueClick(View view, VisitTaskInforShowBean.ItemBean item) {
    }

    /** 日期时间文本 "2020-01-02T10:20:30" 或 "2020/01/02 10:20:30" 里的一段: 0 日期, 1 时间 */
    protected static String datePart(String value, int part) {
        String v = StringUtil.getSafeTxt(value).replace('T', ' ').replace('/', '-');
        String[] p = v.split(" ");
        if (part == 0) return p[0];
        return p.length > 1 ? p[1] : v;
    }
}
