package com.gartanor.iseasoftco.plugins.waterMark;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.util.ArrayList;
import java.util.List;

/** Robolectric's canvas, also keeping every text drawn on any canvas: what a watermark puts on a photo, without pixels. */
@Implements(Canvas.class)
public class TextRecordingCanvas extends ShadowLegacyCanvas {
    public static final List<String> DRAWN = new ArrayList<>();

    @Implementation
    @Override
    protected void drawText(String text, float x, float y, Paint paint) {
        DRAWN.add(text);
        super.drawText(text, x, y, paint);
    }

    @Implementation
    @Override
    protected void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
        DRAWN.add(text.subSequence(start, end).toString());
        super.drawText(text, start, end, x, y, paint);
    }

    @Implementation
    @Override
    protected void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
        DRAWN.add(new String(text, index, count));
        super.drawText(text, index, count, x, y, paint);
    }

    @Implementation
    @Override
    protected void drawText(String text, int start, int end, float x, float y, Paint paint) {
        DRAWN.add(text.substring(start, end));
        super.drawText(text, start, end, x, y, paint);
    }
}
