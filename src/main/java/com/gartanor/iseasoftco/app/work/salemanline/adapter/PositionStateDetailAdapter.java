package com.gartanor.iseasoftco.app.work.salemanline.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.salemanline.model.TrackSummaryDetailBean;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 人员定位状态明细列表: 姓名与部门、定位状态、最后位置与时间
 */
public class PositionStateDetailAdapter extends WorkTextListAdapter<TrackSummaryDetailBean.DataBean> {

    public PositionStateDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence title(TrackSummaryDetailBean.DataBean data) {
        return StringUtil.getSafeTxt(data.getFUserName()) + (StringUtil.isNotNull(data.getFDeptName()) ? "  (" + data.getFDeptName() + ")" : "");
    }

    @Override
    protected CharSequence right(TrackSummaryDetailBean.DataBean data) {
        return StringUtil.getSafeTxt(data.getFStateName());
    }

    @Override
    protected CharSequence sub(TrackSummaryDetailBean.DataBean data) {
        return StringUtil.getSafeTxt(data.getFLastPositionAddress(), "暂无位置") + (StringUtil.isNotNull(data.getFDate()) ? "\n" + data.getFDate().replace('T', ' ') : "");
    }
}
