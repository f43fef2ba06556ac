/*
 * Lets the user turn background location on or off, with a switch that mirrors
 * PreferencesConfig.LocBgPositionState (1 means on) and a rule text below it. A tap on the switch
 * opens a confirmation dialog whose text depends on the requested state. Confirming posts that
 * state to the server, and closing the dialog resets the switch from the stored preference. Only a
 * successful request sets the switch to the requested state, after which the user is asked whether
 * to restart the app. Dragging the switch is blocked, so every change has to go through the tap
 * and its dialog.
 */
package com.gartanor.iseasoftco.app.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

public class SettingBgLocActivity extends BaseTitleActivity {
    @BindView(R.id.sw_custom_bg_loc)
    Switch swCustomBgLoc;
    @BindView(R.id.tv_custom_bg_loc_rule)
    TextView tvCustomBgLocRule;

    @Override
    protected int getTitleText() {
        return R.string.activity_settingmore_bgloc_title;
    }

    /**
     * Starts this screen with no extras; callers pass the current activity as the context.
     */
    public static void start(Context activity) {
        Intent newIntent = new Intent(activity, SettingBgLocActivity.class);
        activity.startActivity(newIntent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the stored value 1 shows the switch on; 0 or any other value shows it off.
        swCustomBgLoc.setChecked(PreferencesConfig.LocBgPositionState.get() == 1);
        // The same helper is called below with 1 and 2 for the two dialog messages.
        tvCustomBgLocRule.setText(StringUtil.getBgLocStr(mActivity,3));
        swCustomBgLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Switch toggles itself before its click listener runs, so this is the state the
                // user is asking for. For example, tapping a switch that is off gives true and the
                // enable message.
                boolean isChecked = swCustomBgLoc.isChecked();
                String dialogMsg = isChecked?StringUtil.getBgLocStr(mActivity,1) + "\n是否确定开启?":StringUtil.getBgLocStr(mActivity,2) + "\n是否确定关闭?";
                ConfirmDialogForPhone cdp = new ConfirmDialogForPhone(mActivity, dialogMsg, 2);
                cdp.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The captured isChecked is sent, so the request carries the state chosen
                        // at the tap even though the dismiss listener may reset the switch
                        // meanwhile.
                        requestSettingBgLoc(isChecked);
                    }
                });
                cdp.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs whenever the dialog closes, so cancelling undoes the toggle the tap
                        // already made by reading the stored value back.
                        swCustomBgLoc.setChecked(PreferencesConfig.LocBgPositionState.get() == 1);
                    }
                });
                cdp.show();
            }
        });
        // A View holds only one click listener, so on this switch whichever of the initView
        // listener and the one set by the binding class is installed last is the one that runs.
        swCustomBgLoc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming ACTION_MOVE stops the Switch's own drag handling, so the thumb can't
                // be slid to a new state. Down and up still return false, so a normal tap still
                // reaches the click listener.
                if (event.getAction() == MotionEvent.ACTION_MOVE){
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends state 1 for on and 0 for off. Both callbacks dismiss mLoadingView before doing
     * anything else.
     */
    private void requestSettingBgLoc(boolean isChecked) {
        HttpUtils<NetResponse<String>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("state",isChecked?1:0);
        httpUtils.post("api/SysUser/APPUpdatePositionState", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                com.gartanor.iseasoftco.framwork.utils.ToastUtils.showShort("保存成功");
                // The switch keeps the requested state only after the server has accepted it.
                swCustomBgLoc.setChecked(isChecked);
                // Answering yes restarts the app. Answering no asks the main activity to apply the
                // setting instead.
                DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "是否确定重启APP以使设置生效?", new DialogWithYesOrNoUtils.DialogCallBack() {
                    @Override
                    public void exectEvent(boolean isRight) {
                        if (isRight){
                            AppApplication.getInstance().restartApp();
                        }else{
                            // Any exception from this call is only printed, including one caused
                            // by mainActivity being null, so declining never crashes this screen.
                            try {
                                AppApplication.getInstance().mainActivity.requestBgLocSetting();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                mLoadingView.dismiss();
                // Hands the error to the base CallBack for its default handling.
                super.onFailure(error);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_bgloc;
    }


    @OnClick({R.id.sw_custom_bg_loc, R.id.tv_custom_bg_loc_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sw_custom_bg_loc:
                break;
            case R.id.tv_custom_bg_loc_rule:
                break;
        }
    }
}
