package com.gartanor.iseasoftco.framwork.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 分页接口返回的一页数据: total 总条数, data 本页记录
 */
public class PageBean<T> implements Serializable {
    private int total;
    private List<T> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
