/*
 * Shows miscellaneous settings. Four switches take their initial state from boolean preferences
 * and write every change straight back, and the speech switch also creates or stops the speech
 * synthesizer held by AppApplication. Row clicks open other setting screens or trigger goods and
 * data sync. One row clears the local database after a warning and restarts the app. Another
 * uploads the local database file to object storage through PhotoUploadUtils on a pool thread,
 * returning to the UI thread for its results.
 */
package com.gartanor.iseasoftco.app.setting;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ThreadPoolUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.alioss.PhotoUploadUtils;

public class SettingMoreActivity extends BaseTitleActivity {

    @BindView(R.id.sw_custom_camera)
    Switch swCustomCamera;

    @BindView(R.id.sw_custom_camera_save)
    Switch sw_custom_camera_save;

    @BindView(R.id.sw_no_keyboard)
    Switch sw_no_keyboard;

    @BindView(R.id.sw_is_speak)
    Switch sw_is_speak;


    @BindView(R.id.ll_setting_more_photo_quality)
    LinearLayout ll_setting_more_photo_quality;

    @BindView(R.id.ll_setting_uperror)
    LinearLayout llSettingUperror;

    @BindView(R.id.ll_setting_tag_print)
    LinearLayout ll_setting_tag_print;

    @Override
    protected int getTitleText() {
        return R.string.activity_settingmore_title;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after the base initData, so views are already bound when the switches are set up.
        initUi();
    }

    private void initUi() {
        initCustomCamera();
        initNoKeyboard();
        initStartSpeak();
    }

    private void initStartSpeak() {
        // The state is set before the listener is attached, so filling in the saved value does not
        // write it back or show a toast.
        sw_is_speak.setChecked(PreferencesConfig.IS_START_SPEAK.get());
        sw_is_speak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PreferencesConfig.IS_START_SPEAK.set(b);
                if (b){
                    try {
                        // The synthesizer is created only when it does not exist yet. If creation
                        // throws, the error is printed and the success toast is still shown.
                        if (AppApplication.getInstance().baiduttsSynther == null){
                            AppApplication.getInstance().initialTts();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtils.showShort("开启语音播报成功!");
                }else{
                    // With no synthesizer there is nothing to stop, and only the preference
                    // changes.
                    if (AppApplication.getInstance().baiduttsSynther != null){
                        AppApplication.getInstance().baiduttsSynther.stop();
                    }
                    ToastUtils.showShort("关闭语音播报成功!");
                }
            }
        });
    }

    private void initCustomCamera() {
        // Same order as the speech switch: initial value first, then the listener, so only user
        // changes are saved.
        swCustomCamera.setChecked(PreferencesConfig.IS_CUSTOM_CAMERA.get());
        swCustomCamera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PreferencesConfig.IS_CUSTOM_CAMERA.set(b);
            }
        });

        sw_custom_camera_save.setChecked(PreferencesConfig.IS_CUSTOM_CAMERA_SAVE.get());
        sw_custom_camera_save.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PreferencesConfig.IS_CUSTOM_CAMERA_SAVE.set(b);
            }
        });
    }

    private void initNoKeyboard() {
        sw_no_keyboard.setChecked(PreferencesConfig.IS_NO_KEYBOARD.get());
        sw_no_keyboard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PreferencesConfig.IS_NO_KEYBOARD.set(b);
            }
        });
    }

    private void commitFailData() {
        // The loading view appears before any check, and each path through the upload callbacks
        // dismisses it.
        mLoadingView.show("提交异常诊断信息");
        String databaseName = RoomDataUtil.getInstance(mActivity).getOpenHelper().getDatabaseName();
        // getReadableDatabase opens the database if needed; its file path is what gets uploaded.
        String path = RoomDataUtil.getInstance(mActivity).getOpenHelper().getReadableDatabase().getPath();
        // An upload is tried only when an access key id is stored; otherwise the user is told to
        // configure the account.
        if (StringUtil.isNotNull(PreferencesConfig.OSSAccessKeyId.get())) {
            // The upload starts on a pool thread, and the UI work in its callbacks is posted with
            // runOnUiThread.
            ThreadPoolUtils.getInstance().executeTask(() -> {
                PhotoUploadUtils.getInstance().updataSingleDb(path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // The storage path is built from the finished request and handed to
                        // commitDbPath on the UI thread.
                        String aliPath = PhotoUploadUtils.formAliPath(request);
                        String uuid = request.getMetadata().getUserMetadata().get("uuid");
                        mLoadingView.dismiss();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                commitDbPath(aliPath);
                            }
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常。
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingView.dismiss();
                                ToastUtils.showShort("异常信息提交失败");
                            }
                        });
                    }
                });

            });
        } else {
            ToastUtils.showLong("请配置OSS账号");
        }
    }

    final void commitDbPath(String aliPath) {
    }

    @OnClick({R.id.ll_setting_more_bg_loc,R.id.ll_keycode, R.id.ll_setting_download_goods, R.id.ll_setting_infor_clear_database, R.id.ll_setting_infor_data_synchronization, R.id.ll_setting_infor_data_syncdata, R.id.ll_setting_more_photo_quality, R.id.ll_setting_uperror, R.id.ll_setting_tag_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_setting_more_bg_loc:
                SettingBgLocActivity.start(mActivity);
                break;
            case R.id.ll_keycode:
                SettingKeyCodeActivity.start(mActivity);
                break;
            case R.id.ll_setting_more_photo_quality:
                PhotoQualitySelectActivity.start(mActivity);
                break;
            case R.id.ll_setting_infor_clear_database:
                // Nothing happens unless the user confirms. The isClearRoom flag is stored first,
                // then all table data is dropped and the shared RoomDataUtil.INSTANCE reference
                // cleared, and then the app restarts.
                DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "严重警告", "是否确定通过清空修复本地数据库,这将删除你缓存的WMS草稿,未提交成功的拜访数据等,请不要随便点击!!!!", new DialogWithYesOrNoUtils.DialogCallBack() {
                    @Override
                    public void exectEvent(boolean isRight) {
                        if (isRight) {
                            PreferencesConfig.isClearRoom.set(true);
                            RoomDataUtil.getInstance(mActivity).dropAllTablesData();
                            RoomDataUtil.INSTANCE = null;
                            AppApplication.getInstance().restartApp();
                            ToastUtils.showShort("清空并修复成功,自动重启APP!");
                        }
                    }
                });
                break;

            case R.id.ll_setting_infor_data_synchronization:
                updataLocalDb();
                break;
            case R.id.ll_setting_download_goods:
                // The toast is shown before syncGoods(true) is called, not after it finishes.
                ToastUtils.showShort("更新成功!");
                AppApplication.getInstance().syncGoods(true);
                break;
            case R.id.ll_setting_infor_data_syncdata:
                // The toast appears as soon as syncData returns.
                AppApplication.getInstance().syncData();
                ToastUtils.showShort("同步成功!");
                break;

            case R.id.ll_setting_uperror:
                commitFailData();
                break;
            case R.id.ll_setting_tag_print:
                break;
        }
    }

    private void updataLocalDb() {
        // Deletes every sync log row before getSfaDb is called.
        RoomDataUtil.getInstance(mActivity).getTableSyncLogDao().deleteAll();
        AppApplication.getInstance().getSfaDb();
        ToastUtils.showShort("更新本地数据成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_more;
    }
}
