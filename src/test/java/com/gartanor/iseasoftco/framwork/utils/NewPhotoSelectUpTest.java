package com.gartanor.iseasoftco.framwork.utils;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.report.question.UpdataReportActivity;
import com.gartanor.iseasoftco.app.work.report.question.UpdataReportCommiteActivity;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** A photo report draft reopened from its list (拍照上报): its uploaded photo stays first, a new shot is uploaded and follows it; same-named photos from two folders both go up. */
@RunWith(RobolectricTestRunner.class)
public class NewPhotoSelectUpTest {
    private static final String DRAFT = "SB202612140008";
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        UpdataReportActivity.isUpdata = false;
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void aReopenedDraftKeepsItsUploadedPhotoAndAddsTheNewShot() throws Exception {
        UpdataReportCommiteActivity report = openDraft();
        assertEquals("(1/10)", ((TextView) report.findViewById(R.id.photo_select_count_show)).getText().toString());

        GridView photos = report.findViewById(R.id.photo_select);
        photos.performItemClick(null, 1, 1); // the + cell after the photo
        AlertDialog how = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = how.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) if ("拍照".equals(items.getAdapter().getItem(i))) shadowOf(how).clickOnItem(i);
        ShadowActivity.IntentForResult camera = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(PhotoHelper.REQUEST_CAMERA, camera.requestCode);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", new File(PhotoHelper.getInstance().getPendingPhotoPath()));
        shadowOf(report).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ErpTestSupport.await(() -> "(2/10)".equals(((TextView) report.findViewById(R.id.photo_select_count_show)).getText().toString()));

        int uploads = server.store().records("uploads").size();
        tap(report.findViewById(R.id.tv_save)); // 保存
        ErpTestSupport.await(report::isFinishing);
        JsonArray attachs = draft().getAsJsonArray("Attachs");
        assertEquals(2, attachs.size());
        assertEquals("upload/report-604-2.jpg", attachs.get(0).getAsJsonObject().get("FUrl").getAsString());
        String added = attachs.get(1).getAsJsonObject().get("FUrl").getAsString();
        assertTrue(added, added.startsWith("upload/"));
        assertNotEquals("upload/report-604-2.jpg", added);
        assertEquals(uploads + 1, server.store().records("uploads").size()); // only the new shot was sent
    }

    @Test
    public void twoPhotosWithOneNameInTwoFoldersAreBothUploaded() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File a = new File(cache, "a/p.jpg"), b = new File(cache, "b/p.jpg");
        a.getParentFile().mkdirs();
        b.getParentFile().mkdirs();
        Files.write(a.toPath(), new byte[3]);
        Files.write(b.toPath(), new byte[5]);
        List<List<CustomSelectPhotoBean>> back = new ArrayList<>();
        NewPhotoSelectUp.getInstance().setOnSucessORFariListener((list, ok) -> back.add(ok ? list : null));
        NewPhotoSelectUp.getInstance().requestUpPhotos(Arrays.asList(new CustomSelectPhotoBean(a.getPath()), new CustomSelectPhotoBean(b.getPath())), RuntimeEnvironment.getApplication());
        ErpTestSupport.await(() -> !back.isEmpty());
        NewPhotoSelectUp.getInstance().setOnSucessORFariListener(null);
        assertEquals(2, back.get(0).size());
        assertEquals("3", back.get(0).get(0).getFSize());
        assertEquals("5", back.get(0).get(1).getFSize());
        List<JsonObject> stored = server.store().records("uploads"); // sent under the files' own name, as before
        assertEquals("p.jpg p.jpg", stored.get(stored.size() - 2).get("FName").getAsString() + " " + stored.get(stored.size() - 1).get("FName").getAsString());
    }

    private JsonObject draft() {
        for (JsonObject r : server.store().records("upload_reports")) if (DRAFT.equals(r.get("FBillNo").getAsString())) return r;
        throw new AssertionError("no " + DRAFT);
    }

    /** 拍照上报 (link 51010504), all dates, the draft's row: the report screen to edit it. */
    private static UpdataReportCommiteActivity openDraft() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010504", null);
        UpdataReportActivity list = Robolectric.buildActivity(UpdataReportActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> list.mLoadingView.getVisibility() != View.VISIBLE);
        ((DropMenu) list.findViewById(R.id.dropmenu_date)).onItemSelected(0); // 全部时间
        RecyclerView rows = list.findViewById(R.id.rcv_record_list);
        ErpTestSupport.await(() -> list.mLoadingView.getVisibility() != View.VISIBLE && texts(layout(rows)).contains("拱墅区好又多食品店"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("拱墅区好又多食品店")) tap(rows.getChildAt(i).findViewById(R.id.ll_card_view));
        }
        Intent[] edit = new Intent[1];
        ErpTestSupport.await(() -> (edit[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(UpdataReportCommiteActivity.class.getName(), edit[0].getComponent().getClassName());
        UpdataReportCommiteActivity report = Robolectric.buildActivity(UpdataReportCommiteActivity.class, edit[0]).setup().get();
        ErpTestSupport.await(() -> report.mLoadingView.getVisibility() != View.VISIBLE);
        return report;
    }
}
