package com.gartanor.iseasoftco.app.work.report;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientSelectSecondAgentActivity;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsOrderInfoBean;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.CarSalesAddGoodsActivity;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSlesShopSalesTaskActivity;
import com.gartanor.iseasoftco.app.work.report.question.CompeteGoodsSelectActivity;
import com.gartanor.iseasoftco.app.work.report.question.UpdataReportActivity;
import com.gartanor.iseasoftco.app.work.report.question.UpdataReportCommiteActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

/** A new data report (UpdataReportCommiteActivity): client, goods and quantities, date, types, photos, submit. */
@RunWith(RobolectricTestRunner.class)
public class UpdataReportCommiteActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        PreferencesConfig.saleUpload_day.set(3); // the site setting the splash keeps
        UpdataReportActivity.isUpdata = false;
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void salesReportFromTheListAddIsSubmittedAndListed() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010502", null);
        UpdataReportActivity list = Robolectric.buildActivity(UpdataReportActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ((ViewGroup) list.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 新增
        UpdataReportCommiteActivity report = build(shadowOf(list).getNextStartedActivity());
        assertEquals("销量上报", report.getTitle().toString());
        pickClient(report, "杭州联华超市文三路店");
        String day = pickDate(report, -1);
        assertEquals(day, text(report, R.id.tv_date_name));

        // goods go to the report's cart as their quantities change
        CarSalesAddGoodsActivity goods = openGoods(report, R.id.tv_sell_add, 6);
        plus(goods, "康师傅红烧牛肉面", 2);
        plus(goods, "农夫山泉饮用天然水", 1);
        ErpTestSupport.await(() -> "提交(2)".equals(((TextView) goods.findViewById(R.id.bt_commit)).getText().toString()));
        backFromGoods(report, goods);
        ErpTestSupport.await(() -> rows(report, R.id.rcv_sell).getAdapter().getItemCount() == 2);
        assertEquals("3", text(report, R.id.tv_sell_all_goods_count));
        assertEquals("￥ 152", text(report, R.id.tv_sell_all_goods_price));

        // a quantity changed on the report, a line removed
        tap(row(report, R.id.rcv_sell, "农夫山泉饮用天然水").findViewById(R.id.tv_report_goods_info));
        AlertDialog qty = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(qty.getWindow().getDecorView()).setText("4");
        qty.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ErpTestSupport.await(() -> "6".equals(text(report, R.id.tv_sell_all_goods_count)));
        tap(row(report, R.id.rcv_sell, "康师傅红烧牛肉面").findViewById(R.id.tv_report_goods_delete));
        ErpTestSupport.await(() -> rows(report, R.id.rcv_sell).getAdapter().getItemCount() == 1);
        assertEquals("￥ 144", text(report, R.id.tv_sell_all_goods_price));
        assertEquals(1, server.store().records("upload_cart").size());

        JsonObject saved = submit(report);
        assertEquals("杭州联华超市文三路店", saved.get("FCustName").getAsString());
        assertEquals(day, saved.get("FDate").getAsString());
        assertEquals("144.00", saved.get("FAmount").getAsString());
        assertEquals(4, saved.getAsJsonArray("Items").get(0).getAsJsonObject().get("FSaleQty").getAsInt());
        assertListed(report, saved);
    }

    @Test
    public void photoReportUploadsItsPhotoAndIsListed() throws Exception {
        UpdataReportCommiteActivity report = open(604);
        pickClient(report, "西湖便利店古荡店");
        pickType(report, R.id.ll_select_photo_type, "门头照片");
        assertEquals("门头照片", text(report, R.id.tv_photo_type_name));

        GridView photos = report.findViewById(R.id.photo_select);
        photos.performItemClick(null, 0, 0); // the + cell
        choose((AlertDialog) ShadowDialog.getLatestDialog(), "拍照");
        ShadowActivity.IntentForResult camera = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(PhotoHelper.REQUEST_CAMERA, camera.requestCode);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", new File(PhotoHelper.getInstance().getPendingPhotoPath())); // the camera's shot
        shadowOf(report).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ErpTestSupport.await(() -> "(1/10)".equals(text(report, R.id.photo_select_count_show)));
        ((EditText) report.findViewById(R.id.et_select_bemark)).setText("门头整洁");

        JsonObject saved = submit(report);
        assertEquals("门头照片", saved.get("FPhotoTypeName").getAsString());
        assertEquals("门头整洁", saved.get("FMemo").getAsString());
        assertEquals("管理员", saved.get("FCreateName").getAsString());
        assertTrue(saved.getAsJsonArray("Attachs").get(0).getAsJsonObject().get("FUrl").getAsString().startsWith("upload/"));
        assertEquals(1, server.store().records("uploads").stream().filter(u -> u.get("FUrl").getAsString().equals(
                saved.getAsJsonArray("Attachs").get(0).getAsJsonObject().get("FUrl").getAsString())).count());
        assertListed(report, saved);
    }

    @Test
    public void aTakenPhotoIsViewedThroughTheFileProvider() throws Exception {
        UpdataReportCommiteActivity report = open(604);
        GridView photos = report.findViewById(R.id.photo_select);
        photos.performItemClick(null, 0, 0); // the + cell
        choose((AlertDialog) ShadowDialog.getLatestDialog(), "拍照");
        ShadowActivity.IntentForResult camera = shadowOf(report).getNextStartedActivityForResult();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", new File(PhotoHelper.getInstance().getPendingPhotoPath()));
        shadowOf(report).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ErpTestSupport.await(() -> "(1/10)".equals(text(report, R.id.photo_select_count_show)));

        photos.performItemClick(null, 0, 0); // the photo
        choose((AlertDialog) ShadowDialog.getLatestDialog(), "查看");
        Intent view = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
    }

    @Test
    public void theGalleryIsNotOpenedAgainWhenTheScreenIsRecreated() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        UpdataReportCommiteActivity.start(list, 604, null);
        ActivityController<UpdataReportCommiteActivity> screen = Robolectric.buildActivity(UpdataReportCommiteActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        ((GridView) screen.get().findViewById(R.id.photo_select)).performItemClick(null, 0, 0); // the + cell
        choose((AlertDialog) ShadowDialog.getLatestDialog(), "从相册选择");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen.get()).getNextStartedActivityForResult().intent.getAction());
        screen.recreate(); // e.g. the device turned while the picker is open
        ShadowActivity.IntentForResult last = shadowOf(screen.get()).getNextStartedActivityForResult(); // the latest start
        assertFalse(last != null && Intent.ACTION_CHOOSER.equals(last.intent.getAction()));
    }

    @Test
    public void shopPlacementTakesCompetitorGoods() throws Exception {
        UpdataReportCommiteActivity report = open(601);
        pickClient(report, "宁波海曙百货");
        tap(report.findViewById(R.id.tv_shop_save_vs_add));
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(CompeteGoodsSelectActivity.class.getName(), pick.getComponent().getClassName());
        CompeteGoodsSelectActivity vs = Robolectric.buildActivity(CompeteGoodsSelectActivity.class, pick).setup().get();
        RecyclerView vsRows = vs.findViewById(R.id.rcv_simple_list);
        ErpTestSupport.await(() -> texts(layout(vsRows)).contains("怡宝纯净水"));
        clickRow(vsRows, "怡宝纯净水");
        vs.findViewById(R.id.tv_simple_commit).performClick(); // 确定
        shadowOf(report).receiveResult(pick, shadowOf(vs).getResultCode(), shadowOf(vs).getResultIntent());
        assertTrue(texts(rows(report, R.id.rcv_shop_save_vs)).contains("怡宝纯净水"));

        JsonObject saved = submit(report);
        assertEquals(1, saved.get("FBiddingSkuCount").getAsInt());
        assertEquals(2002, saved.getAsJsonArray("BiddingItems").get(0).getAsJsonObject().get("FGoodsID").getAsInt());
    }

    @Test
    public void stockReportFromAVisitGoesBackToTheVisit() throws Exception {
        // the visit screen's 门店信息回填 row
        VisitPlanBean plan = new VisitPlanBean();
        plan.setFUserId("4");
        plan.setFRealName("宁波海曙百货");
        plan.setFGuid("visit-7");
        CarSlesShopSalesTaskActivity task = Robolectric.buildActivity(CarSlesShopSalesTaskActivity.class, new Intent().putExtra("data", plan)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        task.findViewById(R.id.rb_visit_client_store_updata).performClick();
        UpdataReportCommiteActivity report = build(shadowOf(task).getNextStartedActivityForResult().intent);
        assertEquals("宁波海曙百货", text(report, R.id.tv_client_name));

        CarSalesAddGoodsActivity goods = openGoods(report, R.id.tv_store_add, 7);
        plus(goods, "康师傅红烧牛肉面", 3);
        plus(goods, "旺旺雪饼", 1);
        backFromGoods(report, goods);
        assertTrue(texts(rows(report, R.id.rcv_store)).contains("库存: 3 箱"));
        tap(row(report, R.id.rcv_store, "旺旺雪饼").findViewById(R.id.tv_report_goods_delete));
        assertEquals(1, rows(report, R.id.rcv_store).getAdapter().getItemCount());
        pickType(report, R.id.tv_report_type, "月末盘点");

        JsonObject saved = submit(report);
        assertEquals(4, saved.get("FCustID").getAsInt());
        assertEquals("月末盘点", saved.get("FUploadTypeName").getAsString());
        assertEquals(1, saved.get("FSkuCount").getAsInt());
        assertEquals(2, shadowOf(report).getResultCode());
        Intent back = shadowOf(report).getResultIntent();
        assertEquals(CarSlesShopSalesTaskActivity.class.getName(), back.getComponent().getClassName());
        GoodsOrderInfoBean info = (GoodsOrderInfoBean) back.getSerializableExtra("reportStoreInfoBean");
        assertEquals(saved.get("FGUID").getAsString(), info.getUuid());
        assertEquals(3, info.getGoods().get(0).getConut());
    }

    @Test
    public void missingClientGoodsPhotosAndDatesOutsideTheWindowAreRefused() throws Exception {
        UpdataReportCommiteActivity sell = open(602);
        tap(sell.findViewById(R.id.tv_sell_add));
        assertEquals("请先选择客户！", ShadowToast.getTextOfLatestToast());
        commit(sell);
        assertEquals("客户必选！", ShadowToast.getTextOfLatestToast());
        pickClient(sell, "杭州联华超市文三路店");
        commit(sell);
        assertEquals("请添加商品后再试！", ShadowToast.getTextOfLatestToast());
        String today = text(sell, R.id.tv_date_name);
        pickDate(sell, 1);
        assertEquals("上报时间不能超出当天！", ShadowToast.getTextOfLatestToast());
        pickDate(sell, -4);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("上报时间超出了系统设置的最早时间"));
        assertEquals(today, text(sell, R.id.tv_date_name));

        UpdataReportCommiteActivity photo = open(604);
        pickClient(photo, "杭州联华超市文三路店");
        commit(photo);
        assertEquals("请添加照片后再试！", ShadowToast.getTextOfLatestToast());
        assertEquals(8, server.store().records("upload_reports").size());
    }

    @Test
    public void failedSubmitIsShownAndTheFormStays() throws Exception {
        UpdataReportCommiteActivity report = open(601);
        pickClient(report, "宁波海曙百货");
        PreferencesConfig.Authorization.set("expired");
        commit(report);
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(report.isFinishing());
        assertEquals(8, server.store().records("upload_reports").size());
    }

    /** The report screen as the list's 新增 opens it (UpdataReportCommiteActivity.start), once the client lookup is answered. */
    private static UpdataReportCommiteActivity open(int type) throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        UpdataReportCommiteActivity.start(list, type, null);
        return build(shadowOf(list).getNextStartedActivity());
    }

    private static UpdataReportCommiteActivity build(Intent intent) throws Exception {
        UpdataReportCommiteActivity report = Robolectric.buildActivity(UpdataReportCommiteActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> report.mLoadingView.getVisibility() != View.VISIBLE);
        return report;
    }

    /** 客户: the select screen opened from the client row, a row tapped, its answer handed back. */
    private static void pickClient(UpdataReportCommiteActivity report, String name) throws Exception {
        tap(report.findViewById(R.id.ll_select_client));
        ShadowActivity.IntentForResult select = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(ClientSelectSecondAgentActivity.class.getName(), select.intent.getComponent().getClassName());
        ClientSelectSecondAgentActivity clients = Robolectric.buildActivity(ClientSelectSecondAgentActivity.class, select.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the list waits for a location fix
        RecyclerView rows = clients.findViewById(R.id.rcv_base_select);
        ErpTestSupport.await(() -> texts(layout(rows)).contains(name));
        clickRow(rows, name);
        shadowOf(report).receiveResult(select.intent, shadowOf(clients).getResultCode(), shadowOf(clients).getResultIntent());
        ErpTestSupport.await(() -> name.equals(text(report, R.id.tv_client_name)) && report.mLoadingView.getVisibility() != View.VISIBLE);
    }

    /** Picks the sales date (days from today) in the date picker; answers the date picked. */
    private static String pickDate(UpdataReportCommiteActivity report, int days) {
        tap(report.findViewById(R.id.tv_date_name));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The goods screen opened by an add button, with the extras the report passes, its goods shown. */
    private static CarSalesAddGoodsActivity openGoods(UpdataReportCommiteActivity report, int add, int type) throws Exception {
        tap(report.findViewById(add));
        Intent intent = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(type, intent.getIntExtra("type", 0));
        CarSalesAddGoodsActivity goods = Robolectric.buildActivity(CarSalesAddGoodsActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> texts(layout(goods.findViewById(R.id.xrcv_right_product))).contains("旺旺雪饼")
                && goods.mLoadingView.getVisibility() != View.VISIBLE);
        return goods;
    }

    /** Taps the goods row's + the given number of times, each change answered. */
    private static void plus(CarSalesAddGoodsActivity goods, String name, int times) throws Exception {
        ViewGroup count = row(goods, R.id.xrcv_right_product, name).findViewById(R.id.view_goods_count);
        for (int i = 0; i < times; i++) {
            count.getChildAt(2).performClick();
            ErpTestSupport.await(() -> goods.mLoadingView.getVisibility() != View.VISIBLE);
        }
    }

    /** 提交 on the goods screen, its answer handed back to the report. */
    private static void backFromGoods(UpdataReportCommiteActivity report, CarSalesAddGoodsActivity goods) throws Exception {
        tap(goods.findViewById(R.id.bt_commit));
        shadowOf(report).receiveResult(goods.getIntent(), shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
    }

    private static void commit(UpdataReportCommiteActivity report) {
        ((ViewGroup) report.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 上报
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 上报, then the report the stand-in stored. */
    private JsonObject submit(UpdataReportCommiteActivity report) throws Exception {
        int before = server.store().records("upload_reports").size();
        commit(report);
        ErpTestSupport.await(report::isFinishing);
        List<JsonObject> all = server.store().records("upload_reports");
        assertEquals(before + 1, all.size());
        return all.get(all.size() - 1);
    }

    /** The report's type list that the screen opens after a submit shows the new report. */
    private static void assertListed(UpdataReportCommiteActivity report, JsonObject saved) throws Exception {
        Intent next = shadowOf(report).getNextStartedActivity();
        assertEquals(UpdataReportActivity.class.getName(), next.getComponent().getClassName());
        UpdataReportActivity list = Robolectric.buildActivity(UpdataReportActivity.class, next).setup().get();
        ErpTestSupport.await(() -> texts(layout(list.findViewById(R.id.rcv_record_list))).contains(saved.get("FBillNo").getAsString()));
    }

    private static RecyclerView rows(Activity a, int id) {
        return layout(a.findViewById(id));
    }

    private static View row(Activity a, int list, String text) {
        RecyclerView rv = rows(a, list);
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row with " + text);
    }

    private static void clickRow(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** A type row tapped, the types the stand-in gives for the report's bill type offered, one chosen. */
    private static void pickType(UpdataReportCommiteActivity report, int row, String type) throws Exception {
        tap(report.findViewById(row));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        choose((AlertDialog) ShadowDialog.getLatestDialog(), type);
    }

    private static void choose(AlertDialog dialog, String item) {
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) if (item.equals(items.getAdapter().getItem(i))) shadowOf(dialog).clickOnItem(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
