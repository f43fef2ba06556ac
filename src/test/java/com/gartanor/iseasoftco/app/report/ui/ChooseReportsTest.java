package com.gartanor.iseasoftco.app.report.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.report.ReportTab;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Choosing and ordering the 报表 tab's cards (编辑) and its common links (the link card's 编辑), saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class ChooseReportsTest extends ReportTab.Case {

    @Test
    public void cardsShownHiddenAndMovedShowSoOnTheTab() throws Exception {
        ReportTab tab = ReportTab.open("资金排行");
        tab.main.findViewById(R.id.tv_report_main_edit).performClick();
        DragReportListActivity drag = tab.next(DragReportListActivity.class);
        RecyclerView rows = OrderTestViews.layout(drag.findViewById(R.id.rcv_drag_list));
        state(rows, "资金排行").performClick(); // 显示 -> 隐藏
        state(rows, "费用分析").performClick(); // 隐藏 -> 显示
        moveListener(rows).onItemMove(rows.findViewHolderForAdapterPosition(1), rows.findViewHolderForAdapterPosition(0));
        ((ViewGroup) drag.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 确定
        ErpTestSupport.await(drag::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", menu(51010904).get("FIndex").getAsString());
        assertEquals("0", menu(51010907).get("FStatus").getAsString());

        tab.controller.pause().resume(); // back on the tab
        ErpTestSupport.await(() -> OrderTestViews.texts(tab.list).contains("费用合计\n3,200.00\n"));
        String t = OrderTestViews.texts(tab.list);
        assertTrue(t, t.indexOf("终端拜访排行榜") < t.indexOf("销售利润分析"));
        assertFalse(t, t.contains("资金排行"));
    }

    @Test
    public void commonLinksAddedAndRemovedShowInTheLinkCard() throws Exception {
        ReportTab tab = ReportTab.open("销售利润分析");
        LinkSortReportListActivity sort = openLinkSort(tab);
        RecyclerView rows = OrderTestViews.layout(sort.findViewById(R.id.rcv_drag_list));
        state(rows, "客户雷达").performClick(); // 移除
        state(rows, "协同拜访").performClick(); // 添加
        ((ViewGroup) sort.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 确定
        ErpTestSupport.await(sort::isFinishing);

        tab.controller.pause().resume();
        ErpTestSupport.await(() -> links(tab).contains("协同拜访"));
        assertFalse(links(tab).contains("客户雷达"));
        assertEquals(8, links(tab).size());
    }

    @Test
    public void aNinthCommonLinkIsRefused() throws Exception {
        ReportTab tab = ReportTab.open("销售利润分析");
        LinkSortReportListActivity sort = openLinkSort(tab);
        state(OrderTestViews.layout(sort.findViewById(R.id.rcv_drag_list)), "协同拜访").performClick();
        ((ViewGroup) sort.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick();
        assertEquals("常用功能最多选择8个!", ShadowToast.getTextOfLatestToast());
        assertFalse(sort.isFinishing());
        assertEquals(0, menu(51010313).get("FStatus").getAsInt());
    }

    private static LinkSortReportListActivity openLinkSort(ReportTab tab) {
        tab.list.getChildAt(0).findViewById(R.id.iv_table_top_item_edit).performClick();
        return tab.next(LinkSortReportListActivity.class);
    }

    /** The 显示/隐藏 (添加/移除) button of the row of that name. */
    private static View state(RecyclerView rows, String name) {
        OrderTestViews.layout(rows);
        return ((View) OrderTestViews.withText(rows, name).getParent()).findViewById(R.id.tv_drag_menu_state);
    }

    /** The listener that a long-press drag of a row calls. */
    private static OnItemMoveListener moveListener(RecyclerView rows) throws Exception {
        Field f = rows.getClass().getDeclaredField("mOnItemMoveListener");
        f.setAccessible(true);
        return (OnItemMoveListener) f.get(rows);
    }

    private JsonObject menu(int id) {
        for (JsonObject r : server.store().records("appcommonmenus")) if (r.get("FMenuID").getAsInt() == id) return r;
        throw new AssertionError("no menu " + id);
    }

    /** The names in the link card's grid of common links. */
    private static List<String> links(ReportTab tab) {
        OrderTestViews.layout(tab.list);
        GridView grid = tab.list.getChildAt(0).findViewById(R.id.gv_table_menu);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.add(((WorkMenuBean) grid.getAdapter().getItem(i)).getName());
        return out;
    }
}
