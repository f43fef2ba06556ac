package com.gartanor.iseasoftco.app.client.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分析项的一组: 组名与其中各项
 */
public class AnalysisGroupBean implements Serializable {
    private String Title;
    private List<AnalysisEfficientBean> Items;
    public String getTitle() { return Title; }
    public void setTitle(String Title) { this.Title = Title; }
    public List<AnalysisEfficientBean> getItems() { return Items; }
    public void setItems(List<AnalysisEfficientBean> Items) { this.Items = Items; }
}
