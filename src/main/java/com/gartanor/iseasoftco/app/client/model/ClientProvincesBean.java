package com.gartanor.iseasoftco.app.client.model;

/**
 * 行政区域 (api/Customer/GetAPPAreaList)
 */
public class ClientProvincesBean implements java.io.Serializable  {
    public static class GetprovincesBean implements java.io.Serializable {
        private String FRegionName;
        private int FRegionId;
        public GetprovincesBean() {}
        public GetprovincesBean(int FRegionId, String FRegionName) { this.FRegionId = FRegionId; this.FRegionName = FRegionName; }
        public int getFRegionId() { return FRegionId; }
        public void setFRegionId(int FRegionId) { this.FRegionId = FRegionId; }
        public String getFRegionName() { return FRegionName; }
        public void setFRegionName(String FRegionName) { this.FRegionName = FRegionName; }
    }
}
