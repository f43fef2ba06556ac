/*
 * Renders a read-only form row for ClientAddSettingBean items. The constructor flag picks the
 * layout and the behaviour. With isClientNew true, it applies the shared setItemTitle (required
 * marker and collapse when hidden) and shows FValues, or FCommitValue when FType is "text". With
 * the no-arg constructor the flag is false, and the row always shows FCommitValue. A missing value
 * shows as empty text.
 */
package com.gartanor.iseasoftco.app.client.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ClientItemShowTextBinder extends ItemViewBinder<ClientAddSettingBean, ClientItemShowTextBinder.ViewHolder> {
    /**
     * False unless the one-argument constructor sets it.
     */
    boolean isClientNew;

    public ClientItemShowTextBinder(boolean isClientNew) {
        this.isClientNew = isClientNew;
    }

    public ClientItemShowTextBinder() {
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(isClientNew ? R.layout.item_multi_client_text_noedit : R.layout.item_rcv_multi_client_showtext, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientAddSettingBean ClientAddSettingBean) {
        if (isClientNew) {
            ClientItemSelectBinder.setItemTitle(holder.tvMultiClientNewTitle, holder.tvMultiClientNewBemark, ClientAddSettingBean);
        }
        // This runs after setItemTitle, so its title is replaced, along with a different fallback
        // for a missing label.
        holder.tvMultiClientNewTitle.setText(StringUtil.getSafeTxt(ClientAddSettingBean.getFLabel(), "未知"));
        if (isClientNew && !"text".equals(ClientAddSettingBean.getFType())) {
            holder.tvRcvNultiTextContent.setText(StringUtil.getSafeTxt(ClientAddSettingBean.getFValues(), ""));
        } else {
            holder.tvRcvNultiTextContent.setText(StringUtil.getSafeTxt(ClientAddSettingBean.getFCommitValue(), ""));
        }
    }

    static class ViewHolder extends RcvHolder {
        @BindView(R.id.tv_multi_client_new_title)
        TextView tvMultiClientNewTitle;
        @BindView(R.id.tv_multi_client_new_content)
        TextView tvRcvNultiTextContent;
        @BindView(R.id.tv_multi_client_new_bemark)
        TextView tvMultiClientNewBemark;

        ViewHolder(View view) {
            super(view);

        }
    }
}
