package com.gartanor.iseasoftco.app.report.ui.more.model;

import java.io.Serializable;

/**
 * 顶部横向标题栏的一项: 标题与是否选中
 */
public class TopTitleBean implements Serializable {
    public TopTitleBean(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
