/*
 * Maps a menu function ID to the screen it opens, through a single shared instance obtained from
 * getInstance. openPage first drops null IDs and repeat taps on the same ID. A debounce that keeps
 * the last accepted ID and its time decides which taps are repeats. Matched IDs start their
 * activity, either through an Intent with extras or through the target's static start helper,
 * often passing a mode code. IDs with no case fall back to the menu bean's template address, or to
 * a toast. The debounce state is shared across calls, so each call's outcome depends on the
 * previous accepted call.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.client.ClientAnalysisActivity;
import com.gartanor.iseasoftco.app.client.ClientChangeListActvity;
import com.gartanor.iseasoftco.app.client.ClientCheckActivity;
import com.gartanor.iseasoftco.app.client.ClientListActivity;
import com.gartanor.iseasoftco.app.colleagues.ColleaguesChartActivity;
import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.app.message.MessgaeActivity;
import com.gartanor.iseasoftco.app.report.ui.more.BusinessAnalysisActivity;
import com.gartanor.iseasoftco.app.report.ui.more.LostCustomerActivity;
import com.gartanor.iseasoftco.app.report.ui.more.ReportRandMoreNewActivity;
import com.gartanor.iseasoftco.app.report.ui.more.ReportStoreAmountActivity;
import com.gartanor.iseasoftco.app.report.ui.more.brandanalysis.BrandAnalysisActivity;
import com.gartanor.iseasoftco.app.wms.WMSActivity;
import com.gartanor.iseasoftco.app.wms.WmsDbDownActivity;
import com.gartanor.iseasoftco.app.wms.WmsListInventoryActivity;
import com.gartanor.iseasoftco.app.wms.WmsListPickAndCheckAndBorrowActivity;
import com.gartanor.iseasoftco.app.wms.WmsListRecActivity;
import com.gartanor.iseasoftco.app.wms.WmsListShopStoreActivity;
import com.gartanor.iseasoftco.app.wms.WmsNoOrderRecActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewAllotListActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewBoxListActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewCheckListActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewInventoryListActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewPickListActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewPutawayListActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewStockQueryActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsNewWaveListActivity;
import com.gartanor.iseasoftco.app.work.apply.TaskApplyActivity;
import com.gartanor.iseasoftco.app.work.approve.ApproveContactsActivity;
import com.gartanor.iseasoftco.app.work.approve.ApproveListActivity;
import com.gartanor.iseasoftco.app.work.assistvisit.SupervisorVisitActivity;
import com.gartanor.iseasoftco.app.work.carsales.CarSalesWorkActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.CostRegisterActivity;
import com.gartanor.iseasoftco.app.work.carsales.dayreport.CarSalesDayReportActivity;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.CarSalesGetGoodRequestActivity;
import com.gartanor.iseasoftco.app.work.carsales.rebackgoodsrequest.CarSalesRebackgoodsRequestActivity;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSalesShopSalesActivity;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.CheckOnActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.LeaveRecordNewActivity;
import com.gartanor.iseasoftco.app.work.checkin.CheckInHistoryActivity;
import com.gartanor.iseasoftco.app.work.cost.BorrowMoneyListActivity;
import com.gartanor.iseasoftco.app.work.cost.CostApplyActivity;
import com.gartanor.iseasoftco.app.work.cost.CostClaimBackListActivity;
import com.gartanor.iseasoftco.app.work.cost.CostClaimDayListActivity;
import com.gartanor.iseasoftco.app.work.cost.CostMarketActivity;
import com.gartanor.iseasoftco.app.work.cost.CostNoteListActivity;
import com.gartanor.iseasoftco.app.work.dms.DmsCheckAccountsActivity;
import com.gartanor.iseasoftco.app.work.dms.DmsDeliverGoodActivity;
import com.gartanor.iseasoftco.app.work.dms.DmsGoodAddAccountsActivity;
import com.gartanor.iseasoftco.app.work.dms.DmsRebateAccountsActivity;
import com.gartanor.iseasoftco.app.work.dms.DmsSendGoodActivity;
import com.gartanor.iseasoftco.app.work.dms.DmsTransferAccountsActivity;
import com.gartanor.iseasoftco.app.work.dms.stockquery.DmsStockQueryActivity;
import com.gartanor.iseasoftco.app.work.document.DocumentListActvity;
import com.gartanor.iseasoftco.app.work.document.GCYJDocumentDownloadActivity;
import com.gartanor.iseasoftco.app.work.examination.CostExecutionListActivity;
import com.gartanor.iseasoftco.app.work.examination.ExaminationMarketActivity;
import com.gartanor.iseasoftco.app.work.performance.PerformanceWorkFollowerActivity;
import com.gartanor.iseasoftco.app.work.personnel.PersonnelAnalysisActivity;
import com.gartanor.iseasoftco.app.work.personnel.PersonnelListActivity;
import com.gartanor.iseasoftco.app.work.planline.PlanLineActivity;
import com.gartanor.iseasoftco.app.work.pricequery.PriceQueryActivity;
import com.gartanor.iseasoftco.app.work.radar.RadarClientNewActivity;
import com.gartanor.iseasoftco.app.work.report.WorkReportActivity;
import com.gartanor.iseasoftco.app.work.report.question.ShopVehicleInventoryActivity;
import com.gartanor.iseasoftco.app.work.report.question.UpdataReportActivity;
import com.gartanor.iseasoftco.app.work.salemanline.TrackCurPositionActivity;
import com.gartanor.iseasoftco.app.work.summaryInfor.TodaySummaryInfoActivity;
import com.gartanor.iseasoftco.app.work.task.RecordTaskListActivity;
import com.gartanor.iseasoftco.app.work.task.TaskActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientRecordActivity;
import com.gartanor.iseasoftco.app.work.wages.WagesActivity;

/**
 * describe：菜单跳转核心管家
 */
public class CorePageManager {

    /**
     * Volatile so the double-checked locking in getInstance cannot hand another thread a reference
     * to an object that is not fully built.
     */
    private static volatile CorePageManager mInstance = null;
    /**
     * Static and zero until the first accepted tap, so the first call's time difference is the
     * whole epoch time and can never fall inside the 800 ms window.
     */
    private static long lastClickTime;
    /**
     * 这里存的是功能ID
     */
    private String tempPage;

    /**
     * Private so the only way to get an instance is getInstance, which keeps the debounce fields
     * in one shared object.
     */
    private CorePageManager() {
    }

    /**
     * Lazily creates the single instance; the unlocked outer check avoids taking the class lock on
     * every call once the instance exists.
     */
    public static CorePageManager getInstance() {
        if (mInstance == null) {
            synchronized (CorePageManager.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the outer check and acquiring the lock.
                if (mInstance == null) {
                    mInstance = new CorePageManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 根据功能ID打开对应页面
     *
     * @param context
     * @param page      功能ID
     * @param bWorkMenu 功能ID未匹配时，若其模板带有地址则据此打开页面
     */
    public void openPage(Context context, String page, WorkMenuBean bWorkMenu) {
        // 快速点击屏蔽
        if (!StringUtil.isNull(page)) {
            // A repeat tap on the same ID is swallowed here before any page is started, so a
            // double tap cannot stack two copies of a screen.
            if (isFastOpenPage(page)) {
                return;
            }
        } else {
            // A null ID returns before the debounce, so it neither opens anything nor resets the
            // click timer, and the string switch below never sees null (switching on a null String
            // throws NullPointerException).
            return;
        }
        // Declared once outside the switch because all case labels share one block scope, which
        // lets several cases reuse the same variable.
        Intent intent;
        // Matching is exact and case-sensitive; the IDs mix word keys such as checkHistory with
        // numeric strings, and any unmatched value goes to default.
        switch (page) {
            case "checkHistory":
                intent = new Intent(context, CheckInHistoryActivity.class);
                context.startActivity(intent);
                break;
            case "work_report":
                context.startActivity(new Intent(context, WorkReportActivity.class));
                break;
            // These five keys are matched but open nothing and show no toast, unlike unknown IDs,
            // which reach the default branch.
            case "leave_record":
            case "askleave":
            case "sales_list":
            case "expenseInspect":
            case "expenseExecute":
                break;
            case "carsales":
                context.startActivity(new Intent(context, CarSalesWorkActivity.class));
                break;
            case "WMS管理":
                context.startActivity(new Intent(context, WMSActivity.class));
                break;
            case "51010312":
                context.startActivity(new Intent(context, VisitClientActivity.class));
                break;
            case "51010613":
                CostClaimDayListActivity.start(context);
                break;
            case "51010201":
                CheckOnActivity.start(context);
                break;
            case "51010401":
                context.startActivity(new Intent(context, CarSalesGetGoodRequestActivity.class));
                break;
            case "51010104":
                context.startActivity(new Intent(context, DocumentListActvity.class));
                break;
            case "51010105":
                context.startActivity(new Intent(context, TaskApplyActivity.class));
                break;
            case "51010122":
                context.startActivity(new Intent(context, TaskActivity.class));
                break;
            case "51010602":
                // CostApplyActivity serves two menu entries, told apart only by the code: 51010602
                // passes 0 and 51010612 passes 1.
                CostApplyActivity.start(context, 0);
                break;
            case "51010611":
                CostNoteListActivity.start(context);
                break;
            case "51010612":
                CostApplyActivity.start(context, 1);
                break;
            case "51010604":
                CostClaimBackListActivity.start(context);
                break;
            case "51010601":
                BorrowMoneyListActivity.start(context);
                break;
            case "51010501":
                // 51010501 to 51010504 all open UpdataReportActivity and pass 601 to 604 in the
                // same order as the IDs.
                UpdataReportActivity.start(context, 601);
                break;
            case "51010502":
                UpdataReportActivity.start(context, 602);
                break;
            case "51010503":
                UpdataReportActivity.start(context, 603);
                break;
            case "51010504":
                UpdataReportActivity.start(context, 604);
                break;
            // The leave codes do not follow ID order: 51010202 gives 702, 51010203 gives 701,
            // 51010204 gives 704, 51010205 gives 705 and 51010206 gives 703, so each ID-to-code
            // pair must be kept exactly as written.
            case "51010202":
                LeaveRecordNewActivity.start(context, 702);
                break;
            case "51010206":
                LeaveRecordNewActivity.start(context, 703);
                break;
            case "51010205":
                LeaveRecordNewActivity.start(context, 705);
                break;
            case "51010204":
                LeaveRecordNewActivity.start(context, 704);
                break;
            case "51010203":
                LeaveRecordNewActivity.start(context, 701);
                break;
            case "51010211":
                // 51010211 to 51010214 open PersonnelListActivity with codes 712 to 715, in step
                // with the IDs.
                PersonnelListActivity.start(context, 712);
                break;
            case "51010212":
                PersonnelListActivity.start(context, 713);
                break;
            case "51010213":
                PersonnelListActivity.start(context, 714);
                break;
            case "51010214":
                PersonnelListActivity.start(context, 715);
                break;
            case "51010102": // 通知公告
                // Only this entry sets a title extra; it is sent together with a type of 14 on the
                // same Intent.
                context.startActivity(new Intent(context, MessgaeActivity.class).putExtra("title", "通知公告").putExtra("type", 14));
                break;
            case "51010304":
                // VisitClientRecordActivity is reached from two IDs with different extras: type 1
                // plus isForWork here, and only isCarSale for 51010405.
                context.startActivity(new Intent(context, VisitClientRecordActivity.class).putExtra("type", 1).putExtra("isForWork", true));
                break;
            case "51010405":
                context.startActivity(new Intent(context, VisitClientRecordActivity.class).putExtra("isCarSale", true));
                break;
            case "51010303":
                context.startActivity(new Intent(context, ClientCheckActivity.class));
                break;
            case "51010101":
                context.startActivity(new Intent(context, ApproveContactsActivity.class).putExtra("isFilterHRAuth", true));
                break;
            case "51010103":
                context.startActivity(new Intent(context, ApproveListActivity.class));
                break;
            case "51010222":
                WagesActivity.start(context);
                break;
            case "51010317":
                context.startActivity(new Intent(context, TrackCurPositionActivity.class));
                break;
            case "51010404":
                context.startActivity(new Intent(context, CostRegisterActivity.class).putExtra("isShowRecord", true));
                break;
            case "51010406":
                context.startActivity(new Intent(context, CarSalesRebackgoodsRequestActivity.class));
                break;
            case "51010121":
                RecordTaskListActivity.start(context);
                break;
            case "51010402":
                context.startActivity(new Intent(context, CarSalesVehicleInventoryActivity.class));
                break;
            case "51010403":
                context.startActivity(new Intent(context, CarSalesShopSalesActivity.class));
                break;
            case "51010321":
                // Same activity as 51010402, but this entry also puts a type of -1, while 51010402
                // puts no extras.
                intent = new Intent(context, CarSalesVehicleInventoryActivity.class);
                intent.putExtra("type", -1);
                context.startActivity(intent);
                break;
            case "5101101":
                context.startActivity(new Intent(context, ClientAnalysisActivity.class).putExtra("type", 1));
                break;
            case "5101102":
                context.startActivity(new Intent(context, PersonnelAnalysisActivity.class).putExtra("type", 1));
                break;
            case "5101103":
                BrandAnalysisActivity.start(context);
                break;
            case "5101104":
                BusinessAnalysisActivity.start(context);
                break;
            case "51010305":
                // The cast requires the caller's context to be an Activity; any other Context type
                // throws ClassCastException here.
                RadarClientNewActivity.start((Activity) context, 0, "", false);
                break;
            case "51010322":
                PriceQueryActivity.start(context);
                break;
            case "51010621":
                CostMarketActivity.start(context);
                break;
            case "51010622":
                CostExecutionListActivity.start(context);
                break;
            case "51010301":
                ClientListActivity.start(context);
                break;
            case "51010311":
                context.startActivity(new Intent(context, PlanLineActivity.class));
                break;
            case "51010302":
                ClientChangeListActvity.start(context);
                break;
            case "51010701":
                context.startActivity(new Intent(context, WmsListRecActivity.class));
                break;
            case "51010702":
                // WmsNoOrderRecActivity codes are spread over non-adjacent IDs and not in ID
                // order: 51010702 to 51010704 give 1 to 3, 51010708 gives 7, 51010709 gives 4,
                // 51010711 gives 5 and 51010712 gives 6.
                WmsNoOrderRecActivity.start(context, 1);
                break;
            case "51010703":
                WmsNoOrderRecActivity.start(context, 2);
                break;
            case "51010704":
                WmsNoOrderRecActivity.start(context, 3);
                break;
            case "51010705":
                // WmsListPickAndCheckAndBorrowActivity takes 0 for 51010705, 1 for 51010706 and 3
                // for 51010710.
                WmsListPickAndCheckAndBorrowActivity.start(context, 0);
                break;
            case "51010706":
                WmsListPickAndCheckAndBorrowActivity.start(context, 1);
                break;
            case "51010707":
                WmsListInventoryActivity.start(context);
                break;
            case "51010708":
                WmsNoOrderRecActivity.start(context, 7);
                break;
            case "51010709":
                WmsNoOrderRecActivity.start(context, 4);
                break;
            case "51010710":
                WmsListPickAndCheckAndBorrowActivity.start(context, 3);
                break;
            case "51010711":
                WmsNoOrderRecActivity.start(context, 5);
                break;
            case "51010712":
                WmsNoOrderRecActivity.start(context, 6);
                break;
            case "51010713":
                WmsDbDownActivity.start(context);
                break;
            case "51010714":
                WmsNewPutawayListActivity.start(context);
                break;
            case "51010715":
                // 356 is also passed by 51010719 to WmsNewAllotListActivity, while 51010718 passes
                // 357 to that same activity.
                WmsNewPickListActivity.start(context, 356);
                break;
            case "51010717":
                WmsNewCheckListActivity.start(context);
                break;
            case "51010718":
                WmsNewAllotListActivity.start(context, 357);
                break;
            case "51010719":
                WmsNewAllotListActivity.start(context, 356);
                break;
            case "51010720":
                WmsNewInventoryListActivity.start(context);
                break;
            case "51010721":
                // Opened with an empty string and a null second argument, so the box list starts
                // with no preset values from the menu.
                WmsNewBoxListActivity.start(context, "", null);
                break;
            case "51010722":
                WmsNewStockQueryActivity.start(context, null);
                break;
            case "51010723":
                WmsNewWaveListActivity.start(context);
                break;
            case "51010801":
                // Each DMS entry passes its own Chinese document-type label as the second
                // argument.
                DmsSendGoodActivity.start(context, "订货单");
                break;
            case "51010803":
                DmsDeliverGoodActivity.start(context, "发货单");
                break;
            case "51010805":
                DmsCheckAccountsActivity.start(context, "对账单");
                break;
            case "51010807":
                DmsRebateAccountsActivity.start(context, "返利单");
                break;
            case "51010809":
                DmsGoodAddAccountsActivity.start(context, "货补单");
                break;
            case "51010811":
                DmsTransferAccountsActivity.start(context, "转账单");
                break;
            case "51010812":
                DmsStockQueryActivity.start(context);
                break;
            case "51010409":
                context.startActivity(new Intent(context, CarSalesDayReportActivity.class));
                break;
            case "51010511":
                ShopVehicleInventoryActivity.start(context);
                break;
            case "51010512":
                WmsListShopStoreActivity.start(context);
                break;
            case "51010513":
                intent = new Intent(context, ReportRandMoreNewActivity.class);
                // The report opens on the current-month range from DateUtil, labelled "本月" (this
                // month), together with a fixed report ID and flag extras.
                intent.putExtra("startAndEndTimeBean", DateUtil.getStartAndEndTime(DateUtil.Day.CURR_MONEY));
                intent.putExtra("timeTitle", "本月");
                intent.putExtra("reportID", "888000003");
                intent.putExtra("isShop", true);
                intent.putExtra("isFirst", true);
                intent.putExtra("isProfit", false);
                intent.putExtra("isNewReport", true);
                context.startActivity(intent);
                break;
            case "51010514":
                // The menu ID itself is passed on as the report ID, so this extra matches the case
                // value.
                context.startActivity(new Intent(context, ReportStoreAmountActivity.class).putExtra("mReportId", "51010514"));
                break;
            case "51010307":
                LostCustomerActivity.start(context);
                break;
            case "51010313":
                context.startActivity(new Intent(context, SupervisorVisitActivity.class));
                break;
            case "51010314":
                context.startActivity(new Intent(context, TodaySummaryInfoActivity.class));
                break;
            case "51010315":
                context.startActivity(new Intent(context, PerformanceWorkFollowerActivity.class));
                break;
            case "51010324":
                context.startActivity(new Intent(context, GCYJDocumentDownloadActivity.class));
                break;
            case "51010106":
                context.startActivity(new Intent(context, ColleaguesChartActivity.class));
                break;
            default:
                // Fallback for any unmatched ID: a menu bean with a template is required before
                // its address is looked at.
                if (bWorkMenu != null && bWorkMenu.getTemp() != null) {
                    if (StringUtil.isNotNull(bWorkMenu.getTemp().getFUrl())) {
                        // A non-empty template address sends the whole menu bean to
                        // ExaminationMarketActivity, which receives it instead of a fixed screen.
                        ExaminationMarketActivity.start(context, bWorkMenu);
                    } else {
                        // The template exists but has no address, so a "coming soon" toast is
                        // shown instead of opening a page.
                        StringUtil.toastStringShort("敬请期待！！！");
                    }
                } else {
                    // With no bean or no template, the user gets the same "coming soon" toast.
                    StringUtil.toastStringShort("敬请期待！！！");
                }
                break;
        }
    }

    /**
     * Reports a tap as a repeat when it comes within 800 ms of the last accepted tap and carries
     * the same ID. Otherwise it records this tap as the new reference and lets it through.
     */
    private boolean isFastOpenPage(String page) {
        long curClick = System.currentTimeMillis();
        long dif = curClick - lastClickTime;
        // The time test runs first, so tempPage is never read while null: on the first call
        // lastClickTime is 0 and the difference is far above 800.
        if (dif < 800 && tempPage.equals(page)) {
            return true;
        }
        // Only accepted taps move the reference time. Taps on one ID every 500 ms go: 0 accepted,
        // 500 blocked (500 < 800), 1000 accepted (1000 since the last accepted tap).
        lastClickTime = curClick;
        // A different ID within the window is accepted and replaces the stored ID, so switching
        // menus quickly is never blocked.
        tempPage = page;
        return false;
    }
}
