package com.gartanor.iseasoftco.app.work.report.question.model;

import com.gartanor.iseasoftco.app.work.task.model.FItemDetailRequesCacheBean;
import java.io.Serializable;
import java.util.List;

/**
 * 客户的费用上报项目 (api/Sfa/GetAppCustFeeReporting)
 */
public class CostReportListBean implements Serializable {
    private String BillTypeId;
    private String FeeGuid;
    private String FeeIndex;
    private String FeeName;
    private String FeeItemName;
    private String FAmount;
    private String FDate;
    private String FState;
    private String FProjectID;
    private String FTableName;
    private List<FItemDetailRequesCacheBean> FItem;

    public String getBillTypeId() { return BillTypeId; }
    public void setBillTypeId(String BillTypeId) { this.BillTypeId = BillTypeId; }
    public String getFeeGuid() { return FeeGuid; }
    public void setFeeGuid(String FeeGuid) { this.FeeGuid = FeeGuid; }
    public String getFeeIndex() { return FeeIndex; }
    public void setFeeIndex(String FeeIndex) { this.FeeIndex = FeeIndex; }
    public String getFeeName() { return FeeName; }
    public void setFeeName(String FeeName) { this.FeeName = FeeName; }
    public String getFeeItemName() { return FeeItemName; }
    public void setFeeItemName(String FeeItemName) { this.FeeItemName = FeeItemName; }
    public String getFAmount() { return FAmount; }
    public void setFAmount(String FAmount) { this.FAmount = FAmount; }
    public String getFDate() { return FDate; }
    public void setFDate(String FDate) { this.FDate = FDate; }
    public String getFState() { return FState; }
    public void setFState(String FState) { this.FState = FState; }
    public String getFProjectID() { return FProjectID; }
    public void setFProjectID(String FProjectID) { this.FProjectID = FProjectID; }
    public String getFTableName() { return FTableName; }
    public void setFTableName(String FTableName) { this.FTableName = FTableName; }
    public List<FItemDetailRequesCacheBean> getFItem() { return FItem; }
    public void setFItem(List<FItemDetailRequesCacheBean> FItem) { this.FItem = FItem; }
}
