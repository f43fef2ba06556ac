package com.gartanor.iseasoftco.plugins.blueprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderSendDetailActivity;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.UUID;

/**
 * 打印 on a send bill's detail (更多 → 打印): the preview built from the bill, and the bytes the paired
 * Bluetooth printer receives (Robolectric's Bluetooth socket is the printer's end).
 */
@RunWith(RobolectricTestRunner.class)
public class PrintPreviewActivityTest {
    private static final String BILL1 = "5b2e0000-0d0e-4c00-8a00-000000000001";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void printsTwoCopiesOfTheSendBillToThePairedPrinter() throws Exception {
        BluetoothDevice printer = pairPrinter();
        PrintPreviewActivity preview = openPreview(new Intent().putExtra("orderId", BILL1), "康师傅红烧牛肉面");
        String html = preview(preview);
        for (String shown : new String[]{"销售出库", "发货单号:XSCK20240601", "客户:杭州联华超市文三路店", "康师傅红烧牛肉面", "6900000001001", "6900000001002", "合计金额:398.00", "打印人:管理员"}) {
            assertTrue(shown, html.contains(shown));
        }
        assertFalse(html.contains("null")); // each line's code is its goods' barcode

        GridView copies = preview.findViewById(R.id.gv_carsales_printmount_item);
        copies.getAdapter().getView(1, null, copies).performClick(); // 2份
        ByteArrayOutputStream received = receive(printer);
        tapPrint(preview);
        ErpTestSupport.await(() -> count(received, "XSCK20240601") == 2 && text(received).endsWith("\u001bd\u0000"));
        String text = text(received);
        assertTrue(text.startsWith("\u001b@"));
        assertEquals(2, count(received, "合计金额:398.00"));
        assertEquals(2, count(received, "康师傅红烧牛肉面"));
        assertEquals("蓝牙已连接", ShadowToast.getTextOfLatestToast());
        assertEquals("00:11:22:33:44:55", com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig.BluePrintAddress.get());
    }

    @Test
    public void aReturnBillIsPreviewedWithTheReturnTemplate() throws Exception {
        // a 销售退货单 row opens its detail with its bill type and isBack
        PrintPreviewActivity preview = openPreview(new Intent().putExtra("orderId", "5b2e0000-0d0e-4c00-8a00-000000000004")
                .putExtra("billType", "204").putExtra("isBack", true), "双汇王中王火腿肠");
        String html = preview(preview);
        for (String shown : new String[]{"销售退货", "单据编号:XSTH20240601", "来往单位名称:宁波海曙百货", "入库仓库:", "双汇王中王火腿肠", "6900000001005", "合计金额:168.00"}) {
            assertTrue(shown, html.contains(shown));
        }
        assertFalse(html.contains("销售出库") || html.contains("null"));
    }

    @Test
    public void withoutAPairedPrinterNothingIsSentAndTheNextTapOffersThePrinterList() throws Exception {
        PrintPreviewActivity preview = openPreview(new Intent().putExtra("orderId", BILL1), "康师傅红烧牛肉面");
        tapPrint(preview);
        assertEquals("未寻找到蓝牙设备,请检查打印机是否打开!", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.isConnect());
        tapPrint(preview);
        Intent pick = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(DeviceListActivity.class.getName(), pick.getComponent().getClassName());
    }

    @Test
    public void onADeviceWithoutBluetoothThePreviewOpensAndPrintSaysSo() throws Exception {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        PrintPreviewActivity preview = openPreview(new Intent().putExtra("orderId", BILL1), "康师傅红烧牛肉面");
        assertTrue(preview(preview).contains("发货单号:XSCK20240601"));
        tapPrint(preview);
        assertEquals("不支持蓝牙打印功能", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.isConnect());
    }

    private BluetoothDevice pairPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("便携打印机");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        return printer;
    }

    /** The bill's detail as its row opens it (showing the given goods), then 更多 → 打印. */
    private PrintPreviewActivity openPreview(Intent open, String goods) throws Exception {
        open.setClassName(RuntimeEnvironment.getApplication(), OrderSendDetailActivity.class.getName());
        OrderSendDetailActivity detail = Robolectric.buildActivity(OrderSendDetailActivity.class, open).setup().get();
        ErpTestSupport.await(() -> OrderTestViews.texts(detail.findViewById(android.R.id.content)).contains(goods));
        tapPrint(detail); // 更多
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("打印", menu.getAdapter().getItem(1).toString());
        menu.performItemClick(null, 1, 1);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PrintPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.hasExtra("isBack"));
        assertEquals(open.getBooleanExtra("isBack", false), intent.getBooleanExtra("isBack", false));
        return Robolectric.buildActivity(PrintPreviewActivity.class, intent).setup().get();
    }

    private static String preview(PrintPreviewActivity preview) {
        return shadowOf(((WebView) preview.findViewById(R.id.webview_print_preview)).getSystemWebView()).getLastLoadDataWithBaseURL().data;
    }

    private static void tapPrint(Activity a) {
        ((ViewGroup) a.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The printer's end of the SPP socket: what it receives, read as it arrives. */
    private static ByteArrayOutputStream receive(BluetoothDevice printer) throws Exception {
        InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[512];
            try {
                for (int n; (n = sink.read(buf)) > 0; ) {
                    synchronized (received) {
                        received.write(buf, 0, n);
                    }
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        return received;
    }

    private static String text(ByteArrayOutputStream received) throws Exception {
        synchronized (received) {
            return received.toString("GBK");
        }
    }

    private static int count(ByteArrayOutputStream received, String text) throws Exception {
        String all = text(received);
        int n = 0;
        for (int i = all.indexOf(text); i >= 0; i = all.indexOf(text, i + 1)) n++;
        return n;
    }
}
