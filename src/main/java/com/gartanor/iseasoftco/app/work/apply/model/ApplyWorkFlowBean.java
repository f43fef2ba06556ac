package com.gartanor.iseasoftco.app.work.apply.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 可提交的审批流 (GetSubmmitFlowInfoForApp / GetAppApplyWorkFlow)
 */
public class ApplyWorkFlowBean implements Serializable {
    private int FFlowID;
    private String FFlowName;
    public int getFFlowID() { return FFlowID; }
    public void setFFlowID(int FFlowID) { this.FFlowID = FFlowID; }
    public String getFFlowName() { return FFlowName; }
    public void setFFlowName(String FFlowName) { this.FFlowName = FFlowName; }
}
