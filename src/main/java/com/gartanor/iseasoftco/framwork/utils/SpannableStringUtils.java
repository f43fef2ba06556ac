package com.gartanor.iseasoftco.framwork.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 多段着色文字: getBuilder("a").setForegroundColor(c1).append("b").setForegroundColor(c2).create()
 * setForegroundColor 作用于最近一次加入的那一段
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private int mSegmentStart;

        private Builder(CharSequence text) {
            append(text);
        }

        public Builder append(CharSequence text) {
            mSegmentStart = mBuilder.length();
            mBuilder.append(text == null ? "" : text);
            return this;
        }

        public Builder setForegroundColor(int color) {
            if (mBuilder.length() > mSegmentStart) {
                mBuilder.setSpan(new ForegroundColorSpan(color), mSegmentStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public SpannableStringBuilder create() {
            return mBuilder;
        }
    }
}
