package com.gartanor.iseasoftco.app.work.onlinebuy;

/**
 * 建议订货选商品 (车销开单时): 与在线选商品同一界面, 读取相同的 orderClientBean / isScan / type,
 * 选好的商品以结果码 23 返回
 */
public class SuggestBuyCateActivity extends OnlineBuyCateActivity {
}
