package com.gartanor.iseasoftco.app.wmsnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the WMS tests do as a user: open a workbench link, tap a list row, scan a code, type into a count. */
public final class WmsTestViews {
    private WmsTestViews() {
    }

    /** The screen a workbench link code opens (CorePageManager, as the workbench's tap does). */
    public static <T extends Activity> ActivityController<T> openLink(String code, Class<T> cls) {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, code, null);
        return next(workbench, cls);
    }

    /** The screen the activity started last, created with the intent it passed. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(cls, open).setup();
    }

    /** The bill numbers (or names) of a server list's rows, in order. */
    public static String listRows(Activity list) {
        ListView lv = list.findViewById(R.id.lv_simple_list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) sb.append(OrderTestViews.texts(lv.getAdapter().getView(i, null, lv))).append('|');
        return sb.toString();
    }

    /** Taps the server list's row that shows the text. */
    public static void tapListRow(Activity list, String text) {
        ListView lv = list.findViewById(R.id.lv_simple_list);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (OrderTestViews.texts(lv.getAdapter().getView(i, null, lv)).contains(text)) {
                lv.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps 扫码 on the search bar and lets the scan screen read the code (the camera stand-in hands it over). */
    public static void scan(Activity screen, View searchBar, String code) {
        OrderTestViews.click(OrderTestViews.withText(searchBar, "扫码"));
        ActivityController<ScanActivity> scan = next(screen, ScanActivity.class);
        RemoteView.supplyCode(code);
        shadowOf(Looper.getMainLooper()).idle();
        scan.pause().stop().destroy();
    }

    private static final java.util.List<Object> KEPT = new java.util.ArrayList<>();

    /**
     * A WMS detail screen registers itself on EventBus and never leaves it; kept here to be taken off
     * after the test, so that a later test's events reach only its own screens.
     */
    public static <T> T keep(T screen) {
        KEPT.add(screen);
        return screen;
    }

    public static void closeAll() {
        for (Object o : KEPT) if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(o)) org.greenrobot.eventbus.EventBus.getDefault().unregister(o);
        KEPT.clear();
    }

    /** Types a code into the search bar and presses its search key. */
    public static void search(View searchBar, String code) {
        EditText et = (EditText) ((ViewGroup) searchBar).getChildAt(0);
        et.setText(code);
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /** The text of a screen's TextView. */
    public static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** Types a count into a count view's row (0 big unit, 1 middle, 2 small: the order they show). */
    public static void typeCount(View countView, int row, String count) {
        ((EditText) ((ViewGroup) ((ViewGroup) countView).getChildAt(row)).getChildAt(0)).setText(count);
    }
}
