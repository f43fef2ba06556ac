/*
 * Gson models for a message list response. The "data" array fills msgDetail with one MsgDetailBean
 * per message, and the "Table1" array fills pageBean with paging totals. Every member is a plain
 * getter or setter, with no checks or conversion.
 */
package com.gartanor.iseasoftco.app.main.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable itself, unlike MsgDetailBean, so only single messages can be put in an Intent
 * or Bundle as they are.
 */
public class MessageBean {

    /**
     * The JSON key "data" maps to this differently named field; renaming the field does not affect
     * parsing, but changing the annotation does.
     */
    @SerializedName("data")
    private List<MsgDetailBean> msgDetail;
    /**
     * Filled from the "Table1" key, an array, although it usually carries one paging record.
     */
    @SerializedName("Table1")
    private List<MsgPage> pageBean;

    public List<MsgDetailBean> getMsgDetail() {
        return msgDetail;
    }

    public void setMsgDetail(List<MsgDetailBean> msgDetail) {
        this.msgDetail = msgDetail;
    }

    public List<MsgPage> getPageBean() {
        return pageBean;
    }

    public void setPageBean(List<MsgPage> pageBean) {
        this.pageBean = pageBean;
    }

    /**
     * Paging totals taken from a "Table1" entry by matching JSON keys "records" and "pages".
     */
    public static class MsgPage {

        private int records;
        /**
         * A double, so a fractional page count in the JSON parses without error; callers round it
         * themselves if needed.
         */
        private double pages;

        public int getRecords() {
            return records;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public double getPages() {
            return pages;
        }

        public void setPages(double pages) {
            this.pages = pages;
        }
    }

    public static class MsgDetailBean implements Serializable {

        private String FTitle;
        private int FType;
        private int FBillTypeID;
        private int FBillID;
        private String FBillGUID;
        private int FUserID;
        private String FUserGuid;
        private String FUrl;
        private String FMsg;
        /**
         * Both dates stay as raw strings; nothing here parses or formats them.
         */
        private String FCreateDate;
        private String FSendDate;
        /**
         * Kept as the raw int from the JSON; this class gives no boolean view of it.
         */
        private int FIsRead;
        private String FIsManages;
        private String FTag;
        private int FIsSend;
        /**
         * Declared last but read with the same name-based JSON matching as the other fields; field
         * order does not matter to Gson.
         */
        private int FId;


        public int getFId() {
            return FId;
        }

        public void setFId(int FId) {
            this.FId = FId;
        }

        public String getFTitle() {
            return FTitle;
        }

        public void setFTitle(String FTitle) {
            this.FTitle = FTitle;
        }

        public int getFType() {
            return FType;
        }

        public void setFType(int FType) {
            this.FType = FType;
        }

        public int getFBillTypeID() {
            return FBillTypeID;
        }

        public void setFBillTypeID(int FBillTypeID) {
            this.FBillTypeID = FBillTypeID;
        }

        public int getFBillID() {
            return FBillID;
        }

        public void setFBillID(int FBillID) {
            this.FBillID = FBillID;
        }

        public String getFBillGUID() {
            return FBillGUID;
        }

        public void setFBillGUID(String FBillGUID) {
            this.FBillGUID = FBillGUID;
        }

        public int getFUserID() {
            return FUserID;
        }

        public void setFUserID(int FUserID) {
            this.FUserID = FUserID;
        }

        public String getFUserGuid() {
            return FUserGuid;
        }

        public void setFUserGuid(String FUserGuid) {
            this.FUserGuid = FUserGuid;
        }

        public String getFUrl() {
            return FUrl;
        }

        public void setFUrl(String FUrl) {
            this.FUrl = FUrl;
        }

        public String getFMsg() {
            return FMsg;
        }

        public void setFMsg(String FMsg) {
            this.FMsg = FMsg;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public void setFCreateDate(String FCreateDate) {
            this.FCreateDate = FCreateDate;
        }

        public String getFSendDate() {
            return FSendDate;
        }

        public void setFSendDate(String FSendDate) {
            this.FSendDate = FSendDate;
        }

        public int getFIsRead() {
            return FIsRead;
        }

        public void setFIsRead(int FIsRead) {
            this.FIsRead = FIsRead;
        }

        public String getFIsManages() {
            return FIsManages;
        }

        public void setFIsManages(String FIsManages) {
            this.FIsManages = FIsManages;
        }

        public String getFTag() {
            return FTag;
        }

        public void setFTag(String FTag) {
            this.FTag = FTag;
        }

        public int getFIsSend() {
            return FIsSend;
        }

        public void setFIsSend(int FIsSend) {
            this.FIsSend = FIsSend;
        }

    }
}
