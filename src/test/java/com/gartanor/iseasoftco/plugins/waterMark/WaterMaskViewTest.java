package com.gartanor.iseasoftco.plugins.waterMark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.TestPosition;
import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.checkandleave.CheckOnActivity;
import com.gartanor.iseasoftco.app.work.checkin.CheckInAddMarkActivity;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * 考勤打卡 where the company requires a photo: the place is taken from the location stand-in, the
 * camera's shot gets the watermark (time, place, user) and is uploaded with the clock-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextRecordingCanvas.class)
public class WaterMaskViewTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        server.store().records("attendance_rules").get(0).addProperty("FCameraSettings", "1"); // the ERP's rule: a photo with each clock-in
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        TestPosition.set(RuntimeEnvironment.getApplication(), 31.230416, 121.473701, "上海市黄浦区人民大道200号", "上海市", "上海市", "黄浦区");
        TextRecordingCanvas.DRAWN.clear();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void theClockInPhotoCarriesTimePlaceAndUserAndIsUploaded() throws Exception {
        CheckOnActivity screen = openCheckOn();
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        shoot(screen, camera(screen), true);

        String drawn = String.join("|", TextRecordingCanvas.DRAWN);
        assertTrue(drawn, drawn.contains("上海市黄浦区人民大道200号"));
        assertTrue(drawn, drawn.contains("(管理员)"));
        assertTrue(drawn, drawn.matches(".*" + day + " \\d\\d:\\d\\d.*"));

        Intent next = started(screen, CheckInAddMarkActivity.class);
        assertTrue(next.getSerializableExtra("photo") != null);
        CheckInAddMarkActivity mark = Robolectric.buildActivity(CheckInAddMarkActivity.class, next).setup().get();
        ((ViewGroup) mark.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 提交
        List<JsonObject> clockins = server.store().records("attendance_clockins");
        ErpTestSupport.await(() -> clockins.size() == 3 && mark.isFinishing());
        String photo = clockins.get(2).get("FPhoto").getAsString();
        assertTrue(photo, photo.startsWith("upload/"));
        assertTrue(server.store().records("uploads").stream().anyMatch(u -> photo.equals(u.get("FUrl").getAsString())));
        assertTrue(clockins.get(2).get("Position").getAsString().startsWith("上海市黄浦区人民大道200号"));
    }

    @Test
    public void aShotTheCameraDidNotSaveIsShownAndOpensNothing() throws Exception {
        CheckOnActivity screen = openCheckOn();
        shoot(screen, camera(screen), false);
        assertEquals("拍照失败,请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(screen, CheckInAddMarkActivity.class));
        assertTrue(TextRecordingCanvas.DRAWN.isEmpty());
    }

    /** The first screen of that class the screen has started since it was last asked, or null. */
    private static Intent started(Activity screen, Class<?> cls) {
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** 考勤打卡 from its workbench link, its rule loaded. */
    private static CheckOnActivity openCheckOn() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010201", null);
        CheckOnActivity screen = Robolectric.buildActivity(CheckOnActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> screen.findViewById(R.id.tv_check_on_group) != null
                && "销售部考勤组".equals(((TextView) screen.findViewById(R.id.tv_check_on_group)).getText().toString()));
        return screen;
    }

    /** The sign button and its confirm: the screen locates, then opens the camera. */
    private static ShadowActivity.IntentForResult camera(CheckOnActivity screen) throws Exception {
        screen.findViewById(R.id.rl_check_on_check).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        ErpTestSupport.await(() -> {
            for (ShadowActivity.IntentForResult i; (i = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
                if (i.requestCode == PhotoHelper.REQUEST_CAMERA) camera[0] = i;
            }
            return camera[0] != null;
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera[0].intent.getAction());
        return camera[0];
    }

    /** The camera app comes back; with a picture it has written its shot to the file it was given. */
    private static void shoot(CheckOnActivity screen, ShadowActivity.IntentForResult camera, boolean picture) throws Exception {
        if (picture) ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(PhotoHelper.getInstance().getPendingPhotoPath()));
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
