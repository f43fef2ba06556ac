package com.gartanor.iseasoftco.app.client.binder;

import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;

/**
 * 组别字段 (group): 点选时读取组别列表 (api/Customer/GetAPPGroupList) 弹框选择, 提交组别 FID
 */
public class ClientItemGroupBinder extends ClientItemChannelBinder {
    public ClientItemGroupBinder(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void itemClickCallBack(ViewHolder holder, ClientAddSettingBean data) {
        pickFromServer(mActivity, holder, data, "api/Customer/GetAPPGroupList", null, "FID", "FName", null, null);
    }
}
