package com.gartanor.iseasoftco.plugins.imageSelect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 一张照片/附件: url 是本地路径或网络地址, updataUrl 是上传后服务器给的地址 (提交用),
 * 另有文件名、扩展名、大小、创建日期. 上传接口 api/Basic/APPUploads 返回的也是这个结构.
 */
public class CustomSelectPhotoBean implements Serializable {
    @SerializedName(value = "FUrl", alternate = {"url", "Url", "FFileUrl", "FPath"})
    private String url;
    @SerializedName(value = "FUpdataUrl", alternate = {"updataUrl", "FRelativeUrl", "FFilePath"})
    private String updataUrl;
    private String FName;
    private String FExt;
    private String FSize;
    private String FCreateDate;
    private int FCreateID;
    /** 来源类型与文件类型 (1 = 图片) */
    private int FSourceType;
    private int FType;
    private transient boolean local = true;

    public CustomSelectPhotoBean() {
    }

    public CustomSelectPhotoBean(String url) {
        this.url = url;
    }

    public CustomSelectPhotoBean(String url, boolean local) {
        this.url = url;
        this.local = local;
    }

    /** 上传结果按顺序取提交地址 (无则取 url), 逗号连接 */
    public static String listToUrlString(List<CustomSelectPhotoBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (CustomSelectPhotoBean b : list) {
                if (b == null) continue;
                String u = b.getUpdataUrl() != null && !b.getUpdataUrl().isEmpty() ? b.getUpdataUrl() : b.getUrl();
                if (u == null || u.isEmpty()) continue;
                if (sb.length() > 0) sb.append(",");
                sb.append(u);
            }
        }
        return sb.toString();
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getUpdataUrl() { return updataUrl; }
    public void setUpdataUrl(String updataUrl) { this.updataUrl = updataUrl; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFExt() { return FExt; }
    public void setFExt(String FExt) { this.FExt = FExt; }
    public String getFSize() { return FSize; }
    public void setFSize(String FSize) { this.FSize = FSize; }
    public String getFCreateDate() { return FCreateDate; }
    public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
    public int getFCreateID() { return FCreateID; }
    public void setFCreateID(int FCreateID) { this.FCreateID = FCreateID; }
    public int getFSourceType() { return FSourceType; }
    public void setFSourceType(int FSourceType) { this.FSourceType = FSourceType; }
    public int getFType() { return FType; }
    public void setFType(int FType) { this.FType = FType; }
    public boolean isLocal() { return local; }
    public void setLocal(boolean local) { this.local = local; }
}
