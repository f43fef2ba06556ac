package com.gartanor.iseasoftco.app.report.model;

import java.io.Serializable;

/**
 * 新增客户明细行
 */
public class ReportNewClientBean implements Serializable {

    public static class FDetailsBean implements Serializable {
        private String FID;
        private String FCustName;
        private String FCustNumber;
        private String FUserName;
        private String FDeptName;
        private String FCreateDate;
        private String FAddress;

        public String getFID() {
            return FID;
        }

        public void setFID(String FID) {
            this.FID = FID;
        }

        public String getFCustName() {
            return FCustName;
        }

        public void setFCustName(String FCustName) {
            this.FCustName = FCustName;
        }

        public String getFCustNumber() {
            return FCustNumber;
        }

        public void setFCustNumber(String FCustNumber) {
            this.FCustNumber = FCustNumber;
        }

        public String getFUserName() {
            return FUserName;
        }

        public void setFUserName(String FUserName) {
            this.FUserName = FUserName;
        }

        public String getFDeptName() {
            return FDeptName;
        }

        public void setFDeptName(String FDeptName) {
            this.FDeptName = FDeptName;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public void setFCreateDate(String FCreateDate) {
            this.FCreateDate = FCreateDate;
        }

        public String getFAddress() {
            return FAddress;
        }

        public void setFAddress(String FAddress) {
            this.FAddress = FAddress;
        }
    }
}
