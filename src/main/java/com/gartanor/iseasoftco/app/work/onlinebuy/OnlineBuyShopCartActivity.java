package com.gartanor.iseasoftco.app.work.onlinebuy;

import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;

/**
 * 在线订货的购物车: 即客户开单购物车界面 (读取 orderClientBean), 选商品页以本类为目标返回客户信息
 */
public class OnlineBuyShopCartActivity extends ClientStockBuyActivity {
}
