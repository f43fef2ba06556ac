package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 表单输入框: setNumberMode(true, n) 只收数字且最多 n 位小数 (n=0 为整数); setNumberMode(false) 回到普通文字.
 */
public class ControlEditextView extends AppCompatEditText {
    private boolean numberMode;
    private int decimals;

    public ControlEditextView(Context context) {
        super(context);
    }

    public ControlEditextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlEditextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNumberMode(boolean numberMode) {
        setNumberMode(numberMode, 2);
    }

    public void setNumberMode(boolean numberMode, int decimals) {
        this.numberMode = numberMode;
        this.decimals = Math.max(0, decimals);
        if (numberMode) {
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                    | (this.decimals > 0 ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
            setFilters(new InputFilter[]{new DecimalFilter()});
        } else {
            setInputType(InputType.TYPE_CLASS_TEXT);
            setFilters(new InputFilter[0]);
        }
    }

    public boolean isNumberMode() {
        return numberMode;
    }

    /** 拒绝会使文本不再是 "-?数字(.最多 n 位)" 的输入 */
    private class DecimalFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
            String regex = decimals > 0 ? "-?\\d*(\\.\\d{0," + decimals + "})?" : "-?\\d*";
            return result.matches(regex) ? null : "";
        }
    }
}
