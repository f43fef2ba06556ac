/*
 * Forms a tree node that can nest its own kind through Items, with a local isCheck flag kept
 * beside the parsed values.
 */
package com.gartanor.iseasoftco.app.work.cost.model;

import java.io.Serializable;
import java.util.List;

public class CostNoteTypeBean implements Serializable {

    private int FID;
    private String FName;
    /**
     * Child nodes of the same type, which allows arbitrary depth. This is null when absent.
     */
    private List<CostNoteTypeBean> Items;
    private int FIsTimes;
    private int FIsCitys;

    /**
     * Under Gson's default naming this binds to the key "isCheck" if present, and otherwise
     * defaults to false.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public List<CostNoteTypeBean> getItems() {
        return Items;
    }

    public void setItems(List<CostNoteTypeBean> items) {
        Items = items;
    }

    public int getFIsTimes() {
        return FIsTimes;
    }

    public void setFIsTimes(int FIsTimes) {
        this.FIsTimes = FIsTimes;
    }

    public int getFIsCitys() {
        return FIsCitys;
    }

    public void setFIsCitys(int FIsCitys) {
        this.FIsCitys = FIsCitys;
    }
}
