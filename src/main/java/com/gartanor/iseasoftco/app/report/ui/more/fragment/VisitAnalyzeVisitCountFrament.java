package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.VisitCountTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.multilevel.treelist.Node;

import java.util.List;

/**
 * 拜访分析-拜访量: 各部门/人员的客户数与拜访次数
 */
public class VisitAnalyzeVisitCountFrament extends VisitAnalyzeTreeFrament {

    @Override
    protected int getRptType() {
        return 3;
    }

    @Override
    protected CustomTreeRecyclerAdapter createAdapter(RecyclerView tree, List<Node> datas) {
        return new VisitCountTreeRecyclerAdapter(tree, getActivity(), datas, 0, R.drawable.arrow_down, R.drawable.ic_arrow_right);
    }
}
