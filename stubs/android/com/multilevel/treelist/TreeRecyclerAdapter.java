/* Stand-in for the multilevel tree list (com.multilevel.treelist.TreeRecyclerAdapter): not the real library. */
package com.multilevel.treelist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for a tree of Nodes: shows roots and the children of expanded nodes,
 * indented by level; a tap on a row expands or collapses it. Subclasses make the holders and draw
 * a row in onBindViewHolder(Node, holder, position).
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected RecyclerView mTree;
    /** The rows that show. */
    protected List<Node> mNodes = new ArrayList<>();
    /** All nodes, in tree order. */
    protected List<Node> mAllNodes = new ArrayList<>();
    protected int defaultExpandLevel;
    protected int iconExpand = -1;
    protected int iconNoExpand = -1;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.defaultExpandLevel = defaultExpandLevel;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        setData(datas);
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    private void setData(List<Node> datas) {
        List<Node> copy = datas == null ? new ArrayList<Node>() : new ArrayList<>(datas);
        mAllNodes = TreeHelper.getSortedNodes(copy, defaultExpandLevel, iconExpand, iconNoExpand);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes, iconExpand, iconNoExpand);
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        this.onTreeNodeClickListener = listener;
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    /** Replaces the whole tree with datas, expanded down to defaultExpandLevel. */
    public void addDataAll(List<Node> datas, int defaultExpandLevel) {
        this.defaultExpandLevel = defaultExpandLevel;
        setData(datas);
        notifyDataSetChanged();
    }

    /** Adds nodes to the tree (they link to existing nodes by parent id). */
    public void addData(List<Node> datas, int defaultExpandLevel) {
        List<Node> all = new ArrayList<>(mAllNodes);
        all.addAll(datas);
        this.defaultExpandLevel = defaultExpandLevel;
        // Keep the expanded state of the nodes already there.
        List<Node> expanded = new ArrayList<>();
        for (Node n : mAllNodes) if (n.isExpand()) expanded.add(n);
        mAllNodes = TreeHelper.getSortedNodes(all, defaultExpandLevel, iconExpand, iconNoExpand);
        for (Node n : expanded) n.setExpand(true);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes, iconExpand, iconNoExpand);
        notifyDataSetChanged();
    }

    public void addData(Node node) {
        List<Node> one = new ArrayList<>();
        one.add(node);
        addData(one, defaultExpandLevel);
    }

    /** Expands or collapses the row at position (a leaf does nothing). */
    public void expandOrCollapse(int position) {
        if (position < 0 || position >= mNodes.size()) return;
        Node n = mNodes.get(position);
        if (n != null && !n.isLeaf()) {
            n.setExpand(!n.isExpand());
            mNodes = TreeHelper.filterVisibleNode(mAllNodes, iconExpand, iconNoExpand);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Node node = mNodes.get(position);
        int indent = (int) (15 * holder.itemView.getResources().getDisplayMetrics().density) * node.getLevel();
        holder.itemView.setPadding(indent, holder.itemView.getPaddingTop(), holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                expandOrCollapse(pos);
                if (onTreeNodeClickListener != null && pos < mNodes.size()) {
                    onTreeNodeClickListener.onClick(mNodes.get(pos), pos);
                }
            }
        });
        onBindViewHolder(node, holder, position);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
