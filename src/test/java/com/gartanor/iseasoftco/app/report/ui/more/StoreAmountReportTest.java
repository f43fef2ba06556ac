package com.gartanor.iseasoftco.app.report.ui.more;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.report.ReportTab;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Stock amounts per category, brand and warehouse (the company's, from the 库存金额 card; the shops', link 51010514). */
@RunWith(RobolectricTestRunner.class)
public class StoreAmountReportTest extends ReportTab.Case {

    @Test
    public void stockCardOpensTheCategoriesAndBrands() throws Exception {
        ReportTab.choose(server, 51010911);
        ReportTab tab = ReportTab.open("库存金额");
        ErpTestSupport.await(() -> OrderTestViews.texts(tab.card("库存金额")).contains("库存金额(万)\n35\n品牌数\n5\n"));
        tab.card("库存金额").findViewById(R.id.tv_look_all).performClick();
        ReportStoreAmountActivity stock = tab.next(ReportStoreAmountActivity.class);
        String t = ReportTab.await(stock, "杭州总仓");
        assertTrue(t, t.contains("杭州总仓\n金额:24.50\n数量:2920\n") && t.contains("宁波分仓\n金额:10.50\n数量:1100\n"));

        OrderTestViews.click(OrderTestViews.withText(stock.getWindow().getDecorView(), "品牌"));
        t = ReportTab.await(stock, "双汇");
        assertTrue(t, t.contains("库存金额\n35万\n") && t.contains("双汇\n金额:12.60\n数量:750\n"));
    }

    @Test
    public void shopStockLinkShowsTheShops() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010514", null);
        ReportStoreAmountActivity stock = ReportTab.next(workbench, ReportStoreAmountActivity.class);
        OrderTestViews.click(OrderTestViews.withText(stock.getWindow().getDecorView(), "门店"));
        String t = ReportTab.await(stock, "宁波海曙百货");
        assertTrue(t, t.contains("杭州联华超市文三路店\n金额:3.10\n数量:420\n") && t.contains("5.5万"));
    }
}
