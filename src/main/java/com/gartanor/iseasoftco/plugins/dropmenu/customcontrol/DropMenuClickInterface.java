package com.gartanor.iseasoftco.plugins.dropmenu.customcontrol;

/**
 * 下拉菜单点选回调: groupPosition 为所选项的下标 (单级菜单 childPosition 为 0).
 */
public interface DropMenuClickInterface {
    void dropMenuItemClick(int groupPosition, int childPosition);
}
