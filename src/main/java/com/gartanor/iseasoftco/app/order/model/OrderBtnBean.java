package com.gartanor.iseasoftco.app.order.model;

import java.io.Serializable;

/**
 * 单据列表/详情中的一个操作按钮: key, 显示名, 所属单据, 点击动作
 */
public class OrderBtnBean implements Serializable {
    private String btnKey;
    private String btnName;
    private OrderBaseBean data;
    private transient OnBtnClickListener onBtnClickListener;

    public interface OnBtnClickListener {
        void onClick();
    }

    public String getBtnKey() { return btnKey; }
    public void setBtnKey(String btnKey) { this.btnKey = btnKey; }
    public String getBtnName() { return btnName; }
    public void setBtnName(String btnName) { this.btnName = btnName; }
    public OrderBaseBean getData() { return data; }
    public void setData(OrderBaseBean data) { this.data = data; }
    public OnBtnClickListener getOnBtnClickListener() { return onBtnClickListener; }
    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) { this.onBtnClickListener = onBtnClickListener; }
}
