package com.gartanor.iseasoftco.framwork.dbbase.room.roombean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsOrderInfoBean;

import java.io.Serializable;

/**
 * 拜访中下的单(orderJson 为订单内容, type 1 拜访 2 车销) (表 tsfa_VistOrderInfo)
 */
@Entity(tableName = "tsfa_VistOrderInfo")
public class VistOrderInfoBean implements Serializable {
    @PrimaryKey(autoGenerate = true) private int id;
    private String userid;
    private String type;
    private String saveDate;
    private String uuid;
    private String orderJson;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOrderJson() {
        return orderJson;
    }

    public void setOrderJson(String orderJson) {
        this.orderJson = orderJson;
    }

    /**
     * 还原成订单
     */
    public GoodsOrderInfoBean toGoodsOrderInfoBean() {
        return GsonUtils.getGson().fromJson(orderJson, GoodsOrderInfoBean.class);
    }

}
