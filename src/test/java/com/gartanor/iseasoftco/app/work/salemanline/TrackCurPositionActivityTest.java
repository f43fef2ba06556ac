package com.gartanor.iseasoftco.app.work.salemanline;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.Marker;
import com.flyco.tablayout.SegmentTabLayout;
import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.salemanline.fragment.PositionDistributeFragment;
import com.gartanor.iseasoftco.app.work.visitclient.ClientVisitTest;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.views.LoadingView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 人员位置 (workbench link 51010317): the salesmen's last positions of the day on the map, by state, and one's track. */
@RunWith(RobolectricTestRunner.class)
public class TrackCurPositionActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        ClientVisitTest.deviceAt(30.2750, 120.1300, "杭州市西湖区天目山路176号", "西湖区");
        // today's points, as the background-location upload stores them
        List<JsonObject> points = server.store().records("track_records");
        points.clear();
        points.add(point(2, "业务员", "08:31:05", "杭州市西湖区文三路259号", 30.2789, 120.1405, 1, "正常"));
        points.add(point(2, "业务员", "10:02:40", "杭州市拱墅区湖墅南路200号", 30.2900, 120.1550, 1, "正常"));
        points.add(point(1, "管理员", "09:15:00", "定位失败,错误原因:GPS未开启", 0, 0, 2, "异常"));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void lastPositionsOnTheMapAndStatesOpenATrack() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010317", null);
        TrackCurPositionActivity screen = Robolectric.buildActivity(TrackCurPositionActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        PositionDistributeFragment map = (PositionDistributeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_track_cur_position);
        ErpTestSupport.await(() -> map.mvLine.getMap().getMarkers().size() == 1);
        Marker marker = map.mvLine.getMap().getMarkers().get(0);
        assertEquals(30.2900, marker.getPosition().latitude, 1e-6);

        SegmentTabLayout tabs = screen.findViewById(R.id.stl_track_cur_position);
        tabs.getTitleView(2).performClick(); // 异常
        ErpTestSupport.await(() -> rows(screen) != null && rows(screen).getAdapter().getItemCount() == 1 && texts(layout(rows(screen))).contains("管理员"));
        tabs.getTitleView(4).performClick(); // 全部
        ErpTestSupport.await(() -> rows(screen) != null && texts(layout(rows(screen))).contains("业务员"));
        assertTrue(texts(rows(screen)).contains("杭州市拱墅区湖墅南路200号"));

        click(withText(rows(screen), "业务员  (销售一部)"));
        ContactLineActivity track = Robolectric.buildActivity(ContactLineActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView line = track.findViewById(R.id.rcv_contact_line);
        ErpTestSupport.await(() -> line.getAdapter().getItemCount() == 2);
        String shown = texts(layout(line));
        assertTrue(shown, shown.indexOf("杭州市西湖区文三路259号") < shown.indexOf("杭州市拱墅区湖墅南路200号"));
        assertEquals("业务员的轨迹", track.getTitle().toString());
    }

    /** The signed-in 管理员 has no position today (his fix failed), so no marker is his: the drawing overlay still closes. */
    @Test
    public void drawingEndsWhenTheSignedInUserHasNoPosition() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010317", null);
        TrackCurPositionActivity screen = Robolectric.buildActivity(TrackCurPositionActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        PositionDistributeFragment map = (PositionDistributeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_track_cur_position);
        ErpTestSupport.await(() -> map.mvLine.getMap().getMarkers().size() == 1);
        ErpTestSupport.awaitCalls();
        assertFalse(drawing(screen.getWindow().getDecorView()));
    }

    private static boolean drawing(View v) {
        if (v instanceof LoadingView) return v.getVisibility() == View.VISIBLE && texts(v).contains("绘制数据中");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (drawing(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    private static RecyclerView rows(Activity screen) {
        return screen.findViewById(R.id.rcv_postion_state);
    }

    private static JsonObject point(int user, String name, String time, String place, double lat, double lng, int state, String stateName) {
        JsonObject p = new JsonObject();
        p.addProperty("FUserID", user);
        p.addProperty("FUserName", name);
        p.addProperty("FDeptName", user == 1 ? "销售部" : "销售一部");
        p.addProperty("FDate", TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()) + " " + time);
        p.addProperty("FPosition", place);
        p.addProperty("FLat", lat);
        p.addProperty("FLng", lng);
        p.addProperty("FState", state);
        p.addProperty("FStateName", stateName);
        return p;
    }
}
