/*
 * Renders a photo field of an apply form. The label shows the minimum photo count, plus the
 * required marker when FRequired is "1". When the item holds no selection, its photo list and
 * commit value are rebuilt from the comma-separated FValue. The PhotoSelectView then gets the
 * item's UUID, its editability, the photos to show and whether the camera is forced. Its selection
 * listener stores the chosen URLs on the item and commits their List.toString text.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ApplyTaskItemPhotoViewBinder extends ItemViewBinder<ApplyBean.FItemBean, ApplyTaskItemPhotoViewBinder.ViewHolder> {

    public ApplyTaskItemPhotoViewBinder() {

    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rcv_multi_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final ApplyBean.FItemBean item) {
        if (StringUtil.isNotNull(item.getFRequired())&&"1".equals(item.getFRequired())){
            // The minimum count is appended in both branches; only the HTML required marker
            // differs.
            holder.tvItemRcvMultiName.setText(Html.fromHtml(ApplyTaskItemTextViewBinder.notice+ item.getFLabel()+String.format("(至少%s张)",item.getFMin())));
        }else {
            holder.tvItemRcvMultiName.setText(item.getFLabel() + String.format("(至少%s张)", item.getFMin()));
        }
        holder.psItemRcvMultiSelectph.setUuid(item.getPhotoUUID());
        //没有已选图片时，从已保存的值中恢复图片列表
        if (StringUtil.isNull(item.getSelectPhotoUrlList())&& StringUtil.isNotNull(item.getFValue())){
            String[] photoPaths=item.getFValue().split(",");
            item.setSelectPhotoUrlList(Arrays.asList(photoPaths));
            item.setSelectPhotoUrlList(Arrays.asList(photoPaths));
            item.setFCommitValue(Arrays.asList(photoPaths).toString());
        }

        // Any FIsEdit other than 1 makes the photo view read-only.
        if (item.getFIsEdit() != 1) {
            holder.psItemRcvMultiSelectph.setEditAble(false);//不可编辑
        } else {
            holder.psItemRcvMultiSelectph.setEditAble(true);
        }

        // Each URL is wrapped in a CustomSelectPhotoBean. Without a selection an empty list is
        // passed, so the view does not keep photos from the item it showed before.
        if (StringUtil.isNotNull(item.getSelectPhotoUrlList())) {
            List<CustomSelectPhotoBean> temps=new ArrayList<>();
            for(String url:item.getSelectPhotoUrlList()){
                temps.add(new CustomSelectPhotoBean(url));
            }
            holder.psItemRcvMultiSelectph.setShowPhotoList(temps);
        } else {
            holder.psItemRcvMultiSelectph.setShowPhotoList(new ArrayList<CustomSelectPhotoBean>());
        }

        //设置强制拍照相机
        if("0".equals(item.getFParameter())){
            holder.psItemRcvMultiSelectph.setForceCreame(true);
        }else {
            holder.psItemRcvMultiSelectph.setForceCreame(false);
        }

        // The listener is replaced on every bind and captures this item, so selections land on the
        // item currently shown.
        holder.psItemRcvMultiSelectph.setOnSelectPhotoesListener(new PhotoSelectView.OnSelectPhotoesListener() {
            @Override
            public void select(List<CustomSelectPhotoBean> photoBeans) {
                List<String> photoPaths=new ArrayList<>();
                // For example, two photos u1 and u2 give the list [u1, u2] and the commit value
                // "[u1, u2]". An empty selection sets both to null rather than to "[]".
                if (photoBeans.size()>0){
                    for (CustomSelectPhotoBean photoBean:photoBeans){
                        photoPaths.add(photoBean.getUrl());
                        item.setSelectPhotoUrlList(photoPaths);
                        item.setFCommitValue(photoPaths.toString());
                    }
                }else {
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
