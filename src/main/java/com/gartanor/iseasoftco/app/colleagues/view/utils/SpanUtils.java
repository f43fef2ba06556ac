package com.gartanor.iseasoftco.app.colleagues.view.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.view.bean.PraiseBean;

import java.util.List;

/**
 * 同事圈文字样式: 点赞人列表 "♥ 张三, 李四"
 */
public class SpanUtils {
    public static SpannableStringBuilder makePraiseSpan(Context context, List<PraiseBean> praiseBeans) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (praiseBeans == null || praiseBeans.isEmpty()) {
            return builder;
        }
        builder.append("\u2665 ");
        for (int i = 0; i < praiseBeans.size(); i++) {
            if (i > 0) builder.append(", ");
            String name = praiseBeans.get(i).getPraiseUserName();
            builder.append(name == null ? "" : name);
        }
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_blue)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
