/*
 * Binds a photo field of a task form to a row holding a PhotoSelectView. The label shows FMin as
 * the minimum count, and the view gets the item's photo UUID and any earlier chosen URLs.
 * FParameter "0" turns on setForceCreame. The selection listener turns the chosen photos back into
 * a URL list and a string FCommitValue on the item.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TaskItemPhotoViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemPhotoViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rcv_multi_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final FItemDetailBean item) {
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            // String.format inserts FMin as text, e.g. an FMin of 3 gives the suffix "(至少3张)";
            // required rows also get the notice prefix and are rendered as HTML.
            String string = TaskItemTextViewBinder.notice + item.getFLabel() + String.format("(至少%s张)", item.getFMin());
            holder.tvItemRcvMultiName.setText(Html.fromHtml(string));
        } else {
            holder.tvItemRcvMultiName.setText(item.getFLabel() + String.format("(至少%s张)", item.getFMin()));
        }

        holder.psItemRcvMultiSelectph.setUuid(item.getPhotoUUID());

        // Saved URLs are wrapped as CustomSelectPhotoBean objects so the view can show the earlier
        // choice when the row is bound again.
        if (StringUtil.isNotNull(item.getSelectPhotoUrlList())) {
            List<CustomSelectPhotoBean> selected = new ArrayList<>();
            for (String url : item.getSelectPhotoUrlList()) {
                selected.add(new CustomSelectPhotoBean(url));
            }
            holder.psItemRcvMultiSelectph.setShowPhotoList(selected);
        }

        // Any FParameter other than "0", null included, passes false.
        if ("0".equals(item.getFParameter())) {
            holder.psItemRcvMultiSelectph.setForceCreame(true);
        } else {
            holder.psItemRcvMultiSelectph.setForceCreame(false);
        }

        holder.psItemRcvMultiSelectph.setOnSelectPhotoesListener(new PhotoSelectView.OnSelectPhotoesListener() {
            @Override
            public void select(List<CustomSelectPhotoBean> list) {
                List<String> selected = new ArrayList<>();
                // A non-empty list is stored as URLs, and FCommitValue is the list's toString,
                // e.g. two URLs a and b give "[a, b]".
                if (list.size() > 0) {
                    for (CustomSelectPhotoBean bean : list) {
                        selected.add(bean.getUrl());
                        item.setSelectPhotoUrlList(selected);
                        item.setFCommitValue(selected.toString());
                    }
                }else
                {
                    // An empty selection sets both fields to null, so the item no longer holds any
                    // photos.
                    item.setSelectPhotoUrlList(null);
                    item.setFCommitValue(null);
                }

            }
        });
    }

    static class ViewHolder extends RcvHolder {

        @BindView(R.id.tv_item_rcv_multi_name)
        TextView tvItemRcvMultiName;
        @BindView(R.id.ps_item_rcv_multi_selectph)
        PhotoSelectView psItemRcvMultiSelectph;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
