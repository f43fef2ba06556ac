package com.gartanor.iseasoftco;

import android.app.Application;

import com.gartanor.iseasoftco.app.login.model.LoginBean;
import com.gartanor.iseasoftco.framwork.GlobalConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 应用入口: 保存全局上下文与登录后的菜单权限
 */
public class AppApplication extends Application {
    public static boolean isDebug = false;
    /**
     * 检查更新时, 已是最新版本是否提示
     */
    public static boolean isNotice = false;
    private static AppApplication sInstance;

    /**
     * 商品列表的查询参数, 在选商品界面间传递
     */
    public Map<String, Object> goodsParamsMap;
    private List<LoginBean.RolesPrivileges> rolesPrivileges;

    public static AppApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        GlobalConfig.setAppContext(this);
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
}
