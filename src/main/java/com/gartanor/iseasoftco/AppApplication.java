package com.gartanor.iseasoftco;

import android.app.Application;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.baidu.mapapi.SDKInitializer;
import com.gartanor.iseasoftco.app.login.model.LoginBean;
import com.gartanor.iseasoftco.app.main.NewMainActivity;
import com.gartanor.iseasoftco.app.message.model.MsgCateInfoBean;
import com.gartanor.iseasoftco.app.work.approve.model.WorkFlowBillTypeBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodCateBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsDetailListBean;
import com.gartanor.iseasoftco.framwork.GlobalConfig;
import com.gartanor.iseasoftco.framwork.dbbase.BaseDbCallBack;
import com.gartanor.iseasoftco.framwork.dbbase.HttpDBUtils;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.BussinessRegionsBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CostProjectBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpUpdataBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.MemberGradesBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationBaseUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口: 保存全局上下文与登录后的菜单权限, 未读消息数, 当前位置;
 * 同步本地基础数据(客户等级, 业务区域, 费用项目), 离线商品与待上传数据; 语音播报, 推送, 地图的初始化
 */
public class AppApplication extends Application {
    public static boolean isDebug = false;
    /**
     * 检查更新时, 已是最新版本是否提示
     */
    public static boolean isNotice = false;
    /**
     * 客户列表上次选的客户等级(0 全部)与客户分组(0 全部)
     */
    public static int clientGrade = 0;
    public static int clientClass = 0;
    /**
     * 最近一次定位得到的地址
     */
    public static String currAddress = "";
    private static AppApplication sInstance;

    /**
     * 商品列表的查询参数, 在选商品界面间传递
     */
    public Map<String, Object> goodsParamsMap;
    /**
     * 主界面(用于刷新后台定位设置)
     */
    public NewMainActivity mainActivity;
    /**
     * 审批单据类型(审批列表取得后保存)
     */
    public List<WorkFlowBillTypeBean> WorkFlowBillTypeNewList = new ArrayList<>();
    /**
     * 语音播报(开启语音播报时创建)
     */
    public TextToSpeech baiduttsSynther;
    private List<LoginBean.RolesPrivileges> rolesPrivileges;
    private List<MsgCateInfoBean.MsgCatesBean> unreadMsg;
    private boolean isLibLoaded;

    public static AppApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        GlobalConfig.setAppContext(this);
        // 重新启动时沿用登录时保存的服务器地址
        NetConfig.BASE_URL = PreferencesConfig.SERVER_IP.get();
    }

    public void setRolesPrivileges(List<LoginBean.RolesPrivileges> rolesPrivileges) {
        this.rolesPrivileges = rolesPrivileges;
        PreferencesConfig.rolesPrivileges.set(GsonUtils.getGson().toJson(rolesPrivileges));
    }

    /**
     * 登录返回的菜单权限; 应用重启后从首选项中恢复
     */
    public List<LoginBean.RolesPrivileges> getRolesPrivileges() {
        if (rolesPrivileges == null) {
            String saved = PreferencesConfig.rolesPrivileges.get();
            rolesPrivileges = StringUtil.isNull(saved) ? null : GsonUtils.getGson().<List<LoginBean.RolesPrivileges>>fromJson(saved,
                    new TypeToken<List<LoginBean.RolesPrivileges>>() {
                    }.getType());
        }
        return rolesPrivileges == null ? new ArrayList<LoginBean.RolesPrivileges>() : rolesPrivileges;
    }

    /**
     * 用户接受隐私条例后再初始化的功能: 地图, 语音播报(已开启时)
     */
    public void layzLoadLib() {
        if (isLibLoaded) {
            return;
        }
        isLibLoaded = true;
        initBaiduMap();
        if (PreferencesConfig.IS_START_SPEAK.get()) {
            initialTts();
        }
    }

    /**
     * 地图 SDK 初始化
     */
    public void initBaiduMap() {
        SDKInitializer.initialize(getApplicationContext());
    }

    /**
     * 语音播报初始化(系统的文字转语音)
     */
    public void initialTts() {
        if (baiduttsSynther != null) {
            return;
        }
        baiduttsSynther = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    baiduttsSynther.setLanguage(Locale.CHINA);
                }
            }
        });
    }

    /**
     * 推送: 以用户 GUID 为别名, 公司与组织为标签
     */
    public void initJpush(String guid, String company, String orgGuid) {
        JPushInterface.init(this);
        if (StringUtil.isNotNull(guid)) {
            JPushInterface.setAlias(this, 1, guid.replace("-", ""));
        }
        Set<String> tags = new HashSet<>();
        if (StringUtil.isNotNull(company)) {
            tags.add(company);
        }
        if (StringUtil.isNotNull(orgGuid)) {
            tags.add(orgGuid.replace("-", ""));
        }
        JPushInterface.setTags(this, 2, tags);
    }

    /**
     * 重新打开应用(从启动页开始)
     */
    public void restartApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (mainActivity != null) {
            mainActivity.finish();
            mainActivity = null;
        }
    }

    /**
     * 取当前位置, 定位失败时提示并以空位置回调
     */
    public void getCurrLocation(final MyLocationListener.CustomLocationListener listener) {
        new LocationBaseUtils(this).requestLoc(null, false, new LocationBaseUtils.OnMyLocationListener() {
            @Override
            public void locSuccess(LocationInfoBean bean) {
                listener.onLocationChanged(bean);
            }

            @Override
            public void locFail(String msgError) {
                ToastUtils.showShort(msgError);
                listener.onLocationChanged(new LocationInfoBean());
            }
        });
    }

    /**
     * 最近一次取得的各类未读消息数
     */
    public List<MsgCateInfoBean.MsgCatesBean> getUnreadMsg() {
        return unreadMsg;
    }

    /**
     * 向服务器取各类未读消息数, 保存并以 List&lt;MsgCatesBean&gt; 发给订阅者(主界面角标, 消息分类)
     */
    public void syncUnreadMsg() {
        if (StringUtil.isNull(PreferencesConfig.Authorization.get())) {
            return;
        }
        new HttpUtils<NetResponse<MsgCateInfoBean>>(this).get(ERPNetConfig.ACTION_SysSet_GetAPPMsgInfo, new CallBack<NetResponse<MsgCateInfoBean>>() {
            @Override
            public void onSuccess(NetResponse<MsgCateInfoBean> response) {
                if (response.FObject == null || response.FObject.getMsgCates() == null) {
                    return;
                }
                unreadMsg = new ArrayList<>(response.FObject.getMsgCates());
                EventBus.getDefault().post(unreadMsg);
            }

            @Override
            public void onFailure(String message) {
                // 角标刷新失败不打扰用户
            }
        });
    }

    /**
     * 上传本地待上传的数据(拜访记录, 任务数据); 失败的留待下次
     */
    public void syncData() {
        List<HttpUpdataBean> waits = RoomDataUtil.getInstance(this).getHttpUpdataDao().selectWaitDatas();
        for (HttpUpdataBean bean : waits) {
            HttpDBUtils.getInstance(this).upload(bean, new BaseDbCallBack() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        }
    }

    /**
     * 下载离线商品与商品分类到本地库; 记下今天的日期(主界面每天同步一次), showResult 为 true 时提示结果
     */
    public void syncGoods(final boolean showResult) {
        new HttpUtils<NetResponse<GoodsDetailListBean>>(this).param("pageIndex", 1).param("pageSize", Integer.MAX_VALUE)
                .param("sortOrder", "Desc").post("api/Goods/GetAPPPageList", new CallBack<NetResponse<GoodsDetailListBean>>() {
                    @Override
                    public void onSuccess(NetResponse<GoodsDetailListBean> response) {
                        RoomDataUtil db = RoomDataUtil.getInstance(AppApplication.this);
                        db.getGoodsDetailBeanDao().deleteAll();
                        if (response.FObject != null && response.FObject.getList() != null) {
                            db.getGoodsDetailBeanDao().addList(response.FObject.getList());
                        }
                        PreferencesConfig.lastUpdataGoodsDate.set(TimeUtils.getDateAll(TimeUtils.getCurrentTime()));
                        if (showResult) {
                            ToastUtils.showShort("离线商品下载完成");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (showResult) {
                            super.onFailure(message);
                        }
                    }
                });
        new HttpUtils<NetResponse<List<GoodCateBean>>>(this).post("api/Goods/GetAPPTypeList", new CallBack<NetResponse<List<GoodCateBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<GoodCateBean>> response) {
                RoomDataUtil db = RoomDataUtil.getInstance(AppApplication.this);
                db.getGoodCateDao().deleteAll();
                if (response.FObject != null) {
                    // 分类树展平: 选商品界面按上级分类 id 查子分类
                    List<GoodCateBean> all = new ArrayList<>(response.FObject);
                    for (int i = 0; i < all.size(); i++) {
                        if (all.get(i).getSubs() != null) all.addAll(all.get(i).getSubs());
                    }
                    db.getGoodCateDao().addList(all);
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * 下载本地基础数据(客户等级, 业务区域, 费用项目); 今天已同步过的表(tsfa_TableSyncLog)跳过
     */
    public void getSfaDb() {
        HttpDBUtils http = HttpDBUtils.getInstance(this);
        BaseDbCallBack quiet = new BaseDbCallBack() {
            @Override
            public void onSuccess(String table) {
            }

            @Override
            public void onFailure(String msg) {
            }
        };
        if (http.isNeedSync("tsfa_MemberGrades")) {
            http.get(quiet, MemberGradesBean.class);
        }
        if (http.isNeedSync("tsfa_BussinessRegions")) {
            http.get(quiet, BussinessRegionsBean.class);
        }
        if (http.isNeedSync("tsfa_CostProject")) {
            http.get(quiet, CostProjectBean.class);
        }
    }
}
