/*
 * Shows an order's purchased goods and gift goods in two lists, with the purchase quantity and
 * amount summed at the bottom. initView builds both adapters over empty lists and applies the
 * price-visibility permission. initData then reads the lists from intent extras and hands them to
 * the adapters, so it relies on initView having created them. The totals cover only the purchased
 * lines.
 */
package com.gartanor.iseasoftco.app.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.adapter.OrderBuyShopAdapter;
import com.gartanor.iseasoftco.app.order.model.OrderIdDetailBean;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderShopActivity extends BaseTitleActivity {
    @BindView(R.id.list_buy_shop)
    RecyclerView mListBuyShop;
    @BindView(R.id.list_give_shop)
    RecyclerView mListGiveShop;
    @BindView(R.id.ll_order_shop_give)//赠品
    LinearLayout mLlOrderShopGive;
    @BindView(R.id.tv_shopcount)
    TextView tvShopcount;
    @BindView(R.id.tv_pay_shopcost_all)
    TextView tvPayShopcostAll;

    @BindView(R.id.ll_shopcount_bottom)
    LinearLayout llShopcountBottom;
    @BindView(R.id.tv_shop_list_title)
    TextView tv_shop_list_title;
    /**
     * Both lists use the same adapter class: the purchase list is built with 0 and the gift list
     * with 1, and both get the isDms flag.
     */
    private OrderBuyShopAdapter mBuyAdapter, mGiveAdapter;
    private List<OrderIdDetailBean.OrderShopBean> orderShopList = new ArrayList<>();
    private List<OrderIdDetailBean.OrderShopBean> orderGiveList = new ArrayList<>();//赠品
    private List<OrderIdDetailBean.OrderInforBean> orderInforBeanList = new ArrayList<>();

    /**
     * Read from the "isNo" extra; when true, the title is replaced and the purchase adapter is
     * told through setNo.
     */
    private boolean isNo;//是否是未开单
    /**
     * Read in both initView and initData from the same "isDms" extra, defaulting to false.
     */
    private boolean isDms;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.order_shop_title;
    }

    @Override
    protected void initView() {
        isNo = getIntent().getBooleanExtra("isNo", false);
        isDms = getIntent().getBooleanExtra("isDms", false);
        if (isNo) {
            setTitle("未开单商品清单");
        }

        mBuyAdapter = new OrderBuyShopAdapter(mActivity, 0, isDms);//购买商品列表
        mBuyAdapter.setDatas(orderShopList);
        // Only the purchase adapter receives the isNo flag.
        mBuyAdapter.setNo(isNo);
        mListBuyShop.setAdapter(mBuyAdapter);
        mListBuyShop.setLayoutManager(new LinearLayoutManager(mActivity));

        mGiveAdapter = new OrderBuyShopAdapter(mActivity, 1, isDms);//赠送商品
        mGiveAdapter.setDatas(orderGiveList);
        mListGiveShop.setAdapter(mGiveAdapter);
        mListGiveShop.setLayoutManager(new LinearLayoutManager(mActivity));
        //订单隐藏价格的权限
        if (AuthorityKeyUtils.isOrder_NormalPriceShow()) {
            // The total line is shown only when AuthorityKeyUtils allows normal prices. The
            // quantity line is always shown.
            tvPayShopcostAll.setVisibility(View.VISIBLE);
        } else {
            tvPayShopcostAll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The extras replace the empty starting lists. A missing extra leaves the field null.
        orderShopList = (List<OrderIdDetailBean.OrderShopBean>) getIntent().getSerializableExtra("orderShopList");
        orderGiveList = (List<OrderIdDetailBean.OrderShopBean>) getIntent().getSerializableExtra("orderGiveList");
        orderInforBeanList = (List<OrderIdDetailBean.OrderInforBean>) getIntent().getSerializableExtra("orderInforBeanList");
        isDms = getIntent().getBooleanExtra("isDms", false);
        //获取之后设置给adapter
        if (orderShopList != null && orderShopList.size() > 0) {
            // A null or empty purchase list leaves the adapter on the empty list it got in
            // initView.
            mBuyAdapter.setDatas(orderShopList);
        }
        // The gift section and its heading are shown together, only when StringUtil.isNotNull
        // accepts the gift list.
        if (StringUtil.isNotNull(orderGiveList)) {
            mLlOrderShopGive.setVisibility(View.VISIBLE);
            mGiveAdapter.setDatas(orderGiveList);
            tv_shop_list_title.setVisibility(View.VISIBLE);
        } else {
            mLlOrderShopGive.setVisibility(View.GONE);
            tv_shop_list_title.setVisibility(View.GONE);
        }
        // Only purchase lines are summed. For example, lines with amounts 12.5 and 7.5 and
        // quantities 3 and 2 give a price of 20.0 and a count of 5.
        int count = 0;
        BigDecimal price = BigDecimal.ZERO;
        if (StringUtil.isNotNull(orderShopList)) {
            if (orderShopList.size() > 0) {
                for (OrderIdDetailBean.OrderShopBean orderShopBean : orderShopList) {
                    // Each amount is turned into text before it becomes a BigDecimal. If
                    // getFAmount returns a double, 0.1 then stays 0.1 instead of the exact binary
                    // value.
                    price = price.add(new BigDecimal(String.valueOf(orderShopBean.getFAmount())));
                    count += orderShopBean.getFQuantity();
                }
            }
        }
        // count is an int that starts at 0, so an empty or missing purchase list shows 0.
        tvShopcount.setText(String.format("订货数量 :  %s", StringUtil.getSafeTxt("" + count, "0")));
        // The total is turned into text and then formatted for display.
        tvPayShopcostAll.setText(String.format("合计 :  %s", StringUtil.getFmtRetainTowMicrometer(StringUtil.getSafeTxt(price.toPlainString(), "0"))));
    }
}
