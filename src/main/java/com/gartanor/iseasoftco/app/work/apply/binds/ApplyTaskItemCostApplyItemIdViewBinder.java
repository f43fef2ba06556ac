package com.gartanor.iseasoftco.app.work.apply.binds;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemCostApplyItemIdViewBinder;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailFValuesListBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 申请表单: 费用科目控件 (costapplyitemid). 选项来自 FValues, 可编辑时点击从中选一个, 值写入 FCommitValue
 */
public class ApplyTaskItemCostApplyItemIdViewBinder extends ItemViewBinder<ApplyBean.FItemBean, RcvHolder> {

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(R.layout.item_rcv_task_select_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, final ApplyBean.FItemBean item) {
        ((TextView) holder.getView(R.id.tv_item_task_select_name)).setText(ApplyTaskItemTextViewBinder.label(item));
        final TextView content = holder.getView(R.id.tv_item_task_select_content);
        ApplyTaskItemTextViewBinder.initValue(item);
        content.setText(TaskItemCostApplyItemIdViewBinder.labelOf(item.getFValues(), item.getFCommitValue()));
        holder.itemView.setOnClickListener(item.getFIsEdit() != 1 ? null : v -> {
            final List<FItemDetailFValuesListBean> options = StringUtil.isNull(item.getFValues()) ? null
                    : GsonUtils.getGson().<List<FItemDetailFValuesListBean>>fromJson(item.getFValues(),
                    new TypeToken<List<FItemDetailFValuesListBean>>() {
                    }.getType());
            if (options == null || options.isEmpty()) return;
            String[] names = new String[options.size()];
            for (int i = 0; i < names.length; i++) names[i] = StringUtil.getSafeTxt(options.get(i).getFLabel());
            new AlertDialog.Builder(v.getContext()).setTitle(StringUtil.getSafeTxt(item.getFLabel(), "请选择"))
                    .setItems(names, (d, which) -> {
                        item.setFCommitValue(options.get(which).getFValue());
                        content.setText(names[which]);
                    }).setNegativeButton("取消", null).show();
        });
    }
}
