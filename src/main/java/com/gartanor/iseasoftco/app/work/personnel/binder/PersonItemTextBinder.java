package com.gartanor.iseasoftco.app.work.personnel.binder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonAddSettingBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 办理入职表单的文字项: 标签 (必填带 *) 与输入框, 输入写回 FValue / FCommitValue
 */
public class PersonItemTextBinder extends ItemViewBinder<PersonAddSettingBean, PersonItemTextBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_e2_row, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final PersonAddSettingBean item) {
        holder.title.setText(("1".equals(item.getFRequired()) ? "* " : "") + StringUtil.getSafeTxt(item.getFLabel()));
        holder.input.removeTextChangedListener(holder.watcher);
        holder.input.setText(StringUtil.getSafeTxt(item.getFValue()));
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setFValue(s.toString());
                item.setFCommitValue(s.toString());
            }
        };
        holder.input.addTextChangedListener(holder.watcher);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final EditText input;
        TextWatcher watcher;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_e2_row_title);
            itemView.findViewById(R.id.tv_e2_row_sub).setVisibility(View.GONE);
            input = itemView.findViewById(R.id.et_e2_row_input);
            input.setVisibility(View.VISIBLE);
            input.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            input.setHint("请输入");
        }
    }
}
