package com.gartanor.iseasoftco.app.work.approve.model;

import java.io.Serializable;

/**
 * 打开审批详情所需参数(名称, 流程ID, 单据类型, 单据ID, 单据GUID)
 */
public class ApproveDetailRequestBean implements Serializable {
    private String name;
    private String flowId;
    private String billId;
    private String billType;
    private String billGuid;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFlowId() { return flowId; }
    public void setFlowId(String flowId) { this.flowId = flowId; }
    public String getBillId() { return billId; }
    public void setBillId(String billId) { this.billId = billId; }
    public String getBillType() { return billType; }
    public void setBillType(String billType) { this.billType = billType; }
    public String getBillGuid() { return billGuid; }
    public void setBillGuid(String billGuid) { this.billGuid = billGuid; }
    public ApproveDetailRequestBean(String name, String flowId, String billId, String billType, String billGuid) { this.name = name; this.flowId = flowId; this.billId = billId; this.billType = billType; this.billGuid = billGuid; }
}
