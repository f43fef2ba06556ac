package com.gartanor.iseasoftco.app.work.assistvisit.model;

import java.io.Serializable;

/**
 * 协访客户查询参数: 类型(0部门 1个人 2客户 3区域), 区域ID, 关键字
 */
public class AssistRequestBean implements Serializable {
    private int type;
    private int regionid;
    private String uname;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getRegionid() { return regionid; }
    public void setRegionid(int regionid) { this.regionid = regionid; }
    public String getUname() { return uname; }
    public void setUname(String uname) { this.uname = uname; }
}
