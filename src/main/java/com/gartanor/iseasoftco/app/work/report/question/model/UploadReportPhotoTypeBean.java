package com.gartanor.iseasoftco.app.work.report.question.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上报的照片类型与上报类型 (AppGetBaseInfo)
 */
public class UploadReportPhotoTypeBean implements Serializable {
    private List<PhotoTypesBean> PhotoTypes = new ArrayList<>();
    private List<PhotoTypesBean> UploadTypes = new ArrayList<>();
    public List<PhotoTypesBean> getPhotoTypes() { return PhotoTypes; }
    public void setPhotoTypes(List<PhotoTypesBean> PhotoTypes) { this.PhotoTypes = PhotoTypes; }
    public List<PhotoTypesBean> getUploadTypes() { return UploadTypes; }
    public void setUploadTypes(List<PhotoTypesBean> UploadTypes) { this.UploadTypes = UploadTypes; }

    public static class PhotoTypesBean implements Serializable {
        private int FID;
        private String FName;
        public int getFID() { return FID; }
        public void setFID(int FID) { this.FID = FID; }
        public String getFName() { return FName; }
        public void setFName(String FName) { this.FName = FName; }
    }
}
