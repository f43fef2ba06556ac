package com.gartanor.iseasoftco.app.colleagues.view.bean;

/**
 * 动态发布人
 */
public class UserBean implements java.io.Serializable  {
    private String userAvatarUrl;
    private String userName;
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserAvatarUrl() { return userAvatarUrl; }
    public void setUserAvatarUrl(String userAvatarUrl) { this.userAvatarUrl = userAvatarUrl; }
}
