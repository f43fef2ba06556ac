package com.gartanor.iseasoftco.app.work.onlinebuy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品分页列表 (Goods/GetAPPPageList, GetAPPSuppPageList): List 为商品明细
 */
public class GoodsDetailListBean implements Serializable {
    private int TotalCount;
    private List<com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean> List = new ArrayList<>();
    public int getTotalCount() { return TotalCount; }
    public void setTotalCount(int TotalCount) { this.TotalCount = TotalCount; }
    public List<com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean> getList() { return List; }
    public void setList(List<com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean> List) { this.List = List; }
}
