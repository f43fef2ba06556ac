package com.gartanor.iseasoftco.app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The 报表 tab of NewMainActivity: the report cards the user chose (type-2 menus, FStatus 1) with the stand-in's figures. */
@RunWith(RobolectricTestRunner.class)
public class ReportMainFragmentTest extends ReportTab.Case {
    private ReportTab tab;

    /** Opens the main screen, its 报表 tab, and waits until the cards show their figures. */
    private void openTab() throws Exception {
        tab = ReportTab.open("新增终端数");
        ErpTestSupport.await(() -> texts().contains("1,860.00") && texts().contains("5/8")
                && texts().contains("15,150.50") && chart().getData() != null && chart().getData().getEntryCount() > 0);
    }

    @Test
    public void tabShowsChosenCardsWithTheirFigures() throws Exception {
        openTab();
        List<String> t = texts();
        assertTrue(t.indexOf("销售利润分析") < t.indexOf("终端拜访排行榜"));
        assertTrue(t.indexOf("终端拜访排行榜") < t.indexOf("资金排行"));
        assertFalse(t.contains("客户销量排行"));
        // 销售利润分析: profit, previous period, change; profit rate
        assertTrue(t.containsAll(Arrays.asList("1,860.00", "980.00", "+89.80%", "18.98%", "18.85%")));
        assertEquals("", t.get(t.indexOf("18.98%") + 1)); // the rate has no 元 after it
        // 终端拜访排行榜: cover rate, visited/all, completion rate, done/planned
        assertTrue(t.containsAll(Arrays.asList("62.50%", "5/8", "75.00%", "3/4")));
        // 资金排行: receipts of all salesmen, and the top one
        assertTrue(t.containsAll(Arrays.asList("15,150.50", "张伟", "8,600.00")));
        // 新增终端数: a bar per client type (index 0 is the app's hidden copy of the first)
        List<Float> bars = new ArrayList<>();
        for (BarEntry e : ((BarDataSet) chart().getData().getDataSetByIndex(0)).getValues()) bars.add(e.getY());
        assertEquals(Arrays.asList(12f, 12f, 3f, 6f), bars);
    }

    @Test
    public void anotherTabOfACardShowsThatPeriodsFigures() throws Exception {
        openTab();
        ViewGroup tabs = tab.card("销售利润分析").findViewById(R.id.table_top_item_tab);
        tabs.getChildAt(1).performClick(); // 昨日
        ErpTestSupport.await(() -> texts().contains("-12.50%"));
        assertTrue(texts().containsAll(Arrays.asList("980.00", "1,120.00", "18.85%", "19.10%")));
        assertFalse(texts().contains("1,860.00"));
    }

    private BarChart chart() {
        RecyclerView rv = tab.list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i).findViewById(R.id.barchart_report_count);
            if (c != null && c.getVisibility() == View.VISIBLE) return (BarChart) c;
        }
        throw new AssertionError("no bar chart");
    }

    /** The texts on the laid-out cards, in order. */
    private List<String> texts() {
        return Arrays.asList(OrderTestViews.texts(tab.list).split("\n"));
    }
}
