package com.gartanor.iseasoftco.app.work.approve.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.approve.model.ApproveListBean;
import com.gartanor.iseasoftco.app.work.approve.model.WorkFlowBillTypeBean;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批列表适配器: 审批名称、单据类型名称与状态、发起人与时间
 */
public class ApproveListRcvAdapter extends WorkTextListAdapter<ApproveListBean.ListBean> {
    private final Map<String, String> billTypeNames = new HashMap<>();

    public ApproveListRcvAdapter(Context context) {
        super(context);
    }

    /** 单据类型列表 (api/SysBillType/GetAPPList), 用来把 FBillType 显示为名称 */
    public void getBillType(List<WorkFlowBillTypeBean> types) {
        billTypeNames.clear();
        if (types != null) for (WorkFlowBillTypeBean t : types) {
            billTypeNames.put(String.valueOf(t.getFBillTypeID()), StringUtil.getSafeTxt(t.getFBillTypeName()));
        }
        notifyDataSetChanged();
    }

    @Override
    protected CharSequence title(ApproveListBean.ListBean data) {
        return StringUtil.getSafeTxt(data.getApproveName(), "审批") + (StringUtil.isNotNull(data.getFBillNo()) ? "  " + data.getFBillNo() : "");
    }

    @Override
    protected CharSequence right(ApproveListBean.ListBean data) {
        return StringUtil.getSafeTxt(data.getFStateName());
    }

    @Override
    protected CharSequence sub(ApproveListBean.ListBean data) {
        String type = billTypeNames.get(StringUtil.getSafeTxt(data.getFBillType()));
        return (StringUtil.isNotNull(type) ? type + "  " : "") + StringUtil.getSafeTxt(data.getFCreateName())
                + "  " + StringUtil.getSafeTxt(data.getFCreateDate()).replace('T', ' ')
                + (StringUtil.isNotNull(data.getFContent()) ? "\n" + data.getFContent() : "");
    }
}
