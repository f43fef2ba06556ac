package com.gartanor.iseasoftco.framwork.rightDrawerPop.model;

import com.gartanor.iseasoftco.framwork.bean.BaseSelectBean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择页 (BaseSelectActivity 等) 通过 EventBus 发回的选择结果, UUID 标明是哪一个发起方.
 */
public class SearchDealarBean implements Serializable {
    private List<BaseSelectBean> reList;
    private String UUID;

    public SearchDealarBean(List<BaseSelectBean> reList, String UUID) {
        this.reList = reList;
        this.UUID = UUID;
    }

    public List<BaseSelectBean> getReList() {
        return reList;
    }

    public void setReList(List<BaseSelectBean> reList) {
        this.reList = reList;
    }

    public String getUUID() {
        return UUID == null ? "" : UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }
}
