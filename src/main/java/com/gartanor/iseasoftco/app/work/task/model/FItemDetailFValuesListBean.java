package com.gartanor.iseasoftco.app.work.task.model;

/**
 * 选择/单选/多选项 (FValues 中的 JSON 数组一项)
 */
public class FItemDetailFValuesListBean implements java.io.Serializable  {
    private boolean FSelected;
    private String FValue;
    private String FLabel;
    public String getFLabel() { return FLabel; }
    public void setFLabel(String FLabel) { this.FLabel = FLabel; }
    public String getFValue() { return FValue; }
    public void setFValue(String FValue) { this.FValue = FValue; }
    public boolean isFSelected() { return FSelected; }
    public void setFSelected(boolean FSelected) { this.FSelected = FSelected; }
}
