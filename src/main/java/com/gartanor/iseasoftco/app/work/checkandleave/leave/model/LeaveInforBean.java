package com.gartanor.iseasoftco.app.work.checkandleave.leave.model;

import com.gartanor.iseasoftco.app.work.askleave.model.AuxiliaryInformationBean;
import java.io.Serializable;
import java.util.List;

/**
 * 请假基础信息: 审批流与请假类型 (api/LeaveRecord/APPGetLeaveInfo)
 */
public class LeaveInforBean implements Serializable {
    private List<WorkLineBean> WFList;
    private List<AuxiliaryInformationBean.ListBean> LeaveTypes;
    public List<WorkLineBean> getWFList() { return WFList; }
    public void setWFList(List<WorkLineBean> WFList) { this.WFList = WFList; }
    public List<AuxiliaryInformationBean.ListBean> getLeaveTypes() { return LeaveTypes; }
    public void setLeaveTypes(List<AuxiliaryInformationBean.ListBean> LeaveTypes) { this.LeaveTypes = LeaveTypes; }
}
