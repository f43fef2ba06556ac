package com.gartanor.iseasoftco.app.client;

import static com.gartanor.iseasoftco.app.client.ClientAddActivityTest.findChild;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** 客户列表 on its own (ClientListActivity, a workbench link) and the clients of that list on the map (ClientMapDistributionActivity). */
@RunWith(RobolectricTestRunner.class)
public class ClientListActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listScreenShowsTheClientsAndTheMapShowsThem() throws Exception {
        // the workbench's 客户列表 link
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010301", null);
        Intent open = shadowOf(workbench).getNextStartedActivity();
        ClientListActivity list = Robolectric.buildActivity(ClientListActivity.class, open).setup().get();
        ErpTestSupport.await(() -> list.findViewById(R.id.list_client) != null);
        // the first page waits for a location fix; without one the app's 10 s timeout lets it go on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        RecyclerView rv = list.findViewById(R.id.list_client);
        ErpTestSupport.await(() -> findChild(rv, "宁波海曙百货") != null);
        assertEquals(View.VISIBLE, list.findViewById(R.id.common_title_view_layout_left_back).getVisibility());
        assertNotNull(ClientFragment.paramsRequest);

        // the map asks for every client of the list's last request and places them (the AMap library
        // gives no way to read the points back, so the closed loading view tells they were set)
        ClientMapDistributionActivity map = Robolectric.buildActivity(ClientMapDistributionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ErpTestSupport.await(() -> map.mLoadingView.getVisibility() != View.VISIBLE);
    }

    @Test
    public void theMapOpenedBeforeAnyClientListLetsItsLoadingViewGo() throws Exception {
        ClientFragment.paramsRequest = null;
        ClientMapDistributionActivity map = Robolectric.buildActivity(ClientMapDistributionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ErpTestSupport.await(() -> map.mLoadingView.getVisibility() != View.VISIBLE);
    }
}
