package com.gartanor.iseasoftco.app.work.task.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.TaskDetailActivity;
import com.gartanor.iseasoftco.app.work.task.model.TaskMenuGroupBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TaskBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

/**
 * 任务列表: 每组一个组名, 下面是该组的任务; 点任务打开任务填写界面 (TaskDetailActivity, 普通任务)
 */
public class TaskRcvAdapter extends BaseRcvAdapter<TaskMenuGroupBean, RcvHolder> {

    public TaskRcvAdapter(Context context, List<TaskMenuGroupBean> datas) {
        super(context, datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RcvHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_menu_group, parent, false));
    }

    @Override
    protected void bindView(RcvHolder holder, int position, TaskMenuGroupBean data) {
        ((TextView) holder.getView(R.id.tv_task_group_name)).setText(StringUtil.getSafeTxt(data.getGroupName(), "其他"));
        LinearLayout items = holder.getView(R.id.ll_task_group_items);
        items.removeAllViews();
        if (data.getMenuList() == null) return;
        for (final TaskBean task : data.getMenuList()) {
            TextView row = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_task_menu, items, false);
            row.setText(StringUtil.getSafeTxt(task.getFName()));
            row.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, TaskDetailActivity.class);
                intent.putExtra("taskBean", task);
                intent.putExtra("task_type", TaskDetailActivity.TASK_TYPE_NORMAL);
                intent.putExtra("task_name", task.getFName());
                mContext.startActivity(intent);
            });
            items.addView(row);
        }
    }
}
