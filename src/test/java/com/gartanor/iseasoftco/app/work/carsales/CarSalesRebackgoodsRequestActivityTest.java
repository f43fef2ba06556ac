package com.gartanor.iseasoftco.app.work.carsales;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.carsales.rebackgoodsrequest.CarSalesRebackgoodsRequestActivity;
import com.gartanor.iseasoftco.app.work.carsales.rebackgoodsrequest.GoodsRebackRequestRecordActivity;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 退货申请 (workbench link 51010406): goods picked from the car's stock go back to the return warehouse. */
@RunWith(RobolectricTestRunner.class)
public class CarSalesRebackgoodsRequestActivityTest extends CarSalesTestBase {
    @Test
    public void goodsFromTheCarAreReturnedNoMoreThanItHolds() throws Exception {
        Activity request = openLink("51010406", CarSalesRebackgoodsRequestActivity.class, "浙A·C8801");
        assertTrue(texts(request.getWindow().getDecorView()).contains("杭州退货仓"));

        Activity inventory = openForResult(request, R.id.ll_rebackgoodsrequest_add, CarSalesVehicleInventoryActivity.class);
        assertEquals("101", inventory.getIntent().getStringExtra("OutStockID"));
        stockRows(inventory, 3).performItemClick(null, 2, 2); // 统一冰红茶, 24 on the car
        ((ViewGroup) inventory.findViewById(R.id.fw_title_right_container)).getChildAt(0).performClick(); // 确定
        giveResult(request, inventory);

        RecyclerView lines = request.findViewById(R.id.rcv_rebackgoodsrequest_goodslist);
        assertTrue(texts(lines).contains("统一冰红茶"));
        EditText qty = layout(lines).getChildAt(0).findViewById(R.id.et_e2_row_input);
        qty.setText("30");
        assertEquals("数量不能大于车上可用库存24", ShadowToast.getTextOfLatestToast());
        qty.setText("6");
        tap(request.findViewById(R.id.bt_commit_rebackgoodsrequest));
        ErpTestSupport.await(request::isFinishing);

        List<JsonObject> allots = server.store().records("car_allots");
        JsonObject saved = allots.get(allots.size() - 1);
        assertEquals("101 3 1", saved.get("CarID") + " " + saved.get("StockID") + " " + saved.get("Type"));
        JsonObject line = saved.getAsJsonArray("AppCarPinGoods").get(0).getAsJsonObject();
        assertEquals("1004 x6", line.get("GoodsID") + " x" + line.get("Qty"));
        Intent records = shadowOf(request).getNextStartedActivity();
        Activity recordList = Robolectric.buildActivity(GoodsRebackRequestRecordActivity.class, records).setup().get();
        ErpTestSupport.await(() -> texts(recordList.getWindow().getDecorView()).contains(saved.get("FBillNo").getAsString()));
    }
}
