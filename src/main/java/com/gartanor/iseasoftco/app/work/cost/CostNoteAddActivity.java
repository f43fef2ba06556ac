package com.gartanor.iseasoftco.app.work.cost;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.cost.model.CostNoteBean;
import com.gartanor.iseasoftco.app.work.cost.model.CostNoteSupplierBean;
import com.gartanor.iseasoftco.app.work.cost.model.CostNoteTypeBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 费用记录新增/修改: 费用类型 (CostNoteSelectTypeActivity 选择), 供应商 (可选, api/Supplier/APPSupp), 日期, 金额, 备注; 保存到
 * api/FeeNote/APPInsert (新) 或 APPUpdate (已有); startAndReturn 打开时把保存的记录以 "noteBean" (列表) 交回 (结果码 86)
 */
public class CostNoteAddActivity extends BaseTitleActivity {
    public static final int REQUEST_NOTE = 85, RESULT_NOTE = 86, REQUEST_TYPE = 81;
    protected CostNoteBean.DataBean mBean;
    private TextView tvType, tvSupplier, tvDate;
    private EditText etAmount, etMemo;

    public static void start(Context context, CostNoteBean.DataBean bean) {
        Intent intent = new Intent(context, CostNoteAddActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    public static void startAndReturn(Activity activity, CostNoteBean.DataBean bean) {
        Intent intent = new Intent(activity, CostNoteAddActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("isReturn", true);
        activity.startActivityForResult(intent, REQUEST_NOTE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_e2_cost_note_add;
    }

    @Override
    protected void initView() {
        super.initView();
        Object bean = getIntent().getSerializableExtra("bean");
        mBean = bean instanceof CostNoteBean.DataBean ? (CostNoteBean.DataBean) bean : new CostNoteBean.DataBean();
        setTitle(mBean.getFID() > 0 ? "费用记录" : "新增费用记录");
        tvType = findViewById(R.id.tv_e2_note_type);
        tvSupplier = findViewById(R.id.tv_e2_note_supplier);
        tvDate = findViewById(R.id.tv_e2_note_date);
        etAmount = findViewById(R.id.et_e2_note_amount);
        etMemo = findViewById(R.id.et_e2_note_memo);
        tvType.setText(StringUtil.getSafeTxt(mBean.getFFeeTypeName()));
        tvSupplier.setText(StringUtil.getSafeTxt(mBean.getFSupplierName()));
        tvDate.setText(StringUtil.getSafeTxt(mBean.afterDate()));
        etAmount.setText(StringUtil.getSafeTxt(mBean.getFAmount()));
        etMemo.setText(StringUtil.getSafeTxt(mBean.getFMemo()));
        tvType.setOnClickListener(v -> startActivityForResult(new Intent(mActivity, CostNoteSelectTypeActivity.class), REQUEST_TYPE));
        tvSupplier.setOnClickListener(v -> selectSupplier());
        tvDate.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(mActivity, (view, y, m, d) -> tvDate.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        findViewById(R.id.tv_e2_note_save).setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TYPE && resultCode == 82 && data != null) {
            CostNoteTypeBean type = (CostNoteTypeBean) data.getSerializableExtra("typeItem");
            if (type != null) {
                mBean.setFFeeTypeID(type.getFID());
                mBean.setFFeeTypeName(type.getFName());
                tvType.setText(StringUtil.getSafeTxt(type.getFName()));
            }
        }
    }

    private void selectSupplier() {
        mLoadingView.show();
        new HttpUtils<NetResponse<CostNoteSupplierBean>>(mActivity).get(ERPNetConfig.ACTION_Supplier_APPSupp, new CallBack<NetResponse<CostNoteSupplierBean>>() {
            @Override
            public void onSuccess(NetResponse<CostNoteSupplierBean> response) {
                mLoadingView.dismiss();
                List<CostNoteSupplierBean.SupplierInfoBean> list = response.FObject == null ? null : response.FObject.getSupplierInfo();
                if (StringUtil.isNull(list)) {
                    ToastUtils.showShort("没有可选的供应商");
                    return;
                }
                String[] names = new String[list.size()];
                for (int i = 0; i < names.length; i++) names[i] = StringUtil.getSafeTxt(list.get(i).getFName());
                new AlertDialog.Builder(mActivity).setTitle("选择供应商").setItems(names, (dialog, which) -> {
                    Integer id = list.get(which).getFID();
                    mBean.setFSupplierID(id == null ? 0 : id);
                    mBean.setFSupplierName(names[which]);
                    tvSupplier.setText(names[which]);
                }).show();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mLoadingView.dismiss();
            }
        });
    }

    private void save() {
        if (StringUtil.isNull(tvType.getText().toString())) {
            ToastUtils.showShort("请选择费用类型!");
            return;
        }
        if (StringUtil.isNull(tvDate.getText().toString())) {
            ToastUtils.showShort("请选择费用日期!");
            return;
        }
        if (StringUtil.isNull(etAmount.getText().toString().trim())) {
            ToastUtils.showShort("金额不能为空!");
            return;
        }
        mBean.setFDate(tvDate.getText().toString());
        mBean.setFAmount(etAmount.getText().toString().trim());
        mBean.setFMemo(etMemo.getText().toString());
        mLoadingView.show("保存费用记录中...");
        HttpUtils<NetResponse<JsonElement>> http = new HttpUtils<>(mActivity);
        http.setJsonObject(mBean);
        http.postJson(mBean.getFID() > 0 ? ERPNetConfig.ACTION_FeeNote_APPUpdate : ERPNetConfig.ACTION_FeeNote_APPInsert, new CallBack<NetResponse<JsonElement>>() {
            @Override
            public void onSuccess(NetResponse<JsonElement> response) {
                mLoadingView.dismiss();
                if (response.FObject != null && response.FObject.isJsonObject()) {
                    CostNoteBean.DataBean saved = com.gartanor.iseasoftco.framwork.utils.GsonUtils.getGson().fromJson(response.FObject, CostNoteBean.DataBean.class);
                    if (saved != null && StringUtil.isNotNull(saved.getFGUID())) mBean = saved;
                }
                ToastUtils.showShort("保存成功!");
                CostNoteListActivity.isUpdata = true;
                if (getIntent().getBooleanExtra("isReturn", false)) {
                    ArrayList<CostNoteBean.DataBean> list = new ArrayList<>();
                    list.add(mBean);
                    setResult(RESULT_NOTE, new Intent().putExtra("noteBean", list));
                }
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mLoadingView.dismiss();
            }
        });
    }
}
