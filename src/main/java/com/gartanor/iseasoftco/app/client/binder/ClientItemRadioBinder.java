package com.gartanor.iseasoftco.app.client.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailFValuesListBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 单选字段 (radio): 选项来自 FValues (JSON 数组, FLabel/FValue/FSelected), 提交所选的 FValue;
 * FIsEdit 为 "0" 时只显示不能改. 子类 ClientItemCheckBoxBinder 为多选, 提交以逗号连接的值.
 */
public class ClientItemRadioBinder extends ItemViewBinder<ClientAddSettingBean, ClientItemRadioBinder.ViewHolder> {

    /** 是否多选 */
    protected boolean isMulti() {
        return false;
    }

    /** 是否可以修改 */
    protected boolean isEditable(ClientAddSettingBean data) {
        return !"0".equals(data.getFIsEdit());
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_multi_client_options, parent, false));
    }

    /** 解析 FValues 中的选项 */
    public static List<FItemDetailFValuesListBean> parseOptions(ClientAddSettingBean data) {
        List<FItemDetailFValuesListBean> list = null;
        if (StringUtil.isNotNull(data.getFValues()) && data.getFValues().trim().startsWith("[")) {
            try {
                list = GsonUtils.getGson().fromJson(data.getFValues(), new TypeToken<List<FItemDetailFValuesListBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientAddSettingBean data) {
        ClientItemSelectBinder.setItemTitle(holder.tvTitle, holder.tvBemark, data);
        holder.llOptions.removeAllViews();
        final List<FItemDetailFValuesListBean> options = parseOptions(data);
        List<String> committed = StringUtil.isNotNull(data.getFCommitValue())
                ? Arrays.asList(data.getFCommitValue().split(",")) : null;
        final List<CompoundButton> buttons = new ArrayList<>();
        boolean editable = isEditable(data);
        for (FItemDetailFValuesListBean option : options) {
            CompoundButton button = isMulti() ? new CheckBox(holder.itemView.getContext()) : new RadioButton(holder.itemView.getContext());
            button.setText(StringUtil.getSafeTxt(option.getFLabel()));
            button.setChecked(committed != null ? committed.contains(option.getFValue()) : option.isFSelected());
            button.setEnabled(editable);
            holder.llOptions.addView(button);
            buttons.add(button);
        }
        if (committed == null) commit(data, options, buttons);
        for (final CompoundButton button : buttons) {
            button.setOnClickListener(v -> {
                if (!isMulti()) {
                    for (CompoundButton other : buttons) other.setChecked(other == button);
                }
                commit(data, options, buttons);
            });
        }
    }

    private void commit(ClientAddSettingBean data, List<FItemDetailFValuesListBean> options, List<CompoundButton> buttons) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < buttons.size(); i++) {
            options.get(i).setFSelected(buttons.get(i).isChecked());
            if (buttons.get(i).isChecked()) {
                if (sb.length() > 0) sb.append(",");
                sb.append(options.get(i).getFValue());
            }
        }
        data.setFCommitValue(sb.toString());
    }

    static class ViewHolder extends RcvHolder {
        final TextView tvTitle, tvBemark;
        final LinearLayout llOptions;

        ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_multi_client_new_title);
            tvBemark = v.findViewById(R.id.tv_multi_client_new_bemark);
            llOptions = v.findViewById(R.id.ll_multi_client_options);
        }
    }
}
