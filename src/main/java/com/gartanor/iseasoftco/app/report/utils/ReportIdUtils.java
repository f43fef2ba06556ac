/*
 * Translates report id strings into four things: an icon drawable, a visibility flag, a title
 * color resource, and a MultiTypeAdapter that picks an item binder for each ReportMainBean from
 * its FReportID. All members are static and keep no state, so each call only compares the id
 * against the constants and literals below. The three switch-based lookups throw
 * NullPointerException on a null id. The adapter's linker instead tolerates null by falling back
 * to its default binder. Adding a report means updating each lookup, plus both the binder list and
 * the linker.
 */
package com.gartanor.iseasoftco.app.report.utils;

import android.content.Context;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportAllAnalysisBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportBalanceBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportCheckInRankBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportCostAnalyzeBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportDebtRankBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportGetRankBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportIncome1Binder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportKPIReachBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportLinkBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportNewTerminalCountBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportPurchaseAnalyzeBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportSaleAnalyzeProfitBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportSaleAnalyzeSaleBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportStoreAmountBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportTermimalNewClientBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportTerminalVisitRankBinder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportTrend2Binder;
import com.gartanor.iseasoftco.app.report.reportBinder.ReportVisitRankBinder;

import me.drakeet.multitype.MultiTypeAdapter;

public class ReportIdUtils {
    /**
     * A symbolic id rather than a number. The icon, visibility and linker lookups each treat it as
     * the link entry.
     */
    public static final String REPORT_INCOME_LINK = "REPORT_INCOME_LINK";//连接适配
    //9个表格类型
    public static final String REPORT_INCOME_888000001 = "888000001"; //实时销售收入
    public static final String REPORT_TREND_888000002 = "888000002"; //销售走势
    public static final String REPORT_RANK_AREA_888000003 = "888000003";
    public static final String REPORT_RANK_SALE_888000004 = "888000004";//销售排行
    public static final String REPORT_RANK_CLIENT_888000005 = "888000005";//客户排行
    public static final String REPORT_RANK_GOODS_888000006 = "888000006";//商品排行
    public static final String REPORT_DEBT_888000007 = "888000007";//客户应收走势
    public static final String REPORT_VISIT_888000008 = "888000008";//拜访信息
    public static final String REPORT_BRAND_888000010 = "888000010";//品牌销售分析
    //产品改造
    public static final String NEW_REPORT_GET_MONEY_51010907 = "51010907";//资金排行
    public static final String NEW_REPORT_TERMINAL_SALE_51010901 = "51010901";//客户销量排行
    public static final String NEW_REPORT_CHECK_ON_51010908 = "51010908";//签到排行榜


    public static final String NEW_REPORT_SALE_PROFIT_51010902 = "51010902";//销售利润分析

    public static final String NEW_REPORT_VISIT_51010904 = "51010904";//终端拜访排行榜
    public static final String NEW_REPORT_TERMINAL_COUNT_51010905 = "51010905";//新增终端数
    public static final String NEW_REPORT_TERMINAL_NEW_CLIENT_51010906 = "51010906";//终端新品铺货数排行榜


    /**
     * Java allows these Chinese identifiers. The lookups compare against the literal values, not
     * the names.
     */
    public static final String NEW_REPORT_菜单_费用分析_51010903 = "51010903";
    public static final String NEW_REPORT_菜单_采购分析_51010909 = "51010909";
    public static final String NEW_REPORT_菜单_目标达成_51010912 = "51010912";


    /**
     * 获取报表对应的模板icon
     */
    public static int reportIdToIconRes(String itemId) {
        // Starts from the generic icon, so any id without a case, such as "888000003", returns
        // ic_work_defaut.
        int resId = R.drawable.ic_work_defaut;
        // A switch on a String calls hashCode on it first, so a null itemId throws
        // NullPointerException instead of keeping the default.
        switch (itemId) {
            case REPORT_INCOME_888000001://实时销售收入
                resId = R.drawable.ic_report_table_9;
                break;
            case REPORT_TREND_888000002://销售走势
                resId = R.drawable.ic_report_table_1;
                break;
            case REPORT_DEBT_888000007://客户应收走势
                resId = R.drawable.ic_report_table_6;
                break;
            case REPORT_VISIT_888000008://拜访信息
                resId = R.drawable.ic_report_table_7;
                break;
            case REPORT_INCOME_LINK://链接
                resId = R.drawable.ic_report_menu_6;
                break;
            case NEW_REPORT_VISIT_51010904://终端拜访排行榜
                resId = R.drawable.ic_report_menu_3;
                break;
            case NEW_REPORT_SALE_PROFIT_51010902://销售利润分析
                resId = R.drawable.ic_report_menu_4;
                break;
            case NEW_REPORT_CHECK_ON_51010908://签到排行榜
                resId = R.drawable.ic_report_menu_1;
                break;
            // Shares ic_report_table_6 with 888000007, so the drawable alone does not identify the
            // report.
            case NEW_REPORT_GET_MONEY_51010907://收款款排行榜
                resId = R.drawable.ic_report_table_6;
                break;
            case NEW_REPORT_TERMINAL_COUNT_51010905://新增终端数
                resId = R.drawable.ic_report_menu_2;
                break;
            // Shares ic_report_table_9 with 888000001.
            case NEW_REPORT_TERMINAL_SALE_51010901:
                resId = R.drawable.ic_report_table_9;
                break;
            case NEW_REPORT_TERMINAL_NEW_CLIENT_51010906://终端新品铺货数排行榜
                resId = R.drawable.ic_report_table_8;
                break;
            // Ids without named constants are written as literals. The same literals reappear in
            // reportIsShow and in the adapter linker, so all places must agree.
            case "51010910":
                resId = R.drawable.ic_menu_zjye;
                break;
            case "51010911":
                resId = R.drawable.ic_menu_kcje;
                break;
            case NEW_REPORT_菜单_采购分析_51010909://菜单_采购分析
                resId = R.drawable.ic_menu_cgff;
                break;
            // Fall-through: 51010903 and 51010912 both get ic_menu_fyfx.
            case NEW_REPORT_菜单_费用分析_51010903:
            case NEW_REPORT_菜单_目标达成_51010912://菜单_目标达成
                resId = R.drawable.ic_menu_fyfx;
                break;
            case "510110"://综合
                resId = R.drawable.ic_report_zhfx;
                break;
        }
        return resId;
    }

    /**
     * Returns true only for the ids given true below. Every other id yields false, including
     * 51010908 and unknown ids such as "888000003". A null id throws NullPointerException from the
     * String switch.
     */
    public static boolean reportIsShow(String itemId) {
        boolean isShow = false;
        switch (itemId) {
            case REPORT_INCOME_888000001://实时销售收入
                isShow = true;
                break;
            case REPORT_TREND_888000002://销售走势
                isShow = true;
                break;
            case REPORT_DEBT_888000007://客户应收走势
                isShow = true;
                break;
            case REPORT_VISIT_888000008://拜访信息
                isShow = true;
                break;
            case REPORT_INCOME_LINK://链接
                isShow = true;
                break;
            case NEW_REPORT_VISIT_51010904://终端拜访排行榜
                isShow = true;
                break;
            case NEW_REPORT_SALE_PROFIT_51010902://销售利润分析
                isShow = true;
                break;
            case NEW_REPORT_CHECK_ON_51010908://签到排行榜
                // Setting false here matches the initial value, so the check-in ranking stays
                // hidden even though it has an icon, a color and a binder.
                isShow = false;
                break;
            case NEW_REPORT_GET_MONEY_51010907://收款款排行榜
                isShow = true;
                break;
            case NEW_REPORT_TERMINAL_COUNT_51010905://新增终端数
                isShow = true;
                break;
            case NEW_REPORT_TERMINAL_SALE_51010901:
                isShow = true;
                break;
            case NEW_REPORT_TERMINAL_NEW_CLIENT_51010906://终端新品铺货数排行榜
                isShow = true;
                break;
            // Fall-through group: all six ids share the single true branch.
            case "51010910":
            case "51010911":
            case NEW_REPORT_菜单_目标达成_51010912://菜单_目标达成
            case NEW_REPORT_菜单_采购分析_51010909://菜单_采购分析
            case NEW_REPORT_菜单_费用分析_51010903:
            case "510110"://综合
                isShow = true;
                break;
        }
        return isShow;
    }

    /**
     * Returns a color resource id from R.color, not an ARGB value, so callers must resolve it
     * through Resources before painting. For example, 51010901 and 51010908 give blue, 51010904
     * green, and 51010903, 51010912 and 888000008 red. 51010902 gives the qing color, and every
     * other id, e.g. 888000001, falls to the orange default.
     */
    public static int reportIdToTitleColor(String itemId) {
        int color;
        switch (itemId) {
            case NEW_REPORT_TERMINAL_SALE_51010901://区域销量排行榜
            case NEW_REPORT_CHECK_ON_51010908://签到排行榜
                color = R.color.report_area_sale_rank_blue;
                break;
            case NEW_REPORT_VISIT_51010904://业务员销量排行榜 微拜访数
                color = R.color.report_man_sale_rank_green;
                break;
            case NEW_REPORT_菜单_费用分析_51010903:
            // Same value as NEW_REPORT_菜单_目标达成_51010912. Because String case labels must be
            // distinct, this id may appear only once in the switch.
            case "51010912":
            case REPORT_VISIT_888000008://业务员拜访完成率 实时拜访指标 待收金额
                color = R.color.report_visit_client_red;
                break;
            case NEW_REPORT_SALE_PROFIT_51010902://区域销量排行榜
                color = R.color.qing_color5ec9f6;
                break;
            default:
                color = R.color.report_trend_title_color_orange;
                break;
        }
        return color;
    }

    /**
     * 统一得到报表的Adapter,返回的值一定不为null
     */
    public static MultiTypeAdapter getReportAdapter(Context cxt) {
        // A fresh adapter is built on every call, with new binder instances that each keep the
        // passed Context.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // One-to-many registration: every binder below serves ReportMainBean items, and the class
        // linker returns which class renders a given item. So every class the linker can return
        // has to be in this list. Four binders take no id argument.
        adapter.register(ReportMainBean.class)
                .to(
                        new ReportIncome1Binder(cxt, REPORT_INCOME_888000001),
                        new ReportTrend2Binder(cxt, REPORT_TREND_888000002),
                        new ReportDebtRankBinder(cxt, REPORT_DEBT_888000007),
                        new ReportVisitRankBinder(cxt, REPORT_VISIT_888000008),
                        new ReportTerminalVisitRankBinder(cxt),
                        new ReportSaleAnalyzeProfitBinder(cxt, NEW_REPORT_TERMINAL_SALE_51010901),
                        new ReportCheckInRankBinder(cxt, NEW_REPORT_CHECK_ON_51010908),
                        new ReportGetRankBinder(cxt, NEW_REPORT_GET_MONEY_51010907),
                        new ReportBalanceBinder(cxt, "51010910"),
                        new ReportStoreAmountBinder(cxt, "51010911"),
                        new ReportNewTerminalCountBinder(cxt, NEW_REPORT_TERMINAL_COUNT_51010905),
                        new ReportSaleAnalyzeSaleBinder(cxt, NEW_REPORT_SALE_PROFIT_51010902),
                        new ReportPurchaseAnalyzeBinder(cxt, NEW_REPORT_菜单_采购分析_51010909),
                        new ReportCostAnalyzeBinder(cxt, NEW_REPORT_菜单_费用分析_51010903),
                        new ReportTermimalNewClientBinder(cxt, NEW_REPORT_TERMINAL_NEW_CLIENT_51010906),
                        new ReportLinkBinder(cxt),
                        new ReportKPIReachBinder(cxt),
                        new ReportAllAnalysisBinder(cxt)
                )
                .withClassLinker(
                        (position, reportBean) -> {
                            // Calling equals on the constant, not on getFReportID(), keeps a null
                            // id from throwing. Branches are tested top to bottom and the first
                            // match returns.
                            if (REPORT_INCOME_LINK.equals(reportBean.getFReportID())) {
                                return ReportLinkBinder.class;
                            } else if (REPORT_INCOME_888000001.equals(reportBean.getFReportID())) {
                                return ReportIncome1Binder.class;
                            } else if (REPORT_TREND_888000002.equals(reportBean.getFReportID())) {
                                return ReportTrend2Binder.class;
                            } else if (REPORT_DEBT_888000007.equals(reportBean.getFReportID())) {
                                return ReportDebtRankBinder.class;
                            } else if (REPORT_VISIT_888000008.equals(reportBean.getFReportID())) {
                                return ReportVisitRankBinder.class;
                            } else if (REPORT_INCOME_LINK.equals(reportBean.getFReportID())) {
                                return ReportLinkBinder.class;
                            } else if (NEW_REPORT_VISIT_51010904.equals(reportBean.getFReportID())) {
                                return ReportTerminalVisitRankBinder.class;
                            } else if (NEW_REPORT_SALE_PROFIT_51010902.equals(reportBean.getFReportID())) {
                                return ReportSaleAnalyzeProfitBinder.class;
                            } else if (NEW_REPORT_CHECK_ON_51010908.equals(reportBean.getFReportID())) {
                                return ReportCheckInRankBinder.class;
                            } else if (NEW_REPORT_GET_MONEY_51010907.equals(reportBean.getFReportID())) {
                                return ReportGetRankBinder.class;
                            } else if (NEW_REPORT_TERMINAL_COUNT_51010905.equals(reportBean.getFReportID())) {
                                return ReportNewTerminalCountBinder.class;
                            } else if (NEW_REPORT_TERMINAL_SALE_51010901.equals(reportBean.getFReportID())) {
                                return ReportSaleAnalyzeSaleBinder.class;
                            } else if (NEW_REPORT_TERMINAL_NEW_CLIENT_51010906.equals(reportBean.getFReportID())) {
                                return ReportTermimalNewClientBinder.class;
                            } else if (("51010910").equals(reportBean.getFReportID())) {
                                return ReportBalanceBinder.class;
                            } else if (("51010911").equals(reportBean.getFReportID())) {
                                return ReportStoreAmountBinder.class;
                            } else if (("51010909").equals(reportBean.getFReportID())) {
                                return ReportPurchaseAnalyzeBinder.class;
                            } else if (("51010903").equals(reportBean.getFReportID())) {
                                return ReportCostAnalyzeBinder.class;
                            } else if (("510110").equals(reportBean.getFReportID())) {
                                return ReportAllAnalysisBinder.class;
                            } else if (("51010912").equals(reportBean.getFReportID())) {
                                return ReportKPIReachBinder.class;
                            }
                            // Fallback for any id no branch matched, including null or
                            // "888000003": such items are drawn by ReportIncome1Binder.
                            return ReportIncome1Binder.class;
                        }
                );
        // Never null, since the adapter is created within this method.
        return adapter;
    }
}
