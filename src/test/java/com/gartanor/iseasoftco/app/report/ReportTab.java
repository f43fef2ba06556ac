package com.gartanor.iseasoftco.app.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The 报表 tab as the report tests reach it: its cards, and the screens that a tap on them starts. */
public final class ReportTab {
    /** A report test: the ERP stand-in started and the admin logged in before each test, stopped after it. */
    public abstract static class Case {
        protected ErpServer server;

        @Before
        public void startServer() throws Exception {
            server = ErpTestSupport.startServer();
            ErpTestSupport.login(server, "admin", "123456");
        }

        @After
        public void stopServer() {
            shadowOf(Looper.getMainLooper()).idle();
            server.stop();
        }
    }

    public final ActivityController<NewMainActivity> controller;
    public final NewMainActivity main;
    public final RecyclerView list;

    private ReportTab(ActivityController<NewMainActivity> controller, RecyclerView list) {
        this.controller = controller;
        this.main = controller.get();
        this.list = list;
    }

    /** Marks the report card shown (its type-2 common menu FStatus 1), as a choice saved in DragReportListActivity does. */
    public static void choose(ErpServer server, int menuId) {
        for (JsonObject r : server.store().records("appcommonmenus"))
            if (r.get("FMenuID").getAsInt() == menuId && r.get("type").getAsInt() == 2) r.addProperty("FStatus", 1);
    }

    /** Opens the main screen on its 报表 page (ViewPager page 0) and waits until the card of that title shows with its figures. */
    public static ReportTab open(String title) throws Exception {
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity main = controller.get();
        ((ViewPager) main.findViewById(R.id.vp_main_fragment)).setCurrentItem(0, false);
        RecyclerView[] rv = new RecyclerView[1];
        ErpTestSupport.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof ReportMainFragment && f.getView() != null) rv[0] = f.getView().findViewById(R.id.rcv_report_main);
            return rv[0] != null && OrderTestViews.texts(rv[0]).contains(title + "\n");
        });
        ErpTestSupport.awaitCalls(); // the cards' first figures, which a later period's answer must not race
        return new ReportTab(controller, rv[0]);
    }

    /** The card of that title. */
    public View card(String title) {
        OrderTestViews.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.iv_table_top_item_name);
            if (name != null && title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no card " + title);
    }

    /** The screen that the last tap on the tab started, created with the intent it was given. */
    public <T extends Activity> T next(Class<T> type) {
        return next(main, type);
    }

    /** The screen that the last tap on that screen started, created with the intent it was given. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the screen shows that text, and answers all the texts it shows. */
    public static String await(Activity screen, String text) throws Exception {
        ErpTestSupport.await(() -> OrderTestViews.texts(screen.getWindow().getDecorView()).contains(text));
        return OrderTestViews.texts(screen.getWindow().getDecorView());
    }
}
