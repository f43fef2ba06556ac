package com.gartanor.iseasoftco.app.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 常用功能排序列表: 每行一个功能菜单, 点"添加/移除"切换是否为常用功能 (FStatus 1/0), 长按拖动调整顺序
 */
public class LinkMenuDragRcvAdapter extends BaseRcvAdapter<WorkMenuBean, LinkMenuDragRcvAdapter.Holder> {

    public LinkMenuDragRcvAdapter(Context context, RecyclerView recyclerView) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_drag_menu, parent, false));
    }

    @Override
    protected void bindView(Holder holder, int position, WorkMenuBean data) {
        holder.tvName.setText(StringUtil.getSafeTxt(data.getName(), "暂无名称"));
        final boolean selected = data.getTemp() != null && data.getTemp().getFStatus() == 1;
        holder.tvState.setText(selected ? "移除" : "添加");
        holder.tvState.setOnClickListener(v -> {
            if (data.getTemp() == null) return;
            data.getTemp().setFStatus(selected ? 0 : 1);
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    static class Holder extends RcvHolder {
        TextView tvName;
        TextView tvState;

        Holder(android.view.View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_drag_menu_name);
            tvState = itemView.findViewById(R.id.tv_drag_menu_state);
        }
    }
}
