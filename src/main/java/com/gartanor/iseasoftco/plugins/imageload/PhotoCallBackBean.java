package com.gartanor.iseasoftco.plugins.imageload;

/**
 * 拍照结果 (经 EventBus 发出): 是否成功与照片本地路径 (路径里带发起方的 uuid).
 */
public class PhotoCallBackBean {
    private boolean success;
    private String photoPath;

    public PhotoCallBackBean(boolean success, String photoPath) {
        this.success = success;
        this.photoPath = photoPath;
    }

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getPhotoPath() { return photoPath == null ? "" : photoPath; }
    public void setPhotoPath(String photoPath) { this.photoPath = photoPath; }
}
