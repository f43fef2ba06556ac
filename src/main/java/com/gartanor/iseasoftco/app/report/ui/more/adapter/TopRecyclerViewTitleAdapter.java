package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.gartanor.iseasoftco.app.report.ui.more.model.TopTitleBean;

/**
 * 顶部横向标题栏: 点击某项时把它设为选中(蓝字), 其余取消
 */
public class TopRecyclerViewTitleAdapter extends ReportRowAdapter<TopTitleBean> {

    public TopRecyclerViewTitleAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(final RowHolder holder, final int position, TopTitleBean data) {
        holder.tvIndex.setVisibility(View.GONE);
        holder.tvValue1.setVisibility(View.GONE);
        holder.tvValue2.setVisibility(View.GONE);
        holder.next.setVisibility(View.GONE);
        holder.tvName.setText(data.getTitle());
        holder.tvName.setTextColor(data.getSelect() ? Color.parseColor("#3285FF") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (TopTitleBean bean : getDatas()) {
                    bean.setSelect(false);
                }
                getDatas().get(position).setSelect(true);
                notifyDataSetChanged();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            }
        });
    }
}
