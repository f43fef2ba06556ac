package com.gartanor.iseasoftco.app.work.report.question.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 删除/撤回上报记录的提交内容
 */
public class RemoveReportRecordCommitBean implements Serializable {
    private String Guid;
    private int BillTypeID;
    private int SingleOpType;
    public String getGuid() { return Guid; }
    public void setGuid(String Guid) { this.Guid = Guid; }
    public int getBillTypeID() { return BillTypeID; }
    public void setBillTypeID(int BillTypeID) { this.BillTypeID = BillTypeID; }
    public int getSingleOpType() { return SingleOpType; }
    public void setSingleOpType(int SingleOpType) { this.SingleOpType = SingleOpType; }
}
