package com.gartanor.iseasoftco.app.colleagues.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesUnReadBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;

/**
 * 同事圈列表头部的未读消息提示 "N条新消息": 创建时向服务器取未读数, 没有未读时隐藏
 */
public class CutomUnReadCountView extends LinearLayout {
    private final TextView tvCount;

    public CutomUnReadCountView(Context context) {
        this(context, null);
    }

    public CutomUnReadCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 16, 0, 16);
        tvCount = new TextView(context);
        tvCount.setPadding(24, 8, 24, 8);
        tvCount.setBackgroundColor(0xFF4A4A4A);
        tvCount.setTextColor(0xFFFFFFFF);
        addView(tvCount);
        setVisibility(View.GONE);
        refresh();
    }

    /** 重新读取未读消息数 */
    public void refresh() {
        new HttpUtils<NetResponse<ColleaguesUnReadBean>>(getContext())
                .param("isRead", 0)
                .get("api/ColleCircle/UnReadMsgInfo", new CallBack<NetResponse<ColleaguesUnReadBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ColleaguesUnReadBean> response) {
                        ColleaguesUnReadBean bean = response.FObject;
                        int count = bean == null ? 0 : (bean.getData() != null ? bean.getData().size() : bean.getCount());
                        setCount(count);
                    }

                    @Override
                    public void onFailure(String message) {
                        setCount(0);
                    }
                });
    }

    /** 点开未读列表即全部标为已读, 提示随之隐藏 */
    @Override
    public boolean performClick() {
        setCount(0);
        return super.performClick();
    }

    public void setCount(int count) {
        tvCount.setText(String.format("%s条新消息", count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
