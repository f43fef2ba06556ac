package com.gartanor.iseasoftco.app.work.carsales;

import static com.gartanor.iseasoftco.app.order.OrderTestViews.click;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.layout;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.pickInSearchList;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.tap;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.texts;
import static com.gartanor.iseasoftco.app.order.OrderTestViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.CarSalesAddGoodsActivity;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.CarSalesGetGoodRequestActivity;
import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.GoodsGetRequestRecordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 要货申请 (workbench link 51010401): the car and its warehouse, goods from CarSalesAddGoodsActivity, submit and the records. */
@RunWith(RobolectricTestRunner.class)
public class CarSalesGetGoodRequestActivityTest extends CarSalesTestBase {
    @Test
    public void requestedGoodsAreSubmittedAndListed() throws Exception {
        Activity request = openLink("51010401", CarSalesGetGoodRequestActivity.class, "浙A·C8801");
        assertTrue(texts(request.getWindow().getDecorView()).contains("杭州总仓"));

        Activity goods = openForResult(request, R.id.ll_getgoodsrequest_add, CarSalesAddGoodsActivity.class);
        assertEquals("101", goods.getIntent().getStringExtra("InStockID"));
        RecyclerView list = goods.findViewById(R.id.xrcv_right_product);
        ErpTestSupport.await(() -> list.getAdapter().getItemCount() == server.store().records("goods").size());
        layout(goods.findViewById(R.id.rcv_top)).getChildAt(1).performClick(); // 饮料: its first subcategory, 饮用水
        ErpTestSupport.await(() -> list.getAdapter().getItemCount() == 2); // 农夫山泉, 怡宝
        assertTrue(texts(list).contains("农夫山泉饮用天然水"));
        EditText search = goods.findViewById(R.id.et_search_content);
        search.setText("冰红茶");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ErpTestSupport.await(() -> texts(list).contains("统一冰红茶"));
        ViewGroup count = layout(list).getChildAt(0).findViewById(R.id.view_goods_count);
        count.getChildAt(2).performClick(); // +
        count.getChildAt(2).performClick();
        tap(goods.findViewById(R.id.bt_commit));
        assertEquals(23, shadowOf(goods).getResultCode());
        giveResult(request, goods);
        assertTrue(texts(request.getWindow().getDecorView()).contains("统一冰红茶"));

        tap(request.findViewById(R.id.bt_commit_goodsrequest));
        ErpTestSupport.await(request::isFinishing);
        List<JsonObject> allots = server.store().records("car_allots");
        JsonObject saved = allots.get(allots.size() - 1);
        assertEquals("101 1 0", saved.get("CarID") + " " + saved.get("StockID") + " " + saved.get("Type"));
        JsonObject line = saved.getAsJsonArray("AppCarPinGoods").get(0).getAsJsonObject();
        assertEquals("1004 x2", line.get("GoodsID") + " x" + line.get("Qty"));

        Intent records = shadowOf(request).getNextStartedActivity();
        assertEquals(GoodsGetRequestRecordActivity.class.getName(), records.getComponent().getClassName());
        Activity recordList = Robolectric.buildActivity(GoodsGetRequestRecordActivity.class, records).setup().get();
        String billNo = saved.get("FBillNo").getAsString();
        ErpTestSupport.await(() -> texts(recordList.getWindow().getDecorView()).contains("[待审核] " + billNo));
    }

    @Test
    public void aTagPickedListsTheGoodsThatCarryIt() throws Exception {
        Activity request = openLink("51010401", CarSalesGetGoodRequestActivity.class, "浙A·C8801");
        Activity goods = openForResult(request, R.id.ll_getgoodsrequest_add, CarSalesAddGoodsActivity.class);
        RecyclerView list = goods.findViewById(R.id.xrcv_right_product);
        ErpTestSupport.await(() -> list.getAdapter().getItemCount() == server.store().records("goods").size());
        tap(goods.findViewById(R.id.tv_all_cate));
        click(withText(layout(goods.findViewById(R.id.rcv_left)), "商品标签"));
        pickInSearchList("热销");
        ErpTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(list).contains("康师傅红烧牛肉面") && texts(list).contains("双汇王中王火腿肠"));
    }

    @Test
    public void aMissingCarIsShownAndNothingIsSubmitted() throws Exception {
        server.store().records("car_pins").clear();
        Activity request = openLink("51010401", CarSalesGetGoodRequestActivity.class, "提货申请");
        ErpTestSupport.await(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(request.findViewById(R.id.bt_commit_goodsrequest));
        assertEquals("仓库必选！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().records("car_allots").size());
    }
}
