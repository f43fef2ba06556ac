package com.gartanor.iseasoftco.framwork.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * RecyclerView 条目 Holder 基类: 构造时用 ButterKnife 绑定子类的 @BindView 字段.
 */
public class RcvHolder extends RecyclerView.ViewHolder {
    public RcvHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) itemView.findViewById(id);
    }
}
