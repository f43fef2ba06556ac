package com.gartanor.iseasoftco.app.work.personnel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 人员基础信息 (api/Report/AppUserInfo)
 */
public class PersonneBaseBean implements Serializable {
    private String FIsParent;
    private List<Table1Bean> Table1;
    public String getFIsParent() { return FIsParent; }
    public void setFIsParent(String FIsParent) { this.FIsParent = FIsParent; }
    public List<Table1Bean> getTable1() { return Table1; }
    public void setTable1(List<Table1Bean> Table1) { this.Table1 = Table1; }

    public static class Table1Bean implements Serializable {
        private int FIndex;
        private String FName;
        private String FValue;
        private String PersonnelId;
        private String PersonName;
        public int getFIndex() { return FIndex; }
        public void setFIndex(int FIndex) { this.FIndex = FIndex; }
        public String getFName() { return FName; }
        public void setFName(String FName) { this.FName = FName; }
        public String getFValue() { return FValue; }
        public void setFValue(String FValue) { this.FValue = FValue; }
        public String getPersonnelId() { return PersonnelId; }
        public void setPersonnelId(String PersonnelId) { this.PersonnelId = PersonnelId; }
        public String getPersonName() { return PersonName; }
        public void setPersonName(String PersonName) { this.PersonName = PersonName; }
    }
}
