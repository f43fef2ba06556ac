package com.gartanor.iseasoftco.app.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 报表排序列表: 每行显示报表名称, 长按拖动调整顺序
 */
public class ReportDragRcvAdapter extends BaseRcvAdapter<ReportMainBean, ReportDragRcvAdapter.Holder> {

    public ReportDragRcvAdapter(Context context, RecyclerView recyclerView) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_drag_menu, parent, false));
    }

    @Override
    protected void bindView(Holder holder, int position, ReportMainBean data) {
        holder.tvName.setText(StringUtil.getSafeTxt(data.getFReportName(), data.getFReportID()));
        holder.tvState.setText("1".equals(data.getFStatus()) ? "显示" : "隐藏");
        holder.tvState.setOnClickListener(v -> {
            data.setFStatus("1".equals(data.getFStatus()) ? "0" : "1");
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
