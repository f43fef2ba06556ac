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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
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

import java.util.Arrays;

/** 上架任务 (workbench link 51010714): the put-away list, a task's goods, a line put away by scanning, submitting. */
@RunWith(RobolectricTestRunner.class)
public class WmsNewPutwayDetailActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        WmsTestViews.closeAll();
        server.stop();
    }

    @Test
    public void lineIsScannedOntoItsPlaceAndTheTaskSubmitted() throws Exception {
        ActivityController<WmsNewPutawayListActivity> list = WmsTestViews.openLink("51010714", WmsNewPutawayListActivity.class);
        ErpTestSupport.await(() -> WmsTestViews.listRows(list.get()).contains("SJ20240611001"));
        WmsTestViews.tapListRow(list.get(), "SJ20240611001");
        assertFalse(shadowOf(list.get()).peekNextStartedActivity().getBooleanExtra("isDetail", true));
        WmsNewPutwayDetailActivity detail = WmsTestViews.keep(WmsTestViews.next(list.get(), WmsNewPutwayDetailActivity.class).get());
        ErpTestSupport.await(() -> rows(detail).getAdapter().getItemCount() == 1);

        click(withText(rows(detail), "上架"));
        WmsNewPutwayGoodsActivity goods = WmsTestViews.next(detail, WmsNewPutwayGoodsActivity.class).get();
        assertTrue(texts(goods.getWindow().getDecorView()).contains("上架库位:B-02-01"));
        click(goods.findViewById(R.id.btn_wms_rec_commit));
        Dialog count = ShadowDialog.getLatestDialog();
        View bar = count.findViewById(R.id.view_search_head);
        // another goods' code counts nothing; the box code of this goods counts one box (15 bottles)
        WmsTestViews.search(bar, "6900000001002");
        assertEquals("此条码,未找到商品!", ShadowToast.getTextOfLatestToast());
        WmsTestViews.scan(goods, bar, "16900000001004");
        assertTrue(texts(count.findViewById(R.id.view_scan_count)).contains("合计: 15瓶"));
        count.findViewById(R.id.btn_dialog_sumbit).performClick();
        ErpTestSupport.await(goods::isFinishing);
        JsonObject task = records(server, "upper_tasks", "FBillNo", "SJ20240611001").get(0);
        JsonObject line = task.getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals(15, line.get("FUpperQty").getAsInt());
        assertEquals(1, line.get("FIsFinish").getAsInt());
        assertEquals(1, task.get("FFinishRows").getAsInt());

        // the detail shows the finished line; submitting asks once, then the task is done on the server
        ErpTestSupport.await(() -> "1".equals(WmsTestViews.text(detail, R.id.tv_wms_rec_all_count)));
        assertEquals("100.0%", WmsTestViews.text(detail, R.id.tv_wms_rec_type_count));
        tap(detail.findViewById(R.id.btn_wms_rec_commit));
        assertEquals("是否确定提交？", dialogMessage());
        confirm();
        ErpTestSupport.await(detail::isFinishing);
        assertEquals(3, task.get("FState").getAsInt());
        list.pause().resume();
        ErpTestSupport.await(() -> Arrays.stream(WmsTestViews.listRows(list.get()).split("\\|"))
                .anyMatch(row -> row.contains("SJ20240611001") && row.contains("状态: 已完成")));
    }

    @Test
    public void finishedTaskOpensForViewingOnly() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        WmsNewPutawayListActivity.start(workbench);
        WmsNewPutawayListActivity list = WmsTestViews.next(workbench, WmsNewPutawayListActivity.class).get();
        ErpTestSupport.await(() -> WmsTestViews.listRows(list).contains("SJ20240608001"));
        WmsTestViews.tapListRow(list, "SJ20240608001");
        Intent open = shadowOf(list).peekNextStartedActivity();
        assertTrue(open.getBooleanExtra("isDetail", false));
        WmsNewPutwayDetailActivity detail = WmsTestViews.keep(WmsTestViews.next(list, WmsNewPutwayDetailActivity.class).get());
        ErpTestSupport.await(() -> rows(detail).getAdapter().getItemCount() == 1);
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.btn_wms_rec_commit).getVisibility());
        assertTrue(texts(rows(detail)).contains("已完成"));
    }

    private static RecyclerView rows(WmsNewPutwayDetailActivity detail) {
        return layout(detail.findViewById(R.id.rcv_wms_list));
    }
}
