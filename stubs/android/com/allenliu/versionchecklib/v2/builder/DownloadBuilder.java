/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.builder.DownloadBuilder): not the real library. */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One version check: executeMission requests the URL with okhttp, hands the answer to the
 * RequestVersionListener on the main thread, and if it returns UIData shows the update dialog (the
 * app's custom one, or a plain one). "Update" opens the download URL with ACTION_VIEW: the
 * stand-in does not download APKs itself.
 */
public class DownloadBuilder {
    private final RequestVersionBuilder request;
    private final RequestVersionListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener customDialogListener;
    private boolean forceRedownload;
    private boolean showNotification;
    private UIData uiData;
    private Call call;
    private Dialog dialog;

    DownloadBuilder(RequestVersionBuilder request, RequestVersionListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UIData getVersionBundle() {
        return uiData;
    }

    public void executeMission(final Context context) {
        AllenVersionChecker.getInstance().register(this);
        Request.Builder rb = new Request.Builder();
        for (Map.Entry<String, String> h : request.headers.entrySet()) {
            rb.addHeader(h.getKey(), h.getValue());
        }
        try {
            if (request.method == HttpRequestMethod.GET) {
                HttpUrl.Builder ub = HttpUrl.get(request.url).newBuilder();
                for (Map.Entry<String, String> p : request.params.entrySet()) {
                    ub.addQueryParameter(p.getKey(), p.getValue());
                }
                rb.url(ub.build()).get();
            } else if (request.method == HttpRequestMethod.POST) {
                FormBody.Builder fb = new FormBody.Builder();
                for (Map.Entry<String, String> p : request.params.entrySet()) {
                    fb.add(p.getKey(), p.getValue());
                }
                rb.url(request.url).post(fb.build());
            } else {
                JSONObject json = new JSONObject(request.params);
                rb.url(request.url).post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()));
            }
        } catch (RuntimeException e) {
            fail(e.getMessage() != null ? e.getMessage() : "bad request url");
            return;
        }
        call = AllenVersionChecker.getInstance().client().newCall(rb.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) fail(e.getMessage());
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                final String body;
                final int code = response.code();
                try {
                    body = response.body() != null ? response.body().string() : "";
                } finally {
                    response.close();
                }
                if (code < 200 || code >= 300) {
                    fail("HTTP " + code);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        uiData = listener.onRequestVersionSuccess(DownloadBuilder.this, body);
                        if (uiData != null) showDialog(context);
                        else AllenVersionChecker.getInstance().unregister(DownloadBuilder.this);
                    }
                });
            }
        });
    }

    private void fail(final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                AllenVersionChecker.getInstance().unregister(DownloadBuilder.this);
                if (listener != null) listener.onRequestVersionFailure(message);
            }
        });
    }

    private void showDialog(final Context context) {
        if (customDialogListener != null) {
            dialog = customDialogListener.getCustomVersionDialog(context, uiData);
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setTitle(uiData.getTitle())
                    .setMessage(uiData.getContent())
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            openDownload(context);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            d.cancel();
                        }
                    })
                    .create();
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
                else AllenVersionChecker.getInstance().unregister(DownloadBuilder.this);
            }
        });
        dialog.show();
    }

    private void openDownload(Context context) {
        String url = uiData.getDownloadUrl();
        if (url == null || url.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Stops the request and closes the dialog. */
    public void cancel() {
        if (call != null) call.cancel();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
