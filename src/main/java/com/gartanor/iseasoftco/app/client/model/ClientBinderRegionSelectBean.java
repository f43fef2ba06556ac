package com.gartanor.iseasoftco.app.client.model;

import java.util.List;

/**
 * 地区选择结果 (EventBus 粘性事件), UUID 标识发起选择的界面
 */
public class ClientBinderRegionSelectBean  {
    private List<ClientProvincesBean.GetprovincesBean> selectarealist;
    private String UUID;
    public ClientBinderRegionSelectBean() {}
    public ClientBinderRegionSelectBean(String uuid, List<ClientProvincesBean.GetprovincesBean> list) { this.UUID = uuid; this.selectarealist = list; }
    public String getUUID() { return UUID; }
    public void setUUID(String UUID) { this.UUID = UUID; }
    public List<ClientProvincesBean.GetprovincesBean> getSelectarealist() { return selectarealist; }
    public void setSelectarealist(List<ClientProvincesBean.GetprovincesBean> selectarealist) { this.selectarealist = selectarealist; }
}
