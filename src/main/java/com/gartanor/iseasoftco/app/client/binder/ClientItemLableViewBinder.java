package com.gartanor.iseasoftco.app.client.binder;

import android.content.Context;

import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;

/**
 * 标签字段 (label, 如 FCustomerTags): 多选, 选项来自 FValues. 在客户详情里, 或 isShowOnly 为 true 时只显示
 */
public class ClientItemLableViewBinder extends ClientItemCheckBoxBinder {
    private final boolean isShowOnly;

    public ClientItemLableViewBinder(Context context, boolean isShowOnly) {
        this.isShowOnly = isShowOnly || context instanceof ClientDetailNewActivity;
    }

    @Override
    protected boolean isEditable(ClientAddSettingBean data) {
        return !isShowOnly && super.isEditable(data);
    }
}
