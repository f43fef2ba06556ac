package com.gartanor.iseasoftco.app.work.apply.binds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 申请表单: 定位控件 (location). 可编辑时点击取当前位置, 写入 FPosition / FLat / FLng / FCommitValue
 */
public class ApplyTaskItemTextViewLocation extends ItemViewBinder<ApplyBean.FItemBean, RcvHolder> {
    private final Context mContext;

    public ApplyTaskItemTextViewLocation(Context context) {
        mContext = context;
    }

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(R.layout.item_rcv_task_location, parent, false));
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, final ApplyBean.FItemBean item) {
        ((TextView) holder.getView(R.id.tv_item_task_location_name)).setText(ApplyTaskItemTextViewBinder.label(item));
        final TextView content = holder.getView(R.id.tv_item_task_location_content);
        if (StringUtil.isNull(item.getFPosition())) item.setFPosition(item.getFValue());
        content.setText(StringUtil.getSafeTxt(item.getFPosition(), item.getFIsEdit() == 1 ? "点击获取当前位置" : ""));
        holder.itemView.setOnClickListener(item.getFIsEdit() != 1 ? null : v -> {
            if (mContext instanceof BaseActivity) ((BaseActivity) mContext).mLoadingView.show("获取当前位置中,请稍后!");
            AppApplication.getInstance().getCurrLocation((MyLocationListener.CustomLocationListener) location -> {
                if (mContext instanceof BaseActivity) ((BaseActivity) mContext).mLoadingView.dismiss();
                if (location == null || location.getLat() == 0.0 || location.getLng() == 0.0) {
                    ToastUtils.showShort("获取当前详细地址失败!");
                    return;
                }
                item.setFLat(location.getLat());
                item.setFLng(location.getLng());
                item.setFPosition(StringUtil.getSafeTxt(location.getLocationDescribe(), "未知地址"));
                item.setFCommitValue(item.getFPosition());
                content.setText(item.getFPosition());
            });
        });
    }
}
