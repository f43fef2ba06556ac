package com.gartanor.iseasoftco.app.work.checkandleave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.TestPosition;
import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.AppStart;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.checkin.CheckInAddMarkActivity;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * 考勤打卡 (workbench link 51010201): the day's rule and steps, then a clock-in at the device's position with
 * the photo the rule asks for, marked (drawn natively where the machine can, as the start does).
 */
@RunWith(AppStart.Runner.class)
public class CheckOnActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        // the battery state a device always has (the clock-in also reports the position with it)
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        TestPosition.set(RuntimeEnvironment.getApplication(), 31.230416, 121.473701, "上海市黄浦区人民大道200号", "上海市", "上海市", "黄浦区");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again in the next test
        server.stop();
    }

    @Test
    public void clockInAtTheReportedPositionWithTheMarkedPhoto() throws Exception {
        server.store().records("attendance_rules").get(0).addProperty("FCameraSettings", "1"); // a photo with each clock-in
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010201", null);
        CheckOnActivity screen = Robolectric.buildActivity(CheckOnActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> screen.findViewById(R.id.tv_check_on_group) != null
                && "销售部考勤组".equals(((TextView) screen.findViewById(R.id.tv_check_on_group)).getText().toString()));
        assertTrue(((TextView) screen.findViewById(R.id.tv_check_on_address)).getText().toString().startsWith("上海市黄浦区人民大道200号"));
        assertEquals("上午签到", ((TextView) screen.findViewById(R.id.tv_leftworksign)).getText().toString());
        View button = screen.findViewById(R.id.rl_check_on_check);
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确定上午签到?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ErpTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null); // the camera, given a file
        File shot = new File(PhotoHelper.getInstance().getPendingPhotoPath());
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        long shotSize = shot.length();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, null);
        ErpTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckInAddMarkActivity.class.getName(), next.getComponent().getClassName());

        CheckInAddMarkActivity mark = Robolectric.buildActivity(CheckInAddMarkActivity.class, next).setup().get();
        ((TextView) mark.findViewById(R.id.et_checkin_mark_content)).setText("到店拜访前打卡");
        ((ViewGroup) mark.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 提交
        List<JsonObject> clockins = server.store().records("attendance_clockins");
        ErpTestSupport.await(() -> clockins.size() == 3 && mark.isFinishing());
        JsonObject rec = clockins.get(2);
        assertEquals("1", rec.get("SignInType").getAsString());
        assertEquals("到店拜访前打卡", rec.get("Memo").getAsString());
        assertTrue(rec.get("Position").getAsString().startsWith("上海市黄浦区人民大道200号"));
        assertEquals(31.230416, rec.get("Lat").getAsDouble(), 0.0001);
        assertEquals(121.473701, rec.get("Lng").getAsDouble(), 0.0001);
        assertEquals("签到成功:" + rec.get("FCreateTime").getAsString(), ShadowToast.getTextOfLatestToast());
        String photo = rec.get("FPhoto").getAsString(); // the shot as marked (user, place, time), not as the camera left it
        assertTrue(server.store().records("uploads").stream().anyMatch(u -> photo.equals(u.get("FUrl").getAsString()) && u.get("FSize").getAsLong() > shotSize));
    }
}
