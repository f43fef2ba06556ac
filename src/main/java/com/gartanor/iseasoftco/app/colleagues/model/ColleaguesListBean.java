package com.gartanor.iseasoftco.app.colleagues.model;

import android.text.SpannableStringBuilder;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import java.util.List;

/**
 * 同事圈动态分页 (api/ColleCircle/AppGetPageList) 与单条动态
 */
public class ColleaguesListBean implements java.io.Serializable  {
    private int Total;
    private List<DataBean> Data;
    public static class DataBean implements java.io.Serializable {
        private List<ThumbupsBean> Thumbups;
        private List<CommentsBean> Comments;
        private List<CustomSelectPhotoBean> Attachs;
        private boolean Isthumbups;
        private String FMsgTypeID;
        private String FSource;
        private String FLocation;
        private String FDeptName;
        private String FCreateName;
        private String FCreateID;
        private String FCreateDate;
        private String FContent;
        private String FCommentGUID;
        private String FCircleGUID;
        private String FGUID;
        private String FID;
        private transient boolean showAll;
        private transient boolean updata;
        private transient SpannableStringBuilder style;
        public boolean getIsthumbups() { return Isthumbups; }
        public boolean isShowAll() { return showAll; }
        public void setShowAll(boolean showAll) { this.showAll = showAll; }
        public boolean isUpdata() { return updata; }
        public void setUpdata(boolean updata) { this.updata = updata; }
        public SpannableStringBuilder getStyle() { return style; }
        public void setStyle(SpannableStringBuilder style) { this.style = style; }
        public static class CommentsBean implements java.io.Serializable {
            private String FCreateDate;
            private String FRelateUserID;
            private String FRelateName;
            private String FUserName;
            private String FUserID;
            private String FContent;
            private String FCircleGUID;
            private String FGUID;
            public String getFGUID() { return FGUID; }
            public void setFGUID(String FGUID) { this.FGUID = FGUID; }
            public String getFCircleGUID() { return FCircleGUID; }
            public void setFCircleGUID(String FCircleGUID) { this.FCircleGUID = FCircleGUID; }
            public String getFContent() { return FContent; }
            public void setFContent(String FContent) { this.FContent = FContent; }
            public String getFUserID() { return FUserID; }
            public void setFUserID(String FUserID) { this.FUserID = FUserID; }
            public String getFUserName() { return FUserName; }
            public void setFUserName(String FUserName) { this.FUserName = FUserName; }
            public String getFRelateName() { return FRelateName; }
            public void setFRelateName(String FRelateName) { this.FRelateName = FRelateName; }
            public String getFRelateUserID() { return FRelateUserID; }
            public void setFRelateUserID(String FRelateUserID) { this.FRelateUserID = FRelateUserID; }
            public String getFCreateDate() { return FCreateDate; }
            public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
        }
        public static class ThumbupsBean implements java.io.Serializable {
            private String FUserName;
            private String FUserID;
            private String FGUID;
            public String getFGUID() { return FGUID; }
            public void setFGUID(String FGUID) { this.FGUID = FGUID; }
            public String getFUserID() { return FUserID; }
            public void setFUserID(String FUserID) { this.FUserID = FUserID; }
            public String getFUserName() { return FUserName; }
            public void setFUserName(String FUserName) { this.FUserName = FUserName; }
        }
        public String getFID() { return FID; }
        public void setFID(String FID) { this.FID = FID; }
        public String getFGUID() { return FGUID; }
        public void setFGUID(String FGUID) { this.FGUID = FGUID; }
        public String getFCircleGUID() { return FCircleGUID; }
        public void setFCircleGUID(String FCircleGUID) { this.FCircleGUID = FCircleGUID; }
        public String getFCommentGUID() { return FCommentGUID; }
        public void setFCommentGUID(String FCommentGUID) { this.FCommentGUID = FCommentGUID; }
        public String getFContent() { return FContent; }
        public void setFContent(String FContent) { this.FContent = FContent; }
        public String getFCreateDate() { return FCreateDate; }
        public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
        public String getFCreateID() { return FCreateID; }
        public void setFCreateID(String FCreateID) { this.FCreateID = FCreateID; }
        public String getFCreateName() { return FCreateName; }
        public void setFCreateName(String FCreateName) { this.FCreateName = FCreateName; }
        public String getFDeptName() { return FDeptName; }
        public void setFDeptName(String FDeptName) { this.FDeptName = FDeptName; }
        public String getFLocation() { return FLocation; }
        public void setFLocation(String FLocation) { this.FLocation = FLocation; }
        public String getFSource() { return FSource; }
        public void setFSource(String FSource) { this.FSource = FSource; }
        public String getFMsgTypeID() { return FMsgTypeID; }
        public void setFMsgTypeID(String FMsgTypeID) { this.FMsgTypeID = FMsgTypeID; }
        public boolean isIsthumbups() { return Isthumbups; }
        public void setIsthumbups(boolean Isthumbups) { this.Isthumbups = Isthumbups; }
        public List<CustomSelectPhotoBean> getAttachs() { return Attachs; }
        public void setAttachs(List<CustomSelectPhotoBean> Attachs) { this.Attachs = Attachs; }
        public List<CommentsBean> getComments() { return Comments; }
        public void setComments(List<CommentsBean> Comments) { this.Comments = Comments; }
        public List<ThumbupsBean> getThumbups() { return Thumbups; }
        public void setThumbups(List<ThumbupsBean> Thumbups) { this.Thumbups = Thumbups; }
    }
    public List<DataBean> getData() { return Data; }
    public void setData(List<DataBean> Data) { this.Data = Data; }
    public int getTotal() { return Total; }
    public void setTotal(int Total) { this.Total = Total; }
}
