package com.gartanor.iseasoftco.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.AppStart;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientChangeListActvity;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.work.cost.CostMarketActivity;
import com.gartanor.iseasoftco.app.work.document.GCYJDocumentDownloadActivity;
import com.gartanor.iseasoftco.app.work.onlinebuy.GoodsInforScanNewActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The workbench's links (CorePageManager's codes) whose list screens read the stand-in's records. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchLinksTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        AppStart.idle();
        server.stop();
    }

    /** The first row's name and fields of a list screen, once it has rows. */
    private static String firstRow(Activity screen) throws Exception {
        ListView list = screen.findViewById(R.id.lv_simple_list);
        ErpTestSupport.await(() -> list.getAdapter().getCount() > 0);
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(R.id.tv_simple_row_title)).getText() + " | " + ((TextView) row.findViewById(R.id.tv_simple_row_sub)).getText();
    }

    @Test
    public void eachLinkTappedOnTheWorkbenchListsItsRecords() throws Exception {
        Map<String, String> first = new LinkedHashMap<>();
        first.put("51010302", "联系电话变更 | 编号: BG202612020001    客户: 杭州联华超市文三路店    日期: 2026-12-02 10:15:00    状态: 已审核");
        first.put("51010314", "销售部考勤组 | 地址: 公司总部(北京东城区)");
        first.put("51010315", "管理员 | 部门: 销售部    目标: 200000.00    完成: 186500.00    完成率: 93.25%");
        first.put("51010322", "康师傅红烧牛肉面 | 编号: SP1001    规格: 120g*24袋    价格: 58.0/箱    零售价: 69.6");
        first.put("51010104", "销售费用报销制度 | 日期: 2026-11-20    部门: 财务部");
        first.put("51010511", "SB202612100005 | 客户: 宁波海曙百货    日期: 2026-12-10");
        first.put("51010512", "康师傅红烧牛肉面 | 编号: SP1001    客户: 宁波海曙百货    日期: 2026-12-10    数量: 12");
        first.put("5101101", "杭州联华超市文三路店 | 日期: 2026-12    金额: 56800.00    数量: 920");
        first.put("5101103", "康师傅 | 日期: 2026-12    金额: 68200.00    数量: 1176");
        first.put("5101104", "销售收入 | 日期: 2026-12    金额: 186500.00");
        first.put("work_report", "管理员 | 日期: 2026-12-16 08:41:27");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        AppStart.await(() -> AppStart.workGroups(main).size() > 1);
        AppStart.mustRead(main); // the must-read notice the start pops up, not the link's screen
        for (Map.Entry<String, String> link : first.entrySet()) {
            Activity screen = AppStart.open(main, link.getKey());
            assertEquals(link.getKey(), link.getValue(), firstRow(screen));
        }
    }

    @Test
    public void webLinksOpenTheirPagesWithTheToken() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        AppStart.await(() -> AppStart.workGroups(main).size() > 1);
        AppStart.mustRead(main); // the must-read notice the start pops up, not the link's screen
        String login = "token=" + PreferencesConfig.Authorization.get() + "&guid=" + PreferencesConfig.Guid.get();
        Activity goods = AppStart.open(main, "51010323"); // 商品信息
        assertEquals(GoodsInforScanNewActivity.class, goods.getClass());
        assertEquals(server.baseUrl() + "app/goods.html?" + login, loaded(goods.findViewById(R.id.wv_page)));
        assertTrue(read(server.baseUrl() + "app/goods.html?" + login).contains("<title>商品信息</title>"));
        Activity docs = AppStart.open(main, "51010324"); // 文档下载
        assertEquals(GCYJDocumentDownloadActivity.class, docs.getClass());
        assertEquals(server.baseUrl() + "app/doc.html?" + login, loaded(docs.findViewById(R.id.wv_page)));
        Activity rules = AppStart.open(main, "51010108"); // 公司制度: a menu with an address
        assertEquals(CostMarketActivity.class, rules.getClass());
        AppStart.idle();
        assertEquals(server.baseUrl() + "app/doc.html?id=1&" + login, loaded(((com.tencent.smtt.sdk.WebView) rules.findViewById(R.id.webview)).getSystemWebView()));
    }

    private static String loaded(View webView) {
        return shadowOf((android.webkit.WebView) webView).getLastLoadedUrl();
    }

    @Test
    public void aDocumentRowOpensItsPageWithTheToken() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010104", null);
        Activity docs = AppStart.next(workbench);
        firstRow(docs);
        ListView list = docs.findViewById(R.id.lv_simple_list);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Activity page = AppStart.next(docs);
        assertEquals(GCYJDocumentDownloadActivity.class, page.getClass());
        String url = loaded(page.findViewById(R.id.wv_page));
        assertEquals(server.baseUrl() + "app/doc.html?id=2&token=" + PreferencesConfig.Authorization.get() + "&guid=" + PreferencesConfig.Guid.get(), url);
        assertTrue(read(url).contains("<title>文档资料</title>"));
        // what the page asks for with its token: that one document
        String doc = read(server.baseUrl() + "api/OA/APPDocList?id=2&token=" + PreferencesConfig.Authorization.get());
        assertTrue(doc, doc.contains("\"total\":1") && doc.contains("2027年春节促销方案"));
    }

    private static String read(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aFailedListCallIsShown() throws Exception {
        PreferencesConfig.Authorization.set("expired");
        ClientChangeListActvity list = Robolectric.buildActivity(ClientChangeListActvity.class).setup().get();
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(list.findViewById(R.id.tv_simple_empty).getVisibility() == View.VISIBLE);
    }
}
