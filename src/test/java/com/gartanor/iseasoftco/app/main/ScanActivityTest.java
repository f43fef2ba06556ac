package com.gartanor.iseasoftco.app.main;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientSelectSecondAgentActivity;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.CarSalesAddGoodsActivity;
import com.gartanor.iseasoftco.app.work.report.question.UpdataReportCommiteActivity;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * 扫码 on a stock report (库存上报): the goods screen opens the scanner, the camera stand-in hands it
 * a bar code, the code comes back and the goods screen looks the goods up by it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA); // 允许 on the camera prompt
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void aScannedBarCodeFindsItsGoods() throws Exception {
        CarSalesAddGoodsActivity goods = openScanGoods();
        ShadowActivity.IntentForResult scan = shadowOf(goods).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());

        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan.intent).setup().get();
        assertEquals("请将二维码/条码放入框内", ((TextView) scanner.findViewById(R.id.tv_scan_hint)).getText().toString());
        RemoteView.supplyCode("6900000001003"); // the camera sees 旺旺雪饼's bar code
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
        assertEquals("6900000001003", shadowOf(scanner).getResultIntent().getStringExtra("code"));

        RecyclerView found = goods.findViewById(R.id.xrcv_right_product);
        ErpTestSupport.await(() -> texts(layout(found)).contains("康师傅红烧牛肉面")); // meanwhile the goods screen has shown all goods
        shadowOf(goods).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ErpTestSupport.await(() -> goods.mLoadingView.getVisibility() != View.VISIBLE && !texts(layout(found)).contains("康师傅红烧牛肉面"));
        assertEquals(1, found.getAdapter().getItemCount());
        assertTrue(texts(layout(found)).contains("旺旺雪饼"));
        assertEquals("6900000001003", ((TextView) goods.findViewById(R.id.et_search_content)).getText().toString());
    }

    @Test
    public void leavingTheScannerWithoutACodeClosesTheGoodsScreenOpenedToScan() throws Exception {
        CarSalesAddGoodsActivity goods = openScanGoods();
        ShadowActivity.IntentForResult scan = shadowOf(goods).getNextStartedActivityForResult();
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan.intent).setup().get();
        scanner.onBackPressed();
        assertFalse(shadowOf(scanner).getResultIntent().hasExtra("code"));
        shadowOf(goods).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertTrue(goods.isFinishing());
    }

    /** 库存上报 with its client chosen, then its 扫码: the goods screen opened to scan. */
    private CarSalesAddGoodsActivity openScanGoods() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        UpdataReportCommiteActivity.start(list, 603, null);
        UpdataReportCommiteActivity report = Robolectric.buildActivity(UpdataReportCommiteActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> report.mLoadingView.getVisibility() != View.VISIBLE);

        tap(report.findViewById(R.id.ll_select_client));
        ShadowActivity.IntentForResult select = shadowOf(report).getNextStartedActivityForResult();
        ClientSelectSecondAgentActivity clients = Robolectric.buildActivity(ClientSelectSecondAgentActivity.class, select.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the list waits for a location fix
        RecyclerView rows = clients.findViewById(R.id.rcv_base_select);
        ErpTestSupport.await(() -> texts(layout(rows)).contains("宁波海曙百货"));
        for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains("宁波海曙百货")) tap(rows.getChildAt(i));
        shadowOf(report).receiveResult(select.intent, shadowOf(clients).getResultCode(), shadowOf(clients).getResultIntent());
        ErpTestSupport.await(() -> "宁波海曙百货".equals(((TextView) report.findViewById(R.id.tv_client_name)).getText().toString())
                && report.mLoadingView.getVisibility() != View.VISIBLE);

        tap(report.findViewById(R.id.tv_store_scan));
        Intent open = shadowOf(report).getNextStartedActivityForResult().intent;
        assertTrue(open.getBooleanExtra("isScan", false));
        return Robolectric.buildActivity(CarSalesAddGoodsActivity.class, open).setup().get();
    }
}
