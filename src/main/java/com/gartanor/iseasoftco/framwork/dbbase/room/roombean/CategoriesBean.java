package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;


import java.io.Serializable;

/**
 * 商品分类(树形, FParentCategoryId 为上级)
 */
public class CategoriesBean implements Serializable {
    private String FCategoryId;
    private String FName;
    private String FParentCategoryId;
    private String FDepth;
    private String FPath;
    private boolean check;

    public String getFCategoryId() {
        return FCategoryId;
    }

    public void setFCategoryId(String FCategoryId) {
        this.FCategoryId = FCategoryId;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFParentCategoryId() {
        return FParentCategoryId;
    }

    public void setFParentCategoryId(String FParentCategoryId) {
        this.FParentCategoryId = FParentCategoryId;
    }

    public String getFDepth() {
        return FDepth;
    }

    public void setFDepth(String FDepth) {
        this.FDepth = FDepth;
    }

    public String getFPath() {
        return FPath;
    }

    public void setFPath(String FPath) {
        this.FPath = FPath;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public CategoriesBean() {
    }

    public CategoriesBean(String FName, String FCategoryId) {
        this.FName = FName;
        this.FCategoryId = FCategoryId;
    }

}
