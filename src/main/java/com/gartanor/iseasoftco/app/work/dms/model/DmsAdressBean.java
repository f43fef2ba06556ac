package com.gartanor.iseasoftco.app.work.dms.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * DMS 客户收货地址 (GetCustAddressList)
 */
public class DmsAdressBean implements Serializable {
    private String FID;
    private String FFullAreaName;
    private String FAddress;
    private String FContact;
    private String FPhone;
    public String getFID() { return FID; }
    public void setFID(String FID) { this.FID = FID; }
    public String getFFullAreaName() { return FFullAreaName; }
    public void setFFullAreaName(String FFullAreaName) { this.FFullAreaName = FFullAreaName; }
    public String getFAddress() { return FAddress; }
    public void setFAddress(String FAddress) { this.FAddress = FAddress; }
    public String getFContact() { return FContact; }
    public void setFContact(String FContact) { this.FContact = FContact; }
    public String getFPhone() { return FPhone; }
    public void setFPhone(String FPhone) { this.FPhone = FPhone; }
}
