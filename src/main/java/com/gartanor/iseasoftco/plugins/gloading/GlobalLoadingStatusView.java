package com.gartanor.iseasoftco.plugins.gloading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表的加载状态视图: 加载中 (转圈) / 暂无数据 / 加载失败,点击重试; 空或失败时点击回调 OnEmptyLister.onRefer.
 */
public class GlobalLoadingStatusView extends LinearLayout {
    public static final int STATUS_LOADING = 0, STATUS_EMPTY = 1, STATUS_FAILED = 2;
    private final ProgressBar progressBar;
    private final TextView tvStatus;
    private int status = STATUS_EMPTY;
    private OnEmptyLister onEmptyLister;

    public GlobalLoadingStatusView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (48 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context);
        addView(progressBar);
        tvStatus = new TextView(context);
        tvStatus.setTextColor(Color.GRAY);
        tvStatus.setGravity(Gravity.CENTER);
        addView(tvStatus);
        setOnClickListener(v -> {
            if (status != STATUS_LOADING && onEmptyLister != null) onEmptyLister.onRefer();
        });
        setStatus(STATUS_EMPTY);
    }

    public void setStatus(int status) {
        this.status = status;
        progressBar.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        tvStatus.setText(status == STATUS_LOADING ? "加载中..." : status == STATUS_FAILED ? "加载失败,点击重试" : "暂无数据");
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return tvStatus.getText().toString();
    }

    public void setOnEmptyLister(OnEmptyLister onEmptyLister) {
        this.onEmptyLister = onEmptyLister;
    }

    public interface OnEmptyLister {
        void onRefer();
    }
}
