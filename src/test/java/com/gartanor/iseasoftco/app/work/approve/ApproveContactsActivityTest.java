package com.gartanor.iseasoftco.app.work.approve;

import static com.gartanor.iseasoftco.app.work.task.FormTestViews.clickText;
import static com.gartanor.iseasoftco.app.work.task.FormTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** 通讯录 (workbench link 51010101): the company's people, within the user's HR rights when the caller asks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ApproveContactsActivityTest {
    private ErpServer server;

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
    public void linkListsThePeopleWithinHrRights() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010101", null);
        ApproveContactsActivity contacts = Robolectric.buildActivity(ApproveContactsActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> rows(contacts).contains("陈建明|"));
        assertTrue(rows(contacts).contains("业务员|") && !rows(contacts).contains("刘芳|"));
        ((TextView) contacts.findViewById(R.id.et_simple_search)).setText("王");
        contacts.findViewById(R.id.tv_simple_search).performClick();
        ErpTestSupport.await(() -> rows(contacts).startsWith("王晓燕|") && !rows(contacts).contains("陈建明|"));
    }

    @Test
    public void aPersonShowsEachValueUnderItsCaption() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010101", null);
        ApproveContactsActivity contacts = Robolectric.buildActivity(ApproveContactsActivity.class, shadowOf(workbench).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> clickText(contacts.findViewById(R.id.lv_simple_list), "管理员"));
        AlertDialog person = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("部门: 总经办\n职务: 总经理\n电话: 13800000001", shadowOf(person).getMessage().toString());
    }

    @Test
    public void pickerWithoutTheFilterListsEveryoneAndAnswersThePicked() throws Exception {
        Intent pick = new Intent(Robolectric.setupActivity(Activity.class), ApproveContactsActivity.class).putExtra("type", 2).putExtra("uids", "1");
        ApproveContactsActivity contacts = Robolectric.buildActivity(ApproveContactsActivity.class, pick).setup().get();
        ErpTestSupport.await(() -> rows(contacts).contains("刘芳|"));
        clickText(contacts.findViewById(R.id.lv_simple_list), "[  ] 刘芳");
        ((ViewGroup) contacts.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick();
        assertEquals(ApproveContactsActivity.RESULT_SELECT, shadowOf(contacts).getResultCode());
        assertEquals("1,5", shadowOf(contacts).getResultIntent().getStringExtra("uids"));
        assertEquals("管理员,刘芳", shadowOf(contacts).getResultIntent().getStringExtra("names"));
    }

    private static String rows(ApproveContactsActivity contacts) {
        return texts(contacts.findViewById(R.id.lv_simple_list)).replace("[✓] ", "").replace("[  ] ", "");
    }
}
