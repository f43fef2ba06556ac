package com.gartanor.iseasoftco.app.client.binder;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 多字段组合 (fields): 由服务器合成的只读内容, 显示 FValues (无则显示 FCommitValue)
 */
public class ClientItemFieldsBinder extends ClientItemShowTextBinder {
    private final RecyclerView recyclerView;

    public ClientItemFieldsBinder(RecyclerView recyclerView) {
        super(true);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientAddSettingBean item) {
        super.onBindViewHolder(holder, item);
        holder.tvRcvNultiTextContent.setText(StringUtil.getSafeTxt(item.getFValues(), StringUtil.getSafeTxt(item.getFCommitValue())));
    }
}
