package com.gartanor.iseasoftco.app.work.personnel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一张入职单 (api/EntryApply/AppGetSingle)
 */
public class PersonnelSingleRecordBean implements Serializable {
    private int FID;
    private String FGUID;
    private String FBillNo;
    private String FName;
    private String FSex;
    public int getFID() { return FID; }
    public void setFID(int FID) { this.FID = FID; }
    public String getFGUID() { return FGUID; }
    public void setFGUID(String FGUID) { this.FGUID = FGUID; }
    public String getFBillNo() { return FBillNo; }
    public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFSex() { return FSex; }
    public void setFSex(String FSex) { this.FSex = FSex; }
}
