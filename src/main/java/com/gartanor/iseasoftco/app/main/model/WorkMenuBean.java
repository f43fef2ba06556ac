package com.gartanor.iseasoftco.app.main.model;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.LinkMenuBean;

import java.io.Serializable;

/**
 * 工作台菜单项: 名称, 图标(资源或网络地址), 功能ID(link, 交给 CorePageManager), 网页地址, 对应的常用菜单记录(temp)
 */
public class WorkMenuBean implements Serializable {
    private String name;
    private int pic;
    private String picUrl;
    private String link;
    private String FUrl;
    private LinkMenuBean temp;

    public WorkMenuBean() {
    }

    public WorkMenuBean(String name, int pic, String link) {
        this.name = name;
        this.pic = pic;
        this.link = link;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getPic() { return pic; }
    public void setPic(int pic) { this.pic = pic; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getFUrl() { return FUrl; }
    public void setFUrl(String FUrl) { this.FUrl = FUrl; }
    public LinkMenuBean getTemp() { return temp; }
    public void setTemp(LinkMenuBean temp) { this.temp = temp; }
}
