package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model;

import java.io.Serializable;

/**
 * 打印份数选项 (PrintPreviewActivity 的份数格子): mount 为份数, nameMount 为显示文字 ("2份").
 */
public class PrintMountBean implements Serializable {
    private int mount;
    private String nameMount;

    public int getMount() { return mount; }
    public void setMount(int mount) { this.mount = mount; }
    public String getNameMount() { return nameMount; }
    public void setNameMount(String nameMount) { this.nameMount = nameMount; }
}
