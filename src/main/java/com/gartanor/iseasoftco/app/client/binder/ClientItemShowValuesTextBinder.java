package com.gartanor.iseasoftco.app.client.binder;

import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 只读字段, 显示 FValues (所选项的名称, 如部门、客户类型)
 */
public class ClientItemShowValuesTextBinder extends ClientItemShowTextBinder {
    public ClientItemShowValuesTextBinder(boolean isClientNew) {
        super(isClientNew);
    }

    public ClientItemShowValuesTextBinder() {
        super();
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientAddSettingBean item) {
        super.onBindViewHolder(holder, item);
        holder.tvRcvNultiTextContent.setText(StringUtil.getSafeTxt(item.getFValues(), StringUtil.getSafeTxt(item.getFCommitValue())));
    }
}
