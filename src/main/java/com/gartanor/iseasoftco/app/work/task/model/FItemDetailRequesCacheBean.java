package com.gartanor.iseasoftco.app.work.task.model;

import java.io.Serializable;

/**
 * 服务器返回的任务控件定义(存入任务表的 FGroup)
 */
public class FItemDetailRequesCacheBean implements Serializable {
    private String FName;
    private String FLabel;
    private String FType;
    private String FValue;
    private String FValues;
    private String FTips;
    private String FRequired;
    private String FMin;
    private String FParameter;

    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
    public String getFLabel() { return FLabel; }
    public void setFLabel(String FLabel) { this.FLabel = FLabel; }
    public String getFType() { return FType; }
    public void setFType(String FType) { this.FType = FType; }
    public String getFValue() { return FValue; }
    public void setFValue(String FValue) { this.FValue = FValue; }
    public String getFValues() { return FValues; }
    public void setFValues(String FValues) { this.FValues = FValues; }
    public String getFTips() { return FTips; }
    public void setFTips(String FTips) { this.FTips = FTips; }
    public String getFRequired() { return FRequired; }
    public void setFRequired(String FRequired) { this.FRequired = FRequired; }
    public String getFMin() { return FMin; }
    public void setFMin(String FMin) { this.FMin = FMin; }
    public String getFParameter() { return FParameter; }
    public void setFParameter(String FParameter) { this.FParameter = FParameter; }
}
