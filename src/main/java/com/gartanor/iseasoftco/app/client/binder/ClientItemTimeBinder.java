package com.gartanor.iseasoftco.app.client.binder;

import android.app.TimePickerDialog;

import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;

import java.util.Calendar;
import java.util.Locale;

/**
 * 时间字段 (time): 点选时弹出时间选择, 提交 HH:mm
 */
public class ClientItemTimeBinder extends ClientItemSelectBinder {
    @Override
    public void itemClickCallBack(ViewHolder holder, ClientAddSettingBean data) {
        Calendar c = Calendar.getInstance();
        new TimePickerDialog(holder.itemView.getContext(), (view, hour, minute) -> {
            String time = String.format(Locale.CHINA, "%02d:%02d", hour, minute);
            data.setFCommitValue(time);
            data.setFValues(time);
            holder.tvMultiClientNewSelectContent.setText(time);
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
    }
}
