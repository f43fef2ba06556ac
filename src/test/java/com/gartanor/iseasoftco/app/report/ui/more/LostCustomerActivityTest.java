package com.gartanor.iseasoftco.app.report.ui.more;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderTestViews;
import com.gartanor.iseasoftco.app.report.ReportTab;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 流失客户 (link 51010307): the lost customers per salesman, a row opening that salesman's customers. */
@RunWith(RobolectricTestRunner.class)
public class LostCustomerActivityTest extends ReportTab.Case {

    @Test
    public void aSalesmansRowOpensHisLostCustomers() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        CorePageManager.getInstance().openPage(workbench, "51010307", null);
        LostCustomerActivity lost = ReportTab.next(workbench, LostCustomerActivity.class);
        ListView list = lost.findViewById(R.id.lv_simple_list);
        ErpTestSupport.await(() -> list.getAdapter().getCount() == 2);
        String first = OrderTestViews.texts(list.getAdapter().getView(0, null, list));
        assertTrue(first, first.startsWith("张伟\n") && first.contains("数量: 3"));

        list.performItemClick(null, 0, 0);
        String t = ReportTab.await(lost, "南京玄武商贸经销部");
        String detail = t.substring(t.indexOf("上次订单")); // the detail below the list's rows
        assertTrue(t, detail.contains("西湖便利店古荡店\n12600.00\n") && detail.contains("拱墅区好又多食品店") && !detail.contains("宁波海曙百货"));
    }
}
