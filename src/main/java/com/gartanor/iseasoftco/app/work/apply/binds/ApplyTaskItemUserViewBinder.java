package com.gartanor.iseasoftco.app.work.apply.binds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemUserViewBinder;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 申请表单: 选择人员控件 (user). 选中后 FCommitValue 为人员ID, FValues 为姓名
 */
public class ApplyTaskItemUserViewBinder extends ItemViewBinder<ApplyBean.FItemBean, RcvHolder> {
    private final Context mContext;

    public ApplyTaskItemUserViewBinder(Context context) {
        mContext = context;
    }

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(R.layout.item_rcv_task_select_text, parent, false));
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, final ApplyBean.FItemBean item) {
        ((TextView) holder.getView(R.id.tv_item_task_select_name)).setText(ApplyTaskItemTextViewBinder.label(item));
        final TextView content = holder.getView(R.id.tv_item_task_select_content);
        ApplyTaskItemTextViewBinder.initValue(item);
        content.setText(StringUtil.getSafeTxt(item.getFValues(), StringUtil.getSafeTxt(item.getFCommitValue(),
                item.getFIsEdit() == 1 ? StringUtil.getSafeTxt(item.getFTips(), "请选择") : "")));
        holder.itemView.setOnClickListener(item.getFIsEdit() != 1 ? null : v -> TaskItemUserViewBinder.pickUser(mContext, user -> {
            item.setFCommitValue(StringUtil.getSafeTxt(user.getFManagerId()));
            item.setFValues(StringUtil.getSafeTxt(user.getFName()));
            content.setText(item.getFValues());
        }));
    }
}
