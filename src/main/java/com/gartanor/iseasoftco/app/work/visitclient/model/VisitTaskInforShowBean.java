/*
 * Gson-mapped group of fields from a completed task, shown read-only. FName is the group title and
 * Item holds its fields. Each ItemBean carries a field key, a display label, a value, a type code
 * and two edit flags. TaskItemPhotoViewShowBinder reads one ItemBean per row, using FName as the
 * label and FValue as a comma-separated list of photo URLs.
 */
package com.gartanor.iseasoftco.app.work.visitclient.model;

import java.io.Serializable;
import java.util.List;

/**
 * @Description : 计划任务已完成后任务展示Bean
 */
public class VisitTaskInforShowBean implements Serializable {


    private String FName;
    /**
     * The group's fields in list order. It stays null if the JSON has no Item key.
     */
    private List<ItemBean> Item;

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public List<ItemBean> getItem() {
        return Item;
    }

    public void setItem(List<ItemBean> Item) {
        this.Item = Item;
    }

    public static class ItemBean implements Serializable {

        private String FFiledName;
        private String FName;
        /**
         * For photo rows this holds comma-separated URLs. The photo binder splits it and hides the
         * photo strip when it is empty.
         */
        private String FValue;
        private String FType;
        /**
         * An integer flag filled from JSON. Nothing in these classes converts it into the boolean
         * below.
         */
        private int FIsEdit;
        /**
         * A separate boolean with its own accessors, isEdit and setEdit. Setting one flag leaves
         * the other unchanged.
         */
        private boolean isEdit;

        public String getFFiledName() {
            return FFiledName;
        }

        public void setFFiledName(String FFiledName) {
            this.FFiledName = FFiledName;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public int getFIsEdit() {
            return FIsEdit;
        }

        public void setFIsEdit(int FIsEdit) {
            this.FIsEdit = FIsEdit;
        }

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
        }

        public String getFValue() {
            return FValue;
        }

        public void setFValue(String FValue) {
            this.FValue = FValue;
        }

        public String getFType() {
            return FType;
        }

        public void setFType(String FType) {
            this.FType = FType;
        }
    }


}
