package com.gartanor.iseasoftco.app.wmsnew;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.confirm;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.dialogMessage;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.records;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.dialog.WmsNewPutawayCommitDialog;
import com.gartanor.iseasoftco.app.wmsnew.dialog.WmsNewScanCountDialog;
import com.gartanor.iseasoftco.app.wmsnew.dialog.WmsNewWaveClientCountDialog;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 拣货任务 (workbench link 51010715): the pick list, a task's goods, picking a line, the put place, submitting. */
@RunWith(RobolectricTestRunner.class)
public class WmsNewPickDetailActivityTest {
    private static final String TASK = "7a100000-0d0e-4c00-8a00-000000000001";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        PreferencesConfig.isAutoExamineWmsPickTask.set(true); // the seeded site setting, as the start keeps it
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        WmsTestViews.closeAll();
        server.stop();
    }

    @Test
    public void taskIsPickedPutAndSubmitted() throws Exception {
        ActivityController<WmsNewPickListActivity> list = WmsTestViews.openLink("51010715", WmsNewPickListActivity.class);
        ErpTestSupport.await(() -> WmsTestViews.listRows(list.get()).contains("JH20240610001"));
        WmsTestViews.tapListRow(list.get(), "JH20240610001");
        Intent open = shadowOf(list.get()).peekNextStartedActivity();
        assertEquals(TASK, open.getStringExtra("guid"));
        assertEquals(356, open.getIntExtra("curType", 0));
        assertEquals("管理员", open.getStringExtra("userName"));
        WmsNewPickDetailActivity detail = WmsTestViews.keep(WmsTestViews.next(list.get(), WmsNewPickDetailActivity.class).get());
        // the unfinished line only (the 未完成 filter); line 2 is picked already
        ErpTestSupport.await(() -> rows(detail).getAdapter().getItemCount() == 1);
        assertTrue(texts(rows(detail)).contains("农夫山泉饮用天然水"));
        assertEquals("50.00%", WmsTestViews.text(detail, R.id.tv_wms_rec_type_count));

        click(withText(rows(detail), "拣货"));
        WmsNewPickGoodsActivity goods = WmsTestViews.next(detail, WmsNewPickGoodsActivity.class).get();
        assertTrue(texts(goods.getWindow().getDecorView()).contains("计划:2箱  已拣:0瓶"));
        // the clients of the wave that get this goods
        click(withText(goods.getWindow().getDecorView(), "客户数量"));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof WmsNewWaveClientCountDialog);
        Dialog clients = ShadowDialog.getLatestDialog();
        String shown = texts(layout(clients.findViewById(R.id.rcv_list)));
        assertTrue(shown, shown.contains("西湖便利店古荡店") && shown.contains("拱墅区好又多食品店") && shown.contains("24瓶"));
        clients.dismiss();

        // 2 boxes of 24 typed in the count dialog, then confirmed
        click(goods.findViewById(R.id.btn_wms_rec_commit));
        Dialog count = ShadowDialog.getLatestDialog();
        assertTrue(count instanceof WmsNewScanCountDialog);
        WmsTestViews.typeCount(count.findViewById(R.id.view_scan_count), 0, "2");
        count.findViewById(R.id.btn_dialog_sumbit).performClick();
        ErpTestSupport.await(goods::isFinishing);
        JsonObject task = records(server, "pick_tasks", "FGUID", TASK).get(0);
        JsonObject line = task.getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals(48, line.get("FPickQty").getAsInt());
        assertEquals(1, line.get("FIsFinish").getAsInt());
        assertEquals(100, task.get("FFinishRate").getAsInt());

        // the task is now all picked: the screen asks for the put place, chosen from the warehouse's places
        ErpTestSupport.await(() -> dialogMessage().contains("是否前往指定集货位"));
        assertEquals("100.00%", WmsTestViews.text(detail, R.id.tv_wms_rec_type_count));
        confirm();
        shadowOf(Looper.getMainLooper()).idle();
        WmsNewSelectStorageActivity places = WmsTestViews.next(detail, WmsNewSelectStorageActivity.class).get();
        RecyclerView placeRows = places.findViewById(R.id.rcv_wms_list);
        ErpTestSupport.await(() -> texts(layout(placeRows)).contains("JH-01"));
        click(withText(placeRows, "JH-01"));
        ErpTestSupport.await(() -> "JH-01".equals(WmsTestViews.text(detail, R.id.tv_wms_pickput_stockname)));
        assertEquals("3", task.get("FStockPlaceID2").getAsString());
        assertEquals("JH-01", task.get("FStockPlace2Name").getAsString());

        // submitted with 2 boxes (the site examines pick tasks itself, so the box count is asked)
        tap(detail.findViewById(R.id.btn_wms_rec_commit));
        Dialog boxes = ShadowDialog.getLatestDialog();
        assertTrue(boxes instanceof WmsNewPutawayCommitDialog);
        boxes.findViewById(R.id.iv_getgoods_goodlist_plus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boxes.findViewById(R.id.btn_dialog_sumbit).performClick();
        ErpTestSupport.await(detail::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, task.get("FPickState").getAsInt());
        assertEquals("2", task.get("FBoxCount").getAsString());
        list.pause().resume();
        ErpTestSupport.await(() -> WmsTestViews.listRows(list.get()).contains("状态: 已完成"));
    }

    @Test
    public void countsAboveThePlanNoPlaceAndNoBoxesAreRefused() throws Exception {
        WmsNewPickDetailActivity detail = openDetail(TASK);
        // a count above the line's plan (3 boxes = 72 of 48) is refused and the count stays
        click(withText(rows(detail), "拣货"));
        WmsNewPickGoodsActivity goods = WmsTestViews.next(detail, WmsNewPickGoodsActivity.class).get();
        click(goods.findViewById(R.id.btn_wms_rec_commit));
        Dialog count = ShadowDialog.getLatestDialog();
        WmsTestViews.typeCount(count.findViewById(R.id.view_scan_count), 0, "3");
        assertEquals("超出最大数量48", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) ((ViewGroup) ((ViewGroup) count.findViewById(R.id.view_scan_count)).getChildAt(0)).getChildAt(0)).getText().toString());
        count.dismiss();
        // no put place yet: submitting is refused
        tap(detail.findViewById(R.id.btn_wms_rec_commit));
        assertEquals("请设置摆放库位后再试!", ShadowToast.getTextOfLatestToast());

        // a task with its put place: 0 boxes are refused and nothing is submitted
        WmsNewPickDetailActivity placed = openDetail("7a100000-0d0e-4c00-8a00-000000000002");
        tap(placed.findViewById(R.id.btn_wms_rec_commit));
        Dialog boxes = ShadowDialog.getLatestDialog();
        boxes.findViewById(R.id.tv_getgoods_goodlist_less).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boxes.findViewById(R.id.btn_dialog_sumbit).performClick();
        assertEquals("请输入正确的箱数", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, records(server, "pick_tasks", "FBillNo", "JH20240609001").get(0).get("FPickState").getAsInt());

        // a task the server does not have: its answer is shown
        WmsTestViews.keep(Robolectric.buildActivity(WmsNewPickDetailActivity.class, new Intent().putExtra("guid", "no-such-task")).setup().get());
        ErpTestSupport.await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The detail as the pick list's row opens it. */
    private static WmsNewPickDetailActivity openDetail(String guid) throws Exception {
        Intent open = new Intent().putExtra("guid", guid).putExtra("curType", 356).putExtra("userName", "管理员");
        WmsNewPickDetailActivity detail = WmsTestViews.keep(Robolectric.buildActivity(WmsNewPickDetailActivity.class, open).setup().get());
        ErpTestSupport.await(() -> rows(detail).getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    private static RecyclerView rows(WmsNewPickDetailActivity detail) {
        return layout(detail.findViewById(R.id.rcv_wms_list));
    }
}
