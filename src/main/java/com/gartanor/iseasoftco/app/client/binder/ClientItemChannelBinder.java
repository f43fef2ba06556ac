package com.gartanor.iseasoftco.app.client.binder;

import android.app.AlertDialog;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 渠道字段 (channe): 点选时读取渠道列表 (api/Customer/GetAPPChannelList) 弹框选择, 提交渠道 FID.
 * 也提供各选择类字段共用的 "从服务器读列表再弹框选择" (pickFromServer) 和标题显示 (setItemTitle).
 */
public class ClientItemChannelBinder extends ClientItemSelectBinder {
    protected final BaseActivity mActivity;

    public ClientItemChannelBinder(BaseActivity activity) {
        this.mActivity = activity;
    }

    public static void setItemTitle(TextView tvTitle, TextView tvRemark, ClientAddSettingBean data) {
        ClientItemSelectBinder.setItemTitle(tvTitle, tvRemark, data);
    }

    @Override
    public void itemClickCallBack(ViewHolder holder, ClientAddSettingBean data) {
        pickFromServer(mActivity, holder, data, "api/Customer/GetAPPChannelList", null, "FID", "FName", null, null);
    }

    @Override
    public int getRightImageRes() {
        return R.drawable.ic_arrow_right;
    }

    /** 选中一项后的通知 */
    public interface OnPickListener {
        void onPick(String value, String label);
    }

    /**
     * 读取 url 返回的列表 (FObject 为对象数组), 以 labelField 显示、valueField 提交; filterField 不为空时
     * 只列出该字段等于 filterValue 的项. 选中后写入 FCommitValue (值) 与 FValues (显示名).
     */
    public static void pickFromServer(final BaseActivity activity, final ViewHolder holder, final ClientAddSettingBean data,
                                      String url, Map<String, Object> params, final String valueField, final String labelField,
                                      final String filterField, final String filterValue) {
        pickFromServer(activity, holder, data, url, params, valueField, labelField, filterField, filterValue, null);
    }

    public static void pickFromServer(final BaseActivity activity, final ViewHolder holder, final ClientAddSettingBean data,
                                      String url, Map<String, Object> params, final String valueField, final String labelField,
                                      final String filterField, final String filterValue, final OnPickListener listener) {
        activity.mLoadingView.show();
        HttpUtils<NetResponse<List<JsonObject>>> http = new HttpUtils<>(activity);
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) http.param(e.getKey(), e.getValue());
        }
        CallBack<NetResponse<List<JsonObject>>> callBack = new CallBack<NetResponse<List<JsonObject>>>() {
            @Override
            public void onSuccess(NetResponse<List<JsonObject>> response) {
                activity.mLoadingView.dismiss();
                final List<String> labels = new ArrayList<>();
                final List<String> values = new ArrayList<>();
                if (response.FObject != null) {
                    for (JsonObject o : response.FObject) {
                        if (filterField != null && StringUtil.isNotNull(filterValue) && !filterValue.equals(text(o, filterField))) continue;
                        labels.add(text(o, labelField));
                        values.add(text(o, valueField));
                    }
                }
                showPick(activity, holder, data, labels, values, listener);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                activity.mLoadingView.dismiss();
            }
        };
        // 客户类型与客户列表一样用 GET 读取, 其余列表用 POST
        if (url.endsWith("GetCustomerType")) {
            http.get(url, callBack);
        } else {
            http.post(url, callBack);
        }
    }

    /** 弹出选择框, 选中后写入字段 */
    public static void showPick(BaseActivity activity, final ViewHolder holder, final ClientAddSettingBean data,
                                final List<String> labels, final List<String> values, final OnPickListener listener) {
        if (labels.isEmpty()) {
            ToastUtils.showShort("暂无可选择项目,请联系后台添加");
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(StringUtil.getSafeTxt(data.getFLabel(), "请选择"))
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    data.setFCommitValue(values.get(which));
                    data.setFValues(labels.get(which));
                    holder.tvMultiClientNewSelectContent.setText(labels.get(which));
                    if (listener != null) listener.onPick(values.get(which), labels.get(which));
                })
                .show();
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
