package com.gartanor.iseasoftco.plugins.skuDialog;

/**
 * 一个规格组合的价格与库存.
 */
public class BaseSkuModel {
    private double price;
    private long stock;

    public BaseSkuModel(double price, long stock) {
        this.price = price;
        this.stock = stock;
    }

    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public long getStock() { return stock; }
    public void setStock(long stock) { this.stock = stock; }
}
