package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 扫码枪输入框: 可获得焦点接收输入, 但不弹出软键盘.
 */
public class NoKeyBoardEditText extends AppCompatEditText {
    public NoKeyBoardEditText(Context context) {
        super(context);
        setShowSoftInputOnFocus(false);
    }

    public NoKeyBoardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
    }

    public NoKeyBoardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShowSoftInputOnFocus(false);
    }
}
