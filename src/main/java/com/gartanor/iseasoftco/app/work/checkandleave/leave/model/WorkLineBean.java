package com.gartanor.iseasoftco.app.work.checkandleave.leave.model;

import java.io.Serializable;
import java.util.List;

/**
 * 审批流 (api/WorkFlow/GetSubmmitFlowInfoForApp)
 */
public class WorkLineBean implements Serializable {
    private String FFlowId;
    private String FFlowName;
    public String getFFlowId() { return FFlowId; }
    public void setFFlowId(String FFlowId) { this.FFlowId = FFlowId; }
    public String getFFlowName() { return FFlowName; }
    public void setFFlowName(String FFlowName) { this.FFlowName = FFlowName; }
}
