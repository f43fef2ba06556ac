package com.gartanor.iseasoftco.app.work.carsales;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The car sales tests: the stand-in with admin logged in, and the taps that lead from screen to screen. */
public abstract class CarSalesTestBase {
    protected ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The screen a workbench link opens, once its first calls have answered (a tap, not a second one within 800 ms). */
    static Activity openLink(String code, Class<? extends Activity> cls, String shown) throws Exception {
        java.lang.reflect.Field last = CorePageManager.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(CorePageManager.getInstance(), 0);
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, code, null);
        Intent intent = shadowOf(workbench).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        ErpTestSupport.await(() -> texts(a.getWindow().getDecorView()).contains(shown));
        return a;
    }

    /** Taps the view, opens the screen it starts for a result and hands that screen's result back. */
    static Activity openForResult(Activity from, int viewId, Class<? extends Activity> cls) {
        tap(from.findViewById(viewId));
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next.intent).setup().get();
    }

    static void giveResult(Activity from, Activity picked) {
        ShadowActivity picker = shadowOf(picked);
        shadowOf(from).receiveResult(picked.getIntent(), picker.getResultCode(), picker.getResultIntent());
    }

    /** The next screen of that class the activity starts (earlier ones skipped). */
    static Intent started(Activity from, Class<?> cls) throws Exception {
        Intent[] next = new Intent[1];
        ErpTestSupport.await(() -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null && cls.getName().equals(next[0].getComponent().getClassName());
        });
        return next[0];
    }

    /** The car stock screen's rows once loaded. */
    static ListView stockRows(Activity inventory, int count) throws Exception {
        ListView rows = inventory.findViewById(R.id.lv_simple_list);
        ErpTestSupport.await(() -> rows.getAdapter().getCount() == count);
        return rows;
    }

    /** Picks the item of the open list dialog. */
    /** Taps the pay type named item in the pay-type list dialog (DialogWithListForPayTypeUtils). */
    static void pickPayType(String item) throws Exception {
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list) != null);
        RecyclerView types = layout(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list));
        click(withText(types, item));
    }

    static void pick(String item) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = d.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) if (item.equals(items.getAdapter().getItem(i))) shadowOf(d).clickOnItem(i);
    }
}
