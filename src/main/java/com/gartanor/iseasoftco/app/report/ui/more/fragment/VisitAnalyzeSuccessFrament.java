package com.gartanor.iseasoftco.app.report.ui.more.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.SuccessTreeRecyclerAdapter;
import com.gartanor.iseasoftco.framwork.adapter.CustomTreeRecyclerAdapter;
import com.multilevel.treelist.Node;

import java.util.List;

/**
 * 拜访分析-拜访成功率: 各部门/人员的计划客户数、成功拜访数与成功率
 */
public class VisitAnalyzeSuccessFrament extends VisitAnalyzeTreeFrament {

    @Override
    protected int getRptType() {
        return 2;
    }

    @Override
    protected CustomTreeRecyclerAdapter createAdapter(RecyclerView tree, List<Node> datas) {
        return new SuccessTreeRecyclerAdapter(tree, getActivity(), datas, 0, R.drawable.arrow_down, R.drawable.ic_arrow_right);
    }
}
