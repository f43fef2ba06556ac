package com.gartanor.iseasoftco.app.work.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 费用记录 (workbench link 51010611): the note list, its 新增 button, the note form with its fee type and supplier. */
@RunWith(RobolectricTestRunner.class)
public class CostNoteListActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "sales", "888888");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void newNoteIsSavedAndListed() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010611", null);
        ActivityController<CostNoteListActivity> list = Robolectric.buildActivity(CostNoteListActivity.class, shadowOf(workbench).getNextStartedActivity()).setup();
        ErpTestSupport.await(() -> rows(list.get()).contains("打印纸两箱"));
        assertTrue(OrderTestViews.texts(list.get().getWindow().getDecorView()).contains("共5笔记录"));

        CostNoteAddMoreActivity note = openAdd(list.get());
        CostClaimDayListActivityTest.pickType(note, "礼品");
        note.findViewById(R.id.tv_e2_note_supplier).performClick();
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("统一企业(中国)", CostClaimDayListActivityTest.text(note, R.id.tv_e2_note_supplier));
        note.findViewById(R.id.tv_e2_note_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) note.findViewById(R.id.et_e2_note_amount)).setText("88");
        ((TextView) note.findViewById(R.id.et_e2_note_memo)).setText("经销商年礼");
        note.findViewById(R.id.tv_e2_note_save).performClick();
        ErpTestSupport.await(note::isFinishing);
        List<JsonObject> notes = server.store().records("fee_notes");
        JsonObject rec = notes.get(notes.size() - 1);
        assertEquals("礼品", rec.get("FFeeTypeName").getAsString());
        assertEquals(22, rec.get("FFeeTypeID").getAsInt());
        assertEquals(2, rec.get("FSupplierID").getAsInt());
        assertEquals("2026-12-17", rec.get("FDate").getAsString());
        assertEquals("88", rec.get("FAmount").getAsString());

        list.pause().resume();
        ErpTestSupport.await(() -> rows(list.get()).contains("经销商年礼"));
    }

    @Test
    public void typeDateAndAmountAreRequired() throws Exception {
        CostNoteAddMoreActivity note = openAdd(openList());
        note.findViewById(R.id.tv_e2_note_save).performClick();
        assertEquals("请选择费用类型!", ShadowToast.getTextOfLatestToast());
        CostClaimDayListActivityTest.pickType(note, "出租车");
        note.findViewById(R.id.tv_e2_note_save).performClick();
        assertEquals("请选择费用日期!", ShadowToast.getTextOfLatestToast());
        note.findViewById(R.id.tv_e2_note_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        note.findViewById(R.id.tv_e2_note_save).performClick();
        assertEquals("金额不能为空!", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.store().records("fee_notes").size());
    }

    @Test
    public void failedTypeLoadIsShown() throws Exception {
        CostNoteAddMoreActivity note = openAdd(openList());
        PreferencesConfig.Authorization.set("expired");
        note.findViewById(R.id.tv_e2_note_type).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(note).getNextStartedActivityForResult();
        CostNoteSelectTypeActivity types = Robolectric.buildActivity(CostNoteSelectTypeActivity.class, pick.intent).setup().get();
        ErpTestSupport.await(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(android.view.View.GONE, types.mLoadingView.getVisibility());
    }

    private static CostNoteListActivity openList() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CostNoteListActivity.start(workbench);
        CostNoteListActivity list = Robolectric.buildActivity(CostNoteListActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> rows(list).contains("打印纸两箱"));
        return list;
    }

    private static CostNoteAddMoreActivity openAdd(CostNoteListActivity list) {
        ((ViewGroup) list.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 新增
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        return Robolectric.buildActivity(CostNoteAddMoreActivity.class, add.intent).setup().get();
    }

    private static String rows(CostNoteListActivity list) {
        return OrderTestViews.texts(list.findViewById(R.id.rcv_pay_record_list));
    }
}
