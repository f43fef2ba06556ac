package com.gartanor.iseasoftco.app.colleagues.model;

import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import java.util.List;

/**
 * 发表动态的请求体 (api/ColleCircle/AppSubmit)
 */
public class ColleaguesCommitBean implements java.io.Serializable  {
    private List<CustomSelectPhotoBean> Attachs;
    private List<atList> AtList;
    private String FEndDate;
    private String FVisibleTypeID;
    private double FLng;
    private double FLat;
    private String FLocation;
    private String FContent;
    private String FTypeID;
    public static class atList implements java.io.Serializable {
        private String FGUID;
        private String FID;
        public String getFID() { return FID; }
        public void setFID(String FID) { this.FID = FID; }
        public String getFGUID() { return FGUID; }
        public void setFGUID(String FGUID) { this.FGUID = FGUID; }
    }
    public String getFTypeID() { return FTypeID; }
    public void setFTypeID(String FTypeID) { this.FTypeID = FTypeID; }
    public String getFContent() { return FContent; }
    public void setFContent(String FContent) { this.FContent = FContent; }
    public String getFLocation() { return FLocation; }
    public void setFLocation(String FLocation) { this.FLocation = FLocation; }
    public double getFLat() { return FLat; }
    public void setFLat(double FLat) { this.FLat = FLat; }
    public double getFLng() { return FLng; }
    public void setFLng(double FLng) { this.FLng = FLng; }
    public String getFVisibleTypeID() { return FVisibleTypeID; }
    public void setFVisibleTypeID(String FVisibleTypeID) { this.FVisibleTypeID = FVisibleTypeID; }
    public String getFEndDate() { return FEndDate; }
    public void setFEndDate(String FEndDate) { this.FEndDate = FEndDate; }
    public List<atList> getAtList() { return AtList; }
    public void setAtList(List<atList> AtList) { this.AtList = AtList; }
    public List<CustomSelectPhotoBean> getAttachs() { return Attachs; }
    public void setAttachs(List<CustomSelectPhotoBean> Attachs) { this.Attachs = Attachs; }
}
