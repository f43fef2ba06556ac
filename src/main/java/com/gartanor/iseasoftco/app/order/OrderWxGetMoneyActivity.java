/*
 * Takes payment for a delivered order, by cash, by POS or through a UnionPay QR dialog. Tapping a
 * card stores the method in curType and highlights that card. The pay button then branches on
 * curType: cash and POS, once confirmed, post PayType "1" or "2" to api/SaleOrder/UnionPay. The QR
 * path fetches pay parameters, opens OrderYinLianDialog, and uses mHandler to poll the payment
 * state every 3000 ms until the server answers "true", the dialog is closed or the screen is
 * destroyed. Each successful path raises OrderSendFragment.update and finishes.
 */
package com.gartanor.iseasoftco.app.order;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.dialog.OrderYinLianDialog;
import com.gartanor.iseasoftco.app.order.fragment.OrderSendFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

public class OrderWxGetMoneyActivity extends BaseTitleActivity {

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.ll_btn_cash)
    LinearLayout ll_btn_cash;
    @BindView(R.id.ll_btn_pos)
    LinearLayout ll_btn_pos;
    @BindView(R.id.ll_btn_yl)
    LinearLayout ll_btn_yl;

    /**
     * guid, FBillNo and FBillId come from the start extras and go into the request parameters.
     */
    private String guid;
    private String FBillNo;
    private String FBillId;
    /**
     * -1 means no method is chosen yet, and pressing pay then only shows a toast.
     */
    private int curType = -1;
    /**
     * These constants only track the selection. The PayType values sent are separate strings: "1"
     * for cash and "2" for POS.
     */
    public static final int TYPE_XJ = 1;
    public static final int TYPE_YL = 2;
    public static final int TYPE_POS = 3;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_wx_getmoney;
    }

    @Override
    protected int getTitleText() {
        return R.string.order_wx_getmoney_title;
    }

    /**
     * The extra keys must match the ones initView reads; name and amount are only displayed.
     */
    public static void start(Context context, String guid, String FBillNo, String FBillId, String name, String amount) {
        Intent intent = new Intent(context, OrderWxGetMoneyActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("FBillNo", FBillNo);
        intent.putExtra("FBillId", FBillId);
        intent.putExtra("name", name);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        guid = getIntent().getStringExtra("guid");
        FBillNo = getIntent().getStringExtra("FBillNo");
        FBillId = getIntent().getStringExtra("FBillId");
        String name = getIntent().getStringExtra("name");
        String amount = getIntent().getStringExtra("amount");
        tvOrderNo.setText("" + FBillNo);
        tvOrderName.setText("" + name);
        tvOrderAmount.setText("" + amount);
        // All three cards start with the plain background, so none looks selected.
        ll_btn_cash.setBackgroundResource(R.drawable.cardview_background);
        ll_btn_pos.setBackgroundResource(R.drawable.cardview_background);
        ll_btn_yl.setBackgroundResource(R.drawable.cardview_background);
    }

    /**
     * Kept as a field so the poll can mark the dialog as paid through setSuccess.
     */
    private OrderYinLianDialog dialog;

    /**
     * Opens the QR dialog with the parameter string the server returned. Its success callback ends
     * the screen, and its close callback stops the polling loop.
     */
    private void daifu(String payParams) {
        dialog = new OrderYinLianDialog(mActivity, payParams);
        dialog.setOnDialogSuccessLister(new OrderYinLianDialog.OnDialogSuccessLister() {
            @Override
            public void onSuccess() {
                OrderSendFragment.update = true;
                finish();
            }

            @Override
            public void onClose() {
                // Removing every callback and message stops the loop, because each handled message
                // queues the next one.
                mHandler.removeCallbacksAndMessages(null);
            }
        });
        dialog.show();
    }

    @OnClick({R.id.ll_btn_pos, R.id.ll_btn_yl, R.id.ll_btn_cash, R.id.btn_order_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_btn_cash:
                // Each choice highlights its own card and resets the other two, so only the last
                // tap counts.
                curType = TYPE_XJ;
                ll_btn_cash.setBackgroundResource(R.drawable.cardview_background_yello);
                ll_btn_pos.setBackgroundResource(R.drawable.cardview_background);
                ll_btn_yl.setBackgroundResource(R.drawable.cardview_background);
                break;
            case R.id.ll_btn_pos:
                curType = TYPE_POS;
                ll_btn_pos.setBackgroundResource(R.drawable.cardview_background_green);
                ll_btn_cash.setBackgroundResource(R.drawable.cardview_background);
                ll_btn_yl.setBackgroundResource(R.drawable.cardview_background);
                break;
            case R.id.ll_btn_yl:
                curType = TYPE_YL;
                ll_btn_yl.setBackgroundResource(R.drawable.cardview_background_blue);
                ll_btn_cash.setBackgroundResource(R.drawable.cardview_background);
                ll_btn_pos.setBackgroundResource(R.drawable.cardview_background);
                break;
            case R.id.btn_order_pay:
                if (curType == TYPE_XJ) {
                    DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "是否确定现金收款?", isSure -> {
                        // The request is sent only if the user answers yes.
                        if (isSure) {
                            requestGetMoney("1");
                        }
                    });
                } else if (curType == TYPE_POS) {
                    DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "是否确定POS收款?", isSure -> {
                        if (isSure) {
                            requestGetMoney("2");
                        }
                    });
                } else if (curType == TYPE_YL) {
                    // UnionPay skips the yes/no dialog and fetches the QR parameters directly.
                    requestWxPayParms();
                } else {
                    ToastUtils.showShort("请选择支付方式");
                }
                break;
        }
    }

    /**
     * 请求收款
     */
    private void requestGetMoney(String payType) {
        mLoadingView.show("提交中,请稍后!");
        // Guid and PayType are posted as parameters; the loading view is closed in both callbacks.
        new HttpUtils(mActivity).param("Guid", guid).param("PayType", StringUtil.getSafeTxt(payType)).postParmsToJson("api/SaleOrder/UnionPay", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                OrderSendFragment.update = true;
                ToastUtils.showShort("收款成功!");
                mLoadingView.dismiss();
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mLoadingView.dismiss();
            }
        });
    }

    private void requestWxPayParms() {
        mLoadingView.show("加载中,请稍后!");
        new HttpUtils(mActivity).param("FBillNo", FBillNo).param("FGuid", guid).param("FBillId", FBillId).postParmsToJson("api/SaleOrder/GetQRUnionPayParas", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                OrderSendFragment.update = true;

                // response.FObject is handed to the dialog unchanged as its pay parameters.
                daifu(response.FObject);
                // The first status check runs 3000 ms after the dialog opens. The handler ignores
                // the message code 1.
                mHandler.sendEmptyMessageDelayed(1, 3000);
                mLoadingView.dismiss();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mLoadingView.dismiss();
            }
        });
    }


    // 每3秒轮询一次银联支付状态
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message sends a status query and queues the next one 3000 ms later without
            // waiting for the reply. The handler was created on the main thread, so this runs
            // there.
            queryPayYlState();
            mHandler.sendEmptyMessageDelayed(1, 3000);
        }
    };

    private void queryPayYlState() {
        new HttpUtils(mActivity).param("FBillNo", FBillNo).param("FGuid", guid).param("FBillId", FBillId).postParmsToJson("api/SaleOrder/QueryQRUnionPayStates", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                // Only the exact text "true" counts as paid; any other value, including null,
                // leaves polling running.
                if ("true".equals(response.FObject)) {
                    // Polling stops here only when a dialog exists to be marked paid.
                    if (dialog != null) {
                        dialog.setSuccess();
                        mHandler.removeCallbacksAndMessages(null);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // A failed query does not stop the loop; the next poll is already queued.
                super.onFailure(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending polls are dropped so no status query runs for a closed screen.
        mHandler.removeCallbacksAndMessages(null);
    }
}
