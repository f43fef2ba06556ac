package com.gartanor.iseasoftco.app.order.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表的筛选条件(客户名, 区域, 日期, 状态)
 */
public class OrderSearchSelectBean implements Serializable {
    private String clientName;
    private String areaId;
    private String areaName;
    private com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean date;
    private String dateName;
    private String state;
    private String stateName;
    public String getClientName() { return clientName; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    public String getAreaId() { return areaId; }
    public void setAreaId(String areaId) { this.areaId = areaId; }
    public String getAreaName() { return areaName; }
    public void setAreaName(String areaName) { this.areaName = areaName; }
    public com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean getDate() { return date; }
    public void setDate(com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean date) { this.date = date; }
    public String getDateName() { return dateName; }
    public void setDateName(String dateName) { this.dateName = dateName; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getStateName() { return stateName; }
    public void setStateName(String stateName) { this.stateName = stateName; }
}
