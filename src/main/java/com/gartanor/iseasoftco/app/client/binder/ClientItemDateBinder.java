package com.gartanor.iseasoftco.app.client.binder;

import android.app.DatePickerDialog;

import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期字段 (date): 点选时弹出日期选择, 提交 yyyy-MM-dd
 */
public class ClientItemDateBinder extends ClientItemSelectBinder {
    @Override
    public void itemClickCallBack(ViewHolder holder, ClientAddSettingBean data) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(holder.itemView.getContext(), (view, year, month, day) -> {
            String date = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
            data.setFCommitValue(date);
            data.setFValues(date);
            holder.tvMultiClientNewSelectContent.setText(date);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
