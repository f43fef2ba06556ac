package com.gartanor.iseasoftco.app.client.binder;

import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;

/**
 * 只读的图片字段: 显示 FCommitValue 中以逗号分隔的图片, 不能增删
 */
public class ClientItemShowPhotoBinder extends ClientItemPhotoBinder {
    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientAddSettingBean item) {
        super.onBindViewHolder(holder, item);
        holder.psItemRcvMultiSelectph.setEditAble(false);
    }
}
