package com.gartanor.iseasoftco.app.order.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户信用额度 (api/Report/GetCustCredit): Table1 第一行为应收余额与信用余额
 */
public class OrderCredit implements Serializable {
    private List<Table1Bean> Table1 = new ArrayList<>();
    public List<Table1Bean> getTable1() { return Table1; }
    public void setTable1(List<Table1Bean> Table1) { this.Table1 = Table1; }

    public static class Table1Bean implements Serializable {
        private String FARBalance;
        private String FCreditBalance;
        public String getFARBalance() { return FARBalance; }
        public void setFARBalance(String FARBalance) { this.FARBalance = FARBalance; }
        public String getFCreditBalance() { return FCreditBalance; }
        public void setFCreditBalance(String FCreditBalance) { this.FCreditBalance = FCreditBalance; }
    }
}
