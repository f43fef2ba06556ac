package com.gartanor.iseasoftco.app.report.ui.more.adapter;

import android.content.Context;
import android.view.View;

import com.gartanor.iseasoftco.app.report.model.ReportNewClientBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 新增客户明细: 客户名称、业务员/部门与建档日期
 */
public class ReportMoreNewClientRcvAdapter extends ReportRowAdapter<ReportNewClientBean.FDetailsBean> {

    public ReportMoreNewClientRcvAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(RowHolder holder, int position, ReportNewClientBean.FDetailsBean data) {
        holder.tvIndex.setText(String.valueOf(position + 1));
        holder.tvName.setText(StringUtil.getSafeTxt(data.getFCustName(), "未知客户"));
        holder.tvValue1.setText(StringUtil.getSafeTxt(data.getFUserName()) + " " + StringUtil.getSafeTxt(data.getFDeptName()));
        holder.tvValue2.setText(StringUtil.getSafeTxt(data.getFCreateDate()));
        holder.next.setVisibility(View.GONE);
    }
}
