/*
 * Shows one field of a completed task as a row with a grey label and a read-only strip of photos.
 * onCreateViewHolder inflates the item_rcv_multi_photo layout into a ViewHolder whose two views
 * carry ButterKnife @BindView ids. onBindViewHolder wraps the item's FName in an HTML font tag for
 * the label. It splits FValue on commas into one CustomSelectPhotoBean per entry and gives them to
 * the PhotoSelectView. When FValue is null or empty, it hides the photo view instead.
 */
package com.gartanor.iseasoftco.app.work.visitclient.binder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitTaskInforShowBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @Description : 计划任务照片展示
 */
public class TaskItemPhotoViewShowBinder extends ItemViewBinder<VisitTaskInforShowBean.ItemBean, TaskItemPhotoViewShowBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return new ViewHolder(
                layoutInflater.inflate(R.layout.item_rcv_multi_photo, parent, false));
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, VisitTaskInforShowBean.ItemBean item) {
        // The label text comes from getSafeTxt with an empty default, and the grey colour is
        // applied through the font tag that Html.fromHtml renders.
        String name = "<font color=\"#999999\">" + StringUtil.getSafeTxt(item.getFName(), "") + "</font>";
        holder.tvItemRcvMultiName.setText(Html.fromHtml(name));

        if (StringUtil.isNotNull(item.getFValue())) {
            // Each comma-separated entry becomes one photo bean, so "a.jpg,b.jpg" gives two beans.
            // String.split drops trailing empty strings, so "a.jpg," gives one.
            String[] url = item.getFValue().split(",");
            if (url != null && url.length >= 1) {
                List<CustomSelectPhotoBean> photoList = new ArrayList<>();
                for (int i = 0; i < url.length; i++) {
                    CustomSelectPhotoBean photoBean = new CustomSelectPhotoBean(url[i]);
                    photoList.add(photoBean);
                }
                // The view is put into non-editable mode, so this row only displays the photos and
                // never lets the user pick or remove them.
                holder.psItemRcvMultiSelectph.setEditAble(false);//不可编辑
                holder.psItemRcvMultiSelectph.setShowPhotoList(photoList);
                holder.psItemRcvMultiSelectph.setVisibility(View.VISIBLE);
            } else {
                holder.psItemRcvMultiSelectph.setVisibility(View.GONE);
            }

        } else {
            // A recycled holder may still show an earlier row's photos, so the view is hidden
            // explicitly whenever this item has no value.
            holder.psItemRcvMultiSelectph.setVisibility(View.GONE);
        }
    }


    static class ViewHolder extends RcvHolder {

        @BindView(R.id.tv_item_rcv_multi_name)
        TextView tvItemRcvMultiName;
        @BindView(R.id.ps_item_rcv_multi_selectph)
        PhotoSelectView psItemRcvMultiSelectph;


        ViewHolder(View view) {
            super(view);
        }
    }
}
