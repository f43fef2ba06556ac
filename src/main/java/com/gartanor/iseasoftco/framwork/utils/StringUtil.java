package com.gartanor.iseasoftco.framwork.utils;

import android.content.Context;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.app.login.model.LoginBean;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 字符串与空值工具, 数字格式化(千分位, 保留小数), 权限判断, 分页加载更多判断
 */
public class StringUtil {
    /**
     * 列表接口默认每页条数
     */
    public static final int PAGE_SIZE = 20;

    /**
     * null, 空串, 文字 "null" (Gson 写出的空对象), 空集合与空 Map 都算空
     */
    public static boolean isNull(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().length() == 0 || "null".equals(value.toString().trim());
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return false;
    }

    public static boolean isNotNull(Object value) {
        return !isNull(value);
    }

    /**
     * 空值显示为空串
     */
    public static String getSafeTxt(Object value) {
        return getSafeTxt(value, "");
    }

    /**
     * 空值显示为给定的默认文字
     */
    public static String getSafeTxt(Object value, String defaultTxt) {
        return isNull(value) ? defaultTxt : value.toString();
    }

    /**
     * 数字文本转 double, 不是数字时为 0
     */
    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (isNull(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.toString().trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(String pattern, Object value, RoundingMode mode) {
        DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(mode);
        return df.format(new BigDecimal(String.valueOf(toDouble(value))));
    }

    /**
     * 千分位, 两位小数: 1234.5 -> 1,234.50; 不是数字的文字 (如日期) 原样返回, 空值为 0.00
     */
    public static String getFmtMicrometer(Object value) {
        if (value instanceof CharSequence && isNotNull(value) && !value.toString().trim().replace(",", "").matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) {
            return value.toString();
        }
        return format("#,##0.00", value, RoundingMode.HALF_UP);
    }

    /**
     * 千分位, 去掉末尾的 0: 1234.50 -> 1,234.5
     */
    public static String getFmtMicrometerNoZero(Object value) {
        return format("#,##0.##", value, RoundingMode.HALF_UP);
    }

    /**
     * 千分位, 一位小数
     */
    public static String getFmtRetainOneMicrometer(Object value) {
        return format("#,##0.0", value, RoundingMode.HALF_UP);
    }

    /**
     * 千分位, 最多两位小数
     */
    public static String getFmtRetainTowMicrometer(Object value) {
        return format("#,##0.##", value, RoundingMode.HALF_UP);
    }

    /**
     * 百分比: 12.345 -> 12.35%
     */
    public static String getRateFmt(Object value) {
        return retainTwoZero(value) + "%";
    }

    /**
     * 保留两位小数: 1.5 -> 1.50
     */
    public static String retainTwoZero(Object value) {
        return format("0.00", value, RoundingMode.HALF_UP);
    }

    /**
     * 保留两位小数, 四舍五入
     */
    public static String retainTwoZeroHalf(Object value) {
        return format("0.00", value, RoundingMode.HALF_UP);
    }

    /**
     * 最多两位小数, 多余的舍去: 1.239 -> 1.23
     */
    public static String retainTwoZeroDown(Object value) {
        return format("0.##", value, RoundingMode.DOWN);
    }

    /**
     * 四舍五入到两位小数, 去掉末尾的 0
     */
    public static String retainRound(Object value) {
        return format("0.##", value, RoundingMode.HALF_UP);
    }

    /**
     * 去掉小数末尾的 0: 12.00 -> 12, 12.50 -> 12.5
     */
    public static String retainZreo(Object value) {
        return format("0.########", value, RoundingMode.HALF_UP);
    }

    /**
     * 输入的小数位数不超过两位
     */
    public static boolean isEditextBelowTowZero(String value) {
        if (isNull(value) || !value.contains(".")) {
            return true;
        }
        return value.length() - value.indexOf('.') - 1 <= 2;
    }

    /**
     * 打印宽度: 汉字等全角字符算 2, 其他算 1
     */
    public static int getLength(String value) {
        if (value == null) {
            return 0;
        }
        int len = 0;
        for (int i = 0; i < value.length(); i++) {
            len += value.charAt(i) > 0xff ? 2 : 1;
        }
        return len;
    }

    /**
     * 值为空或等于 one 时显示 two, 否则原样
     */
    public static String getOntToTowTxt(String value, String one, String two) {
        if (isNull(value) || value.equals(one)) {
            return two;
        }
        return value;
    }

    /**
     * 客户 ID: 拜访计划的键(如 123tsfa_VisitPlan----时间)取 tsfa_ 之前的部分, 数字型 ID (如 12.0) 转为整数文字
     */
    public static String getTaskUserId(Object id) {
        String s = getSafeTxt(id, "").trim();
        if (s.contains("tsfa_")) {
            s = s.substring(0, s.indexOf("tsfa_"));
        }
        if (s.matches("-?\\d+\\.0+")) {
            return s.substring(0, s.indexOf('.'));
        }
        return s;
    }

    /**
     * 头像地址: 完整地址原样, 相对路径加文件服务器地址(没有时用服务器地址)
     */
    public static String getHeadPicture(String path) {
        if (isNull(path)) {
            return "";
        }
        if (path.startsWith("http") || path.startsWith("/storage") || path.startsWith("file:")) {
            return path;
        }
        String base = isNotNull(PreferencesConfig.FFileURL.get()) ? PreferencesConfig.FFileURL.get() : NetConfig.BASE_URL;
        if (base.endsWith("/") && path.startsWith("/")) {
            path = path.substring(1);
        } else if (!base.endsWith("/") && !path.startsWith("/")) {
            base = base + "/";
        }
        return base + path;
    }

    /**
     * 登录返回的菜单权限中是否有该菜单(按 FMenuID 或 FCode)
     */
    public static boolean isExistRolesPrivileges(String menuId) {
        if (isNull(menuId) || AppApplication.getInstance() == null) {
            return false;
        }
        List<LoginBean.RolesPrivileges> list = AppApplication.getInstance().getRolesPrivileges();
        for (LoginBean.RolesPrivileges item : list) {
            if (menuId.equals(item.getFMenuID()) || menuId.equals(item.getFCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前用户的角色(FRoleID, 可为逗号分隔)或菜单权限中有该 ID
     */
    public static boolean isExistRoleID(String roleId) {
        String roles = PreferencesConfig.FRoleID.get();
        if (isNotNull(roles)) {
            for (String r : roles.split(",")) {
                if (r.trim().equals(roleId)) {
                    return true;
                }
            }
        }
        return isExistRolesPrivileges(roleId);
    }

    /**
     * 分页: 本页不足一页(默认 20 条)时不再加载更多, 否则允许继续加载
     */
    public static void isNoLoadMore(RefreshLayout refreshLayout, List<?> data) {
        isNoLoadMore(refreshLayout, data, PAGE_SIZE);
    }

    public static void isNoLoadMore(RefreshLayout refreshLayout, List<?> data, int pageSize) {
        if (refreshLayout == null) {
            return;
        }
        if (data == null || data.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }

    public static void toastStringShort(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * 今天是否在后台定位日期(LocBgAllDate, 以 ---- 分隔)中
     */
    public static boolean isTodayBg(Context context) {
        String dates = PreferencesConfig.LocBgAllDate.get();
        return isNotNull(dates) && dates.contains(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
    }

    /**
     * 后台定位已开启(LocBgPositionState == 1)且今天需要定位
     */
    public static boolean isStartBgLoc(Context context) {
        return PreferencesConfig.LocBgPositionState.get() == 1 && isTodayBg(context);
    }

    /**
     * 后台定位规则说明: 1 开启提示, 2 关闭提示, 3 设置页说明, 4 首次提示
     */
    public static String getBgLocStr(Context context, int type) {
        String rule = String.format("定位时间段:%s - %s, 上传间隔:%s分钟", PreferencesConfig.LocBgStartTime.get(),
                PreferencesConfig.LocBgEndTime.get(), PreferencesConfig.LocationUpTime.get());
        switch (type) {
            case 1:
                return "开启轨迹定位后, 在工作日的定位时间段内应用会在后台定时上传您的位置。\n" + rule;
            case 2:
                return "关闭轨迹定位后, 应用不再在后台上传您的位置, 公司将无法查看您的工作轨迹。";
            case 4:
                return "公司已为您开启轨迹定位, 在工作日的定位时间段内应用会在后台定时上传您的位置, 请保持应用在后台运行。\n" + rule;
            default:
                return rule;
        }
    }
}
