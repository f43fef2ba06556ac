package com.gartanor.iseasoftco.app.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * 效率/授信分析的一项 (按 FGroup 分组)
 */
public class AnalysisEfficientBean implements Serializable {
    private String FGroup;
    private String FName;
    private String FValue;
    public String getFGroup() { return FGroup; }
    public void setFGroup(String FGroup) { this.FGroup = FGroup; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFValue() { return FValue; }
    public void setFValue(String FValue) { this.FValue = FValue; }
}
