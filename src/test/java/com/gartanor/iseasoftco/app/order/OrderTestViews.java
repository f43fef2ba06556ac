package com.gartanor.iseasoftco.app.order;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the order tests look at: texts on screen, list rows, the open confirm dialog, stored records. */
public final class OrderTestViews {
    private OrderTestViews() {
    }

    /** All texts shown under the view (visible views only). */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView) layout((RecyclerView) v);
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Lays the list out so that its rows exist. */
    public static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** The first view under root (visible) whose text is exactly the given one. */
    public static View withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view or, when it has no listener, the nearest parent that has one (a list row). */
    public static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Opens NewMainActivity as the start does and turns to its 业务 page (page 1 of the ViewPager, as a
     * tap on the bottom tab does); returns the OrderFragment's view.
     */
    public static View openOrderTab() {
        com.gartanor.iseasoftco.app.main.NewMainActivity main =
                org.robolectric.Robolectric.buildActivity(com.gartanor.iseasoftco.app.main.NewMainActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) main.findViewById(com.gartanor.iseasoftco.R.id.vp_main_fragment)).setCurrentItem(1, false);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.gartanor.iseasoftco.app.main.fragment.OrderFragment) return f.getView();
        }
        throw new AssertionError("no 业务 page");
    }

    /** The fragment of that class (or null) shown under the 业务 page's view (a child of its OrderFragment). */
    public static androidx.fragment.app.Fragment fragment(View tab, Class<?> cls) {
        androidx.fragment.app.FragmentActivity a = (androidx.fragment.app.FragmentActivity) tab.getContext();
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.gartanor.iseasoftco.app.main.fragment.OrderFragment) {
                for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (cls.isInstance(c)) return c;
                }
            }
        }
        return null;
    }

    /** Clicks a ButterKnife-bound view and lets its debouncing reset (it allows one click per frame). */
    public static void tap(View v) {
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row of the 业务 page's bill list (stock bills, purchase orders) showing that bill number, or null. */
    public static View billRow(View tab, String billNo) {
        RecyclerView rv = layout(tab.findViewById(com.gartanor.iseasoftco.R.id.rcv_bill_list));
        View v = withText(rv, billNo);
        while (v != null && v.getParent() != rv) v = (View) v.getParent();
        return v;
    }

    /** The bill row's button, confirmed when it asks (提交 after its flow lookup); waits until the row shows the state it leads to. */
    public static void press(View tab, String billNo, String button, String state) throws Exception {
        click(withText(billRow(tab, billNo), button));
        com.gartanor.iseasoftco.ErpTestSupport.await(() -> dialogMessage().equals("是否" + button + "?"));
        confirm();
        com.gartanor.iseasoftco.ErpTestSupport.await(() -> billRow(tab, billNo) != null && withText(billRow(tab, billNo), state) != null);
    }

    /** Presses the positive button of the latest dialog. */
    public static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
        }
    }

    public static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView tv = d == null ? null : d.findViewById(android.R.id.message);
        return tv == null ? "" : tv.getText().toString();
    }

    /** The stand-in's records of a collection whose field has the value. */
    public static List<JsonObject> records(ErpServer server, String collection, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server.store().records(collection)) {
            if (r.has(field) && value.equals(r.get(field).getAsString())) out.add(r);
        }
        return out;
    }

    /** The next activity of that class the screen started (others it started, e.g. a settings request, are passed over). */
    public static android.content.Intent started(android.app.Activity a, Class<?> cls) throws Exception {
        android.content.Intent[] found = new android.content.Intent[1];
        com.gartanor.iseasoftco.ErpTestSupport.await(() -> {
            for (android.content.Intent i; found[0] == null && (i = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Once the search list dialog (DialogWithListForSearchUtils) shows, its entries, one a line; then taps the one named. */
    public static String pickInSearchList(String item) throws Exception {
        com.gartanor.iseasoftco.ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        android.widget.ListView list = (android.widget.ListView) root.getChildAt(1);
        StringBuilder sb = new StringBuilder();
        int picked = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append(list.getAdapter().getItem(i)).append('\n');
            if (item.equals(list.getAdapter().getItem(i))) picked = i;
        }
        com.gartanor.iseasoftco.ErpTestSupport.awaitCalls(); // the goods' earlier answers first, so that none overwrites the pick's
        list.performItemClick(null, picked, picked);
        return sb.toString();
    }
}
