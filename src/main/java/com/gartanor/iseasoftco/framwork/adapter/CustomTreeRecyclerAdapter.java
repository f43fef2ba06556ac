package com.gartanor.iseasoftco.framwork.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.List;

/**
 * 报表用的多级树形列表适配器基类: 展开/收起由 TreeRecyclerAdapter 处理, 子类按 Node.bean 画行.
 * iconExpand / iconNoExpand 是展开和收起时的图标资源.
 */
public abstract class CustomTreeRecyclerAdapter extends TreeRecyclerAdapter {

    public CustomTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public CustomTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }
}
