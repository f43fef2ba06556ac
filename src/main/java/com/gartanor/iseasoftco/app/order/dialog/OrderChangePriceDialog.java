package com.gartanor.iseasoftco.app.order.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 修改订单金额: 显示订单总额与当前调整金额, 输入新的调整金额后提交 (api/SaleOrder/AppUpdateBill)
 */
public class OrderChangePriceDialog {
    private final Context mContext;
    private final String orderId;
    private final double orderTotal;
    private final double adjustedDiscount;
    private OnDialogSuccessLister onDialogSuccessLister;

    public interface OnDialogSuccessLister {
        void onSuccess();
    }

    public OrderChangePriceDialog(Context context, String orderId, double orderTotal, double adjustedDiscount) {
        this.mContext = context;
        this.orderId = orderId;
        this.orderTotal = orderTotal;
        this.adjustedDiscount = adjustedDiscount;
    }

    public void setOnDialogSuccessLister(OnDialogSuccessLister lister) {
        this.onDialogSuccessLister = lister;
    }

    public void show() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 20, 40, 0);
        TextView tvTotal = new TextView(mContext);
        tvTotal.setText("订单金额: " + StringUtil.retainTwoZero(orderTotal) + "    已调整: " + StringUtil.retainTwoZero(adjustedDiscount));
        final EditText etAmount = new EditText(mContext);
        etAmount.setHint("调整金额(减少为负数)");
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        etAmount.setText(StringUtil.retainTwoZero(adjustedDiscount));
        root.addView(tvTotal);
        root.addView(etAmount);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("修改金额").setView(root)
                .setNegativeButton("取消", null).setPositiveButton("确定", null).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            double value;
            try {
                value = Double.parseDouble(etAmount.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入正确的金额");
                return;
            }
            if (orderTotal + value < 0) {
                ToastUtils.showShort("调整后的金额不能小于0");
                return;
            }
            new HttpUtils<String>(mContext).param("guid", StringUtil.getSafeTxt(orderId))
                    .param("FAdjustedDiscount", value)
                    .post(ERPNetConfig.ACTION_SaleOrder_AppUpdateBill, new CallBack<NetResponse<String>>() {
                        @Override
                        public void onSuccess(NetResponse<String> response) {
                            ToastUtils.showShort("修改金额成功");
                            dialog.dismiss();
                            if (onDialogSuccessLister != null) onDialogSuccessLister.onSuccess();
                        }
                    });
        });
    }
}
