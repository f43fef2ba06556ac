package com.gartanor.iseasoftco.framwork.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求: 参数用 param 添加, 再以 get / post / postJson / postParmsToJson / postUploadFileByParams 发出.
 * 地址为 NetConfig.BASE_URL 加相对路径, 带登录后的 Authorization. 回调在主线程执行:
 * 服务器返回成功时 onSuccess, 否则 onFailure(服务器的 FErrorMsg 或网络错误)
 */
public class HttpUtils<T> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context mContext;
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private Map<String, ?> mFiles = new LinkedHashMap<>();
    private Object mJsonObject;

    public HttpUtils(Context context) {
        mContext = context;
    }

    public HttpUtils<T> param(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public void setJsonObject(Object jsonObject) {
        mJsonObject = jsonObject;
    }

    /**
     * 要上传的文件: 键各不相同 (如文件路径), 值为 File (其他值按文件路径处理); 上传时的文件名是文件自己的名字
     */
    public void setParamsFile(Map<String, ?> files) {
        mFiles = files;
    }

    public void get(String url, CallBack callBack) {
        HttpUrl target = target(url, callBack);
        if (target == null) return;
        HttpUrl.Builder builder = target.newBuilder();
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        execute(newRequest(builder.build()).get().build(), callBack);
    }

    /**
     * 旧式接口: 地址由 action 参数得出(NetConfig.ACTION_HANDLER + action)
     */
    private String actionUrl() {
        Object action = mParams.get("action");
        return NetConfig.ACTION_HANDLER + (action == null ? "" : String.valueOf(action));
    }

    public void get(CallBack callBack) {
        get(actionUrl(), callBack);
    }

    public void post(CallBack callBack) {
        post(actionUrl(), callBack);
    }

    public void post(String url, CallBack callBack) {
        HttpUrl target = target(url, callBack);
        if (target == null) return;
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        execute(newRequest(target).post(body.build()).build(), callBack);
    }

    public void postJson(String url, CallBack callBack) {
        postBody(url, GsonUtils.getGson().toJson(mJsonObject), callBack);
    }

    public void postParmsToJson(String url, CallBack callBack) {
        postBody(url, GsonUtils.getGson().toJson(mParams), callBack);
    }

    public void postUploadFileByParams(String url, CallBack callBack) {
        HttpUrl target = target(url, callBack);
        if (target == null) return;
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        for (Map.Entry<String, ?> entry : mFiles.entrySet()) {
            Object value = entry.getValue();
            File file = value instanceof File ? (File) value : new File(String.valueOf(value));
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        execute(newRequest(target).post(body.build()).build(), callBack);
    }

    private void postBody(String url, String json, CallBack callBack) {
        HttpUrl target = target(url, callBack);
        if (target == null) return;
        execute(newRequest(target).post(RequestBody.create(JSON, json)).build(), callBack);
    }

    /**
     * 请求地址 (NetConfig.BASE_URL 加相对路径); 还没有服务器地址(首次启动, 登录前)时不发请求,
     * 以 onFailure 告知并返回 null
     */
    private static HttpUrl target(String url, CallBack callBack) {
        HttpUrl target = HttpUrl.parse(url.startsWith("http") ? url : NetConfig.BASE_URL + url);
        if (target == null) {
            fail(callBack, "服务器地址无效, 请在登录界面设置服务器地址");
        }
        return target;
    }

    private static Request.Builder newRequest(HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url);
        String token = PreferencesConfig.Authorization.get();
        if (StringUtil.isNotNull(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        return builder;
    }

    private void execute(Request request, final CallBack callBack) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, "网络请求失败:" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    fail(callBack, "网络请求失败:" + e.getMessage());
                    return;
                }
                deliver(callBack, response.code(), body);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliver(final CallBack callBack, int code, String body) {
        Type type = responseType(callBack);
        final Object result;
        final NetResponse<?> envelope;
        try {
            if (type == String.class) {
                result = body;
                envelope = GsonUtils.getGson().fromJson(body, NetResponse.class);
            } else {
                result = GsonUtils.getGson().fromJson(body, type);
                envelope = result instanceof NetResponse ? (NetResponse<?>) result
                        : GsonUtils.getGson().fromJson(body, NetResponse.class);
            }
        } catch (Exception e) {
            fail(callBack, "服务器返回错误(" + code + ")");
            return;
        }
        if (envelope == null || !envelope.FIsSuccess) {
            fail(callBack, envelope == null || StringUtil.isNull(envelope.FErrorMsg)
                    ? "服务器返回错误(" + code + ")" : envelope.FErrorMsg);
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(result);
            }
        });
    }

    private static void fail(final CallBack callBack, final String message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(message);
            }
        });
    }

    /**
     * 回调声明的数据类型, 如 new CallBack&lt;NetResponse&lt;LoginBean&gt;&gt;() 中的 NetResponse&lt;LoginBean&gt;
     */
    private static Type responseType(CallBack callBack) {
        Type superclass = callBack.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return NetResponse.class;
    }
}
