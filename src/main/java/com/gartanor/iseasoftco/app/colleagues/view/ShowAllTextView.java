package com.gartanor.iseasoftco.app.colleagues.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gartanor.iseasoftco.app.colleagues.view.span.ShowAllSpan;

/**
 * 超过 maxShowLines 行时截短并在末尾加 "...全文" 链接的文字控件
 */
public class ShowAllTextView extends TextView {
    private int maxShowLines = 0;
    private String myText = "";
    private ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyText(String text) {
        myText = text == null ? "" : text;
        setText(myText);
        if (maxShowLines > 0) post(this::applyLimit);
    }

    public void setMaxShowLines(int lines) {
        maxShowLines = lines;
        post(this::applyLimit);
    }

    public void setOnAllSpanClickListener(ShowAllSpan.OnAllSpanClickListener listener) {
        onAllSpanClickListener = listener;
    }

    private void applyLimit() {
        if (maxShowLines <= 0 || getLayout() == null || getLineCount() <= maxShowLines) return;
        int end = getLayout().getLineEnd(maxShowLines - 1);
        String head = myText.substring(0, Math.max(0, Math.min(myText.length(), end - 4)));
        SpannableStringBuilder builder = new SpannableStringBuilder(head);
        int start = builder.length();
        builder.append("...全文");
        builder.setSpan(new ShowAllSpan(onAllSpanClickListener), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }
}
