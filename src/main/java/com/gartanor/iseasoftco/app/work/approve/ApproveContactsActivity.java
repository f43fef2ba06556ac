package com.gartanor.iseasoftco.app.work.approve;

import android.content.Intent;
import android.text.TextUtils;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 通讯录 (api/SysUser/APPUserList, extra isFilterHRAuth 只看人事权限内的人员): 查看同事; 作为选择人员页时 (extra type 1 单选 / 2 多选, uids 已选的用户ID),
 * 点"确定"以结果码 55 返回 uids 与 names (逗号分隔)
 */
public class ApproveContactsActivity extends ServerListActivity {
    public static final int RESULT_SELECT = 55;
    private final Set<String> selected = new LinkedHashSet<>();
    private final List<String> names = new ArrayList<>();

    @Override
    protected String getPageTitle() {
        return isSelectMode() ? "选择人员" : "通讯录";
    }

    @Override
    protected String getListUrl() {
        return ERPNetConfig.ACTION_APPUserList;
    }

    /** isFilterHRAuth: 只列出当前用户人事权限内的人员 */
    @Override
    protected void addParams(HttpUtils<?> http) {
        http.param("isFilterHRAuth", getIntent().getBooleanExtra("isFilterHRAuth", false));
    }

    private boolean isSelectMode() {
        int type = getIntent().getIntExtra("type", 0);
        return type == 1 || type == 2;
    }

    @Override
    protected void initView() {
        super.initView();
        String uids = getIntent().getStringExtra("uids");
        if (StringUtil.isNotNull(uids)) {
            for (String id : uids.split(",")) if (!id.trim().isEmpty()) selected.add(id.trim());
        }
        if (isSelectMode()) setRightText("确定", v -> commit());
    }

    private static String userId(JsonObject row) {
        String id = text(row, "FUserID");
        return StringUtil.isNotNull(id) ? id : text(row, "FID");
    }

    @Override
    protected String rowPrefix(JsonObject row) {
        return isSelectMode() ? (selected.contains(userId(row)) ? "[✓] " : "[  ] ") : "";
    }

    @Override
    protected void onRowClick(JsonObject row) {
        if (!isSelectMode()) {
            super.onRowClick(row);
            return;
        }
        String id = userId(row);
        if (selected.contains(id)) {
            selected.remove(id);
        } else {
            if (getIntent().getIntExtra("type", 0) == 1) selected.clear();
            selected.add(id);
        }
        refreshRows();
    }

    private void commit() {
        names.clear();
        for (String id : selected) {
            String name = "";
            for (JsonObject row : rows) {
                if (id.equals(userId(row))) {
                    name = rowTitle(row);
                    break;
                }
            }
            names.add(name);
        }
        Intent data = new Intent();
        data.putExtra("uids", TextUtils.join(",", selected));
        data.putExtra("names", TextUtils.join(",", names));
        data.putExtra("mUUID", getIntent().getStringExtra("mUUID"));
        setResult(RESULT_SELECT, data);
        finish();
    }
}
