package com.gartanor.iseasoftco.app.work.carsales;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.order.OrderSendDetailActivity;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSalesShopSalesActivity;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSlesShopSalesTaskActivity;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.gartanor.iseasoftco.app.work.onlinebuy.OnlineBuyCommitActivity;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 到店销售 (link 51010403) from the car: goods off the car's stock, quantities, collection, submit; 车存 (51010402) goes down. */
@RunWith(RobolectricTestRunner.class)
public class CarSalesShopSalesActivityTest extends CarSalesTestBase {
    @Test
    public void aSaleFromTheCarIsCollectedSubmittedAndLowersTheCarStock() throws Exception {
        Activity clients = openLink("51010403", CarSalesShopSalesActivity.class, "西湖便利店古荡店");
        ((ListView) clients.findViewById(R.id.lv_simple_list)).performItemClick(null, 0, 0);
        Intent open = shadowOf(clients).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isCarSales", false));
        ActivityController<CarSlesShopSalesTaskActivity> task = Robolectric.buildActivity(CarSlesShopSalesTaskActivity.class, open).setup();
        tap(task.get().findViewById(R.id.rb_visit_client_order_buy)); // 销售
        Intent buy = shadowOf(task.get()).getNextStartedActivity();
        assertEquals(3, buy.getIntExtra("type", 0));
        Activity cart = Robolectric.buildActivity(ClientStockBuyActivity.class, buy).setup().get();
        ErpTestSupport.await(() -> texts(cart.getWindow().getDecorView()).contains("浙A·C8801"));

        Activity stock = openForResult(cart, R.id.tv_store_add, CarSalesVehicleInventoryActivity.class);
        stockRows(stock, 3).performItemClick(null, 2, 2); // 统一冰红茶, 24 on the car
        ((ViewGroup) stock.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 确定
        ErpTestSupport.await(stock::isFinishing);
        giveResult(cart, stock);
        RecyclerView lines = cart.findViewById(R.id.rcv_store);
        ErpTestSupport.await(() -> texts(lines).contains("统一冰红茶"));
        View plus = layout(lines).findViewById(R.id.tv_item_shopcart_plus);
        plus.performClick();
        ErpTestSupport.await(() -> "商品编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        plus.performClick();
        ErpTestSupport.await(() -> "商品编辑成功".equals(ShadowToast.getTextOfLatestToast()));

        tap(cart.findViewById(R.id.rb_shopcart_commt));
        Activity commit = Robolectric.buildActivity(OnlineBuyCommitActivity.class, started(cart, OnlineBuyCommitActivity.class)).setup().get();
        assertTrue(texts(commit.findViewById(R.id.tv_buy_commit_total)).contains("135"));
        tap(commit.findViewById(R.id.ll_add_new_line));
        View pay = layout(commit.findViewById(R.id.rcv_pay_regist_type)).getChildAt(0);
        pay.findViewById(R.id.tv_e2_row_title).performClick();
        pickPayType("现金");
        pay.findViewById(R.id.tv_e2_row_sub).performClick();
        ErpTestSupport.await(() -> "收款账户".equals(shadowOf(ShadowDialog.getLatestDialog()).getTitle()));
        pick("现金账户");
        ((EditText) pay.findViewById(R.id.et_e2_row_input)).setText("100");

        // the car holds less than is sold: refused, nothing changes
        JsonObject tea = records(server, "car_stock", "FProductId", "1004").get(0);
        tea.addProperty("FCarQtyAvailable", 2);
        tap(commit.findViewById(R.id.btn_buy_commit));
        ErpTestSupport.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("库存不足"));
        assertEquals("库存不足: 统一冰红茶 可用 2", ShadowToast.getTextOfLatestToast());
        assertEquals(1, records(server, "shopping_cart", "FCustID", "2").size());
        tea.addProperty("FCarQtyAvailable", 24);

        tap(commit.findViewById(R.id.btn_buy_commit));
        ErpTestSupport.await(commit::isFinishing);
        List<JsonObject> bills = records(server, "stock_bills", "FOrderType", "2");
        JsonObject bill = bills.get(0);
        assertEquals("135.00 100 西湖便利店古荡店", bill.get("FAmount").getAsString() + " " + bill.get("FMSettleAmount").getAsString() + " " + bill.get("FCustName").getAsString());
        JsonObject line = bill.getAsJsonArray("Goods").get(0).getAsJsonObject();
        assertEquals("统一冰红茶 x3", line.get("FName").getAsString() + " x" + line.get("FQty").getAsString());
        assertTrue(bill.get("Pays").getAsString().contains("现金账户"));
        assertEquals(0, records(server, "shopping_cart", "FCustID", "2").size());
        assertEquals(21, tea.get("FCarQtyAvailable").getAsInt());

        // back on the shop sale, which opens the new bill
        task.newIntent(shadowOf(commit).getNextStartedActivity());
        Intent detail = shadowOf(task.get()).getNextStartedActivity();
        assertEquals(OrderSendDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(bill.get("FGUID").getAsString(), detail.getStringExtra("orderId"));
        View sold = Robolectric.buildActivity(OrderSendDetailActivity.class, detail).setup().get().findViewById(android.R.id.content);
        ErpTestSupport.await(() -> texts(sold).contains("统一冰红茶"));
        assertTrue(texts(sold), texts(sold).contains("已审核") && texts(sold).contains("已发货")); // sold from the car: delivered

        // listed under 业务 → 销售发货单 with its client as the other send bills: name (number)
        View tab = OrderTestViews.openOrderTab();
        TabDropMenu drop = tab.findViewById(R.id.drop_order_tab);
        drop.onItemSelected(drop.getDataSouece().indexOf("销售发货单"));
        String no = bill.get("FBillNo").getAsString();
        ErpTestSupport.await(() -> texts(tab).contains(no));
        View sent = billRow(tab, no);
        assertEquals("西湖便利店古荡店 (KH0002)", ((TextView) sent.findViewById(R.id.tv_item_order_username)).getText().toString());

        ListView carStock = stockRows(openLink("51010402", CarSalesVehicleInventoryActivity.class, "车辆库存"), 3);
        String row = texts(carStock.getAdapter().getView(2, null, carStock));
        assertTrue(row, row.contains("统一冰红茶") && row.contains("数量: 21"));
    }
}
