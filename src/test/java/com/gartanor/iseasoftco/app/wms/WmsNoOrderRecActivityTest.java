package com.gartanor.iseasoftco.app.wms;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.openOrderTab;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderSendDetailActivity;
import com.gartanor.iseasoftco.app.wmsnew.WmsTestViews;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.plugins.blueprint.PrintPreviewActivity;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 销售退货 without an order (workbench link 51010704, and the 业务 tab's 销售退货单 新增): goods, counts, submit. */
@RunWith(RobolectricTestRunner.class)
public class WmsNoOrderRecActivityTest {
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
    public void returnedGoodsAreCountedAndTheReturnBillListed() throws Exception {
        WmsNoOrderRecActivity rec = WmsTestViews.openLink("51010704", WmsNoOrderRecActivity.class).get();
        assertTrue(texts(rec.getWindow().getDecorView()).contains("销售退货"));
        View bar = rec.findViewById(R.id.view_search_head);
        // a scanned code finds one goods, which is added; a tap on its line counts one more
        WmsTestViews.scan(rec, bar, "6900000001002");
        RecyclerView lines = rec.findViewById(R.id.rcv_wms_list);
        ErpTestSupport.await(() -> texts(layout(lines)).contains("农夫山泉饮用天然水"));
        click(withText(lines, "农夫山泉饮用天然水"));
        // a typed name finds another
        WmsTestViews.search(bar, "旺旺");
        ErpTestSupport.await(() -> texts(layout(lines)).contains("旺旺雪饼"));
        assertEquals("2", WmsTestViews.text(rec, R.id.tv_wms_rec_type_count));
        assertEquals("3", WmsTestViews.text(rec, R.id.tv_wms_rec_all_count));
        assertEquals("168.00", WmsTestViews.text(rec, R.id.tv_wms_goods_all_price));
        ((TextView) rec.findViewById(R.id.et_wms_memo)).setText("包装破损退回");
        tap(rec.findViewById(R.id.btn_wms_rec_commit));
        ErpTestSupport.await(rec::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> bills = server.store().records("stock_bills");
        JsonObject bill = bills.get(bills.size() - 1);
        assertEquals("204", bill.get("FBillTypeID").getAsString());
        assertEquals("包装破损退回", bill.get("FMemo").getAsString());
        assertEquals("168.00", bill.get("FAmount").getAsString());
        assertEquals(2, bill.getAsJsonArray("Goods").get(0).getAsJsonObject().get("FQty").getAsInt());

        // the 业务 tab lists it among the 销售退货单, whose 新增 opens this screen for a return
        View tab = openOrderTab();
        ((TabDropMenu) tab.findViewById(R.id.drop_order_tab)).onItemSelected(2);
        ErpTestSupport.await(() -> texts(tab).contains(bill.get("FBillNo").getAsString()));
        View rows = tab.findViewById(R.id.rcv_bill_list), row = withText(rows, bill.get("FBillNo").getAsString());
        while (row.getParent() != rows) row = (View) row.getParent();
        String shown = texts(row); // a draft made in the app, by its user, with the draft's buttons
        assertTrue(shown, shown.contains("App\n草稿") && shown.contains("管理员") && shown.contains("提交\n删除"));
        // its row opens 退货单详情 as the seeded draft's reads: 退货信息 a draft's (待审核) and lines with goods name and code;
        // 更多 → 打印 lays out the names and each line's quantity with its unit before the price
        click(row.findViewById(R.id.ll_card_view));
        OrderSendDetailActivity detail = Robolectric.buildActivity(OrderSendDetailActivity.class,
                shadowOf((Activity) tab.getContext()).getNextStartedActivity()).setup().get();
        View content = detail.findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(content).contains("农夫山泉饮用天然水"));
        String read = texts(content);
        assertTrue(read, read.contains("单据状态：\n草稿") && read.contains("退货信息\n待审核") && read.contains("SP1002") && read.contains("旺旺雪饼"));
        ((ViewGroup) detail.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        PrintPreviewActivity preview = Robolectric.buildActivity(PrintPreviewActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        String printed = shadowOf(((WebView) preview.findViewById(R.id.webview_print_preview)).getSystemWebView()).getLastLoadDataWithBaseURL().data;
        assertTrue(printed, printed.contains("农夫山泉饮用天然水") && printed.contains("2箱36.00") && !printed.contains("null"));
        tab.findViewById(R.id.tv_tabar_right2).performClick();
        Intent add = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(WmsNoOrderRecActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(3, add.getIntExtra("type", 0));
    }

    @Test
    public void emptyBillsUnknownCodesAndARefusedCallAreShown() throws Exception {
        WmsNoOrderRecActivity rec = Robolectric.buildActivity(WmsNoOrderRecActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        tap(rec.findViewById(R.id.btn_wms_rec_commit));
        assertEquals("请先添加商品", ShadowToast.getTextOfLatestToast());
        View bar = rec.findViewById(R.id.view_search_head);
        WmsTestViews.search(bar, "6999999999999");
        ErpTestSupport.await(() -> "未找到该商品".equals(ShadowToast.getTextOfLatestToast()));
        WmsTestViews.search(bar, "6900000001001");
        ErpTestSupport.await(() -> "1".equals(WmsTestViews.text(rec, R.id.tv_wms_rec_all_count)));
        // the login has run out: the server refuses the bill and says so, and the screen keeps it
        PreferencesConfig.Authorization.set("expired");
        tap(rec.findViewById(R.id.btn_wms_rec_commit));
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!rec.isFinishing());
        assertTrue(server.store().records("wms_no_order_bills").isEmpty());
    }
}
