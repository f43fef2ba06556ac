package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;

/**
 * 报表里简单列表的基类: 每行一个标记(名次/色块)、名称、两个数值和右箭头(item_report_text_row)
 */
public abstract class ReportRowAdapter<T> extends BaseRcvAdapter<T, ReportRowAdapter.RowHolder> {

    public ReportRowAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(mContext).inflate(R.layout.item_report_text_row, parent, false));
    }

    public static class RowHolder extends RcvHolder {
        public TextView tvIndex, tvName, tvValue1, tvValue2;
        public ImageView next;

        public RowHolder(View view) {
            super(view);
            tvIndex = view.findViewById(R.id.row_color);
            tvName = view.findViewById(R.id.row_name);
            tvValue1 = view.findViewById(R.id.row_value1);
            tvValue2 = view.findViewById(R.id.row_value2);
            next = view.findViewById(R.id.row_next);
        }
    }
}
