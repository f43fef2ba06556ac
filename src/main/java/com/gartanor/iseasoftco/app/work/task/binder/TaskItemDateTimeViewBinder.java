/*
 * Renders a single date or time field: the label, marked when FRequired is "1", the tip as hint,
 * and the current FCommitValue as text. A click sets up the shared PickViewUtils2 picker from the
 * pattern that initDatePatten derives from FParameter. It stores the picked string both on screen
 * and in FCommitValue. initDatePatten is static and is also called by the date-range binder for
 * its picker setup and range checks.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.DateShowPattenBean;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils2;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @describe: 日期、时间 选择
 */

public class TaskItemDateTimeViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemDateTimeViewBinder.ViewHolder> {


    private Context mContext;


    public TaskItemDateTimeViewBinder(Context mContext) {

        this.mContext = mContext;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_rcv_multi_time, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, FItemDetailBean item) {

        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String name = TaskItemTextViewBinder.notice + StringUtil.getSafeTxt(item.getFLabel());
            holder.itemRcvMultiDateName.setText(Html.fromHtml(name));

        } else {
            holder.itemRcvMultiDateName.setText(item.getFLabel());
        }

        holder.itemRcvMultiDateSelectContent.setHint(StringUtil.getSafeTxt(item.getFTips()));

        // Setting the text from the item on every bind keeps a recycled row from showing another
        // item's value.
        holder.itemRcvMultiDateSelectContent.setText(item.getFCommitValue());

        holder.itemRcvMultiDateSelectContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The pattern is rebuilt from FParameter on each click, and the shared picker is
                // then set up for this field before its listener is registered.
                DateShowPattenBean initDatePatten = initDatePatten(item.getFParameter());

                PickViewUtils2.getInstance().setShowType(initDatePatten.isYearShow(), initDatePatten.isMothShow(), initDatePatten.isDayShow(), initDatePatten.isHourShow(),
                        initDatePatten.isMinShow(), initDatePatten.isSsShow(), initDatePatten.getPatten());
                PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                    @Override
                    public void select(String string, View view) {
                        // Screen and item are updated together, so what is shown is what gets
                        // committed.
                        holder.itemRcvMultiDateSelectContent.setText(string);
                        item.setFCommitValue(string);
                    }
                }, mContext);
            }
        });

    }

    /**
     * Maps a pattern string to the picker columns to show. "yyyy-MM-dd" shows year, month and day;
     * "yyyy-MM-dd HH:mm" adds hour and minute; "HH:mm" shows hour and minute only. Any other
     * value, for example "yyyy/MM/dd", gets the date-only columns, and the stored pattern is reset
     * to "yyyy-MM-dd", so callers only ever receive one of these three patterns. setSsShow is
     * never called here.
     */
    public static DateShowPattenBean initDatePatten(String patten) {

        DateShowPattenBean dateShowPattenBean = new DateShowPattenBean();

        String pattten = StringUtil.getSafeTxt(patten, "yyyy-MM-dd");

        if (pattten.equals("yyyy-MM-dd")) {
            dateShowPattenBean.setYearShow(true);
            dateShowPattenBean.setMothShow(true);
            dateShowPattenBean.setDayShow(true);

        } else if (pattten.equals("yyyy-MM-dd HH:mm")) {
            dateShowPattenBean.setYearShow(true);
            dateShowPattenBean.setMothShow(true);
            dateShowPattenBean.setDayShow(true);
            dateShowPattenBean.setHourShow(true);
            dateShowPattenBean.setMinShow(true);

        } else if (pattten.equals("HH:mm")) {
            dateShowPattenBean.setHourShow(true);
            dateShowPattenBean.setMinShow(true);
        } else {
            dateShowPattenBean.setYearShow(true);
            dateShowPattenBean.setMothShow(true);
            dateShowPattenBean.setDayShow(true);
            pattten = "yyyy-MM-dd";
        }

        dateShowPattenBean.setPatten(pattten);

        return dateShowPattenBean;
    }


    /**
     * Holds the label, value and container views for one date-time row; the binding class fills
     * and clears them.
     */
    static class ViewHolder extends RcvHolder {

        @BindView(R.id.item_rcv_multi_date_name)
        TextView itemRcvMultiDateName;
        @BindView(R.id.item_rcv_multi_date_select_content)
        TextView itemRcvMultiDateSelectContent;
        @BindView(R.id.ll_item_rcv_multi_date_select)
        LinearLayout llItemRcvMultiDateSelect;

        ViewHolder(View view) {
            super(view);

        }
    }

}
