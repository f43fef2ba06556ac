package com.gartanor.iseasoftco.app.work.approve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 审批列表分页数据 (api/WorkFlow/GetAPPPageList)
 */
public class ApproveListBean implements Serializable {
    private int TotalCount;
    private List<ListBean> List;

    public int getTotalCount() { return TotalCount; }
    public void setTotalCount(int TotalCount) { this.TotalCount = TotalCount; }
    public List<ListBean> getList() { return List; }
    public void setList(List<ListBean> List) { this.List = List; }

    public static class ListBean implements Serializable {
        private String FFlowId;
        private String FBillType;
        private String FBillId;
        private String FBillGuid;
        private String FBillNo;
        private String ApproveName;
        private String FCreateName;
        private String FCreateDate;
        private String FStateName;
        private String FContent;

        public String getFFlowId() { return FFlowId; }
        public void setFFlowId(String FFlowId) { this.FFlowId = FFlowId; }
        public String getFBillType() { return FBillType; }
        public void setFBillType(String FBillType) { this.FBillType = FBillType; }
        public String getFBillId() { return FBillId; }
        public void setFBillId(String FBillId) { this.FBillId = FBillId; }
        public String getFBillGuid() { return FBillGuid; }
        public void setFBillGuid(String FBillGuid) { this.FBillGuid = FBillGuid; }
        public String getFBillNo() { return FBillNo; }
        public void setFBillNo(String FBillNo) { this.FBillNo = FBillNo; }
        public String getApproveName() { return ApproveName; }
        public void setApproveName(String ApproveName) { this.ApproveName = ApproveName; }
        public String getFCreateName() { return FCreateName; }
        public void setFCreateName(String FCreateName) { this.FCreateName = FCreateName; }
        public String getFCreateDate() { return FCreateDate; }
        public void setFCreateDate(String FCreateDate) { this.FCreateDate = FCreateDate; }
        public String getFStateName() { return FStateName; }
        public void setFStateName(String FStateName) { this.FStateName = FStateName; }
        public String getFContent() { return FContent; }
        public void setFContent(String FContent) { this.FContent = FContent; }
    }
}
