package com.gartanor.iseasoftco.app.work.personnel.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.personnel.PersonCreateAddActvity;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonAddSettingBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 办理入职表单的选择项: 标签与当前选择, 点击用 PersonCreateAddActvity.showListDialog 选择, 选中的 id 写回 FCommitValue
 */
public class PersonItemSpinnerBinder extends ItemViewBinder<PersonAddSettingBean, PersonItemSpinnerBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_e2_row, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final PersonAddSettingBean item) {
        holder.title.setText(("1".equals(item.getFRequired()) ? "* " : "") + StringUtil.getSafeTxt(item.getFLabel()));
        holder.value.setText(StringUtil.getSafeTxt(item.getFValue(), "请选择"));
        holder.itemView.setOnClickListener(v -> {
            if (!(v.getContext() instanceof PersonCreateAddActvity)) return;
            PersonCreateAddActvity activity = (PersonCreateAddActvity) v.getContext();
            activity.setOnSecletLister(id -> {
                item.setFCommitValue(id);
                item.setFValue(holder.value.getText().toString());
            });
            activity.showListDialog(item.getValueList(), item.getValueIdList(), holder.value);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_e2_row_title);
            value = itemView.findViewById(R.id.tv_e2_row_sub);
        }
    }
}
