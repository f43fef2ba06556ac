package com.gartanor.iseasoftco.app.colleagues.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesBaseInfo;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 同事圈顶部的动态类型横排标签, 选中的标签为蓝色
 */
public class TitleSelectAdapter extends BaseRcvAdapter<ColleaguesBaseInfo.ReportTypesBean, RcvHolder> {

    public TitleSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setPadding(32, 20, 32, 20);
        tv.setGravity(Gravity.CENTER);
        return new RcvHolder(tv);
    }

    @Override
    protected void bindView(RcvHolder holder, int position, ColleaguesBaseInfo.ReportTypesBean data) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(StringUtil.getSafeTxt(data.getFName()));
        tv.setTextColor(data.isSelect() ? Color.parseColor("#1E88E5") : Color.DKGRAY);
    }
}
