package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

/**
 * 拜访步骤 (任务) 列表: 步骤名称, 是否必做, 本次拜访是否已填写 (拜访界面按已填的任务数据标记)
 */
public class VisitClientTaskRcvAdapter extends SimpleRowAdapter<VisitStepBean> {
    public VisitClientTaskRcvAdapter(Context context, List<VisitStepBean> list) {
        super(context);
        if (list != null) datas = list;
    }

    @Override
    protected void bindRow(Holder holder, int position, VisitStepBean data) {
        holder.title.setText(StringUtil.getSafeTxt(data.getFName(), "拜访步骤"));
        holder.sub.setText(("1".equals(data.getFRequired()) ? "必做" : "选做") + "  " + (data.getIsSuccess() ? "已填写" : "未填写"));
    }
}
