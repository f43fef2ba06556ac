package com.gartanor.iseasoftco.app.work.carsales.costregister;

import com.gartanor.iseasoftco.app.order.fragment.PayPurchasementRecordFragment;

/**
 * 收款单列表 (销售收款): 与付款单同一接口 api/Payment/APPGetPageList, FType=1
 */
public class PaymentRecordFragment extends PayPurchasementRecordFragment {
    @Override
    protected int payType() {
        return 1;
    }
}
