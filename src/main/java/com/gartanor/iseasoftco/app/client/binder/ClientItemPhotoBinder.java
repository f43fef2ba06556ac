/*
 * Binds a photo row of the client form to a PhotoSelectView and keeps the item's comma-separated
 * commit value and its URL list in step. On bind it sets the title, the edit flag and the camera
 * flag from the item. When the URL list is empty, it rebuilds that list from the commit value,
 * then shows the photos. The selection listener writes each change back into both fields of the
 * same item, so the item rather than the recycled view holds the state.
 */
package com.gartanor.iseasoftco.app.client.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ClientItemPhotoBinder extends ItemViewBinder<ClientAddSettingBean, ClientItemPhotoBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_multi_client_photo, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final ClientAddSettingBean item) {
        // Title and required-mark text come from the shared helper in ClientItemSelectBinder, so
        // this row labels itself the same way the select rows do.
        ClientItemSelectBinder.setItemTitle(holder.tvMultiClientNewTitle, holder.tvMultiClientNewBemark, item);

        holder.psItemRcvMultiSelectph.setUuid(item.getPhotoUUID());
        // Only the string "0" turns editing off; null or any other value leaves the picker
        // editable.
        if ("0".equals(item.getFIsEdit())) {
            holder.psItemRcvMultiSelectph.setEditAble(false);
        } else {
            holder.psItemRcvMultiSelectph.setEditAble(true);
        }

        //编辑时，要把指定格式的地址还原出来
        if (StringUtil.isNotNull(item.getFCommitValue())
                && (StringUtil.isNull(item.getSelectPhotoUrlList()) || item.getSelectPhotoUrlList().size() == 0)) {
            List<CustomSelectPhotoBean> selectPhotoList = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            String[] split = item.getFCommitValue().split(",");
            for (String str : split) {
                selectPhotoList.add(new CustomSelectPhotoBean(str));
                urls.add(str);
            }
            if (StringUtil.isNotNull(selectPhotoList)) {
                holder.psItemRcvMultiSelectph.setShowPhotoList(selectPhotoList);
                item.setSelectPhotoUrlList(urls);
            }
        }


        // Shows whatever URL list the item now holds; an item with no list gets an empty list, so
        // a recycled view does not keep another row's photos.
        if (StringUtil.isNotNull(item.getSelectPhotoUrlList())) {
            List<CustomSelectPhotoBean> selectPhotoList = new ArrayList<>();
            for (String url : item.getSelectPhotoUrlList()) {
                selectPhotoList.add(new CustomSelectPhotoBean(url));
            }
            holder.psItemRcvMultiSelectph.setShowPhotoList(selectPhotoList);
        } else {
            holder.psItemRcvMultiSelectph.setShowPhotoList(new ArrayList<>());
        }

        // "0" in FParameter sets the picker's force-camera flag and any other value clears it, so
        // a recycled view never carries the previous row's setting.
        if ("0".equals(item.getFParameter())) {
            holder.psItemRcvMultiSelectph.setForceCreame(true);
        } else {
            holder.psItemRcvMultiSelectph.setForceCreame(false);
        }

        holder.psItemRcvMultiSelectph.setOnSelectPhotoesListener(new PhotoSelectView.OnSelectPhotoesListener() {
            @Override
            public void select(List<CustomSelectPhotoBean> selectPhotoesBeanList) {
                // Each selection rebuilds both fields from scratch: after the loop the URL list
                // holds every selected URL and the commit value is their comma join, e.g.
                // "a.jpg,b.jpg".
                List<String> urls = new ArrayList<>();
                if (selectPhotoesBeanList.size() > 0) {
                    for (CustomSelectPhotoBean selectPhotoesBean : selectPhotoesBeanList) {
                        urls.add(selectPhotoesBean.getUrl());
                        item.setSelectPhotoUrlList(urls);
                        item.setFCommitValue(TextUtils.join(",", urls));
                    }
                } else {
                    // An empty selection stores null rather than an empty string, so the restore
                    // step in the next bind finds no commit value.
                    item.setSelectPhotoUrlList(null);
                    item.setFCommitValue(null);
                }

            }
        });


    }

    static class ViewHolder extends RcvHolder {
        @BindView(R.id.ps_item_rcv_multi_selectph)
        PhotoSelectView psItemRcvMultiSelectph;
        @BindView(R.id.tv_multi_client_new_title)
        TextView tvMultiClientNewTitle;
        @BindView(R.id.tv_multi_client_new_bemark)
        TextView tvMultiClientNewBemark;

        ViewHolder(View root) {
            super(root);
            // The add-water flag is turned off once per holder, when it is created, not on each
            // bind.
            psItemRcvMultiSelectph.setAddWater(false);
        }
    }


}
