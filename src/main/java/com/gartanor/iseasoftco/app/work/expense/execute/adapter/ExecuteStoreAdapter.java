package com.gartanor.iseasoftco.app.work.expense.execute.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.app.work.expense.execute.model.ExecuteStoreBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 费用执行门店: 门店名称, 地址, 执行项目数与已上报数
 */
public class ExecuteStoreAdapter extends SimpleRowAdapter<ExecuteStoreBean.ListBean> {
    public ExecuteStoreAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindRow(Holder holder, int position, ExecuteStoreBean.ListBean data) {
        holder.title.setText(StringUtil.getSafeTxt(data.getFCustName(), "门店"));
        holder.sub.setText(String.format("%s\n执行项目: %s  已上报: %s", StringUtil.getSafeTxt(data.getFAddress()), data.getFProjectCount(), data.getFUploadCount()));
    }
}
