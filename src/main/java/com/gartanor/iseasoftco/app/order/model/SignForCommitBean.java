package com.gartanor.iseasoftco.app.order.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发货单签收提交内容 (api/Delivery/APPSignFor): 来源单号, 签收位置与照片
 */
public class SignForCommitBean implements Serializable {
    private String FBillNo_SRC;
    private String FPosition;
    private String FLng;
    private String FLat;
    private List<com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean> Attachments = new ArrayList<>();
    public String getFBillNo_SRC() { return FBillNo_SRC; }
    public void setFBillNo_SRC(String FBillNo_SRC) { this.FBillNo_SRC = FBillNo_SRC; }
    public String getFPosition() { return FPosition; }
    public void setFPosition(String FPosition) { this.FPosition = FPosition; }
    public String getFLng() { return FLng; }
    public void setFLng(String FLng) { this.FLng = FLng; }
    public String getFLat() { return FLat; }
    public void setFLat(String FLat) { this.FLat = FLat; }
    public List<com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean> getAttachments() { return Attachments; }
    public void setAttachments(List<com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean> Attachments) { this.Attachments = Attachments; }
}
