/*
 * Edits a single profile field of the current user, chosen by the int extra "type" (TYPE_PHONE,
 * TYPE_QQ or TYPE_NAME), with the current value taken from the extra "items". getTitleText reads
 * the type and sets the screen title and the field label. initData fills the edit box, and the
 * button sends the trimmed text as a GET with action, user id and device IMEI. On success the
 * value is stored in the matching preference and returned to the caller in the extra "data" with
 * result code CHAGE_SUCCESS, and the screen finishes.
 */
package com.gartanor.iseasoftco.app.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

public class SettingItemsActivity extends BaseTitleActivity {
    /**
     * The value 1 equals Activity.RESULT_FIRST_USER, so callers can tell it apart from RESULT_OK
     * (-1) and RESULT_CANCELED (0).
     */
    public final static int CHAGE_SUCCESS = 1;

    private final static String TAG = "SettingItemsActivity";
    private static final int TYPE_PHONE = 1;
    private static final int TYPE_QQ = 2;
    private static final int TYPE_NAME = 3;
    /**
     * The intent overwrites this in getTitleText. A missing extra gives -1 there, not this
     * default.
     */
    protected int currentType = TYPE_PHONE;
    protected String phone;


    @BindView(R.id.tv_setting_items_phone_name)
    TextView tvSettingItemsPhoneName;
    @BindView(R.id.et_setting_items)
    EditText etSettingItems;
    @BindView(R.id.bt_setting_items_change)
    Button btSettingItemsChange;
    /**
     * The label keeps this default when the type is not one of the three known values.
     */
    private String amendContentTitle = "手机号";
    protected String currentContent;

    @Override
    protected int getTitleText() {
        // This getter has side effects. It sets currentType and amendContentTitle, and initData's
        // label, the request parameters and the saved preference all read them.
        currentType = getIntent().getIntExtra("type", -1);
        if (currentType == TYPE_PHONE) {
            amendContentTitle = "手机号";
            return R.string.setting_items_phone;
        } else if (currentType == TYPE_QQ) {
            amendContentTitle = "QQ号";
            return R.string.setting_items_qq;
        } else if (currentType == TYPE_NAME) {
            amendContentTitle = "姓名";
            return R.string.setting_items_name;
        } else {
            // Any other type, including -1 from a missing extra, gets this title. With such a type
            // no field parameter is added to the request and no preference is saved.
            return R.string.setting_items_pwd;
        }
    }

    @Override
    protected void initData() {
        String chageContent = getIntent().getStringExtra("items");
        // Without an "items" extra this is null, which a TextView shows as empty text.
        etSettingItems.setText(chageContent);
        // Puts the cursor at the end of the prefilled text.
        etSettingItems.setSelection(etSettingItems.getText().toString().length());
        tvSettingItemsPhoneName.setText(amendContentTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_items;
    }


    @OnClick(R.id.bt_setting_items_change)
    public void onClick(View view) {
        // Trimming comes before the emptiness check, so surrounding spaces are never sent or
        // saved.
        currentContent = etSettingItems.getText().toString().trim();
        if (StringUtil.isNull(currentContent)) {
            ToastUtils.showShort("内容不能为空");
            return;
        }

        requestChangeItems(currentContent);
    }

    private void requestChangeItems(final String content) {
        HttpUtils<NetResponse<String>> httpUtils = new HttpUtils<>(this);
        // Every branch sends the same three parameters plus one field named after the type, for
        // example phone=content for TYPE_PHONE.
        if (currentType == TYPE_PHONE) {
            httpUtils.param("action", "edituser").
                    param("uid", PreferencesConfig.FUserID.get()).
                    param("imei", SystemInfoUtils.getInstance(mActivity).getDeviceIMEI())
                    .param("phone", content);
        } else if (currentType == TYPE_QQ) {
            httpUtils.param("action", "edituser").
                    param("uid", PreferencesConfig.FUserID.get()).
                    param("imei", SystemInfoUtils.getInstance(mActivity).getDeviceIMEI())
                    .param("qq", content);
        } else if (currentType == TYPE_NAME) {
            httpUtils.param("action", "edituser").
                    param("uid", PreferencesConfig.FUserID.get()).
                    param("imei", SystemInfoUtils.getInstance(mActivity).getDeviceIMEI())
                    .param("name", content);
        }

        // Only onSuccess is overridden, so failures fall to the base CallBack's handling, and the
        // screen stays open with nothing saved.
        httpUtils.get(new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                ToastUtils.showShort("修改成功");
                // The value is written to preferences only after the server accepted it.
                changeUserInfo(currentContent);
                Intent data = new Intent();
                data.putExtra("data", content);
                // The caller reads the new value from the "data" extra after checking for
                // CHAGE_SUCCESS.
                setResult(CHAGE_SUCCESS, data);
                finish();
            }
        });
    }

    /**
     * Maps the current type to its preference; an unknown type stores nothing.
     */
    private void changeUserInfo(String currentContent) {
        if (currentType == TYPE_PHONE) {
            PreferencesConfig.FTel.set(currentContent);
        } else if (currentType == TYPE_QQ) {
            PreferencesConfig.FQQ.set(currentContent);
        } else if (currentType == TYPE_NAME) {
            PreferencesConfig.FName.set(currentContent);
        }
    }
}
