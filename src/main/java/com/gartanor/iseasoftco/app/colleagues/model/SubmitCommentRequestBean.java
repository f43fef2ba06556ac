package com.gartanor.iseasoftco.app.colleagues.model;

import java.util.List;

/**
 * 评论请求体 (api/ColleCircle/AppSubmitComment)
 */
public class SubmitCommentRequestBean implements java.io.Serializable  {
    private List<ColleaguesCommitBean.atList> AtList;
    private String FContent;
    private String FRelateUserID;
    private String FRelateGUID;
    private String FCircleGUID;
    public String getFCircleGUID() { return FCircleGUID; }
    public void setFCircleGUID(String FCircleGUID) { this.FCircleGUID = FCircleGUID; }
    public String getFRelateGUID() { return FRelateGUID; }
    public void setFRelateGUID(String FRelateGUID) { this.FRelateGUID = FRelateGUID; }
    public String getFRelateUserID() { return FRelateUserID; }
    public void setFRelateUserID(String FRelateUserID) { this.FRelateUserID = FRelateUserID; }
    public String getFContent() { return FContent; }
    public void setFContent(String FContent) { this.FContent = FContent; }
    public List<ColleaguesCommitBean.atList> getAtList() { return AtList; }
    public void setAtList(List<ColleaguesCommitBean.atList> AtList) { this.AtList = AtList; }
}
