package com.gartanor.iseasoftco.app.work.dms;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientAreaActivity;
import com.gartanor.iseasoftco.app.client.model.ClientProvincesBean;
import com.gartanor.iseasoftco.app.work.dms.model.DmsAdressBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DMS 新增/编辑收货地址: 选所在地区 (ClientAreaActivity, 结果码 1 "resultdata"), 填详细地址、联系人、电话,
 * 保存到 api/Customer/SaveAPPAddressForDMS (编辑时带原 FID). 保存后关闭, 地址列表在 onResume 时重新读取.
 */
public class DmsAddAddressActivity extends BaseTitleActivity {
    private static final int REQUEST_AREA = 31;
    private DmsAdressBean address;
    private String custId;
    private String regionId = "";
    private TextView tvArea;
    private EditText etAddress, etContact, etPhone;

    /**
     * @param address 要编辑的地址, null 为新增
     * @param custId  客户 id
     */
    public static void start(Context context, DmsAdressBean address, String custId) {
        Intent intent = new Intent(context, DmsAddAddressActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("custId", custId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dms_add_address;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_dms_add_address_title;
    }

    @Override
    protected void initView() {
        super.initView();
        address = (DmsAdressBean) getIntent().getSerializableExtra("address");
        custId = getIntent().getStringExtra("custId");
        tvArea = findViewById(R.id.tv_dms_address_area);
        etAddress = findViewById(R.id.et_dms_address_detail);
        etContact = findViewById(R.id.et_dms_address_contact);
        etPhone = findViewById(R.id.et_dms_address_phone);
        if (address != null) {
            setTitle("编辑收货地址");
            tvArea.setText(StringUtil.getSafeTxt(address.getFFullAreaName()));
            etAddress.setText(StringUtil.getSafeTxt(address.getFAddress()));
            etContact.setText(StringUtil.getSafeTxt(address.getFContact()));
            etPhone.setText(StringUtil.getSafeTxt(address.getFPhone()));
        }
        tvArea.setOnClickListener(v -> startActivityForResult(new Intent(mActivity, ClientAreaActivity.class), REQUEST_AREA));
        findViewById(R.id.tv_dms_address_save).setOnClickListener(v -> save());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AREA && resultCode == 1 && data != null) {
            List<ClientProvincesBean.GetprovincesBean> list = (List<ClientProvincesBean.GetprovincesBean>) data.getSerializableExtra("resultdata");
            if (StringUtil.isNotNull(list)) {
                StringBuilder name = new StringBuilder();
                for (ClientProvincesBean.GetprovincesBean b : list) name.append(StringUtil.getSafeTxt(b.getFRegionName()));
                regionId = "" + list.get(list.size() - 1).getFRegionId();
                tvArea.setText(name.toString());
            }
        }
    }

    private void save() {
        String area = tvArea.getText().toString().trim();
        String detail = etAddress.getText().toString().trim();
        String contact = etContact.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (StringUtil.isNull(custId)) {
            ToastUtils.showShort("未获取到客户信息");
            return;
        }
        if (StringUtil.isNull(area)) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        if (StringUtil.isNull(detail)) {
            ToastUtils.showShort("请填写详细地址");
            return;
        }
        if (StringUtil.isNull(contact)) {
            ToastUtils.showShort("请填写联系人");
            return;
        }
        if (StringUtil.isNull(phone)) {
            ToastUtils.showShort("请填写联系电话");
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("FID", address == null ? "0" : StringUtil.getSafeTxt(address.getFID(), "0"));
        body.put("FCustID", custId);
        body.put("FRegionID", regionId);
        body.put("FFullAreaName", area);
        body.put("FAddress", detail);
        body.put("FContact", contact);
        body.put("FPhone", phone);
        mLoadingView.show("保存中,请稍后");
        HttpUtils<NetResponse<String>> http = new HttpUtils<>(mActivity);
        http.setJsonObject(body);
        http.postJson(ERPNetConfig.ACTION_SaveAPPAddressForDMS, new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                ToastUtils.showShort("保存成功");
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
