package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;


import java.io.Serializable;

/**
 * 登录过的账号(切换账号用) (表 tsfa_Account)
 */
@Entity(tableName = "tsfa_Account")
public class AccountBean implements Serializable {
    @PrimaryKey @NonNull private String keyName = "";
    private String account;
    private String pw;
    private String name;
    private String imageUrl;
    private String companyCode;
    private String serverIp;
    private String realName;
    private boolean currLoginAccount;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPw() {
        return pw;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isCurrLoginAccount() {
        return currLoginAccount;
    }

    public void setCurrLoginAccount(boolean currLoginAccount) {
        this.currLoginAccount = currLoginAccount;
    }

}
