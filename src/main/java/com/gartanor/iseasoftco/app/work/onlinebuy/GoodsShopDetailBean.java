package com.gartanor.iseasoftco.app.work.onlinebuy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 同 model.GoodsShopDetailBean (OnlineBuyCommitActivity 按本包名使用)
 */
public class GoodsShopDetailBean extends com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsShopDetailBean {

}
