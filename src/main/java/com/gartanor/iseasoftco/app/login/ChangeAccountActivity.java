package com.gartanor.iseasoftco.app.login;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.page.SimpleFormActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 切换账号: 显示当前登录的公司、账号与服务器, 可退出后用其他账号登录
 */
public class ChangeAccountActivity extends SimpleFormActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeAccountActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "切换账号";
    }

    @Override
    protected void initView() {
        super.initView();
        addLine("当前公司: " + StringUtil.getSafeTxt(PreferencesConfig.LoginCompany.get(), ""), null);
        addLine("当前账号: " + StringUtil.getSafeTxt(PreferencesConfig.LoginName.get(), "")
                + "(" + StringUtil.getSafeTxt(PreferencesConfig.FName.get(), "") + ")", null);
        addLine("服务器: " + StringUtil.getSafeTxt(PreferencesConfig.SERVER_IP.get(), ""), null);
        addButton("登录其他账号", v -> {
            NewLoginActivity.logout(mActivity);
            finish();
        });
    }
}
