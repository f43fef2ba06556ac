package com.gartanor.iseasoftco.app.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * 人员/客户效益分析的一项 (按 FTabGroup 分页签)
 */
public class AnalysisBenefitBean implements Serializable {
    private String FTabGroup;
    private String FName;
    private String FValue;
    public String getFTabGroup() { return FTabGroup; }
    public void setFTabGroup(String FTabGroup) { this.FTabGroup = FTabGroup; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFValue() { return FValue; }
    public void setFValue(String FValue) { this.FValue = FValue; }
}
