package com.gartanor.iseasoftco.framwork.dialog.treeSpinnerDialog.org;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * 所在区域 in the 客户 tab's search drawer: the business regions the app synced from the server, as a tree
 * (OrgSelectWithHeadDialog); the region chosen filters the client list.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgSelectWithHeadDialogTest {
    private ErpServer server;
    private View tab;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void aRegionChosenInTheSyncedTreeFiltersTheClients() throws Exception {
        AppApplication.getInstance().getSfaDb(); // the base data sync (设置's 更新基础数据 starts it)
        ErpTestSupport.await(() -> RoomDataUtil.getInstance(RuntimeEnvironment.getApplication()).getBussinessRegionsDao().selecChildCount("0") == 2);
        openTab();
        SearcheLineSelectDialogView area = openAreaRow();
        Dialog tree = ShadowDialog.getLatestDialog();
        View root = tree.getWindow().getDecorView();
        String shown = texts(root).replaceAll("\n+", " ");
        assertTrue(shown, shown.contains("全部 浙江省 江苏省"));
        click(withText(root, "浙江省"));
        click(withText(root, "杭州市"));
        click(withText(root, "西湖区"));
        assertFalse(tree.isShowing());
        assertEquals("西湖区", area.getValue().getShowContent());
        assertEquals("330106", area.getValue().getData());

        tap(withText(drawer(), "确定"));
        ErpTestSupport.await(() -> clients().equals("杭州联华超市文三路店 西湖便利店古荡店 ") || clients().equals("西湖便利店古荡店 杭州联华超市文三路店 "));
    }

    private void openTab() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_main_fragment)).setCurrentItem(3, false);
        ErpTestSupport.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof ClientFragment && f.getView() != null) tab = f.getView();
            return tab != null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the first page waits for a location fix
        ErpTestSupport.await(() -> clients().split(" ").length == 5);
    }

    /** The drawer opened, its 所在区域 row tapped. */
    private SearcheLineSelectDialogView openAreaRow() {
        tap(tab.findViewById(R.id.tv_tabar_right));
        View row = withText(drawer(), "所在区域");
        while (!(row instanceof SearcheLineSelectDialogView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.tv_line_select_content));
        assertTrue(ShadowDialog.getLatestDialog() instanceof OrgSelectWithHeadDialog);
        return (SearcheLineSelectDialogView) row;
    }

    private static ViewGroup drawer() {
        return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The client names on the list, each followed by a space. */
    private String clients() {
        RecyclerView rv = layout(tab.findViewById(R.id.list_client));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_client_name);
            if (name != null) sb.append(name.getText()).append(' ');
        }
        return sb.toString();
    }
}
