package com.gartanor.iseasoftco.app.wmsnew.model;

import java.io.Serializable;

/**
 * 库位: ID、名称、所属仓库, 是否不启用批次; mForUUID 标记是哪次选择发出的
 */
public class WmsNewStorageBean implements Serializable {
    private int FID;
    private String FName;
    private String FNumber;
    private int FStockID;
    private String FStockName;
    private boolean noOpenBatch;
    private String mForUUID;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFNumber() {
        return FNumber;
    }

    public void setFNumber(String FNumber) {
        this.FNumber = FNumber;
    }

    public int getFStockID() {
        return FStockID;
    }

    public void setFStockID(int FStockID) {
        this.FStockID = FStockID;
    }

    public String getFStockName() {
        return FStockName;
    }

    public void setFStockName(String FStockName) {
        this.FStockName = FStockName;
    }

    public boolean isNoOpenBatch() {
        return noOpenBatch;
    }

    public void setNoOpenBatch(boolean noOpenBatch) {
        this.noOpenBatch = noOpenBatch;
    }

    public String getmForUUID() {
        return mForUUID;
    }

    public void setmForUUID(String mForUUID) {
        this.mForUUID = mForUUID;
    }
}
