package com.gartanor.iseasoftco.app.work.carsales.costregister;

import com.gartanor.iseasoftco.app.order.fragment.PayPurchasementRecordFragment;

/**
 * 收款单列表 (销售收款): 收款登记存下的收款单, api/Receive/APPGetPageList
 */
public class PaymentRecordFragment extends PayPurchasementRecordFragment {
    @Override
    protected int payType() {
        return 1;
    }
}
