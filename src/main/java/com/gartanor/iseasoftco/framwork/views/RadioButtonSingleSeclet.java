package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 可反选的单个圆形选择按钮: 每次点击在选中/未选中之间切换, 并通过 OnSingleSelectListern 报告新状态.
 * setSingleChecked 只改显示, 不回调.
 */
public class RadioButtonSingleSeclet extends AppCompatRadioButton {
    private OnSingleSelectListern mListern;

    public RadioButtonSingleSeclet(Context context) {
        super(context);
    }

    public RadioButtonSingleSeclet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioButtonSingleSeclet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
        if (mListern != null) {
            mListern.isSelect(isChecked());
        }
    }

    public void setSingleChecked(boolean checked) {
        setChecked(checked);
    }

    public void setSingleSelectListern(OnSingleSelectListern listern) {
        mListern = listern;
    }

    public interface OnSingleSelectListern {
        void isSelect(boolean isSelect);
    }
}
