package com.gartanor.iseasoftco.app.login;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.gartanor.iseasoftco.SplashActivity;
import com.gartanor.iseasoftco.app.main.page.SimpleFormActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomUserTempUtil;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 修改登录密码: 原密码, 新密码, 确认新密码, 提交到 api/SysUser/APPUpdatePwd; 成功后本机记下的账号也换成新密码
 */
public class LoginSettingChangePwActivity extends SimpleFormActivity {
    private EditText etOld, etNew, etConfirm;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginSettingChangePwActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "修改密码";
    }

    @Override
    protected void initView() {
        super.initView();
        etOld = addEdit("请输入原密码", true);
        etNew = addEdit("请输入新密码", true);
        etConfirm = addEdit("请再次输入新密码", true);
        addButton("确认修改", v -> commit());
    }

    private void commit() {
        String old = etOld.getText().toString();
        final String pw = etNew.getText().toString();
        if (old.isEmpty() || pw.isEmpty()) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        if (!pw.equals(etConfirm.getText().toString())) {
            ToastUtils.showShort("两次输入的新密码不一致");
            return;
        }
        if (pw.equals(old)) {
            ToastUtils.showShort("新密码不能与原密码相同");
            return;
        }
        mLoadingView.show();
        new HttpUtils<NetResponse<String>>(mActivity)
                .param("userId", PreferencesConfig.FUserID.get())
                .param("oldPwd", old)
                .param("newPwd", pw)
                .post(ERPNetConfig.ACTION_APPUpdatePwd, new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        PreferencesConfig.LoginPw.set(pw);
                        SplashActivity.splashSaveInRoom(RoomUserTempUtil.getInstance(mActivity).getAccountBeanDao());
                        ToastUtils.showShort("密码修改成功");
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
