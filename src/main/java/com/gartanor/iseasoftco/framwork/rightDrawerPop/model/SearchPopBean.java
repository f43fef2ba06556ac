package com.gartanor.iseasoftco.framwork.rightDrawerPop.model;

import java.io.Serializable;

/**
 * 筛选项的值: 显示文字 showContent 与提交用的数据 data (id 字符串, StartAndEndTimeBean 等).
 */
public class SearchPopBean<T> implements Serializable {
    private String showContent;
    private T data;

    public SearchPopBean() {
    }

    public SearchPopBean(String showContent, T data) {
        this.showContent = showContent;
        this.data = data;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
