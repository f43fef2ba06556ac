package com.gartanor.iseasoftco.app.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * 客户分布地图上标记的信息窗: 客户名称 (标题) 和地址 (描述), 点击信息窗打开客户详情由调用方处理
 */
public class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private final Context mContext;

    public CustomInfoWindowAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        TextView tv = new TextView(mContext);
        tv.setBackgroundColor(Color.WHITE);
        tv.setTextColor(Color.DKGRAY);
        tv.setPadding(24, 16, 24, 16);
        String title = marker.getTitle() == null ? "" : marker.getTitle();
        String snippet = marker.getSnippet() == null ? "" : marker.getSnippet();
        tv.setText(snippet.isEmpty() ? title : title + "\n" + snippet);
        return tv;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
