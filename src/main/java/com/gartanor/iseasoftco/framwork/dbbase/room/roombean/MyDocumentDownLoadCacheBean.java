package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;


import java.io.Serializable;

/**
 * 已下载的文档
 */
public class MyDocumentDownLoadCacheBean implements Serializable {
    private String FName;
    private String FFileUrl;
    private String FSize;
    private String FCreateDate;
    private String FLocalPath;

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFFileUrl() {
        return FFileUrl;
    }

    public void setFFileUrl(String FFileUrl) {
        this.FFileUrl = FFileUrl;
    }

    public String getFSize() {
        return FSize;
    }

    public void setFSize(String FSize) {
        this.FSize = FSize;
    }

    public String getFCreateDate() {
        return FCreateDate;
    }

    public void setFCreateDate(String FCreateDate) {
        this.FCreateDate = FCreateDate;
    }

    public String getFLocalPath() {
        return FLocalPath;
    }

    public void setFLocalPath(String FLocalPath) {
        this.FLocalPath = FLocalPath;
    }

}
