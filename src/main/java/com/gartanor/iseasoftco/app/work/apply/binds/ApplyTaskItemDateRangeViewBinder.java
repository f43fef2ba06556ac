package com.gartanor.iseasoftco.app.work.apply.binds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemDateRangeViewBinder;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 申请表单: 日期范围控件 (daterange). 开始/结束日期写入 FStartDate / FEndDate, 结束不能早于开始
 */
public class ApplyTaskItemDateRangeViewBinder extends ItemViewBinder<ApplyBean.FItemBean, RcvHolder> {
    private final Context mContext;

    public ApplyTaskItemDateRangeViewBinder(Context context) {
        mContext = context;
    }

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(R.layout.item_rcv_multi_rangetime, parent, false));
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, final ApplyBean.FItemBean item) {
        String[] labels = StringUtil.getSafeTxt(item.getFLabel()).split(TaskItemDateRangeViewBinder.spliteString);
        ((TextView) holder.getView(R.id.item_rcv_multi_startdate_name)).setText(labels.length > 1 ? labels[0] : StringUtil.isNotNull(labels[0]) ? labels[0] + "(开始)" : "开始日期");
        ((TextView) holder.getView(R.id.item_rcv_multi_enddate_name)).setText(labels.length > 1 ? labels[1] : "结束日期");
        final TextView start = holder.getView(R.id.item_rcv_multi_startdate_select_content);
        final TextView end = holder.getView(R.id.item_rcv_multi_enddate_select_content);
        start.setText(StringUtil.getSafeTxt(item.getFStartDate(), "请选择"));
        end.setText(StringUtil.getSafeTxt(item.getFEndDate(), "请选择"));
        boolean edit = item.getFIsEdit() == 1;
        holder.getView(R.id.ll_item_rcv_multi_startdate_select).setOnClickListener(!edit ? null : v ->
                ApplyTaskItemDateViewBinder.pickDate(mContext, item.getFStartDate(), date -> {
                    if (StringUtil.isNotNull(item.getFEndDate()) && date.compareTo(item.getFEndDate()) > 0) {
                        ToastUtils.showShort("开始日期不能晚于结束日期");
                        return;
                    }
                    item.setFStartDate(date);
                    start.setText(date);
                }));
        holder.getView(R.id.ll_item_rcv_multi_enddate_select).setOnClickListener(!edit ? null : v ->
                ApplyTaskItemDateViewBinder.pickDate(mContext, item.getFEndDate(), date -> {
                    if (StringUtil.isNotNull(item.getFStartDate()) && date.compareTo(item.getFStartDate()) < 0) {
                        ToastUtils.showShort("结束日期不能早于开始日期");
                        return;
                    }
                    item.setFEndDate(date);
                    end.setText(date);
                }));
    }
}
