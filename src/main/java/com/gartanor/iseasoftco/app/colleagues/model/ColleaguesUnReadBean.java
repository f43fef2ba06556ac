package com.gartanor.iseasoftco.app.colleagues.model;

import java.util.List;

/**
 * 同事圈未读消息 (api/ColleCircle/UnReadMsgInfo)
 */
public class ColleaguesUnReadBean implements java.io.Serializable  {
    private int Count;
    private List<DataBean> Data;
    public static class DataBean implements java.io.Serializable {
        private String FCreateDate;
        private String FContent;
        private String FCreateName;
        private String FCreateID;
        private String FMsgTypeID;
        private String FCommentGUID;
        private String FCircleGUID;
        public String getFCircleGUID() { return FCircleGUID; }
        public void setFCircleGUID(String FCircleGUID) { this.FCircleGUID = FCircleGUID; }
        public String getFCommentGUID() { return FCommentGUID; }
        public void setFCommentGUID(String FCommentGUID) { this.FCommentGUID = FCommentGUID; }
        public String getFMsgTypeID() { return FMsgTypeID; }
        public void setFMsgTypeID(String FMsgTypeID) { this.FMsgTypeID = FMsgTypeID; }
        public String getFCreateID() { return FCreateID; }
        public void setFCreateID(String FCreateID) { this.FCreateID = FCreateID; }
        public String getFCreateName() { return FCreateName; }
        public void setFCreateName(String FCreateName) { this.FCreateName = FCreateName; }
        public String getFContent() { return FContent; }
        public void setFContent(String FContent) { this.FContent = FContent; }
        public String getFCreateDate() { return FCreateDate; }
        public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
    }
    public List<DataBean> getData() { return Data; }
    public void setData(List<DataBean> Data) { this.Data = Data; }
    public int getCount() { return Count; }
    public void setCount(int Count) { this.Count = Count; }
}
