package com.gartanor.iseasoftco.app.work.onlinebuy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类树 (GetAPPTypeList): subs 为子分类
 */
public class GoodCateBean implements Serializable {
    private int cid;
    private String name;
    private int depth;
    private String path;
    private int parentcategoryId;
    private String hasChildren;
    private List<GoodCateBean> subs = new ArrayList<>();
    public int getCid() { return cid; }
    public void setCid(int cid) { this.cid = cid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getDepth() { return depth; }
    public void setDepth(int depth) { this.depth = depth; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getParentcategoryId() { return parentcategoryId; }
    public void setParentcategoryId(int parentcategoryId) { this.parentcategoryId = parentcategoryId; }
    public String getHasChildren() { return hasChildren; }
    public void setHasChildren(String hasChildren) { this.hasChildren = hasChildren; }
    public List<GoodCateBean> getSubs() { return subs; }
    public void setSubs(List<GoodCateBean> subs) { this.subs = subs; }
}
