package com.gartanor.iseasoftco.app.client.binder;

import android.text.InputType;

import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;

/**
 * 备注字段 (textarea): 多行文本输入, 其余同文本字段
 */
public class ClientItemTextAreaBinder extends ClientItemTextBinder {
    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientAddSettingBean data) {
        super.onBindViewHolder(holder, data);
        holder.etRcvNultiTextContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        holder.etRcvNultiTextContent.setSingleLine(false);
        holder.etRcvNultiTextContent.setMinLines(3);
    }
}
