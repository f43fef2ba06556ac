/*
 * Renders a form field with a start and an end date, each picked through the shared PickViewUtils2
 * picker. FLabel and FTips each hold both halves joined by "§": the first part belongs to the
 * start and the second to the end. Every picked value passes through checkTimeRange. It writes the
 * value to the screen and to FStartDate or FEndDate only when start stays before end under the
 * pattern from TaskItemDateTimeViewBinder.initDatePatten, and otherwise shows a toast.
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
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @describe: 日期范围
 */

public class TaskItemDateRangeViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemDateRangeViewBinder.ViewHolder> {


    /**
     * Context handed to the picker each time a date field is clicked; set once in the constructor.
     */
    private Context mContext;

    /**
     * Separator between the start and end halves of FLabel and FTips; being public and static,
     * other classes can reach the same value.
     */
    public static final String spliteString = "§";

    public TaskItemDateRangeViewBinder(Context mContext) {

        this.mContext = mContext;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_rcv_multi_rangetime, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, FItemDetailBean item) {


        // split takes a regular expression, and "§" has no special meaning there, so it splits
        // literally. "Start§End" yields {"Start", "End"}; a label without the separator becomes
        // the start name whole, and the end name stays empty.
        String[] titleString = StringUtil.getSafeTxt(item.getFLabel()).split(spliteString);
        String[] hintString = StringUtil.getSafeTxt(item.getFTips()).split(spliteString);

        String startDateName = "";
        String endDateName = "";

        if (titleString != null) {
            if (titleString.length > 0) {
                startDateName = titleString[0];
            }
            if (titleString.length > 1) {
                startDateName = titleString[0];
                endDateName = titleString[1];
            }
        }


        // Only the start label uses the HTML notice prefix; the end label below gets a plain "*".
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String name = TaskItemTextViewBinder.notice + StringUtil.getSafeTxt(startDateName);
            holder.itemRcvMultiStartdateName.setText(Html.fromHtml(name));

        } else {
            holder.itemRcvMultiStartdateName.setText(StringUtil.getSafeTxt(startDateName));
        }

        // Hints follow the same split: first tip part for the start, second for the end, empty
        // when that part is absent.
        holder.itemRcvMultiStartdateSelectContent.setHint(StringUtil.getSafeTxt(hintString != null && hintString.length > 0 ? hintString[0] : ""));


        // Text always comes from the item, so a recycled row shows this item's start date, not the
        // previous item's.
        holder.itemRcvMultiStartdateSelectContent.setText(item.getFStartDate());


        // The picker is a single shared instance, so each click sets the show flags, pattern,
        // title and listener again. Without that, the picker would keep the settings of whichever
        // field opened it last.
        holder.itemRcvMultiStartdateSelectContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                DateShowPattenBean initDatePatten = TaskItemDateTimeViewBinder.initDatePatten(item.getFParameter());


                PickViewUtils2.getInstance().setShowType(initDatePatten.isYearShow(), initDatePatten.isMothShow(), initDatePatten.isDayShow(), initDatePatten.isHourShow(),
                        initDatePatten.isMinShow(), initDatePatten.isSsShow(), initDatePatten.getPatten());
                // The picker title is the label's visible text with "*" removed, so the required
                // marker is not shown there.
                PickViewUtils2.getInstance().setTitle(StringUtil.getSafeTxt(holder.itemRcvMultiStartdateName.getText().toString()).replace("*", ""));

                PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                    @Override
                    public void select(String string, View view) {

                        // true marks this as a start pick: it is compared against the current end
                        // text before being accepted.
                        checkTimeRange(holder.itemRcvMultiStartdateSelectContent, holder.itemRcvMultiEnddateSelectContent, true, string, item, holder.itemRcvMultiStartdateName, holder.itemRcvMultiEnddateName);


                    }
                }, mContext);
            }
        });

        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {

            holder.itemRcvMultiEnddateName.setText("*" + StringUtil.getSafeTxt(endDateName));

        } else {

            holder.itemRcvMultiEnddateName.setText(StringUtil.getSafeTxt(endDateName));

        }

        holder.itemRcvMultiEnddateSelectContent.setHint(StringUtil.getSafeTxt(hintString != null && hintString.length > 1 ? hintString[1] : ""));

        holder.itemRcvMultiEnddateSelectContent.setText(item.getFEndDate());

        holder.itemRcvMultiEnddateSelectContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                DateShowPattenBean initDatePatten = TaskItemDateTimeViewBinder.initDatePatten(item.getFParameter());

                PickViewUtils2.getInstance().setShowType(initDatePatten.isYearShow(), initDatePatten.isMothShow(), initDatePatten.isDayShow(), initDatePatten.isHourShow(),
                        initDatePatten.isMinShow(), initDatePatten.isSsShow(), initDatePatten.getPatten());
                PickViewUtils2.getInstance().setTitle(StringUtil.getSafeTxt(holder.itemRcvMultiEnddateName.getText().toString()).replace("*", ""));

                PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                    @Override
                    public void select(String string, View view) {


                        // false marks an end pick, compared against the current start text.
                        checkTimeRange(holder.itemRcvMultiStartdateSelectContent, holder.itemRcvMultiEnddateSelectContent, false, string, item, holder.itemRcvMultiStartdateName, holder.itemRcvMultiEnddateName);


                    }
                }, mContext);
            }
        });


    }

    /**
     * If the other bound's TextView is empty, the pick is accepted as is. Otherwise it is accepted
     * only when isTrueTimeRang holds for start then end. The other bound is read from the screen,
     * not from the item. An accepted value updates the TextView and the item field together, and a
     * rejected one changes neither.
     */
    private void checkTimeRange(TextView startDateText, TextView endDateContent, boolean isStartDate, String selectTime, FItemDetailBean item, TextView startDateName, TextView endDateName) {


        if (isStartDate) {
            if (StringUtil.isNull(endDateContent.getText().toString())) {
                startDateText.setText(selectTime);
                item.setFStartDate(selectTime);
            } else {
                if (isTrueTimeRang(selectTime, endDateContent.getText().toString(), TaskItemDateTimeViewBinder.initDatePatten(item.getFParameter()).getPatten())) {
                    startDateText.setText(selectTime);
                    item.setFStartDate(selectTime);
                } else {
                    // The message joins the two label texts. The extra words "或者等于" ("or equal
                    // to") are added only for patterns other than "yyyy-MM-dd", in line with the
                    // strict comparison isTrueTimeRang uses for them.
                    ToastUtils.showShort(String.format("%s不能大于%s%s", StringUtil.getSafeTxt(startDateName.getText().toString()),
                            isDate(TaskItemDateTimeViewBinder.initDatePatten(item.getFParameter()).getPatten()) ? "" : "或者等于", endDateName.getText().toString()));
                }
            }
        } else {
            if (StringUtil.isNull(startDateText.getText().toString())) {
                endDateContent.setText(selectTime);
                item.setFEndDate(selectTime);
            } else {
                if (isTrueTimeRang(startDateText.getText().toString(), selectTime, TaskItemDateTimeViewBinder.initDatePatten(item.getFParameter()).getPatten())) {
                    endDateContent.setText(selectTime);
                    item.setFEndDate(selectTime);
                } else {
                    ToastUtils.showShort(String.format("%s不能大于%s%s", StringUtil.getSafeTxt(startDateName.getText().toString()),
                            isDate(TaskItemDateTimeViewBinder.initDatePatten(item.getFParameter()).getPatten()) ? "" : "或者等于", endDateName.getText().toString()));
                }
            }

        }

    }

    /**
     * Both strings are parsed with the same pattern and compared as longs. Date-only values may be
     * equal, so the same day for start and end passes. Patterns with a time need the end strictly
     * later, so "09:00" to "09:00" under "HH:mm" is rejected.
     */
    private boolean isTrueTimeRang(String startTime, String endTime, String patten) {

        long startLongTime = TimeUtils.parseStringToLong(startTime, patten);
        long endLongTime = TimeUtils.parseStringToLong(endTime, patten);

        if (isDate(patten)) {

            return startLongTime <= endLongTime;

        } else {

            return startLongTime < endLongTime;

        }


    }

    /**
     * True only for exactly "yyyy-MM-dd"; any other pattern, including "yyyy-MM-dd HH:mm", gives
     * false and the strict comparison.
     */
    private boolean isDate(String patten) {

        if (StringUtil.getSafeTxt(patten).equals("yyyy-MM-dd")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Holds the start and end label, value and container views for one date-range row; the binding
     * class fills and clears them.
     */
    static class ViewHolder extends RcvHolder {

        @BindView(R.id.item_rcv_multi_startdate_name)
        TextView itemRcvMultiStartdateName;
        @BindView(R.id.item_rcv_multi_startdate_select_content)
        TextView itemRcvMultiStartdateSelectContent;
        @BindView(R.id.ll_item_rcv_multi_startdate_select)
        LinearLayout llItemRcvMultiStartdateSelect;
        @BindView(R.id.item_rcv_multi_enddate_name)
        TextView itemRcvMultiEnddateName;
        @BindView(R.id.item_rcv_multi_enddate_select_content)
        TextView itemRcvMultiEnddateSelectContent;
        @BindView(R.id.ll_item_rcv_multi_enddate_select)
        LinearLayout llItemRcvMultiEnddateSelect;

        ViewHolder(View view) {
            super(view);

        }
    }

}
