package com.gartanor.iseasoftco.app.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;

/**
 * ButterKnife binding for OrderShopActivity (written by hand in the generated style): looks up the bound views
 * and wires the click handlers; unbind clears them.
 */
public class OrderShopActivity_ViewBinding implements Unbinder {
  private OrderShopActivity target;

  public OrderShopActivity_ViewBinding(OrderShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderShopActivity_ViewBinding(final OrderShopActivity target, View source) {
    this.target = target;
    View view;
    target.mListBuyShop = Utils.findRequiredViewAsType(source, R.id.list_buy_shop, "field 'mListBuyShop'", RecyclerView.class);
    target.mListGiveShop = Utils.findRequiredViewAsType(source, R.id.list_give_shop, "field 'mListGiveShop'", RecyclerView.class);
    target.mLlOrderShopGive = Utils.findRequiredViewAsType(source, R.id.ll_order_shop_give, "field 'mLlOrderShopGive'", LinearLayout.class);
    target.tvShopcount = Utils.findRequiredViewAsType(source, R.id.tv_shopcount, "field 'tvShopcount'", TextView.class);
    target.tvPayShopcostAll = Utils.findRequiredViewAsType(source, R.id.tv_pay_shopcost_all, "field 'tvPayShopcostAll'", TextView.class);
    target.llShopcountBottom = Utils.findRequiredViewAsType(source, R.id.ll_shopcount_bottom, "field 'llShopcountBottom'", LinearLayout.class);
    target.tv_shop_list_title = Utils.findRequiredViewAsType(source, R.id.tv_shop_list_title, "field 'tv_shop_list_title'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListBuyShop = null;
    target.mListGiveShop = null;
    target.mLlOrderShopGive = null;
    target.tvShopcount = null;
    target.tvPayShopcostAll = null;
    target.llShopcountBottom = null;
    target.tv_shop_list_title = null;
  }
}
