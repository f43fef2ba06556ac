package com.gartanor.iseasoftco.app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.report.ui.more.TerminalVisitAnalyzeActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The 报表 tab of NewMainActivity: the report cards the user chose (type-2 menus, FStatus 1) with the stand-in's figures. */
@RunWith(RobolectricTestRunner.class)
public class ReportMainFragmentTest {
    private ErpServer server;
    private NewMainActivity main;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the main screen, its 报表 tab (ViewPager page 0), and waits until the cards show their figures. */
    private void openTab() throws Exception {
        main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        findPager(main.getWindow().getDecorView()).setCurrentItem(0, false);
        ErpTestSupport.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof ReportMainFragment && f.getView() != null) rv = f.getView().findViewById(R.id.rcv_report_main);
            return rv != null && texts().contains("新增终端数") && texts().contains("12,860.50") && texts().contains("5/8")
                    && texts().contains("15,150.50") && chart().getData() != null && chart().getData().getEntryCount() > 0;
        });
    }

    @Test
    public void tabShowsChosenCardsWithTheirFigures() throws Exception {
        openTab();
        List<String> t = texts();
        assertTrue(t.indexOf("销售利润分析") < t.indexOf("终端拜访排行榜"));
        assertTrue(t.indexOf("终端拜访排行榜") < t.indexOf("资金排行"));
        assertFalse(t.contains("客户销量排行"));
        // 销售利润分析: profit, previous period, change; profit rate
        assertTrue(t.containsAll(Arrays.asList("12,860.50", "11,420.00", "+12.61%", "18.60%", "17.90%")));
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
    public void visitCardLookAllOpensVisitAnalysis() throws Exception {
        openTab();
        View card = cardOf("终端拜访排行榜");
        card.findViewById(R.id.tv_look_all).performClick();
        assertEquals(TerminalVisitAnalyzeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private View cardOf(String title) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.iv_table_top_item_name);
            if (name != null && title.contentEquals(name.getText())) return rv.getChildAt(i);
        }
        throw new AssertionError("no card " + title);
    }

    private BarChart chart() {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i).findViewById(R.id.barchart_report_count);
            if (c != null && c.getVisibility() == View.VISIBLE) return (BarChart) c;
        }
        throw new AssertionError("no bar chart");
    }

    /** The texts on the laid-out cards, in order. */
    private List<String> texts() {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        List<String> out = new ArrayList<>();
        collect(rv, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = findPager(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }
}
