package com.gartanor.iseasoftco.app.work.personnel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 人员单据提交内容
 */
public class PersonnelCommitBean implements Serializable {
    private int FID;
    private int FBillTypeID;
    private String FName;
    private String FSex;
    public int getFID() { return FID; }
    public void setFID(int FID) { this.FID = FID; }
    public int getFBillTypeID() { return FBillTypeID; }
    public void setFBillTypeID(int FBillTypeID) { this.FBillTypeID = FBillTypeID; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFSex() { return FSex; }
    public void setFSex(String FSex) { this.FSex = FSex; }
}
