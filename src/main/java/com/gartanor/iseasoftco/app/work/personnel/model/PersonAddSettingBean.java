package com.gartanor.iseasoftco.app.work.personnel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 办理入职表单的一项: 文字或下拉选择
 */
public class PersonAddSettingBean implements Serializable {
    private String FRequired;
    private String FType;
    private String FLabel;
    private String FFieldName;
    private String FValue;
    private String FCommitValue;
    private List<String> ValueList;
    private List<String> ValueIdList;
    public String getFRequired() { return FRequired; }
    public void setFRequired(String FRequired) { this.FRequired = FRequired; }
    public String getFType() { return FType; }
    public void setFType(String FType) { this.FType = FType; }
    public String getFLabel() { return FLabel; }
    public void setFLabel(String FLabel) { this.FLabel = FLabel; }
    public String getFFieldName() { return FFieldName; }
    public void setFFieldName(String FFieldName) { this.FFieldName = FFieldName; }
    public String getFValue() { return FValue; }
    public void setFValue(String FValue) { this.FValue = FValue; }
    public String getFCommitValue() { return FCommitValue; }
    public void setFCommitValue(String FCommitValue) { this.FCommitValue = FCommitValue; }
    public List<String> getValueList() { return ValueList; }
    public void setValueList(List<String> ValueList) { this.ValueList = ValueList; }
    public List<String> getValueIdList() { return ValueIdList; }
    public void setValueIdList(List<String> ValueIdList) { this.ValueIdList = ValueIdList; }
}
