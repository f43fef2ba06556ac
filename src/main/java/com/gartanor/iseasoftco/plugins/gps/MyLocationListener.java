package com.gartanor.iseasoftco.plugins.gps;

/**
 * 定位回调的载体: 页面持有 CustomLocationListener 接收一次定位结果.
 */
public class MyLocationListener {
    private CustomLocationListener customLocationListener;

    public MyLocationListener() {
    }

    public MyLocationListener(CustomLocationListener listener) {
        this.customLocationListener = listener;
    }

    public void setCustomLocationListener(CustomLocationListener listener) {
        this.customLocationListener = listener;
    }

    /** 把定位结果转给页面的监听 */
    public void onReceiveLocation(LocationInfoBean location) {
        if (customLocationListener != null) customLocationListener.onLocationChanged(location);
    }

    public interface CustomLocationListener {
        void onLocationChanged(LocationInfoBean location);
    }
}
