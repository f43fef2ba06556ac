package com.gartanor.iseasoftco.plugins.bgloc.server;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.SplashActivity;
import com.gartanor.iseasoftco.app.login.NewLoginActivity;
import com.gartanor.iseasoftco.app.login.model.LoginBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomUserTempUtil;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.SystemUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.plugins.bgloc.model.BgLocUpdataBean;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:定位信息上传到服务器工具类
 */
public class UpdataLocUtils {
    public interface onLocEndLister {
        void onEnd();
    }

    public static void requestUpdataLocInfo(Context context, LocationInfoBean locationInfo) {
        requestUpdataLocInfo(context, locationInfo, 0);
    }

    public static void requestUpdataLocInfo(Context context, LocationInfoBean locationInfo, int FType) {
        requestUpdataLocInfo(context, locationInfo, FType, null);
    }

    public static void requestUpdataLocInfo(Context context, LocationInfoBean locationInfo, int FType, final onLocEndLister onLocEndLister) {

        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        String electricQuantity = "0.00";
        if (Intent.ACTION_BATTERY_CHANGED.equals(batteryStatus.getAction())) {
            int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            electricQuantity = Math.abs((level * 100) / scale) + "%";
        }

        HttpUtils utils = new HttpUtils(context);
        final List<BgLocUpdataBean> updataBeans = new ArrayList<>();
        BgLocUpdataBean bgLocUpdataBean = new BgLocUpdataBean();
        bgLocUpdataBean.setFDate(TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime()));
        bgLocUpdataBean.setFUpDate(TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime()));
        ///0：断网；1：连网
        bgLocUpdataBean.setFNetState(SystemInfoUtils.isNetworkAvailable(context) ? 1 : 0);
        bgLocUpdataBean.setFGPSState(1);
        /**
         * 功能:位置类别
         */
        bgLocUpdataBean.setFType(FType);
        //设备机型
        bgLocUpdataBean.setFDeviceType(SystemInfoUtils.getSystemModel());
        //设备的Id
        bgLocUpdataBean.setFDeviceID(SystemInfoUtils.getInstance(context).getDeviceIMEI());
        //剩余电量
        bgLocUpdataBean.setFElectricQuantity(electricQuantity);
        if (locationInfo.isSuccess()) {
            bgLocUpdataBean.setFPosition(locationInfo.getLocationDescribe());
            bgLocUpdataBean.setFLng(locationInfo.getLng());
            bgLocUpdataBean.setFLat(locationInfo.getLat());
        } else {
            bgLocUpdataBean.setFPosition("定位失败,错误原因:" + locationInfo.getErrorInfo());
            bgLocUpdataBean.setFLng(0);
            bgLocUpdataBean.setFLat(0);
        }
        Log.i("-----locService----","4##" + TimeUtils.getDateHHMMSS(TimeUtils.getCurrentTime()));
        List<BgLocUpdataBean> updataBeanList = RoomDataUtil.getInstance(context).getBgLocUpdataBeanDao().queryAll();
        if (StringUtil.isNotNull(updataBeanList) && updataBeanList.size() > 0) {
            for (BgLocUpdataBean b : updataBeanList) {
                updataBeans.add(b);
            }
        }
        updataBeans.add(bgLocUpdataBean);
        utils.setJsonObject(updataBeans);
        utils.postJson("api/SfaTrack/SaveTrackRecord", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> result) {
                //保存到服务器成功时调用
                Log.i("-----locService----","5##" + TimeUtils.getDateHHMMSS(TimeUtils.getCurrentTime()));
                RoomDataUtil.getInstance(context).getBgLocUpdataBeanDao().deleteAllData();
                ///缓存中的数据已随本次一起提交给服务器，此处可以移除掉
                if (onLocEndLister != null) {
                    onLocEndLister.onEnd();
                }

            }

            @Override
            public void onFailure(String msg) {
                //连接服务器失败时调用
                Log.i("-----locService----","6##" + TimeUtils.getDateHHMMSS(TimeUtils.getCurrentTime()));
                RoomDataUtil.getInstance(context).getBgLocUpdataBeanDao().addList(updataBeans);
                ///失败后放到缓存中，后续再次唤醒时一起提交，提交成功后清掉缓存
                if (onLocEndLister != null) {
                    onLocEndLister.onEnd();
                }
                String safeTxt = StringUtil.getSafeTxt(msg);
                if (safeTxt.contains("令牌已经过期")) {
                    //存在本地的登录信息
                    String LoginName = PreferencesConfig.LoginName.get();
                    String LoginPw = PreferencesConfig.LoginPw.get();
                    String CompanyCode = PreferencesConfig.SERVER_IP.get();
                    requestCheckLogin(LoginName, LoginPw, CompanyCode);
                }
            }
        });
    }

    public static void requestCheckLogin(String LoginName, String LoginPw, String CompanyCode) {
        HttpUtils utils = new HttpUtils(AppApplication.getInstance());
        utils.param("userName", LoginName)
                .param("pwd", LoginPw)
                .param("userName", LoginName)
                .param("pwd", LoginPw)
                .param("phoneModel", "Android")
                .param("appId", AppApplication.getInstance().getPackageName())
                .param("phoneVersion", String.format("%s(%s) APP:%s", SystemInfoUtils.getSystemModel(), SystemInfoUtils.getSystemVersion(), SystemUtil.getVersionName(AppApplication.getInstance()) + ""))
                .param("appVersion", "" + SystemUtil.getVersionName(AppApplication.getInstance()))
                .param("imei", SystemInfoUtils.getInstance(AppApplication.getInstance()).getDeviceIMEI())
                .get("api/Login/APPLogin", new CallBack<NetResponse<LoginBean>>() {
                    @Override
                    public void onSuccess(NetResponse<LoginBean> result) {
                        AppApplication.getInstance().setRolesPrivileges(result.FObject.getRolesPrivileges());
                        LoginBean.TokenInfo tokenInfo = result.FObject.getTokenInfo();
                        if (tokenInfo == null) {
                            return;
                        }
                        NewLoginActivity.saveUserInfo(tokenInfo);
                        PreferencesConfig.Authorization.set(tokenInfo.getToken());
                        //如果断网需要重登陆,则保存在本地一份
                        SplashActivity.splashSaveInRoom(RoomUserTempUtil.getInstance(AppApplication.getInstance()).getAccountBeanDao());
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                    }
                });
    }

}
