package com.gartanor.iseasoftco.app.report.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 排序按钮: 文字加箭头, 点击在降序(-1)与升序(1)之间切换, 0 为未排序; 状态变化时回调
 */
public class SearchSortView extends LinearLayout {
    private final TextView tvName;
    private final TextView tvArrow;
    private int currState = 0;
    private OnStateChangeListener mOnStateChangeListener;

    public SearchSortView(Context context) {
        this(context, null);
    }

    public SearchSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        tvName = new TextView(context);
        tvName.setTextColor(Color.parseColor("#333333"));
        tvArrow = new TextView(context);
        addView(tvName);
        addView(tvArrow);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrState(currState == -1 ? 1 : -1);
                if (mOnStateChangeListener != null) {
                    mOnStateChangeListener.onStateChage(SearchSortView.this, currState);
                }
            }
        });
        setCurrState(0);
    }

    public void setItemStr(String text) {
        tvName.setText(text);
    }

    public int getCurrState() {
        return currState;
    }

    public void setCurrState(int state) {
        currState = state;
        tvArrow.setText(state == -1 ? "↓" : state == 1 ? "↑" : "↕");
        tvArrow.setTextColor(state == 0 ? Color.parseColor("#98A1A8") : Color.parseColor("#3285FF"));
    }

    public void setmOnItemClickLitener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    public interface OnStateChangeListener {
        void onStateChage(View view, int state);
    }
}
