package com.gartanor.iseasoftco.app.order.fragment;

import com.gartanor.iseasoftco.app.main.fragment.OrderFragment;

/**
 * 销售退货单 / 采购退货单列表 (按参数 billType), 与发货单同一接口与适配器, 按退货状态显示
 */
public class OrderBackNewFragment extends OrderSendFragment {
    public static final int[] STATE_NAME_ID = {-1, 0, 1, 2};
    public static final String[] STATE_NAME = {"全部状态", "草稿", "审核中", "已审核"};

    @Override
    protected String getBillType() {
        if (billType == null) {
            billType = getArguments() == null ? null : (String) getArguments().getSerializable("billType");
            if (billType == null) billType = OrderFragment.billType_sale_reback;
        }
        return billType;
    }
}
