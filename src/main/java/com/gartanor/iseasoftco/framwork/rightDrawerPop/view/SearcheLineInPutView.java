package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 筛选弹窗里的文字输入行: 标题 (android:text) + 输入框 (android:hint). 值的 showContent 与 data 都是输入的文字.
 */
public class SearcheLineInPutView extends LinearLayout {
    private final TextView tvTitle;
    private final EditText etInput;

    public SearcheLineInPutView(Context context) {
        this(context, null);
    }

    public SearcheLineInPutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setPadding(0, pad, 0, pad / 2);
        addView(tvTitle);
        etInput = new EditText(context);
        etInput.setSingleLine(true);
        etInput.setTextSize(14);
        addView(etInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            CharSequence t = a.getText(0);
            CharSequence h = a.getText(1);
            a.recycle();
            if (t != null) tvTitle.setText(t);
            etInput.setHint(h != null ? h : "请输入");
        } else {
            etInput.setHint("请输入");
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(StringUtil.getSafeTxt(title, ""));
    }

    public void setHint(String hint) {
        etInput.setHint(hint);
    }

    public EditText getEtInput() {
        return etInput;
    }

    public SearchPopBean getValue() {
        String text = etInput.getText().toString().trim();
        return new SearchPopBean<>(text, text);
    }

    public void setValue(SearchPopBean value) {
        String text = "";
        if (value != null) {
            text = StringUtil.isNotNull(value.getShowContent()) ? value.getShowContent()
                    : (value.getData() instanceof String ? (String) value.getData() : "");
        }
        etInput.setText(text);
    }

    public void resetValue() {
        etInput.setText("");
    }
}
