/* Stand-in for HMS Scan Kit (com.huawei.hms.hmsscankit.RemoteView): not the real library. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayDeque;

/**
 * The camera scanning view. There is no camera here: the "scanned" code is the one a test hands
 * in with {@link #supplyCode(String)} (each code is read once), or else the system property
 * "hms.scan.code" that the start command may set. When the view resumes and a code is waiting,
 * it goes to the OnResultCallback as a QR code; with none it shows a dark frame and waits.
 */
public class RemoteView extends FrameLayout {
    public static final String CODE_PROPERTY = "hms.scan.code";
    private static final ArrayDeque<String> PENDING = new ArrayDeque<>();
    private static RemoteView sResumed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Rect boundingBox;
    private final int[] formats;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightCallback;
    private boolean lightOn;
    private boolean resumed;

    /** Hands a code to the next (or the running) scan. */
    public static void supplyCode(String code) {
        synchronized (PENDING) {
            PENDING.add(code);
        }
        final RemoteView view = sResumed;
        if (view != null) {
            view.handler.post(new Runnable() {
                @Override
                public void run() {
                    view.deliverPending();
                }
            });
        }
    }

    private RemoteView(Context context, Rect boundingBox, int[] formats) {
        super(context);
        this.boundingBox = boundingBox;
        this.formats = formats;
        setBackgroundColor(Color.BLACK);
        TextView hint = new TextView(context);
        hint.setTextColor(Color.WHITE);
        hint.setText("扫描中...");
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static class Builder {
        private Context context;
        private Rect boundingBox;
        private int[] formats = new int[]{HmsScan.ALL_SCAN_TYPE};

        public Builder setContext(Activity activity) {
            this.context = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            int[] all = new int[1 + (formats == null ? 0 : formats.length)];
            all[0] = format;
            for (int i = 1; i < all.length; i++) all[i] = formats[i - 1];
            this.formats = all;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuously) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, formats);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightCallback = callback;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        sResumed = this;
        handler.post(new Runnable() {
            @Override
            public void run() {
                deliverPending();
            }
        });
    }

    public void onPause() {
        resumed = false;
        if (sResumed == this) sResumed = null;
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPause();
        handler.removeCallbacksAndMessages(null);
    }

    public void pauseContinuouslyScan() {
    }

    public void resumeContinuouslyScan() {
    }

    private void deliverPending() {
        if (!resumed || resultCallback == null) return;
        String code;
        synchronized (PENDING) {
            code = PENDING.poll();
        }
        if (code == null) code = System.getProperty(CODE_PROPERTY);
        if (code == null || code.isEmpty()) return;
        int format = formats.length > 0 && formats[0] != HmsScan.ALL_SCAN_TYPE ? formats[0] : HmsScan.QRCODE_SCAN_TYPE;
        resultCallback.onResult(new HmsScan[]{new HmsScan(code, format)});
    }
}
