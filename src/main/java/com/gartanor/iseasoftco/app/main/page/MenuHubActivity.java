package com.gartanor.iseasoftco.app.main.page;

import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 功能分组页的基类: 逐行列出一组功能 (名称与功能ID), 用户有权限的才显示, 点击后由 CorePageManager 打开
 */
public abstract class MenuHubActivity extends SimpleFormActivity {

    /** 交替给出的功能名称与功能ID */
    protected abstract String[] getMenus();

    @Override
    protected void initView() {
        super.initView();
        String[] menus = getMenus();
        int shown = 0;
        for (int i = 0; i + 1 < menus.length; i += 2) {
            final String code = menus[i + 1];
            if (!StringUtil.isExistRolesPrivileges(code)) continue;
            addLine(menus[i], v -> CorePageManager.getInstance().openPage(mActivity, code, null));
            shown++;
        }
        if (shown == 0) addLine("暂无可用功能,请联系管理员添加相应权限", null);
    }
}
