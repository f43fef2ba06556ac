package com.gartanor.iseasoftco.app.setting;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.gartanor.iseasoftco.app.main.page.SimpleFormActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

/**
 * 扫描键设置 (PDA): 按下设备的扫描键记录其键值, 扫码界面按此键时自动获取焦点; 可清除
 */
public class SettingKeyCodeActivity extends SimpleFormActivity {
    private TextView tvCode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingKeyCodeActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "扫描键设置";
    }

    @Override
    protected void initView() {
        super.initView();
        addLine("请按下设备上的扫描键", null);
        tvCode = addLine("", null);
        addButton("清除", v -> {
            PreferencesConfig.setting_pda_start_code.set(0);
            showCode();
        });
        showCode();
    }

    private void showCode() {
        int code = PreferencesConfig.setting_pda_start_code.get();
        tvCode.setText(code == 0 ? "当前未设置扫描键" : "当前扫描键键值: " + code);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        PreferencesConfig.setting_pda_start_code.set(keyCode);
        showCode();
        return true;
    }
}
