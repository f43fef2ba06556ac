package com.gartanor.iseasoftco.app.work.askleave.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 辅助资料列表 (仓库, 请假类型...): List 中每项 id, 名称, 单位
 */
public class AuxiliaryInformationBean implements Serializable {
    private List<ListBean> List = new ArrayList<>();
    public List<ListBean> getList() { return List; }
    public void setList(List<ListBean> List) { this.List = List; }

    public static class ListBean implements Serializable {
        private String FId;
        private String FName;
        private String FLeaveUnit;
        public String getFId() { return FId; }
        public void setFId(String FId) { this.FId = FId; }
        public String getFName() { return FName; }
        public void setFName(String FName) { this.FName = FName; }
        public String getFLeaveUnit() { return FLeaveUnit; }
        public void setFLeaveUnit(String FLeaveUnit) { this.FLeaveUnit = FLeaveUnit; }
    }
}
