package com.gartanor.iseasoftco.app.colleagues.view.bean;

/**
 * 点赞的人
 */
public class PraiseBean implements java.io.Serializable  {
    private String praiseUserId;
    private String praiseUserName;
    public String getPraiseUserName() { return praiseUserName; }
    public void setPraiseUserName(String praiseUserName) { this.praiseUserName = praiseUserName; }
    public String getPraiseUserId() { return praiseUserId; }
    public void setPraiseUserId(String praiseUserId) { this.praiseUserId = praiseUserId; }
}
