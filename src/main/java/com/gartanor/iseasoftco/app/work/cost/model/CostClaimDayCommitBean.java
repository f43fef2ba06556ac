package com.gartanor.iseasoftco.app.work.cost.model;

import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import java.io.Serializable;
import java.util.List;

/**
 * 日常报销单提交内容
 */
public class CostClaimDayCommitBean implements Serializable {
    private int FID;
    private String FGUID;
    private String FTitle;
    private String FMemo;
    private float FAmount;
    private int FState;
    private int FWorkflowID;
    private List<CustomSelectPhotoBean> BillFiles;
    private List<BillItemsBean> BillItems;
    private List<BillBorrowsBean> BillBorrows;
    public int getFID() { return FID; }
    public void setFID(int FID) { this.FID = FID; }
    public String getFGUID() { return FGUID; }
    public void setFGUID(String FGUID) { this.FGUID = FGUID; }
    public String getFTitle() { return FTitle; }
    public void setFTitle(String FTitle) { this.FTitle = FTitle; }
    public String getFMemo() { return FMemo; }
    public void setFMemo(String FMemo) { this.FMemo = FMemo; }
    public float getFAmount() { return FAmount; }
    public void setFAmount(float FAmount) { this.FAmount = FAmount; }
    public int getFState() { return FState; }
    public void setFState(int FState) { this.FState = FState; }
    public int getFWorkflowID() { return FWorkflowID; }
    public void setFWorkflowID(int FWorkflowID) { this.FWorkflowID = FWorkflowID; }
    public List<CustomSelectPhotoBean> getBillFiles() { return BillFiles; }
    public void setBillFiles(List<CustomSelectPhotoBean> BillFiles) { this.BillFiles = BillFiles; }
    public List<BillItemsBean> getBillItems() { return BillItems; }
    public void setBillItems(List<BillItemsBean> BillItems) { this.BillItems = BillItems; }
    public List<BillBorrowsBean> getBillBorrows() { return BillBorrows; }
    public void setBillBorrows(List<BillBorrowsBean> BillBorrows) { this.BillBorrows = BillBorrows; }

    public static class BillItemsBean implements Serializable {
        private String FGUID_SRC;
        private String FAmount_SRC;
        private String FFeeTypeName;
        private String FMemo;
        public String getFGUID_SRC() { return FGUID_SRC; }
        public void setFGUID_SRC(String FGUID_SRC) { this.FGUID_SRC = FGUID_SRC; }
        public String getFAmount_SRC() { return FAmount_SRC; }
        public void setFAmount_SRC(String FAmount_SRC) { this.FAmount_SRC = FAmount_SRC; }
        public String getFFeeTypeName() { return FFeeTypeName; }
        public void setFFeeTypeName(String FFeeTypeName) { this.FFeeTypeName = FFeeTypeName; }
        public String getFMemo() { return FMemo; }
        public void setFMemo(String FMemo) { this.FMemo = FMemo; }
    }

    public static class BillBorrowsBean implements Serializable {
        private float FAmount;
        private String FNote;
        private String FGUID_SRC;
        private String FBillNo_SRC;
        private String FStartDate_SRC;
        private float FAmount_SRC;
        private float FVerifyAmount_SRC;
        public float getFAmount() { return FAmount; }
        public void setFAmount(float FAmount) { this.FAmount = FAmount; }
        public String getFNote() { return FNote; }
        public void setFNote(String FNote) { this.FNote = FNote; }
        public String getFGUID_SRC() { return FGUID_SRC; }
        public void setFGUID_SRC(String FGUID_SRC) { this.FGUID_SRC = FGUID_SRC; }
        public String getFBillNo_SRC() { return FBillNo_SRC; }
        public void setFBillNo_SRC(String FBillNo_SRC) { this.FBillNo_SRC = FBillNo_SRC; }
        public String getFStartDate_SRC() { return FStartDate_SRC; }
        public void setFStartDate_SRC(String FStartDate_SRC) { this.FStartDate_SRC = FStartDate_SRC; }
        public float getFAmount_SRC() { return FAmount_SRC; }
        public void setFAmount_SRC(float FAmount_SRC) { this.FAmount_SRC = FAmount_SRC; }
        public float getFVerifyAmount_SRC() { return FVerifyAmount_SRC; }
        public void setFVerifyAmount_SRC(float FVerifyAmount_SRC) { this.FVerifyAmount_SRC = FVerifyAmount_SRC; }
    }
}
