package com.gartanor.iseasoftco.app.wmsnew;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.confirm;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.dialog.WmsNewCheckPutStockDialog;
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

import java.util.List;

/** 调出任务 (workbench link 51010718): the allot list and its 新增, the replenishment screen (WmsNewAllotAddActivity). */
@RunWith(RobolectricTestRunner.class)
public class WmsNewAllotAddActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void goodsOfAScannedPlaceAreMovedAndTheAllotListed() throws Exception {
        ActivityController<WmsNewAllotListActivity> list = WmsTestViews.openLink("51010718", WmsNewAllotListActivity.class);
        ErpTestSupport.await(() -> WmsTestViews.listRows(list.get()).contains("DB20240607001"));
        click(withText(list.get().getWindow().getDecorView(), "新增"));
        WmsNewAllotAddActivity add = WmsTestViews.next(list.get(), WmsNewAllotAddActivity.class).get();

        // the place to take from is scanned; its goods are listed and one is picked
        tap(add.findViewById(R.id.tv_wms_allot_add_out_stockplace));
        Dialog place = ShadowDialog.getLatestDialog();
        assertTrue(place instanceof WmsNewCheckPutStockDialog);
        WmsTestViews.scan(add, place.findViewById(R.id.view_search_head), "A-01-01");
        assertEquals("A-01-01", WmsTestViews.text(add, R.id.tv_wms_allot_add_out_stockplace));
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals("A-01-01", pick.getStringExtra("stockPlaceName"));
        WmsNewAllotSelectGoodsActivity select = Robolectric.buildActivity(WmsNewAllotSelectGoodsActivity.class, pick).setup().get();
        RecyclerView found = select.findViewById(R.id.rcv_wms_list);
        ErpTestSupport.await(() -> texts(layout(found)).contains("农夫山泉饮用天然水"));
        assertTrue(!texts(found).contains("康师傅红烧牛肉面"));
        click(withText(found, "农夫山泉饮用天然水"));
        shadowOf(add).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        // a part of a name that several places share is refused; the place to fill, then one box (24 bottles) typed on the goods line
        tap(add.findViewById(R.id.tv_wms_allot_add_in_stockplace));
        WmsTestViews.search(ShadowDialog.getLatestDialog().findViewById(R.id.view_search_head), "A-0");
        ErpTestSupport.await(() -> "未找到指定库位,请输入全部库位名称后再试!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", WmsTestViews.text(add, R.id.tv_wms_allot_add_in_stockplace));
        tap(add.findViewById(R.id.tv_wms_allot_add_in_stockplace));
        WmsTestViews.search(ShadowDialog.getLatestDialog().findViewById(R.id.view_search_head), "C-01-01");
        ErpTestSupport.await(() -> "C-01-01".equals(WmsTestViews.text(add, R.id.tv_wms_allot_add_in_stockplace)));
        RecyclerView line = layout(add.findViewById(R.id.rcv_wms_list));
        assertTrue(texts(line).contains("可用:240瓶"));
        WmsTestViews.typeCount(line.getChildAt(0).findViewById(R.id.view_scan_count), 0, "1");

        tap(add.findViewById(R.id.btn_wms_rec_commit));
        confirm();
        ErpTestSupport.await(add::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        List<JsonObject> saved = server.store().records("allot_tasks");
        JsonObject allot = saved.get(saved.size() - 1);
        assertEquals("A-01-01", allot.get("FOutStockPlaceNumber").getAsString());
        assertEquals("C-01-01", allot.get("FInStockPlaceNumber").getAsString());
        assertEquals(24, allot.get("FQty").getAsInt());
        assertEquals("农夫山泉饮用天然水", allot.get("FGoodsName").getAsString());
        list.pause().resume();
        ErpTestSupport.await(() -> WmsTestViews.listRows(list.get()).contains(allot.get("FBillNo").getAsString()));
    }

    @Test
    public void missingPlacesGoodsAndCountsAboveTheStockAreRefused() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WmsNewAllotAddActivity.start(caller, "", "");
        WmsNewAllotAddActivity add = WmsTestViews.next(caller, WmsNewAllotAddActivity.class).get();
        tap(add.findViewById(R.id.btn_wms_rec_commit));
        confirm();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择补入库位!", ShadowToast.getTextOfLatestToast());
        // the place to fill needs the goods first
        tap(add.findViewById(R.id.tv_wms_allot_add_in_stockplace));
        WmsTestViews.search(ShadowDialog.getLatestDialog().findViewById(R.id.view_search_head), "C-01-01");
        assertEquals("请选择调出商品后再选择补入库位!", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();

        // 商品查库: the goods found by name, with their place; more boxes than the place holds are refused
        click(withText(add.getWindow().getDecorView(), "商品查库"));
        WmsTestViews.search(ShadowDialog.getLatestDialog().findViewById(R.id.view_search_head), "农夫");
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("A-01-01", WmsTestViews.text(add, R.id.tv_wms_allot_add_out_stockplace));
        RecyclerView line = layout(add.findViewById(R.id.rcv_wms_list));
        WmsTestViews.typeCount(line.getChildAt(0).findViewById(R.id.view_scan_count), 0, "11");
        assertEquals("超出最大数量240", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().records("allot_tasks").size());
    }

    @Test
    public void packsOfTheMiddleUnitCountInTheMovedQuantity() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WmsNewAllotAddActivity.start(caller, "", "");
        WmsNewAllotAddActivity add = WmsTestViews.next(caller, WmsNewAllotAddActivity.class).get();
        click(withText(add.getWindow().getDecorView(), "商品查库"));
        WmsTestViews.search(ShadowDialog.getLatestDialog().findViewById(R.id.view_search_head), "双汇");
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        tap(add.findViewById(R.id.tv_wms_allot_add_in_stockplace));
        WmsTestViews.search(ShadowDialog.getLatestDialog().findViewById(R.id.view_search_head), "C-01-01");
        ErpTestSupport.await(() -> "C-01-01".equals(WmsTestViews.text(add, R.id.tv_wms_allot_add_in_stockplace)));
        // one 提 (5 packs) on the goods line
        WmsTestViews.typeCount(layout(add.findViewById(R.id.rcv_wms_list)).getChildAt(0).findViewById(R.id.view_scan_count), 1, "1");
        tap(add.findViewById(R.id.btn_wms_rec_commit));
        confirm();
        ErpTestSupport.await(add::isFinishing);
        List<JsonObject> saved = server.store().records("allot_tasks");
        assertEquals(5, saved.get(saved.size() - 1).get("FQty").getAsInt());
    }
}
