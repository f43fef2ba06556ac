package com.gartanor.iseasoftco.app.report.utils;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.login.model.LoginBean;
import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.LinkMenuBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.LinkMenuBeanDao;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 常用菜单工具: 保存后台的菜单记录 (api/SysMenu/GetAppCommonMenu, 存入 tsfa_LinkMenu), 按用途生成工作台菜单、常用功能与报表列表.
 * type 1 为功能菜单 (FStatus 1 表示已设为常用功能), type 2 为报表 (FStatus 1 表示在报表页显示)
 */
public class LinkMenuUtils {
    public enum MENUTYPE {
        /** 工作台: 用户有权限的全部功能菜单 */
        TYPE_WORK,
        /** 常用功能: 用户有权限且已选中的功能菜单 (最多 8 个) */
        TYPE_LINK,
        /** 常用功能排序: 用户有权限的全部功能菜单, 已选中的在前 */
        TYPE_SORT
    }

    public static final int TYPE_MENU = 1;
    public static final int TYPE_REPORT = 2;
    private static List<LinkMenuBean> sMenus;

    /** 保存后台返回的菜单记录 (内存并存入本地数据库, 功能菜单与报表分别按类型替换) */
    public static synchronized void saveMenus(List<LinkMenuBean> menus) {
        sMenus = menus == null ? new ArrayList<LinkMenuBean>() : new ArrayList<>(menus);
        LinkMenuBeanDao dao = dao();
        for (int type : new int[]{TYPE_MENU, TYPE_REPORT}) {
            List<LinkMenuBean> ofType = new ArrayList<>();
            for (LinkMenuBean bean : sMenus) if (bean.getType() == type) ofType.add(bean);
            dao.deleteForType(type);
            dao.addList(ofType);
        }
    }

    /** 当前保存的全部菜单记录 */
    public static synchronized List<LinkMenuBean> getMenus() {
        if (sMenus == null) {
            sMenus = new ArrayList<>();
            try {
                sMenus.addAll(dao().queryForType(TYPE_MENU));
                sMenus.addAll(dao().queryForType(TYPE_REPORT));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sMenus;
    }

    private static LinkMenuBeanDao dao() {
        return RoomDataUtil.getInstance(AppApplication.getInstance()).getLinkMenuBeanDao();
    }

    public static List<WorkMenuBean> getMenuData(MENUTYPE type) {
        List<LinkMenuBean> menus = new ArrayList<>();
        for (LinkMenuBean bean : getMenus()) {
            if (bean.getType() != TYPE_MENU) continue;
            if (!StringUtil.isExistRolesPrivileges(bean.getFMenuID() + "")) continue;
            if (type == MENUTYPE.TYPE_LINK && bean.getFStatus() != 1) continue;
            menus.add(bean);
        }
        Collections.sort(menus, new Comparator<LinkMenuBean>() {
            @Override
            public int compare(LinkMenuBean o1, LinkMenuBean o2) {
                if (type == MENUTYPE.TYPE_SORT && o1.getFStatus() != o2.getFStatus()) {
                    return o1.getFStatus() == 1 ? -1 : 1;
                }
                return o1.getFIndex() - o2.getFIndex();
            }
        });
        List<WorkMenuBean> result = new ArrayList<>();
        for (LinkMenuBean bean : menus) {
            if (type == MENUTYPE.TYPE_LINK && result.size() >= 8) break;
            result.add(toWorkMenu(bean));
        }
        return result;
    }

    /** 报表页的报表: all 为 false 时只要 FState 为 1 的, 按 FIndex 排序 */
    public static List<ReportMainBean> getReportData(boolean all) {
        List<LinkMenuBean> reports = new ArrayList<>();
        for (LinkMenuBean bean : getMenus()) {
            if (bean.getType() == TYPE_REPORT && (all || bean.getFStatus() == 1)) reports.add(bean);
        }
        Collections.sort(reports, new Comparator<LinkMenuBean>() {
            @Override
            public int compare(LinkMenuBean o1, LinkMenuBean o2) {
                return o1.getFIndex() - o2.getFIndex();
            }
        });
        List<ReportMainBean> result = new ArrayList<>();
        for (LinkMenuBean bean : reports) {
            ReportMainBean report = new ReportMainBean(bean.getFMenuID() + "");
            report.setFReportName(bean.getFName());
            report.setFIndex(bean.getFIndex() + "");
            report.setFStatus(bean.getFStatus() + "");
            report.setFType(bean.getType());
            result.add(report);
        }
        return result;
    }

    private static WorkMenuBean toWorkMenu(LinkMenuBean bean) {
        String code = bean.getFMenuID() + "";
        WorkMenuBean menu = new WorkMenuBean(bean.getFName(), R.drawable.ic_work_menu_default, code);
        menu.setTemp(bean);
        for (LoginBean.RolesPrivileges privilege : privileges()) {
            if (code.equals(privilege.getFCode()) && StringUtil.isNotNull(privilege.getFIcon())) {
                menu.setPicUrl(privilege.getFIcon());
            }
        }
        return menu;
    }

    private static List<LoginBean.RolesPrivileges> privileges() {
        List<LoginBean.RolesPrivileges> list = AppApplication.getInstance().getRolesPrivileges();
        return list == null ? new ArrayList<LoginBean.RolesPrivileges>() : list;
    }
}
