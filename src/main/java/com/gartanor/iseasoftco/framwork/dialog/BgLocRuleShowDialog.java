package com.gartanor.iseasoftco.framwork.dialog;

import android.content.Context;
import android.view.Gravity;

/**
 * 后台定位说明对话框: 只显示标题和说明文字, 一个"我知道了"按钮.
 */
public class BgLocRuleShowDialog extends BaseConfirmDialog {
    public BgLocRuleShowDialog(Context context) {
        super(context, "", TYPE_ONE_BUTTON);
        mTvMessage.setGravity(Gravity.START);
        setButtonText("我知道了", null);
    }
}
