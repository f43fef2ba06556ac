package com.gartanor.iseasoftco.app.work.carsales.costregister.model;

import java.io.Serializable;
import java.util.List;

/**
 * 客户合同 (api/Receive/APPGetContract)
 */
public class PactBean implements Serializable {
    private String FGUID;
    private String FName;
    public String getFGUID() { return FGUID; }
    public void setFGUID(String FGUID) { this.FGUID = FGUID; }
    public String getFName() { return FName; }
    public void setFName(String FName) { this.FName = FName; }
}
