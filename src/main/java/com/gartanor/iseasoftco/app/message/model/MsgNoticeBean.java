package com.gartanor.iseasoftco.app.message.model;

import java.io.Serializable;
import java.util.List;

/**
 * 通知公告 (api/SysSet/GetAPPNoticeRemindList), 列表项为 ListBean
 */
public class MsgNoticeBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }
    public void setList(List<ListBean> list) { this.list = list; }

    public static class ListBean implements Serializable {
        private int FID;
        private String FTitle;
        private String FContent;
        private String FUrl;
        private String FCreateDate;
        private String FCreateUserName;
        private int FIsRead;

        public int getFID() { return FID; }
        public void setFID(int FID) { this.FID = FID; }
        public String getFTitle() { return FTitle; }
        public void setFTitle(String FTitle) { this.FTitle = FTitle; }
        public String getFContent() { return FContent; }
        public void setFContent(String FContent) { this.FContent = FContent; }
        public String getFUrl() { return FUrl; }
        public void setFUrl(String FUrl) { this.FUrl = FUrl; }
        public String getFCreateDate() { return FCreateDate; }
        public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
        public String getFCreateUserName() { return FCreateUserName; }
        public void setFCreateUserName(String FCreateUserName) { this.FCreateUserName = FCreateUserName; }
        public int getFIsRead() { return FIsRead; }
        public void setFIsRead(int FIsRead) { this.FIsRead = FIsRead; }
    }
}
