package com.gartanor.iseasoftco.app.login;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.page.SimpleFormActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomUserTempUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.AccountBean;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 切换账号 (工作台左上角头像长按): 本机登录过的账号 (tsfa_Account, 当前账号在前), 点选后退出并以该账号
 * (公司、服务器、账号、密码) 登录; 也可退出后用其他账号登录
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
        for (AccountBean account : RoomUserTempUtil.getInstance(mActivity).getAccountBeanDao().queryAll()) {
            addLine(StringUtil.getSafeTxt(account.getRealName(), "") + "(" + account.getAccount() + ")  公司: " + account.getCompanyCode()
                    + (account.isCurrLoginAccount() ? "  当前账号" : ""), v -> {
                PreferencesConfig.SERVER_IP.set(account.getServerIp());
                NewLoginActivity.logout(mActivity, account.getCompanyCode(), account.getAccount(), account.getPw());
                finish();
            });
        }
        addButton("登录其他账号", v -> {
            NewLoginActivity.logout(mActivity);
            finish();
        });
    }
}
