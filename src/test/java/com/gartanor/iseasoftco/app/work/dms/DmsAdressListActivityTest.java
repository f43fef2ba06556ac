package com.gartanor.iseasoftco.app.work.dms;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.confirm;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.records;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientAddActivityTest;
import com.gartanor.iseasoftco.app.client.ClientAreaActivity;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.dms.model.DmsAdressBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A client's delivery addresses (DmsAdressListActivity), from the client detail's 收货地址: list, add, choose, delete. */
@RunWith(RobolectricTestRunner.class)
public class DmsAdressListActivityTest {
    private ErpServer server;
    private ActivityController<DmsAdressListActivity> list;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
        ClientBeanNew.ListBean row = new ClientBeanNew.ListBean();
        row.setFUserId(4);
        row.setFRealName("宁波海曙百货");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientDetailNewActivity.class).putExtra("cid", "4").putExtra("data", row);
        Activity detail = Robolectric.buildActivity(ClientDetailNewActivity.class, intent).setup().get();
        detail.findViewById(R.id.tv_client_detail_terminal_sendadress).performClick();
        list = Robolectric.buildActivity(DmsAdressListActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        ErpTestSupport.await(() -> addresses().contains("浙江省宁波市"));
        ErpTestSupport.awaitCalls(); // the list loads twice (created, resumed): both answers are in
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private String addresses() {
        return texts(layout(list.get().findViewById(R.id.rcv_adress_list)));
    }

    @Test
    public void anAddedAddressIsListedAndChosen() throws Exception {
        tap(list.get().findViewById(R.id.tv_dms_add));
        Activity add = Robolectric.buildActivity(DmsAddAddressActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        tap(add.findViewById(R.id.tv_dms_address_save));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.tv_dms_address_area).performClick();
        Intent areaIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        ClientAreaActivity area = ClientAddActivityTest.pickArea(areaIntent, "浙江省", "杭州市", "西湖区");
        shadowOf(add).receiveResult(areaIntent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        ((EditText) add.findViewById(R.id.et_dms_address_detail)).setText("文一西路100号");
        tap(add.findViewById(R.id.tv_dms_address_save));
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_dms_address_contact)).setText("陈静");
        ((EditText) add.findViewById(R.id.et_dms_address_phone)).setText("13805744567");
        tap(add.findViewById(R.id.tv_dms_address_save));
        ErpTestSupport.await(add::isFinishing);
        assertEquals("文一西路100号", records(server, "dms_addresses", "FFullAreaName", "浙江省杭州市西湖区").get(0).get("FAddress").getAsString());

        list.pause().resume(); // back on the list
        ErpTestSupport.await(() -> addresses().contains("浙江省杭州市西湖区"));
        click(withText(list.get().findViewById(R.id.rcv_adress_list), "浙江省杭州市西湖区"));
        assertEquals(97, shadowOf(list.get()).getResultCode());
        DmsAdressBean chosen = (DmsAdressBean) shadowOf(list.get()).getResultIntent().getSerializableExtra("data");
        assertEquals("文一西路100号", chosen.getFAddress());
        assertTrue(list.get().isFinishing());
    }

    @Test
    public void anAddressIsDeletedInEditMode() throws Exception {
        tap(list.get().findViewById(R.id.tv_dms_editor));
        RecyclerView rows = layout(list.get().findViewById(R.id.rcv_adress_list));
        View del = rows.getChildAt(0).findViewById(R.id.iv_user_item_del);
        assertEquals(View.VISIBLE, del.getVisibility());
        del.performClick();
        confirm();
        ErpTestSupport.await(() -> records(server, "dms_addresses", "FCustID", "4").isEmpty());
        ErpTestSupport.await(() -> !addresses().contains("浙江省宁波市"));
    }
}
