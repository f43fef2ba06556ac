package com.gartanor.iseasoftco.app.work.apply.model;

import java.io.Serializable;
import java.util.List;

/**
 * 申请表单提交数据: 主表字段 MainData 与明细行 ItemData
 */
public class ApplySaveBean implements Serializable {
    private int FID;
    private String FGUID;
    private int FBillTypeID;
    private int FRecordID;
    private int FWorkFlowID;
    private int FState;
    private List<MainDataBean> MainData;
    private List<ItemDataBean> ItemData;

    public int getFID() { return FID; }
    public void setFID(int FID) { this.FID = FID; }
    public String getFGUID() { return FGUID; }
    public void setFGUID(String FGUID) { this.FGUID = FGUID; }
    public int getFBillTypeID() { return FBillTypeID; }
    public void setFBillTypeID(int FBillTypeID) { this.FBillTypeID = FBillTypeID; }
    public int getFRecordID() { return FRecordID; }
    public void setFRecordID(int FRecordID) { this.FRecordID = FRecordID; }
    public int getFWorkFlowID() { return FWorkFlowID; }
    public void setFWorkFlowID(int FWorkFlowID) { this.FWorkFlowID = FWorkFlowID; }
    public int getFState() { return FState; }
    public void setFState(int FState) { this.FState = FState; }
    public List<MainDataBean> getMainData() { return MainData; }
    public void setMainData(List<MainDataBean> MainData) { this.MainData = MainData; }
    public List<ItemDataBean> getItemData() { return ItemData; }
    public void setItemData(List<ItemDataBean> ItemData) { this.ItemData = ItemData; }

    public static class ItemDataBean implements Serializable {
        private int FIndex;
        private List<FiledDataBean> FiledData;

        public int getFIndex() { return FIndex; }
        public void setFIndex(int FIndex) { this.FIndex = FIndex; }
        public List<FiledDataBean> getFiledData() { return FiledData; }
        public void setFiledData(List<FiledDataBean> FiledData) { this.FiledData = FiledData; }

        public static class FiledDataBean implements Serializable {
            private String FFieldName;
            private String FValue;

            public String getFFieldName() { return FFieldName; }
            public void setFFieldName(String FFieldName) { this.FFieldName = FFieldName; }
            public String getFValue() { return FValue; }
            public void setFValue(String FValue) { this.FValue = FValue; }
        }
    }

    public static class MainDataBean implements Serializable {
        private String FFieldName;
        private String FValue;

        public String getFFieldName() { return FFieldName; }
        public void setFFieldName(String FFieldName) { this.FFieldName = FFieldName; }
        public String getFValue() { return FValue; }
        public void setFValue(String FValue) { this.FValue = FValue; }
    }
}
