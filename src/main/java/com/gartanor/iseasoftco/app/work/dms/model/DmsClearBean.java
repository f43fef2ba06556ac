package com.gartanor.iseasoftco.app.work.dms.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * DMS 购物车删除的行 id (api/DmsGoods/DelShopCarts)
 */
public class DmsClearBean implements Serializable {
    private List<String> CartIds = new ArrayList<>();
    public List<String> getCartIds() { return CartIds; }
    public void setCartIds(List<String> CartIds) { this.CartIds = CartIds; }
}
