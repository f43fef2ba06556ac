package com.gartanor.iseasoftco.app.colleagues.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesCommitBean;

/**
 * 可插入 "@某人" 的输入框: addSpan 在指定位置插入蓝色的 @ 文字, 并把所 @ 的人挂在文字上
 */
public class ContactEditText extends EditText {

    public ContactEditText(Context context) {
        super(context);
    }

    public ContactEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSpan(int start, String showText, ColleaguesCommitBean.atList atBean) {
        Editable editable = getText();
        int at = Math.max(0, Math.min(start, editable.length()));
        editable.insert(at, showText);
        editable.setSpan(new AtSpan(atBean), at, at + showText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(Math.min(editable.length(), at + showText.length()));
    }

    /** 文字上记录的 @ 对象 */
    public static class AtSpan extends ForegroundColorSpan {
        public final ColleaguesCommitBean.atList atBean;

        public AtSpan(ColleaguesCommitBean.atList atBean) {
            super(0xFF1E88E5);
            this.atBean = atBean;
        }
    }
}
