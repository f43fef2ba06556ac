/*
 * Pairs a single FGUID string with a list of GoodsBean lines, each holding a goods id string, an
 * int index and an int stock quantity. Nothing is annotated, so Gson uses the field names FGUID,
 * Goods, FGoodsID, FIndex and FStockQty as keys.
 */
package com.gartanor.iseasoftco.app.order.model;

import java.io.Serializable;
import java.util.List;

public class OrderDeliveryCommitBean implements Serializable {
    private String FGUID;
    /**
     * Has no initializer, so getGoods returns null until setGoods is called or Gson finds a Goods
     * key.
     */
    private List<GoodsBean> Goods;

    public String getFGUID() {
        return FGUID;
    }

    public void setFGUID(String FGUID) {
        this.FGUID = FGUID;
    }

    public List<GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        Goods = goods;
    }

    public static class GoodsBean {
        private String FGoodsID;
        private int FIndex;
        private int FStockQty;

        public int getFIndex() {
            return FIndex;
        }

        public void setFIndex(int FIndex) {
            this.FIndex = FIndex;
        }

        public int getFStockQty() {
            return FStockQty;
        }

        public void setFStockQty(int FStockQty) {
            this.FStockQty = FStockQty;
        }

        public String getFGoodsID() {
            return FGoodsID;
        }

        public void setFGoodsID(String FGoodsID) {
            this.FGoodsID = FGoodsID;
        }
    }
}
