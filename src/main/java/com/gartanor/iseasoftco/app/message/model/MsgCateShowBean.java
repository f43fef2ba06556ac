package com.gartanor.iseasoftco.app.message.model;

/**
 * 消息分类 (api/SysSet/GetAPPMsgType) 及显示用的图标、最后一条消息
 */
public class MsgCateShowBean implements java.io.Serializable  {
    private String lastMsgTime;
    private int unreadCount;
    private String lastMsg;
    private int cateLogo;
    private String cateName;
    private int type;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getCateName() { return cateName; }
    public void setCateName(String cateName) { this.cateName = cateName; }
    public int getCateLogo() { return cateLogo; }
    public void setCateLogo(int cateLogo) { this.cateLogo = cateLogo; }
    public String getLastMsg() { return lastMsg; }
    public void setLastMsg(String lastMsg) { this.lastMsg = lastMsg; }
    public int getUnreadCount() { return unreadCount; }
    public void setUnreadCount(int unreadCount) { this.unreadCount = unreadCount; }
    public String getLastMsgTime() { return lastMsgTime; }
    public void setLastMsgTime(String lastMsgTime) { this.lastMsgTime = lastMsgTime; }
}
