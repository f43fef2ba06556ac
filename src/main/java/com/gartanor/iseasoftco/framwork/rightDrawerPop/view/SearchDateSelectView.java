package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * 筛选弹窗里的日期区间行: 标题 (android:text), 开始日期 ~ 结束日期, 点击用日期选择框选 (yyyy-MM-dd).
 * 值的 data 总是 StartAndEndTimeBean (未选为空串), showContent 为 "开始~结束".
 */
public class SearchDateSelectView extends LinearLayout {
    private final TextView tvTitle, tvStart, tvEnd;

    public SearchDateSelectView(Context context) {
        this(context, null);
    }

    public SearchDateSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setPadding(0, pad, 0, pad / 2);
        addView(tvTitle);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        tvStart = dateText(context, "开始日期", pad);
        tvEnd = dateText(context, "结束日期", pad);
        TextView sep = new TextView(context);
        sep.setText(" ~ ");
        row.addView(tvStart, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(sep);
        row.addView(tvEnd, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence t = a.getText(0);
            a.recycle();
            tvTitle.setText(t != null ? t : "日期");
        } else {
            tvTitle.setText("日期");
        }
    }

    private TextView dateText(Context context, String hint, int pad) {
        TextView tv = new TextView(context);
        tv.setHint(hint);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
        tv.setOnClickListener(v -> pickDate(tv));
        return tv;
    }

    private void pickDate(TextView target) {
        Calendar c = Calendar.getInstance();
        String cur = target.getText().toString();
        if (cur.matches("\\d{4}-\\d{2}-\\d{2}")) {
            c.set(Integer.parseInt(cur.substring(0, 4)), Integer.parseInt(cur.substring(5, 7)) - 1, Integer.parseInt(cur.substring(8, 10)));
        }
        new DatePickerDialog(getContext(), (view, y, m, d) ->
                target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void setTitle(String title) {
        tvTitle.setText(StringUtil.getSafeTxt(title, ""));
    }

    public void setDate(String start, String end) {
        tvStart.setText(StringUtil.getSafeTxt(start, ""));
        tvEnd.setText(StringUtil.getSafeTxt(end, ""));
    }

    public SearchPopBean getValue() {
        String s = tvStart.getText().toString();
        String e = tvEnd.getText().toString();
        String show = StringUtil.isNull(s) && StringUtil.isNull(e) ? "" : s + "~" + e;
        return new SearchPopBean<>(show, new StartAndEndTimeBean(s, e));
    }

    public void setValue(SearchPopBean value) {
        if (value != null && value.getData() instanceof StartAndEndTimeBean) {
            StartAndEndTimeBean b = (StartAndEndTimeBean) value.getData();
            setDate(b.getStratTime(), b.getEndTime());
        } else {
            setDate("", "");
        }
    }

    public void resetValue() {
        setDate("", "");
    }
}
