package com.gartanor.iseasoftco.app.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.gartanor.iseasoftco.app.login.ChangeAccountActivity;
import com.gartanor.iseasoftco.app.login.LoginSettingChangePwActivity;
import com.gartanor.iseasoftco.app.login.NewLoginActivity;
import com.gartanor.iseasoftco.app.main.page.SimpleFormActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 设置 (工作台左上角头像进入): 个人信息, 修改姓名/手机号/QQ号, 修改密码, 后台定位, 更多设置, 切换账号, 退出登录
 */
public class NewSettingActivity extends SimpleFormActivity {
    private TextView tvPhone;
    private TextView tvQQ;
    private TextView tvName;

    @Override
    protected String getPageTitle() {
        return "设置";
    }

    @Override
    protected void initView() {
        super.initView();
        addLine("公司: " + StringUtil.getSafeTxt(PreferencesConfig.LoginCompany.get(), "")
                + "    部门: " + StringUtil.getSafeTxt(PreferencesConfig.DepName.get(), ""), null);
        tvName = addLine("", v -> startActivity(new Intent(mActivity, SettingItemsActivity.class)
                .putExtra("type", 3).putExtra("items", PreferencesConfig.FName.get())));
        tvPhone = addLine("", v -> startActivity(new Intent(mActivity, SettingItemsActivity.class)
                .putExtra("type", 1).putExtra("items", PreferencesConfig.FTel.get())));
        tvQQ = addLine("", v -> startActivity(new Intent(mActivity, SettingItemsActivity.class)
                .putExtra("type", 2).putExtra("items", PreferencesConfig.FQQ.get())));
        addLine("修改密码", v -> LoginSettingChangePwActivity.start(mActivity));
        addLine("后台定位设置", v -> SettingBgLocActivity.start(mActivity));
        addLine("更多设置", v -> startActivity(new Intent(mActivity, SettingMoreActivity.class)));
        addLine("切换账号", v -> ChangeAccountActivity.start(mActivity));
        addButton("退出登录", v -> new AlertDialog.Builder(mActivity).setTitle("确定退出登录?")
                .setNegativeButton("取消", null)
                .setPositiveButton("退出", (d, w) -> {
                    NewLoginActivity.logout(mActivity);
                    finish();
                }).show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvName.setText("姓名: " + StringUtil.getSafeTxt(PreferencesConfig.FName.get(), ""));
        tvPhone.setText("手机号: " + StringUtil.getSafeTxt(PreferencesConfig.FTel.get(), ""));
        tvQQ.setText("QQ号: " + StringUtil.getSafeTxt(PreferencesConfig.FQQ.get(), ""));
    }
}
