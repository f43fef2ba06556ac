package com.gartanor.iseasoftco.app.work.onlinebuy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单时选中的赠品
 */
public class GiftGoodsCommitBean implements Serializable {
    private String FPromotionGUID;
    private String FGroupName;
    private String FQty;
    private String FGoodsID;
    private String FLadder;
    public String getFPromotionGUID() { return FPromotionGUID; }
    public void setFPromotionGUID(String FPromotionGUID) { this.FPromotionGUID = FPromotionGUID; }
    public String getFGroupName() { return FGroupName; }
    public void setFGroupName(String FGroupName) { this.FGroupName = FGroupName; }
    public String getFQty() { return FQty; }
    public void setFQty(String FQty) { this.FQty = FQty; }
    public String getFGoodsID() { return FGoodsID; }
    public void setFGoodsID(String FGoodsID) { this.FGoodsID = FGoodsID; }
    public String getFLadder() { return FLadder; }
    public void setFLadder(String FLadder) { this.FLadder = FLadder; }

    /** 同一促销的同一赠品组视为同一项 (模式1 先 remove 再 add) */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GiftGoodsCommitBean)) return false;
        GiftGoodsCommitBean b = (GiftGoodsCommitBean) o;
        return String.valueOf(FPromotionGUID).equals(String.valueOf(b.FPromotionGUID))
                && String.valueOf(FGroupName).equals(String.valueOf(b.FGroupName))
                && String.valueOf(FGoodsID).equals(String.valueOf(b.FGoodsID));
    }

    @Override
    public int hashCode() { return (FPromotionGUID + "|" + FGroupName + "|" + FGoodsID).hashCode(); }
}
