package com.gartanor.iseasoftco.app.main.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 工作台菜单分组: 分组名与组内菜单
 */
public class WorkMenuGroupBean implements Serializable {
    private String groupName;
    private List<WorkMenuBean> menuList = new ArrayList<>();

    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public List<WorkMenuBean> getMenuList() { return menuList; }
    public void setMenuList(List<WorkMenuBean> menuList) { this.menuList = menuList; }
}
