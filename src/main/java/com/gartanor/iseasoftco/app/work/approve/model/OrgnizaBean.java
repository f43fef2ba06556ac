package com.gartanor.iseasoftco.app.work.approve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 组织机构(部门): value/text, 下级部门与部门人员 (api/SysDep/APPDeptList)
 */
public class OrgnizaBean implements Serializable {
    private String value;
    private String text;
    private List<OrgnizaBean> children;
    private List<ManagesusersinfoBean> managesusersinfo;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public List<OrgnizaBean> getChildren() { return children; }
    public void setChildren(List<OrgnizaBean> children) { this.children = children; }
    public List<ManagesusersinfoBean> getManagesusersinfo() { return managesusersinfo; }
    public void setManagesusersinfo(List<ManagesusersinfoBean> managesusersinfo) { this.managesusersinfo = managesusersinfo; }

    public static class ManagesusersinfoBean implements Serializable {
        private String FManagerId;
        private String FName;

        public String getFManagerId() { return FManagerId; }
        public void setFManagerId(String FManagerId) { this.FManagerId = FManagerId; }
        public String getFName() { return FName; }
        public void setFName(String FName) { this.FName = FName; }
    }
}
