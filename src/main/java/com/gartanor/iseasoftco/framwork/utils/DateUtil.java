package com.gartanor.iseasoftco.framwork.utils;

import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 报表查询的日期区间: 今天, 昨天, 近七天, 本周, 上周, 本月, 上月, 近三十天, 全部 (yyyy-MM-dd)
 */
public class DateUtil {
    public enum Day {
        TODAY, LAST_DAY, SEVEN_DAY, CURR_WEEK, LAST_WEEK, CURR_MONEY, LAST_MONEY, THITY_MON, ALL
    }

    private static String fmt(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    public static String getTodayDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static StartAndEndTimeBean getStartAndEndTime(Day day) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        switch (day) {
            case LAST_DAY:
                start.add(Calendar.DAY_OF_MONTH, -1);
                end.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case SEVEN_DAY:
                start.add(Calendar.DAY_OF_MONTH, -6);
                break;
            case CURR_WEEK:
                start.setFirstDayOfWeek(Calendar.MONDAY);
                start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                if (start.after(end)) {
                    start.add(Calendar.DAY_OF_MONTH, -7);
                }
                break;
            case LAST_WEEK:
                start.setFirstDayOfWeek(Calendar.MONDAY);
                start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                if (start.after(end)) {
                    start.add(Calendar.DAY_OF_MONTH, -7);
                }
                start.add(Calendar.DAY_OF_MONTH, -7);
                end.setTime(start.getTime());
                end.add(Calendar.DAY_OF_MONTH, 6);
                break;
            case CURR_MONEY:
                start.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case LAST_MONEY:
                start.add(Calendar.MONTH, -1);
                start.set(Calendar.DAY_OF_MONTH, 1);
                end.set(Calendar.DAY_OF_MONTH, 1);
                end.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case THITY_MON:
                start.add(Calendar.DAY_OF_MONTH, -29);
                break;
            case ALL:
                start.set(2000, Calendar.JANUARY, 1);
                break;
            default:
                break;
        }
        return new StartAndEndTimeBean(fmt(start), fmt(end));
    }
}
