/*
 * Holds one menu entry deserialized by Gson, where three fields take JSON keys that differ from
 * their Java names: FCode fills FMenuID, FState fills FStatus and FType fills type. FMenuIndex
 * arrives as text, and getFMenuIndexToInt gives a numeric form for code that needs an int.
 */
package com.gartanor.iseasoftco.app.report.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseCommonMenuBean implements Serializable {
    /**
     * With only value set, Gson reads the key FCode and ignores a key named FMenuID.
     */
    @SerializedName(value = "FCode")
    private int FMenuID;
    private String FMenuName;
    @SerializedName(value = "FState")
    private int FStatus;
    private int FIndex;
    @SerializedName(value = "FType")
    private int type;

    private String FMenuIndex;

    private String FName;
    private String FUrl;

    public String getFUrl() {
        return FUrl;
    }

    public void setFUrl(String FUrl) {
        this.FUrl = FUrl;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFMenuIndex() {
        return FMenuIndex;
    }

    /**
     * Any parse failure yields 0: "3" gives 3, while "x", "" or null give 0, the same as a real
     * "0".
     */
    public int getFMenuIndexToInt(){
        try {
            return Integer.parseInt(FMenuIndex);
        }catch (Exception e){
            return 0;
        }
    }

    public void setFMenuIndex(String FMenuIndex) {
        this.FMenuIndex = FMenuIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFMenuID() {
        return FMenuID;
    }

    public void setFMenuID(int FMenuID) {
        this.FMenuID = FMenuID;
    }

    public String getFMenuName() {
        return FMenuName;
    }

    public void setFMenuName(String FMenuName) {
        this.FMenuName = FMenuName;
    }

    public int getFStatus() {
        return FStatus;
    }

    public void setFStatus(int FStatus) {
        this.FStatus = FStatus;
    }

    public int getFIndex() {
        return FIndex;
    }

    public void setFIndex(int FIndex) {
        this.FIndex = FIndex;
    }
}
