/*
 * Lets the user submit a check-in, check-out or clock-in with the current location, an optional
 * memo and photos. The location from the intent is shown first. The title-bar submit action and
 * the refresh icon both request a fresh location, with an 11-second timeout. When a usable fix
 * arrives in submit mode, any selected photos are uploaded first and their returned URLs go into
 * the check-in request. Without photos the request is sent directly, unless the camera setting
 * demands a photo. A successful check-in stores the server time, writes a local log row and closes
 * the screen.
 */
package com.gartanor.iseasoftco.app.work.checkin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.checkandleave.CheckOnFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CheckLogBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.CheckLogDao;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.RxTimerUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.bgloc.server.UpdataLocUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 签到页面
 * *提交签到记录,可拍照片选择备注
 */
public class CheckInAddMarkActivity extends BaseTitleActivity {

    @BindView(R.id.iv_checkin_mark_refresh_address)
    ImageView ivCheckinMarkRefreshAddress;
    @BindView(R.id.tv_checkin_mark_curr_address)
    TextView tv_checkin_mark_curr_address;
    @BindView(R.id.photo_select_checkin_mark)
    PhotoSelectView photoSelectCheckinMark;
    @BindView(R.id.et_checkin_mark_content)
    EditText etCheckinMarkContent;

    /**
     * True for the morning check-in and false for check-out; only consulted when checkType is 0.
     */
    private boolean isAm;
    /**
     * Selects the Type parameter sent to the server: 2 when true, 1 otherwise.
     */
    private boolean isUpdata;
    private String signIntype;
    /**
     * Created on the first location request and reused for every later one.
     */
    private MyLocationListener.CustomLocationListener customLocationListener;
    /**
     * Last known location; each non-null location callback replaces it, and it supplies the
     * position sent with the check-in.
     */
    private LocationInfoBean mLocation;
    /**
     * Camera setting from the intent; the value "1" turns on the picker's forced-camera mode and
     * refuses a submit that has no photo.
     */
    private String mCheckInSettingBean;
    /**
     * Timeout for the pending location request; it is recreated on each request and cancelled when
     * a location arrives.
     */
    private RxTimerUtil rxTimerUtil;
    private CustomSelectPhotoBean lastBackPhoto;// 上一个页面传递过来的拍照bean
    /**
     * 0 gives check-in or check-out messages and stored times; any other value is treated as a
     * plain clock-in.
     */
    private int checkType;
    /**
     * Mode of the latest location request, read by the shared listener only when the location
     * arrives, so a refresh tapped after submit turns the pending result into display only.
     */
    private boolean isCommitLocation;

    @Override
    protected void initView() {
        super.initView();
        // A missing location extra leaves the address text unchanged until a refresh brings one.
        mLocation = (LocationInfoBean) getIntent().getSerializableExtra("location");
        isAm = getIntent().getBooleanExtra("isAm", false);
        isUpdata = getIntent().getBooleanExtra("isUpdata", false);
        signIntype = getIntent().getStringExtra("signIntype");
        setAddreeUi(mLocation);
        mCheckInSettingBean = getIntent().getStringExtra("CameraSettings");
        lastBackPhoto = (CustomSelectPhotoBean) getIntent().getSerializableExtra("photo");
        checkType = getIntent().getIntExtra("type", 0);
        // With camera setting "1", the photo passed from the previous page, if any, is pre-filled
        // into the picker.
        if ("1".equals(mCheckInSettingBean)) {
            photoSelectCheckinMark.setForceCreame(true);
            photoSelectCheckinMark.setLead(true);
            List<CustomSelectPhotoBean> strings = new ArrayList<>();
            if (lastBackPhoto != null) {
                strings.add(lastBackPhoto);
                photoSelectCheckinMark.setShowPhotoList(strings);
            }
        } else {
            photoSelectCheckinMark.setForceCreame(false);
        }
        // Submitting always fetches a fresh location first; the check-in itself starts from the
        // location callback.
        setRightTitleText("提交", view -> {
            getBaiduLocalInfor(true);
        });
    }

    private void setAddreeUi(LocationInfoBean mLocation) {
        // Returns silently when there is no location or the text view is not bound.
        if (mLocation == null || tv_checkin_mark_curr_address == null) return;
        tv_checkin_mark_curr_address.setText(StringUtil.getSafeTxt(mLocation.getLocationDescribe(), "未知地址"));
    }

    @OnClick({R.id.iv_checkin_mark_refresh_address, R.id.btn_checkin_mark_commit})
    public void onViewClicked(View view) {
        // Only the refresh icon is handled here; it fetches the location without submitting.
        switch (view.getId()) {
            case R.id.iv_checkin_mark_refresh_address://刷新当前地址
                getBaiduLocalInfor(false);
                break;
        }
    }

    /**
     * 获取百度定位之后的信息
     */
    private void getBaiduLocalInfor(boolean isCommit) {
        isCommitLocation = isCommit;
        // Cancelling the earlier timer keeps a single timeout active, so an old timer cannot close
        // the loading view of a newer request.
        if (rxTimerUtil != null) rxTimerUtil.cancel();
        rxTimerUtil = new RxTimerUtil();
        // If no location callback cancels it within 11 seconds, a failure toast is shown and the
        // loading view is closed.
        rxTimerUtil.timer(11 * 1000, number -> {
            try {
                ToastUtils.showShort("位置获取失败");
                mLoadingView.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Cancelable while locating; the callback makes it non-cancelable once a location has
        // arrived.
        mLoadingView.setCancelable(true);
        mLoadingView.show("获取当前位置中,请稍后!");
        if (customLocationListener == null) {
            customLocationListener = new MyLocationListener.CustomLocationListener() {
                @Override
                public void onLocationChanged(LocationInfoBean location) {
                    if (rxTimerUtil != null) rxTimerUtil.cancel();
                    mLoadingView.setCancelable(false);
                    if (location == null) {
                        ToastUtils.showShort("位置获取失败");
                        mLoadingView.dismiss();
                    } else {
                        mLocation = location;
                        setAddreeUi(location);
                        // Submits only in submit mode when both coordinates are neither 0 nor
                        // Double.MIN_VALUE; otherwise the new address is just shown and loading
                        // closes.
                        if (isCommitLocation && location.getLng() != 0 && location.getLat() != 0 && location.getLng() != Double.MIN_VALUE && location.getLat() != Double.MIN_VALUE) {
                            checkIn();
                            UpdataLocUtils.requestUpdataLocInfo(mActivity, location, 1);
                        } else {
                            mLoadingView.dismiss();
                        }
                    }
                }
            };
        }
        // Each call hands the same listener to the application to request a location.
        AppApplication.getInstance().getCurrLocation(customLocationListener);
    }

    /**
     * 首先上传选择的图片,然后提交签到信息
     */
    private void checkIn() {
        // Does nothing if the views are no longer bound.
        if (photoSelectCheckinMark == null) return;
        //如果有上传图片则去上传图片再去签到
        if (StringUtil.isNotNull(photoSelectCheckinMark.getSelectPhotoList()) && photoSelectCheckinMark.getSelectPhotoList().size() > 0) {
            // With photos selected, the check-in waits until the upload returns their URLs.
            requestUpPhotos(photoSelectCheckinMark.getSelectPhotoList());
        } else {
            // In this branch the photo list is already null or empty, so only the camera setting
            // decides; with "1" the submit stops and loading closes.
            if ("1".equals(mCheckInSettingBean) && (StringUtil.isNull(photoSelectCheckinMark.getSelectPhotoList()) || photoSelectCheckinMark.getSelectPhotoList().size() <= 0)) {
                ToastUtils.showShort("后台设置强制拍照,请拍照上传图片!！");
                mLoadingView.dismiss();
                return;
            }
            // An empty file path becomes the FPhoto value when no photos were chosen.
            requestCheckIn(mLocation, "");
        }
    }

    private void requestCheckIn(LocationInfoBean mBDLocation, String filePath) {
        // Loading text is check-in or check-out when checkType is 0, chosen by isAm; any other
        // type shows clock-in.
        if (checkType == 0) {
            if (isAm) {
                mLoadingView.show("签到中,请稍后!");
            } else {
                mLoadingView.show("签退中,请稍后!");
            }
        } else {
            mLoadingView.show("打卡中,请稍后!");
        }
        String memo = StringUtil.getSafeTxt(etCheckinMarkContent.getText().toString());
        HttpUtils<String> httpUtils = new HttpUtils<String>(this);
        // SignInType is sent only when the intent supplied one.
        if (StringUtil.isNotNull(signIntype)) {
            httpUtils.param("SignInType", signIntype);
        }
        httpUtils.param("Date", TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime())).param("Position", StringUtil.getSafeTxt(mBDLocation.getLocationDescribe(), "未知地址")).param("Lng", mBDLocation.getLng() + "").param("Lat", mBDLocation.getLat() + "").param("Type", isUpdata ? 2 : 1).param("FPhoto", StringUtil.getSafeTxt(filePath) + "").param("LocationType", StringUtil.getSafeTxt(mBDLocation.getLocationtype(), "获取位置失败")).param("DeviceType", SystemInfoUtils.getSystemModel()).param("DeviceID", SystemInfoUtils.getInstance(mActivity).getDeviceIMEI()).param("Memo", memo).post("api/Sfa/AppClockIn", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                CheckOnFragment.isNeedRefre = true;
                CheckLogDao checkLogDao = RoomDataUtil.getInstance(mActivity).getCheckLogDao();
                CheckLogBean checkLogBean = new CheckLogBean();
                // The local log stores the address as the description followed by the simple
                // detail, and uses the server-returned time as the check time.
                checkLogBean.setCheckAddress(mBDLocation.getLocationDescribe() + mBDLocation.getLocationDetailSimple());
                checkLogBean.setCheckTime(response.FObject);
                // For checkType 0 the server time is also saved as the AM or PM time, and the log
                // type is set to 1 or 2; for clock-ins the row is added with no type.
                if (checkType == 0) {
                    if (isAm) {
                        PreferencesConfig.CHECKIN_AM_TIME.set(response.FObject);
                        ToastUtils.showShort(String.format("签到成功:%s", response.FObject));
                        checkLogBean.setCheckType("1");
                    } else {
                        PreferencesConfig.CHECKIN_PM_TIME.set(response.FObject);
                        ToastUtils.showShort(String.format("签退成功:%s", response.FObject));
                        checkLogBean.setCheckType("2");
                    }
                } else {
                    ToastUtils.showShort(String.format("打卡成功:%s", response.FObject));
                }
                checkLogDao.add(checkLogBean);
                // The screen closes only after the local log row has been added.
                finish();
            }

            @Override
            public void onFailure(String message) {
                mLoadingView.dismiss();
                super.onFailure(message);
            }
        });
    }

    /**
     * 上传照片
     *
     * @param selectPhotoList
     */
    private void requestUpPhotos(List<CustomSelectPhotoBean> selectPhotoList) {
        // Builds the multipart file map from the local path of each selected photo.
        HashMap<String, Object> upLoadFileMap = new HashMap<>();
        for (CustomSelectPhotoBean customSelectPhotoBean : selectPhotoList) {
            // Files are keyed by path, so two photos with the same file name in different folders
            // are both uploaded.
            File upFile = new File(customSelectPhotoBean.getUrl());
            // Two entries with the same absolute path share one key, so that file is sent once.
            upLoadFileMap.put(upFile.getAbsolutePath(), upFile);
        }
        HttpUtils<List<CustomSelectPhotoBean>> upLoadFileHttp = new HttpUtils<List<CustomSelectPhotoBean>>(this);
        upLoadFileHttp.setParamsFile(upLoadFileMap);
        upLoadFileHttp.postUploadFileByParams("api/Basic/APPUploads", new CallBack<NetResponse<List<CustomSelectPhotoBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<CustomSelectPhotoBean>> response) {
                try {
                    // The uploaded list is joined into one string by listToUrlString and sent as
                    // FPhoto, together with the location current at this moment.
                    String netPhotoString = CustomSelectPhotoBean.listToUrlString(response.FObject);
                    requestCheckIn(mLocation, netPhotoString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // After an upload failure the loading view closes and no check-in is sent.
                mLoadingView.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_in_add_mark;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_signIn_add_mark;
    }
}
