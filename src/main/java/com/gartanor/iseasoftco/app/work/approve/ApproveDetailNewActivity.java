package com.gartanor.iseasoftco.app.work.approve;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.order.OrderPurchaseAddActivity;
import com.gartanor.iseasoftco.app.order.SimpleListTitleActivity;
import com.gartanor.iseasoftco.app.order.adapter.JsonRecordAdapter;
import com.gartanor.iseasoftco.app.work.approve.model.ApproveDetailRequestBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * 单据审批: 按流程号/单据类型/单据 id/GUID 读取审批流程 (api/WorkFlow/GetAPPRunFlowInfo) 显示各节点;
 * 流程正等待当前用户审批 (FApproverID) 且不是只读打开 (isDone) 时, 填写意见后 同意 (api/WorkFlow/CheckFlow)
 * 或 驳回 (右上角, api/WorkFlow/RejectFlow, 须填意见), 之后审批列表回来时重新加载.
 * 只给了网页地址时显示该网页.
 * editeBean: 申请编辑后回到审批时带回的单据
 */
public class ApproveDetailNewActivity extends SimpleListTitleActivity {
    public static ApproveDetailRequestBean editeBean;
    private String flowId, billType, billId, billGuid, url;
    private boolean isDone;
    private JsonRecordAdapter adapter;
    private EditText etIdea;
    private TextView tvBillType, tvBillNo;

    public static void start(Context context, String title, Object flowId, Object billType, Object billId, Object guid, boolean isDone) {
        start(context, title, flowId, billType, billId, guid, isDone, null);
    }

    public static void start(Context context, String title, Object flowId, Object billType, Object billId, Object guid, boolean isDone, String tag) {
        Intent intent = new Intent(context, ApproveDetailNewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("flowId", StringUtil.getSafeTxt(flowId));
        intent.putExtra("billType", StringUtil.getSafeTxt(billType));
        intent.putExtra("billId", StringUtil.getSafeTxt(billId));
        intent.putExtra("billGuid", StringUtil.getSafeTxt(guid));
        intent.putExtra("isDone", isDone);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    /** 审批内容是网页 (消息中的审批链接) */
    public static void start(Context context, String title, String url, boolean isDone) {
        Intent intent = new Intent(context, ApproveDetailNewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isDone", isDone);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleText() {
        return R.string.approve_detail_title;
    }

    @Override
    protected void initContent() {
        String title = getIntent().getStringExtra("title");
        if (StringUtil.isNotNull(title)) setTitle(title);
        flowId = getIntent().getStringExtra("flowId");
        billType = getIntent().getStringExtra("billType");
        billId = getIntent().getStringExtra("billId");
        billGuid = getIntent().getStringExtra("billGuid");
        url = getIntent().getStringExtra("url");
        isDone = getIntent().getBooleanExtra("isDone", false);
        if (StringUtil.isNotNull(url)) {
            WebView web = new WebView(mActivity);
            web.setWebViewClient(new WebViewClient());
            web.getSettings().setJavaScriptEnabled(true);
            llHeader.addView(web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            web.loadUrl(url.startsWith("http") ? url : NetConfig.BASE_URL + url);
            return;
        }
        tvBillType = addLine("单据类型", "");
        tvBillNo = addLine("单据编号", "");
        adapter = new JsonRecordAdapter(mActivity, "FNodeName", "FResult", "FUserName", "FCreateDate", "FIdea");
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        if (StringUtil.isNotNull(url)) return;
        new HttpUtils<String>(mActivity).param("FlowID", flowId).param("BillType", billType).param("BillID", billId).param("BillGuid", billGuid)
                .postParmsToJson(ERPNetConfig.ACTION_WorkFlow_GetAPPRunFlowInfo, new CallBack<NetResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(NetResponse<JsonElement> response) {
                        if (adapter == null) return;
                        JsonObject o = response.FObject != null && response.FObject.isJsonObject() ? response.FObject.getAsJsonObject() : null;
                        tvBillType.setText("单据类型: " + JsonRecordAdapter.text(o, "FBillTypeName"));
                        tvBillNo.setText("单据编号: " + JsonRecordAdapter.text(o, "FBillNo"));
                        List<JsonObject> steps = OrderPurchaseAddActivity.rowsOf(response.FObject);
                        adapter.setDatas(steps);
                        showEmpty(steps.isEmpty(), "暂无审批记录");
                        if (!isDone && etIdea == null && JsonRecordAdapter.text(o, "FApproverID").equals(PreferencesConfig.FUserID.get())) {
                            etIdea = addEdit("审批意见", false);
                            setCommit("同意", v -> check(true));
                            setRightTitleText("驳回", v -> check(false));
                        }
                    }
                });
    }

    private void check(final boolean agree) {
        String idea = etIdea.getText().toString().trim();
        if (!agree && StringUtil.isNull(idea)) {
            ToastUtils.showShort("驳回请填写审批意见");
            return;
        }
        mLoadingView.show("提交中,请稍后");
        new HttpUtils<String>(mActivity).param("FlowID", flowId).param("BillType", billType).param("BillID", billId)
                .param("BillGuid", billGuid).param("FIdea", StringUtil.getSafeTxt(idea, agree ? "同意" : "")).param("FResult", agree ? "同意" : "驳回")
                .postParmsToJson(agree ? ERPNetConfig.ACTION_WorkFlow_CheckFlow : ERPNetConfig.ACTION_WorkFlow_RejectFlow,
                        new CallBack<NetResponse<Object>>() {
                            @Override
                            public void onSuccess(NetResponse<Object> response) {
                                mLoadingView.dismiss();
                                ToastUtils.showShort(agree ? "审批通过" : "已驳回");
                                ApproveListActivity.isRun = true;
                                setResult(RESULT_OK);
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
