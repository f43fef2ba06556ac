package com.gartanor.iseasoftco.app.work.dms;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderPurchaseAddActivity;
import com.gartanor.iseasoftco.app.order.adapter.JsonRecordAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * DMS 转账登记: 选客户, 转账日期, 账号, 开户行, 流水号, 金额, 说明与凭证照片, 审批流程;
 * 保存 (api/TransferBill/SaveAppBill, 转账单列表读取的单据) 或提交审批 (同一接口, FIsSubmit=1)
 */
public class DmsAddTransferAccountActivity extends BaseTitleActivity {
    TextView tvSelectName, tvLeaveRequsetStarttime, tvLeaveRequsetWorkline, tvLeaveSave, tvLeaveCommit;
    LinearLayout llSelectClient, llLeaveRequestStarttime, llChangeAccount, llChangeBank, llChangeId, llChangeAmount,
            llLeaveRequestWorkline, llBottom;
    EditText etChangeAccount, etChangeBank, etChangeId, etChangeAmount, etRequestReason;
    PhotoSelectView photoSelectLeaveRequestReason;
    private String custId = "";
    private String flowId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dms_add_transfer_account;
    }

    @Override
    protected int getTitleText() {
        return R.string.dms_add_transfer_account_title;
    }

    @Override
    protected void initView() {
        Calendar c = Calendar.getInstance();
        tvLeaveRequsetStarttime.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_select_client) {
            selectClient();
        } else if (id == R.id.ll_leave_request_starttime) {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(mActivity, (p, y, m, d) -> tvLeaveRequsetStarttime.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.tv_leave_save) {
            save(false);
        } else if (id == R.id.tv_leave_commit) {
            save(true);
        }
    }

    /** 客户列表 (api/Customer/GetAPPPageList) 中选一个 */
    private void selectClient() {
        new HttpUtils<String>(mActivity).param("pageIndex", 1).param("pageSize", 100)
                .post(ERPNetConfig.ACTION_GetAPPPageList, new CallBack<NetResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(NetResponse<JsonElement> response) {
                        final List<JsonObject> list = OrderPurchaseAddActivity.rowsOf(response.FObject);
                        String[] names = new String[list.size()];
                        for (int i = 0; i < names.length; i++) names[i] = JsonRecordAdapter.text(list.get(i), "FName");
                        new AlertDialog.Builder(mActivity).setTitle("选择客户").setItems(names, (d, w) -> {
                            custId = JsonRecordAdapter.text(list.get(w), "FID");
                            tvSelectName.setText(names[w]);
                        }).show();
                    }
                });
    }

    private void save(final boolean submit) {
        if (StringUtil.isNull(custId)) {
            ToastUtils.showShort("请选择客户");
            return;
        }
        String amount = etChangeAmount.getText().toString().trim();
        if (StringUtil.isNull(amount) || StringUtil.toDouble(amount) <= 0) {
            ToastUtils.showShort("请填写转账金额");
            return;
        }
        mLoadingView.show(submit ? "提交中,请稍后" : "保存中,请稍后");
        new HttpUtils<String>(mActivity).param("FCustID", custId)
                .param("FDate", tvLeaveRequsetStarttime.getText().toString())
                .param("FAccount", etChangeAccount.getText().toString().trim())
                .param("FBank", etChangeBank.getText().toString().trim())
                .param("FSerialNo", etChangeId.getText().toString().trim())
                .param("FAmount", amount)
                .param("FMemo", etRequestReason.getText().toString().trim())
                .param("FFlowID", flowId)
                .param("FIsSubmit", submit ? 1 : 0)
                .postParmsToJson(ERPNetConfig.ACTION_TransferBill_CreateAppBill, new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        ToastUtils.showShort(submit ? "提交成功" : "保存成功");
                        finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }
}
