package com.gartanor.iseasoftco.framwork.dialog;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * 显示服务器返回文字的列表弹框 (如物流信息): 文字是 JSON 数组时每个元素一行 (对象按 值 拼接), 否则原样显示.
 */
public class DialogWithListForStringUtils {
    private final AlertDialog.Builder builder;

    public DialogWithListForStringUtils(Context context, String content) {
        builder = new AlertDialog.Builder(context).setTitle("详情").setPositiveButton("关闭", null);
        String[] lines = toLines(content);
        if (lines != null) {
            builder.setItems(lines, null);
        } else {
            builder.setMessage(content == null ? "" : content);
        }
    }

    static String[] toLines(String content) {
        try {
            JSONArray arr = new JSONArray(content);
            String[] lines = new String[arr.length()];
            for (int i = 0; i < arr.length(); i++) {
                Object o = arr.get(i);
                if (o instanceof JSONObject) {
                    StringBuilder sb = new StringBuilder();
                    Iterator<String> keys = ((JSONObject) o).keys();
                    while (keys.hasNext()) {
                        if (sb.length() > 0) sb.append("  ");
                        sb.append(((JSONObject) o).optString(keys.next()));
                    }
                    lines[i] = sb.toString();
                } else {
                    lines[i] = String.valueOf(o);
                }
            }
            return lines;
        } catch (Exception e) {
            return null;
        }
    }

    public AlertDialog show() {
        return builder.show();
    }
}
