package com.gartanor.iseasoftco.app.work.checkandleave.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.checkandleave.model.CheckOnLogBean;
import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 当天的打卡记录: 打卡项, 时间, 地点, 状态; 已打卡的行可"更新打卡"
 */
public class CheckOnLogAdapter extends SimpleRowAdapter<CheckOnLogBean> {
    private OnLogBtnClickLister onLogBtnClickLister;

    public CheckOnLogAdapter(Context context) {
        super(context);
    }

    public void setOnLogBtnClickLister(OnLogBtnClickLister onLogBtnClickLister) {
        this.onLogBtnClickLister = onLogBtnClickLister;
    }

    @Override
    protected void bindRow(Holder holder, int position, final CheckOnLogBean data) {
        holder.title.setText(StringUtil.getSafeTxt(data.getFName(), "打卡") + "  " + StringUtil.getSafeTxt(data.getFTime(), "未打卡"));
        holder.sub.setText(StringUtil.getSafeTxt(data.getFAddress()) + "  " + StringUtil.getSafeTxt(data.getFState()));
        if (StringUtil.isNotNull(data.getFTime())) {
            showAction(holder, "更新打卡", v -> {
                if (onLogBtnClickLister != null) onLogBtnClickLister.onClick(data);
            });
        }
    }

    public interface OnLogBtnClickLister {
        void onClick(CheckOnLogBean bean);
    }
}
