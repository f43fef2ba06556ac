package com.gartanor.iseasoftco.app.work.askleave;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.askleave.adapter.WorkOutAddAdapter;
import com.gartanor.iseasoftco.app.work.askleave.model.BillSaveRebackBean;
import com.gartanor.iseasoftco.app.work.askleave.model.WorkOutAddBean;
import com.gartanor.iseasoftco.app.work.checkandleave.LeaveRecordNewActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.leave.model.WorkLineBean;
import com.gartanor.iseasoftco.app.work.checkandleave.model.AttendanceCreateCommiteBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.List;

/**
 * 出差 (702)、外出 (703)、加班 (704)、补卡 (705) 的新申请. 出差填行程明细 (WorkOutAddAdapter), 外出与加班填起止时间
 * (算出时长, 外出另填目的地), 补卡填补卡时间; 都要填事由. 提交: 创建单据, 取该单的审批流 (一个直接用, 多个时选择), 再提交审批
 */
public class AttendanceApplyActivity extends BaseTitleActivity {
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";
    private int type;
    private TextView tvStart;
    private TextView tvEnd;
    private TextView tvHours;
    private TextView tvWorkline;
    private EditText etDestination;
    private EditText etReason;
    private WorkOutAddAdapter tripAdapter;
    /** 已创建的单据: 取审批流或提交失败后再提交时不再创建 */
    private BillSaveRebackBean bill;
    private String flowId = "";

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, AttendanceApplyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_apply;
    }

    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getIntExtra("type", 702);
        setTitle(type == 702 ? "出差申请" : type == 703 ? "外出申请" : type == 704 ? "加班申请" : "补卡申请");
        tvStart = findViewById(R.id.tv_apply_start);
        tvEnd = findViewById(R.id.tv_apply_end);
        tvHours = findViewById(R.id.tv_apply_hours);
        tvWorkline = findViewById(R.id.tv_apply_workline);
        etDestination = findViewById(R.id.et_apply_destination);
        etReason = findViewById(R.id.et_apply_reason);
        boolean trip = type == 702;
        findViewById(R.id.ll_apply_start).setVisibility(trip ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_apply_end).setVisibility(trip || type == 705 ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_apply_hours).setVisibility(trip || type == 705 ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_apply_destination).setVisibility(type == 703 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_apply_add_trip).setVisibility(trip ? View.VISIBLE : View.GONE);
        if (type == 705) {
            ((TextView) findViewById(R.id.tv_apply_start_title)).setText("* 补卡时间");
            tvStart.setHint("请选择补卡时间");
        }
        RecyclerView rcvTrips = findViewById(R.id.rcv_apply_trips);
        rcvTrips.setVisibility(trip ? View.VISIBLE : View.GONE);
        rcvTrips.setLayoutManager(new LinearLayoutManager(mActivity));
        tripAdapter = new WorkOutAddAdapter(mActivity);
        tripAdapter.getDatas().add(new WorkOutAddBean());
        tripAdapter.setOnClearListener(position -> {
            tripAdapter.getDatas().remove(position);
            tripAdapter.notifyDataSetChanged();
        });
        rcvTrips.setAdapter(tripAdapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.tv_apply_add_trip).setOnClickListener(v -> {
            tripAdapter.getDatas().add(new WorkOutAddBean());
            tripAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.ll_apply_start).setOnClickListener(v -> pickTime(tvStart, type == 705 ? "补卡时间" : "开始时间"));
        findViewById(R.id.ll_apply_end).setOnClickListener(v -> pickTime(tvEnd, "结束时间"));
        findViewById(R.id.bt_apply_commit).setOnClickListener(v -> commit());
    }

    private void pickTime(TextView view, String title) {
        PickViewUtils.getInstance().setTitle(title);
        PickViewUtils.getInstance().setShowType(true, true, true, true, true, false, TIME_FORMAT);
        PickViewUtils.getInstance().setOnSelectDateListener((time, v) -> {
            view.setText(time);
            workoutHours();
        }, mActivity);
    }

    /** 起止时间都有时算出时长 (小时, 两位小数); 结束不晚于开始时清空并提示 */
    private void workoutHours() {
        if (StringUtil.isNull(tvStart.getText().toString()) || StringUtil.isNull(tvEnd.getText().toString())) return;
        long ms = TimeUtils.parseStringToLong(tvEnd.getText().toString(), TIME_FORMAT) - TimeUtils.parseStringToLong(tvStart.getText().toString(), TIME_FORMAT);
        if (ms > 0) {
            tvHours.setText(StringUtil.getFmtRetainTowMicrometer(ms / 3600000.0 + ""));
        } else {
            tvHours.setText("");
            ToastUtils.showShort("结束时间必须大于开始时间，请重新选择！");
        }
    }

    /** 按类型检查必填项, 第一项缺失时提示并返回 false */
    private boolean checkInput() {
        String miss = null;
        if (type == 702) {
            List<WorkOutAddBean> trips = tripAdapter.getDatas();
            if (trips.isEmpty()) miss = "行程明细不能为空！";
            for (int i = 0; i < trips.size() && miss == null; i++) {
                WorkOutAddBean t = trips.get(i);
                String row = String.format("行程明细(%s)的", i + 1);
                if (StringUtil.isNull(t.getStartArea())) miss = row + "出发地不能为空！";
                else if (StringUtil.isNull(t.getEndArea())) miss = row + "目的地不能为空！";
                else if (StringUtil.isNull(t.getStartTime())) miss = row + "开始日期不能为空！";
                else if (StringUtil.isNull(t.getEndTime())) miss = row + "结束日期不能为空！";
                else if (StringUtil.isNull(t.getWorkOutTime())) miss = row + "时长不能为空！";
            }
        } else if (StringUtil.isNull(tvStart.getText().toString())) {
            miss = type == 705 ? "补卡时间不能为空！" : "开始时间不能为空！";
        } else if (type != 705 && StringUtil.isNull(tvEnd.getText().toString())) {
            miss = "结束时间不能为空！";
        } else if (type != 705 && StringUtil.isNull(tvHours.getText().toString())) {
            miss = "结束时间必须大于开始时间，请重新选择！";
        } else if (type == 703 && StringUtil.isNull(etDestination.getText().toString().trim())) {
            miss = "目的地不能为空！";
        }
        if (miss == null && StringUtil.isNull(etReason.getText().toString().trim())) miss = "事由不能为空！";
        if (miss != null) ToastUtils.showShort(miss);
        return miss == null;
    }

    private void commit() {
        if (!checkInput()) return;
        if (bill != null) {
            requestWorkLine();
            return;
        }
        mLoadingView.show("保存申请中...");
        HttpUtils<NetResponse<BillSaveRebackBean>> http = new HttpUtils<>(mActivity);
        http.setJsonObject(commitBean());
        http.postJson(ERPNetConfig.ACTION_LeaveRecord_AppCreate, new CallBack<NetResponse<BillSaveRebackBean>>() {
            @Override
            public void onSuccess(NetResponse<BillSaveRebackBean> result) {
                mLoadingView.dismiss();
                bill = result.FObject;
                requestWorkLine();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                mLoadingView.dismiss();
            }
        });
    }

    /** 该单可提交的审批流: 一个时直接提交, 多个时选择 */
    private void requestWorkLine() {
        mLoadingView.show("获取审批流中...");
        new HttpUtils<NetResponse<List<WorkLineBean>>>(mActivity).param("fbillno", StringUtil.getSafeTxt(bill.getFBillNo()))
                .param("billtype", type)
                .param("billid", StringUtil.getSafeTxt(bill.getFID()))
                .param("billguid", StringUtil.getSafeTxt(bill.getFGUID()))
                .postParmsToJson(ERPNetConfig.ACTION_WorkFlow_GetSubmmitFlowInfoForApp, new CallBack<NetResponse<List<WorkLineBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<WorkLineBean>> result) {
                        mLoadingView.dismiss();
                        List<WorkLineBean> flows = result.FObject;
                        if (flows == null || flows.isEmpty()) {
                            ToastUtils.showShort("审批流程为空,请在后台配置审批流程!");
                        } else if (flows.size() == 1) {
                            submit(flows.get(0));
                        } else {
                            String[] names = new String[flows.size()];
                            for (int i = 0; i < names.length; i++) names[i] = flows.get(i).getFFlowName();
                            new AlertDialog.Builder(mActivity).setTitle("请选择审批流程")
                                    .setItems(names, (dialog, which) -> submit(flows.get(which))).show();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        mLoadingView.dismiss();
                    }
                });
    }

    private void submit(WorkLineBean flow) {
        flowId = flow.getFFlowId();
        tvWorkline.setText(StringUtil.getSafeTxt(flow.getFFlowName()));
        mLoadingView.show("提交申请中...");
        HttpUtils<NetResponse<String>> http = new HttpUtils<>(mActivity);
        http.setJsonObject(commitBean());
        http.postJson(ERPNetConfig.ACTION_LeaveRecord_AppSubmit, new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> result) {
                mLoadingView.dismiss();
                ToastUtils.showShort("提交申请成功!");
                LeaveRecordNewActivity.isUpdata = true;
                finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                mLoadingView.dismiss();
            }
        });
    }

    /** 单据内容: 出差的起止、天数、出发地与目的地取自行程明细 */
    private AttendanceCreateCommiteBean commitBean() {
        AttendanceCreateCommiteBean bean = new AttendanceCreateCommiteBean();
        bean.setFID(bill == null ? "0" : StringUtil.getSafeTxt(bill.getFID(), "0"));
        bean.setFBillTypeID(type);
        bean.setFLeaveType("0");
        bean.setFWorkflowID(flowId);
        bean.setFLeaveReason(etReason.getText().toString().trim());
        if (type == 702) {
            List<WorkOutAddBean> trips = tripAdapter.getDatas();
            double days = 0;
            for (WorkOutAddBean t : trips) days += Double.parseDouble(t.getWorkOutTime());
            bean.setFStartTime(trips.get(0).getStartTime());
            bean.setFEndTime(trips.get(trips.size() - 1).getEndTime());
            bean.setFDays(StringUtil.getFmtRetainTowMicrometer(days + ""));
            bean.setFOrigin(trips.get(0).getStartArea());
            bean.setFDestination(trips.get(trips.size() - 1).getEndArea());
            bean.setWorkOutList(trips);
        } else {
            bean.setFStartTime(tvStart.getText().toString());
            bean.setFEndTime(tvEnd.getText().toString());
            bean.setFHours(tvHours.getText().toString());
            bean.setFDestination(etDestination.getText().toString().trim());
        }
        return bean;
    }
}
