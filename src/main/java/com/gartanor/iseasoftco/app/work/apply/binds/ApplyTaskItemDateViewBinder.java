package com.gartanor.iseasoftco.app.work.apply.binds;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.Calendar;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 申请表单: 日期控件 (date). 可编辑时点击选日期, 以 yyyy-MM-dd 写入 FCommitValue
 */
public class ApplyTaskItemDateViewBinder extends ItemViewBinder<ApplyBean.FItemBean, RcvHolder> {
    private final Context mContext;

    /** 日期选择后的回调, 参数为 yyyy-MM-dd */
    public interface OnDatePick {
        void onPick(String date);
    }

    public ApplyTaskItemDateViewBinder(Context context) {
        mContext = context;
    }

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RcvHolder(inflater.inflate(R.layout.item_rcv_multi_date, parent, false));
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, final ApplyBean.FItemBean item) {
        ((TextView) holder.getView(R.id.item_rcv_multi_date_name)).setText(ApplyTaskItemTextViewBinder.label(item));
        final TextView content = holder.getView(R.id.item_rcv_multi_date_select_content);
        String value = ApplyTaskItemTextViewBinder.initValue(item);
        content.setText(StringUtil.isNotNull(value) ? value : StringUtil.getSafeTxt(item.getFTips(), "请选择日期"));
        holder.getView(R.id.ll_item_rcv_multi_date_select).setOnClickListener(item.getFIsEdit() != 1 ? null :
                v -> pickDate(mContext, item.getFCommitValue(), date -> {
                    item.setFCommitValue(date);
                    content.setText(date);
                }));
    }

    /**
     * 弹出日期选择, 初始为 current (yyyy-MM-dd 开头) 或今天
     */
    public static void pickDate(Context context, String current, final OnDatePick pick) {
        Calendar c = Calendar.getInstance();
        try {
            if (StringUtil.isNotNull(current) && current.length() >= 10) {
                c.set(Integer.parseInt(current.substring(0, 4)), Integer.parseInt(current.substring(5, 7)) - 1, Integer.parseInt(current.substring(8, 10)));
            }
        } catch (NumberFormatException ignored) {
        }
        new DatePickerDialog(context, (view, year, month, day) ->
                pick.onPick(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
