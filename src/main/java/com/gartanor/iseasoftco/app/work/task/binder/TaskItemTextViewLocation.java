package com.gartanor.iseasoftco.app.work.task.binder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 任务表单: 定位控件 (location). 点击取当前位置, 地址写入 FPosition / FCommitValue, 经纬度写入 FLat / FLng
 */
public class TaskItemTextViewLocation extends ItemViewBinder<FItemDetailBean, RcvHolder> {
    private final Context mContext;

    public TaskItemTextViewLocation(Context context) {
        mContext = context;
    }

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(R.layout.item_rcv_task_location, parent, false));
    }

    @Override
    protected void onBindViewHolder(final RcvHolder holder, final FItemDetailBean item) {
        TextView name = holder.getView(R.id.tv_item_task_location_name);
        final TextView content = holder.getView(R.id.tv_item_task_location_content);
        String label = StringUtil.getSafeTxt(item.getFLabel());
        name.setText("1".equals(item.getFRequired()) ? Html.fromHtml(TaskItemTextViewBinder.notice + label) : label);
        content.setText(StringUtil.getSafeTxt(item.getFPosition(), StringUtil.getSafeTxt(item.getFTips(), "点击获取当前位置")));
        holder.itemView.setOnClickListener(v -> {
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
