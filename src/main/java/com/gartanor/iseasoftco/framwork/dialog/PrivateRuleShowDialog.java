package com.gartanor.iseasoftco.framwork.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

/**
 * 首次启动的隐私政策对话框: 同意后记下已同意并回调 onConfirm 继续启动; 不同意则关闭当前界面 (退出).
 */
public class PrivateRuleShowDialog extends BaseConfirmDialog {
    private OnConfirmListener onConfirmListener;
    private final Context mContext;

    public PrivateRuleShowDialog(Context context) {
        super(context, "", TYPE_TWO_BUTTON);
        mContext = context;
        setTitle("用户协议与隐私政策");
        setContent("欢迎使用本应用! 我们依据法律法规收集、使用您的个人信息:\n"
                + "1. 登录需要您的账号和密码, 用于识别身份;\n"
                + "2. 拜访、打卡、签收等功能需要获取您的位置信息;\n"
                + "3. 拍照上传需要使用相机和存储权限;\n"
                + "4. 我们不会向第三方出售您的个人信息.\n"
                + "请您点击\"同意\"开始使用, 点击\"不同意\"将退出应用.");
        mTvMessage.setGravity(Gravity.START);
        setButtonText("同意", "不同意");
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected boolean onConfirmClick() {
        PreferencesConfig.IS_ACCEPT_PRIVATE_RULE.set(true);
        if (onConfirmListener != null) onConfirmListener.onConfirm();
        return true;
    }

    @Override
    protected void onCancelClick() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
