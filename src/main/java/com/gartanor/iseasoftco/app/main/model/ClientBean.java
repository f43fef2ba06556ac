package com.gartanor.iseasoftco.app.main.model;

import java.io.Serializable;

/**
 * 客户数据 (任务表单里选中的客户)
 */
public class ClientBean implements Serializable {

    public static class ClientDetailBean implements Serializable {
        private int FUserId;
        private String FRealName;

        public int getFUserId() { return FUserId; }
        public void setFUserId(int FUserId) { this.FUserId = FUserId; }
        public String getFRealName() { return FRealName; }
        public void setFRealName(String FRealName) { this.FRealName = FRealName; }
    }
}
