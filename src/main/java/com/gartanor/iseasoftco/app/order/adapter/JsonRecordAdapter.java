package com.gartanor.iseasoftco.app.order.adapter;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 通用单据行 (收款单, 付款单 ...): 按给定字段名从服务器记录中取 单号, 金额, 名称, 日期, 状态 显示
 */
public class JsonRecordAdapter extends SimpleRowAdapter<JsonObject> {
    private final String[] keys;

    /** keys: 标题, 右侧金额, 副标题, 日期, 状态 的字段名 */
    public JsonRecordAdapter(Context context, String... keys) {
        super(context);
        this.keys = keys;
    }

    public static String text(JsonObject o, String key) {
        if (o == null || key == null || !o.has(key)) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    private String key(int i) {
        return keys.length > i ? keys[i] : null;
    }

    @Override
    protected void bindRow(Holder h, int position, JsonObject data) {
        h.title.setText(text(data, key(0)));
        h.right.setText(text(data, key(1)));
        h.sub.setText(text(data, key(2)));
        h.date.setText(text(data, key(3)));
        h.status.setText(text(data, key(4)));
    }
}
