package com.gartanor.iseasoftco.app.work.carsales;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.billRow;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.client.ClientSelectSecondAgentActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.CostRegisterActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.PaymentRecordActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.PaymentRecordDetailsActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PaymentRecordBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.plugins.blueprint.PrintPreviewActivity;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** 费用登记 (link 51010404, and from a client's detail): a collection against a client, its records, detail and print. */
@RunWith(RobolectricTestRunner.class)
public class CostRegisterActivityTest extends CarSalesTestBase {
    /** Fills the first collection line: pay mode, account, amount. */
    private static void payLine(Activity register, String mode, String account, String amount) throws Exception {
        View line = layout(register.findViewById(R.id.rcv_pay_regist_type)).getChildAt(0);
        line.findViewById(R.id.tv_e2_row_title).performClick();
        pickPayType(mode);
        line.findViewById(R.id.tv_e2_row_sub).performClick();
        ErpTestSupport.await(() -> "收款账户".equals(String.valueOf(shadowOf(ShadowDialog.getLatestDialog()).getTitle())));
        pick(account);
        ((EditText) line.findViewById(R.id.et_e2_row_input)).setText(amount);
    }

    /** The demo company asks for a 专项款 (its site setting, as the start keeps it). */
    @Before
    public void takeSiteSetting() {
        PreferencesConfig.arbill_mustgoodsgroup_new.set(server.store().records("sitesettings").get(0).get("arbill_mustgoodsgroup").getAsString());
    }

    /** Picks the 专项款 from the company's groups. */
    private static void group(Activity register, String name) throws Exception {
        tap(register.findViewById(R.id.ll_pay_regist_group));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        pick(name);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aCollectionIsRegisteredListedShownAndPrinted() throws Exception {
        Activity register = openLink("51010404", CostRegisterActivity.class, "收款记录");
        tap(register.findViewById(R.id.bt_pay_registe_commit));
        assertEquals("请选择客户!", ShadowToast.getTextOfLatestToast());

        Activity clients = openForResult(register, R.id.ll_pay_regist_select, ClientSelectSecondAgentActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the list waits for a location fix
        ErpTestSupport.await(() -> withText(layout(clients.findViewById(R.id.rcv_base_select)), "杭州联华超市文三路店") != null);
        click(withText(clients.findViewById(R.id.rcv_base_select), "杭州联华超市文三路店"));
        shadowOf(Looper.getMainLooper()).idle();
        giveResult(register, clients);
        tap(register.findViewById(R.id.bt_pay_registe_commit));
        assertEquals("请选择专项款!", ShadowToast.getTextOfLatestToast());
        group(register, "促销专项");
        ErpTestSupport.await(() -> "1,200.5".equals(text(register, R.id.tv_pay_regist_surepay)));
        ErpTestSupport.await(() -> "HT2024001 联华年度供货合同".equals(text(register, R.id.tv_pay_regist_pact_name))); // a call of its own
        tap(register.findViewById(R.id.bt_pay_registe_commit));
        assertEquals("请选择收款方式(1)的收款账户!", ShadowToast.getTextOfLatestToast());

        payLine(register, "微信", "工商银行基本户", "500");
        assertEquals("500", text(register, R.id.tv_pay_regist_rellypay_mount));
        ((EditText) register.findViewById(R.id.tv_pay_regist_discount_mount)).setText("20");
        ((EditText) register.findViewById(R.id.tv_pay_regist_remark)).setText("6月货款");
        tap(register.findViewById(R.id.bt_pay_registe_commit));
        Activity list = Robolectric.buildActivity(PaymentRecordActivity.class, started(register, PaymentRecordActivity.class)).setup().get();
        JsonObject saved = records(server, "receipts", "FCustID", "1").get(0);
        assertEquals("杭州联华超市文三路店 管理员", saved.get("FRealName").getAsString() + " " + saved.get("FCreateUName").getAsString());

        ListView rows = list.findViewById(R.id.lv_simple_list);
        ErpTestSupport.await(() -> rows.getAdapter().getCount() == 2);
        rows.performItemClick(null, 1, 1);
        Activity detail = Robolectric.buildActivity(PaymentRecordDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ErpTestSupport.await(() -> "杭州联华超市文三路店".equals(text(detail, R.id.tv_payment_details_clientname)));
        assertEquals(saved.get("FBillNo").getAsString() + " 促销专项", text(detail, R.id.tv_payment_details_id) + " " + text(detail, R.id.tv_payment_details_group));
        assertEquals("500.00 20.00 6月货款", text(detail, R.id.tv_payment_details_rellymount) + " " + text(detail, R.id.tv_payment_details_discount)
                + " " + text(detail, R.id.tv_client_task_details_summary_content));
        assertTrue(texts(detail.findViewById(R.id.rcv_pay_regist_type)).contains("工商银行基本户"));

        ((ViewGroup) detail.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 更多
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = (ListView) withListView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        menu.performItemClick(menu.getChildAt(1), 1, menu.getAdapter().getItemId(1)); // 打印预览
        Intent print = shadowOf(detail).getNextStartedActivity();
        assertEquals(PrintPreviewActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(saved.get("FBillNo").getAsString(), ((PaymentRecordBean.ListBean) print.getSerializableExtra("printPutBean")).getFBillNo());
    }

    @Test
    public void fromAnOrderRowTheOrdersClientAndUnpaidAmountAreTakenAndTheReceiptIsListed() throws Exception {
        View tab = com.gartanor.iseasoftco.app.order.OrderTestViews.openOrderTab();
        ErpTestSupport.await(() -> tab.findViewById(R.id.rcv_fragment_order_list) != null
                && withText(layout(tab.findViewById(R.id.rcv_fragment_order_list)), "XSDD202406020") != null);
        View rows = tab.findViewById(R.id.rcv_fragment_order_list), row = withText(rows, "XSDD202406020");
        while (row.getParent() != rows) row = (View) row.getParent();
        assertTrue(texts(row).contains("510.00"));
        click(withText(row, "收款登记"));
        Activity register = Robolectric.buildActivity(CostRegisterActivity.class, started((Activity) tab.getContext(), CostRegisterActivity.class)).setup().get();
        assertEquals("浙江恒信食品经销有限公司 510.00", text(register, R.id.tv_pay_regist_client_name) + " " + text(register, R.id.tv_pay_regist_surepay));
        group(register, "常规商品");
        payLine(register, "现金", "现金账户", "510");
        tap(register.findViewById(R.id.bt_pay_registe_commit));
        ErpTestSupport.await(register::isFinishing);
        JsonObject saved = records(server, "receipts", "FCustID", "5").get(0);
        assertEquals("510", saved.get("FAmount").getAsString());

        // 业务 → 收款单 lists it with its client, amount and date; the header sums it with the seeded 800.00
        TabDropMenu drop = tab.findViewById(R.id.drop_order_tab);
        drop.onItemSelected(drop.getDataSouece().indexOf("收款单"));
        String no = saved.get("FBillNo").getAsString();
        ErpTestSupport.await(() -> texts(tab).contains(no));
        View receipt = billRow(tab, no);
        assertTrue(texts(receipt), texts(receipt).contains("浙江恒信食品经销有限公司\n") && texts(receipt).contains("510\n")
                && texts(receipt).contains(saved.get("FDate").getAsString() + "\n") && !saved.get("FDate").getAsString().isEmpty());
        assertEquals("合计: 1,310", ((TextView) tab.findViewById(R.id.tv_bill_amount)).getText().toString());
    }

    private static View withListView(View v) {
        if (v instanceof ListView) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View l = withListView(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    @Test
    public void fromAClientWithSeveralContractsOneMustBeChosen() throws Exception {
        Activity register = fromClientWithContracts("300");
        tap(register.findViewById(R.id.bt_pay_registe_commit));
        assertEquals("请选择合同!", ShadowToast.getTextOfLatestToast());

        contractAndCommit(register);
        JsonObject saved = records(server, "receipts", "FCustID", "5").get(0);
        assertEquals("HT2024003 恒信促销补充合同 300 浙江恒信食品经销有限公司", saved.get("ContractName").getAsString() + " "
                + saved.get("FAmount").getAsString() + " " + saved.get("FRealName").getAsString());
    }

    @Test
    public void anAmountOfAThousandOrMoreIsSavedAsAPlainNumber() throws Exception {
        Activity register = fromClientWithContracts("1200.5");
        assertEquals("1,200.5", text(register, R.id.tv_pay_regist_rellypay_mount));
        contractAndCommit(register);
        assertEquals("1200.5", records(server, "receipts", "FCustID", "5").get(0).get("FAmount").getAsString());
    }

    /** 客户 5 (several contracts) → 费用登记, group 常规商品 and one cash line of the amount. */
    private Activity fromClientWithContracts(String amount) throws Exception {
        Intent intent = new Intent().putExtra("cid", "5");
        intent.setClassName(RuntimeEnvironment.getApplication(), ClientDetailNewActivity.class.getName());
        Activity client = Robolectric.buildActivity(ClientDetailNewActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> "浙江恒信食品经销有限公司".equals(text(client, R.id.tv_client_name)));
        tap(client.findViewById(R.id.tv_client_detail_getmoney)); // 费用登记
        Activity register = Robolectric.buildActivity(CostRegisterActivity.class, started(client, CostRegisterActivity.class)).setup().get();
        ErpTestSupport.await(() -> register.findViewById(R.id.ll_pay_regist_pact).getVisibility() == View.VISIBLE);
        group(register, "常规商品");
        payLine(register, "现金", "现金账户", amount);
        return register;
    }

    /** Picks the contract HT2024003 and commits: the screen closes. */
    private static void contractAndCommit(Activity register) throws Exception {
        tap(register.findViewById(R.id.ll_pay_regist_pact));
        ErpTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pick("HT2024003 恒信促销补充合同");
        ErpTestSupport.await(() -> "6,002.5".equals(text(register, R.id.tv_pay_regist_surepay)));
        tap(register.findViewById(R.id.bt_pay_registe_commit));
        ErpTestSupport.await(register::isFinishing);
    }
}
