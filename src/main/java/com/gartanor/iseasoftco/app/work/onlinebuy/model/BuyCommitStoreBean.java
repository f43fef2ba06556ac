package com.gartanor.iseasoftco.app.work.onlinebuy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 下单时可选的发货仓库
 */
public class BuyCommitStoreBean implements Serializable {
    private String FId;
    private String FName;
    public String getFId() { return FId; }
    public void setFId(String FId) { this.FId = FId; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }

    @Override
    public String toString() { return FName == null ? "" : FName; }
}
