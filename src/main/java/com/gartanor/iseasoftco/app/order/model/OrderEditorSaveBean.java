/*
 * Carries an order being saved from the editor: header values such as customer, contract, memo and
 * GUID as plain strings, plus a list of goods lines and a list of gift lines. There is no logic
 * beyond getters and setters, so any checking or conversion of these values is done by the code
 * that fills the bean.
 */
package com.gartanor.iseasoftco.app.order.model;

import com.gartanor.iseasoftco.app.work.onlinebuy.model.GiftGoodsCommitBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderEditorSaveBean implements Serializable {
    private String FCustOrderNo;
    private String FBillNO_SRC;
    private String FIsPartPromotion;
    private String FGoodsGroupID;
    /**
     * Held as a String, while OrderIdDetailBean keeps FCustID as an int, so copying a loaded order
     * into this bean needs a conversion; FIsPartPromotion differs in the same way.
     */
    private String FCustID;
    private String FContractGUID;
    private String FMemo;
    private String FGUID;
    /**
     * Starts as an empty list so lines can be added without a null check; setGoods swaps in the
     * caller's list object, and passing null makes getGoods return null.
     */
    private List<OrderEditorBean.GoodsBean> Goods = new ArrayList<>();
    /**
     * Empty by default like Goods, and likewise replaced outright by setGiftGoods.
     */
    private List<GiftGoodsCommitBean> GiftGoods = new ArrayList<>();

    public String getFCustOrderNo() {
        return FCustOrderNo;
    }

    public void setFCustOrderNo(String FCustOrderNo) {
        this.FCustOrderNo = FCustOrderNo;
    }

    public String getFBillNO_SRC() {
        return FBillNO_SRC;
    }

    public void setFBillNO_SRC(String FBillNO_SRC) {
        this.FBillNO_SRC = FBillNO_SRC;
    }

    public String getFIsPartPromotion() {
        return FIsPartPromotion;
    }

    public void setFIsPartPromotion(String FIsPartPromotion) {
        this.FIsPartPromotion = FIsPartPromotion;
    }

    public String getFGoodsGroupID() {
        return FGoodsGroupID;
    }

    public void setFGoodsGroupID(String FGoodsGroupID) {
        this.FGoodsGroupID = FGoodsGroupID;
    }

    public String getFCustID() {
        return FCustID;
    }

    public void setFCustID(String FCustID) {
        this.FCustID = FCustID;
    }

    public String getFContractGUID() {
        return FContractGUID;
    }

    public void setFContractGUID(String FContractGUID) {
        this.FContractGUID = FContractGUID;
    }

    public String getFMemo() {
        return FMemo;
    }

    public void setFMemo(String FMemo) {
        this.FMemo = FMemo;
    }

    public String getFGUID() {
        return FGUID;
    }

    public void setFGUID(String FGUID) {
        this.FGUID = FGUID;
    }

    /**
     * Returns the held list itself, so adding or removing through it changes this bean.
     */
    public List<OrderEditorBean.GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<OrderEditorBean.GoodsBean> goods) {
        Goods = goods;
    }

    public List<GiftGoodsCommitBean> getGiftGoods() {
        return GiftGoods;
    }

    public void setGiftGoods(List<GiftGoodsCommitBean> giftGoods) {
        GiftGoods = giftGoods;
    }
}
