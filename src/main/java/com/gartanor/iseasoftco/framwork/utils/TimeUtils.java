package com.gartanor.iseasoftco.framwork.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具: 毫秒与各种显示格式之间的转换, 服务器时间串(带 T 与毫秒)的整理
 */
public class TimeUtils {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    private static String fmt(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * yyyy-MM-dd
     */
    public static String getmDateYYYYMMDD2(long time) {
        return fmt(time, "yyyy-MM-dd");
    }

    public static String getDateAll(long time) {
        return fmt(time, "yyyy-MM-dd");
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getDataYYYYMMDDSS(long time) {
        return fmt(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getDateHHMM(long time) {
        return fmt(time, "HH:mm");
    }

    public static String getDateHHMMSS(long time) {
        return fmt(time, "HH:mm:ss");
    }

    /**
     * yyyy-MM-dd HH:mm:ss.SSS
     */
    public static String getDateHHMMssSSS(long time) {
        return fmt(time, "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * MM月dd日
     */
    public static String getDateMMDD2(long time) {
        return fmt(time, "MM月dd日");
    }

    /**
     * yyyy年MM月
     */
    public static String getDateYYMM(long time) {
        return fmt(time, "yyyy年MM月");
    }

    /**
     * yyyy年M月d日 HH:mm:ss (到店时间)
     */
    public static String getDateYYMMDDHHMM2ss(long time) {
        return fmt(time, "yyyy年M月d日 HH:mm:ss");
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String getDateYYYYMMDD5(long time) {
        return fmt(time, "yyyy-MM-dd HH:mm");
    }

    public static String getDayOfWeekText(long time) {
        String[] days = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return days[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getYear(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR);
    }

    public static int getMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.MONTH) + 1;
    }

    /**
     * 按给定格式解析, 失败时为 0
     */
    public static long parseStringToLong(String time, String pattern) {
        if (StringUtil.isNull(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()).getTime();
        } catch (ParseException e) {
            return parseStringToLonlong(time);
        }
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss (也接受带 T, 毫秒或只有日期的串), 失败时为 0
     */
    public static long parseStringToLonlong(String time) {
        String s = getFmtWithT(time);
        if (StringUtil.isNull(s)) {
            return 0;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};
        for (String p : patterns) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(s).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /**
     * 服务器的 yyyy-MM-ddTHH:mm:ss.SSS 串
     */
    public static long parseStringToLonYYYYMMDD7(String time) {
        return parseStringToLonlong(time);
    }

    /**
     * 2020-01-02T03:04:05.678 -> 2020-01-02 03:04:05
     */
    public static String getFmtWithT(String time) {
        if (StringUtil.isNull(time)) {
            return "";
        }
        String s = time.trim().replace("T", " ");
        int dot = s.indexOf('.');
        if (dot > 0 && s.indexOf(':') > 0 && dot > s.indexOf(':')) {
            s = s.substring(0, dot);
        }
        return s;
    }

    public static String getFmtWithTSSS(String time) {
        return getFmtWithT(time);
    }

    /**
     * 只取日期部分 yyyy-MM-dd
     */
    public static String getFmtWithTDD(String time) {
        String s = getFmtWithT(time);
        return s.length() > 10 ? s.substring(0, 10) : s;
    }

    public static String getFmtWithT_YYMMDD(String time) {
        return getFmtWithTDD(time);
    }

    /**
     * MM-dd HH:mm
     */
    public static String getFmtWithT_DDHHMM(String time) {
        long t = parseStringToLonlong(time);
        return t == 0 ? getFmtWithT(time) : fmt(t, "MM-dd HH:mm");
    }

    public static String getFmtWithTSSS_DDHHMM(String time) {
        return getFmtWithT_DDHHMM(time);
    }

    /**
     * 今天加 n 天的日期 yyyy-MM-dd
     */
    public static String getNDayTime(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, n);
        return fmt(c.getTimeInMillis(), "yyyy-MM-dd");
    }

    public static String getTomorrowDay() {
        return getNDayTime(1);
    }

    private static String addToDate(String date, String pattern, int field, int amount) {
        Calendar c = Calendar.getInstance();
        long t = parseStringToLong(date, pattern);
        if (t != 0) {
            c.setTimeInMillis(t);
        }
        c.add(field, amount);
        return fmt(c.getTimeInMillis(), pattern);
    }

    /**
     * 给定日期(yyyy-MM-dd)的后一天
     */
    public static String getInPutDayNextDay(String date) {
        return addToDate(date, "yyyy-MM-dd", Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * 给定日期(yyyy-MM-dd)的前一天
     */
    public static String getInPutDayTomorrowDay(String date) {
        return addToDate(date, "yyyy-MM-dd", Calendar.DAY_OF_MONTH, -1);
    }

    public static String getLastMonthTime(String date, String pattern) {
        return addToDate(date, pattern, Calendar.MONTH, -1);
    }

    public static String getNextMonthTime(String date, String pattern) {
        return addToDate(date, pattern, Calendar.MONTH, 1);
    }
}
