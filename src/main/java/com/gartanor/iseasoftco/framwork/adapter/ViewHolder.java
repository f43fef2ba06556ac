package com.gartanor.iseasoftco.framwork.adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * ListView/GridView 条目 Holder 基类 (BaseCommonAdapter 用): 保存条目视图, 并用 ButterKnife 绑定 @BindView 字段.
 */
public class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
