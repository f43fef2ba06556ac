package com.gartanor.iseasoftco.framwork.bean;

import java.io.Serializable;

/**
 * 通用选择项: 显示名称, 原始数据(如客户), 是否选中; 选择界面之间以 Serializable 传递
 */
public class BaseSelectBean implements Serializable {
    private String name;
    private Object data;
    private boolean selct;

    public BaseSelectBean() {
    }

    public BaseSelectBean(String name, Object data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isSelct() {
        return selct;
    }

    public void setSelct(boolean selct) {
        this.selct = selct;
    }
}
