package com.gartanor.iseasoftco.app.client.binder;

import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;

/**
 * 客户类型字段 (type): 点选时读取客户类型 (api/Customer/GetCustomerType) 弹框选择, 提交 FCustTypeID;
 * 选中后通知等级字段按新类型筛选等级
 */
public class ClientItemCustTypeBinder extends ClientItemChannelBinder {
    private OnPickListener onTypeChangeListener;

    public ClientItemCustTypeBinder(BaseActivity activity) {
        super(activity);
    }

    public void setOnTypeChangeListener(OnPickListener listener) {
        this.onTypeChangeListener = listener;
    }

    @Override
    public void itemClickCallBack(ViewHolder holder, ClientAddSettingBean data) {
        pickFromServer(mActivity, holder, data, "api/Customer/GetCustomerType", null, "FCustTypeID", "FCustTypeName", null, null,
                (value, label) -> {
                    if (onTypeChangeListener != null) onTypeChangeListener.onPick(value, label);
                });
    }
}
