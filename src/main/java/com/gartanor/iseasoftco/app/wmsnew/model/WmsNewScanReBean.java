package com.gartanor.iseasoftco.app.wmsnew.model;

import java.io.Serializable;

/**
 * 扫码结果事件 (EventBus): ScanActivity / ScanMultiProcessorActivity 带 "uuid" 打开时发出,
 * uuid 为打开者给的标识, result 为扫到的码.
 */
public class WmsNewScanReBean implements Serializable {
    private String uuid;
    private String result;

    public WmsNewScanReBean(String uuid, String result) {
        this.uuid = uuid;
        this.result = result;
    }

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
}
