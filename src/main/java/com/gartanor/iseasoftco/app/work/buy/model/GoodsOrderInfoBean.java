package com.gartanor.iseasoftco.app.work.buy.model;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VistOrderInfoBean;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import java.io.Serializable;
import java.util.List;

/**
 * 拜访中下的订单 (本地缓存)
 */
public class GoodsOrderInfoBean implements Serializable {
    private String uuid;
    private boolean online;
    private boolean commitSuccess;
    private String allPrice;
    private String clientName;
    private String saveDate;
    private List<ProductsBean> goods;
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public boolean isOnline() { return online; }
    public void setOnline(boolean online) { this.online = online; }
    public boolean isCommitSuccess() { return commitSuccess; }
    public void setCommitSuccess(boolean commitSuccess) { this.commitSuccess = commitSuccess; }
    public String getAllPrice() { return allPrice; }
    public void setAllPrice(String allPrice) { this.allPrice = allPrice; }
    public String getClientName() { return clientName; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    public String getSaveDate() { return saveDate; }
    public void setSaveDate(String saveDate) { this.saveDate = saveDate; }
    public List<ProductsBean> getGoods() { return goods; }
    public void setGoods(List<ProductsBean> goods) { this.goods = goods; }

    /** 存入本地的拜访订单记录 (订单内容整体存为 json) */
    public VistOrderInfoBean toVistOrderInfoBean() {
        VistOrderInfoBean bean = new VistOrderInfoBean();
        bean.setUuid(uuid);
        bean.setSaveDate(saveDate);
        bean.setOrderJson(GsonUtils.getGson().toJson(this));
        return bean;
    }
}
