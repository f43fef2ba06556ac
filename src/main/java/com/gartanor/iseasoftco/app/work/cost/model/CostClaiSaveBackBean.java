package com.gartanor.iseasoftco.app.work.cost.model;

import java.io.Serializable;
import java.util.List;

/**
 * 报销单保存/提交的返回
 */
public class CostClaiSaveBackBean implements Serializable {
    private String FID;
    private String FGUID;
    private String FBillNo;
    private String FBillTypeID;
    private String Msg;
    private String Success;
    private boolean Submit;
    public String getFID() { return FID; }
    public void setFID(String FID) { this.FID = FID; }
    public String getFGUID() { return FGUID; }
    public void setFGUID(String FGUID) { this.FGUID = FGUID; }
    public String getFBillNo() { return FBillNo; }
    public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
    public String getFBillTypeID() { return FBillTypeID; }
    public void setFBillTypeID(String FBillTypeID) { this.FBillTypeID = FBillTypeID; }
    public String getMsg() { return Msg; }
    public void setMsg(String Msg) { this.Msg = Msg; }
    public String getSuccess() { return Success; }
    public void setSuccess(String Success) { this.Success = Success; }
    public boolean isSubmit() { return Submit; }
    public void setSubmit(boolean Submit) { this.Submit = Submit; }
}
