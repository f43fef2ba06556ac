/*
 * Shows a drop-down of preset report date ranges plus a custom-range entry, and passes the chosen
 * StartAndEndTimeBean to an OnDateSelectLister. initDrop builds the item list from a string array
 * resource. It appends a custom title showing the current range, can add an all-time item at the
 * front, and registers this object as the click handler. A preset click replaces the bean through
 * DateUtil and notifies at once. The custom entry instead chains a start-date picker and an
 * end-date picker on the shared PickViewUtils instance, and the isSure flag links their two
 * dismiss callbacks.
 */
package com.gartanor.iseasoftco.plugins.dropmenu.customcontrol;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DateDropMenu extends DropMenu implements DropMenuClickInterface {
    /**
     * Starts as a seven-day range, so the custom title built in the constructor shows that range
     * until the user picks another one.
     */
    private StartAndEndTimeBean startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.SEVEN_DAY);
    private OnDateSelectLister onDateSelectLister;
    /**
     * When true, an all-time item sits at index 0 and every click position is shifted down by one.
     */
    private boolean isExsitAll;
    public DateDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        initDrop();
    }

    /**
     * Read only inside initDrop, which already runs in the constructor, so a value given to
     * setSelectIcon takes effect at the next rebuild, such as setExsitAll or a confirmed custom
     * start date.
     */
    private boolean isSetIcon;
    private void initDrop(){
        // The ArrayList copy is needed because Arrays.asList is fixed-size, and the add calls
        // below would throw UnsupportedOperationException on it.
        final List<String> dataList = new ArrayList(Arrays.asList(getResources().getStringArray(
                R.array.report_more_time_drop)
        ));
        String customTitle = String.format("自选时间(%s~%s)",startAndEndTimeBean.getStratTime(),startAndEndTimeBean.getEndTime());
        dataList.add(customTitle);
        // With the all-time option, every rebuild resets the title to that option; the end
        // picker's dismiss handler then sets the custom title after its own rebuild.
        if (isExsitAll){
            dataList.add(0,"全部时间");
            setTitleText("全部时间");
        }else {
            setTitleText(customTitle);
        }
        if (isSetIcon){
            setDownArrowIcon(R.drawable.ic_arrow_down_white);
            setUpArrowId(R.drawable.ic_arrow_up_white);
            getTvTitle().setTextColor(getResources().getColor(R.color.white));
            // In icon mode a 27-character custom title (two 10-character dates plus six other
            // characters) keeps only its first 8 characters; otherwise the 100-character cap
            // leaves it whole.
            getTvTitle().setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            ivArrow.setImageResource(R.drawable.ic_arrow_down_white);
        }else {
            getTvTitle().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
        setDropMenuClickInterface(this);
        setDataSouece(dataList);
    }
    @Override
    public void dropMenuItemClick(int groupPosition, int childPosition) {
        // With the all-time item, position 0 becomes -1 (all time) and position 7 becomes 6
        // (custom range). Without it, position 6 reaches the custom entry only when
        // report_more_time_drop holds six items ahead of it.
        if (isExsitAll)
            groupPosition -- ;
        if (groupPosition == -1)//全部时间
        {
            startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.ALL);
        }
        else if (groupPosition == 0)//今日
        {
            startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);

        }else if (groupPosition == 1)//昨日
        {
            startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.LAST_DAY);

        }else if (groupPosition == 2)//本周
        {
            startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.CURR_WEEK);


        }else if (groupPosition == 3)//上周
        {
            startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.LAST_WEEK);

        }
        else if (groupPosition == 4)//本月
        {
            startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.CURR_MONEY);

        }
        else if (groupPosition == 5)//上月
        {
            startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.LAST_MONEY);

        }else if (groupPosition == 6)//自选时间
        {
           // Returns before notifying, because the listener is called later from the end picker's
           // dismiss handler.
           selectPickStartTime();
           return;

        }
        if (onDateSelectLister != null) {
            onDateSelectLister.select(startAndEndTimeBean);
        }
    }
    public void setDefaultTitle(String title){
        setTitleText(title);
    }

    public void setSelectIcon(boolean selectIcon) {
        isSetIcon = selectIcon;
    }

    /**
     * Set when a start date is confirmed, so the start picker's dismiss handler can tell a
     * confirmed pick from a plain dismiss; it is cleared before the end picker opens.
     */
    boolean isSure;
    private String selectPickStartTime(){

        PickViewUtils.getInstance().setTitle("开始时间");
        PickViewUtils.getInstance().setShowType(true, true, true, false, false, false,"yyyy-MM-dd");
        PickViewUtils.getInstance().setOnSelectDateListener(new PickViewUtils.OnSelectDateListener() {
            @Override
            public void select(String time, View v) {
                // Writes into the current bean in place, so a listener still holding the bean from
                // an earlier select sees the new start date.
                isSure = true;
                startAndEndTimeBean.setStratTime(time);
            }
        }, getContext());
        TimePickerView timePickerView = PickViewUtils.getInstance().getmPickerView();
        // If getmPickerView returns null, no dismiss handler is attached, so the end picker never
        // opens and the listener is not called.
        if (timePickerView!=null){
            timePickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    // Dismissing without confirming leaves isSure false, so the custom flow stops
                    // here with no notification. When a date was confirmed, initDrop runs first so
                    // the custom item shows the new start date.
                    if (isSure){
                        isSure = false;
                        initDrop();
                        selectPickEndTime();
                    }
                }
            });
        }
        return "";
    }
    private String selectPickEndTime(){
        PickViewUtils.getInstance().setTitle("结束时间");
        PickViewUtils.getInstance().setShowType(true, true, true, false, false, false,"yyyy-MM-dd");
        PickViewUtils.getInstance().setOnSelectDateListener(new PickViewUtils.OnSelectDateListener() {
            @Override
            public void select(String time, View v) {
                startAndEndTimeBean.setEndTime(time);
            }
        }, getContext());
        TimePickerView timePickerView = PickViewUtils.getInstance().getmPickerView();
        if (timePickerView!=null){
            timePickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    // isSure was cleared before this picker opened and only the start picker sets
                    // it, so this branch runs on any dismiss, confirmed or not; an unconfirmed
                    // dismiss keeps the previous end date.
                    if (!isSure){
                        initDrop();
                        // Set after initDrop, which would otherwise leave the all-time title in
                        // place when that option exists.
                        setTitleText(String.format("自选时间(%s~%s)",startAndEndTimeBean.getStratTime(),startAndEndTimeBean.getEndTime()));
                        isSure = false;
                        if (onDateSelectLister != null) {
                            onDateSelectLister.select(startAndEndTimeBean);
                        }
                    }
                }
            });
        }
        return "";
    }

    public void setOnDateSelectLister(OnDateSelectLister onDateSelectLister) {
        this.onDateSelectLister = onDateSelectLister;
    }

    public boolean isExsitAll() {
        return isExsitAll;
    }

    /**
     * Rebuilds the list at once so the all-time item and the index shift in dropMenuItemClick stay
     * in step.
     */
    public void setExsitAll(boolean exsitAll) {
        isExsitAll = exsitAll;
        initDrop();
    }

    public interface OnDateSelectLister{
        void select(StartAndEndTimeBean startAndEndTimeBean);
    }
}
