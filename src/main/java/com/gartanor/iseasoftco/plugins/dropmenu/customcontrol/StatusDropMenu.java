package com.gartanor.iseasoftco.plugins.dropmenu.customcontrol;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态下拉菜单: initDrop 给出名称与 id (按下标对应), 选中后标题为名称, 回调 select(id).
 */
public class StatusDropMenu extends DropMenu {
    private List<String> ids = new ArrayList<>();
    private OnStatusSelectLister onStatusSelectLister;

    public StatusDropMenu(Context context) {
        super(context);
    }

    public StatusDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initDrop(List<String> names, List<String> statusIds) {
        ids = statusIds == null ? new ArrayList<String>() : statusIds;
        setDataSouece(names);
        setDropMenuClickInterface((groupPosition, childPosition) -> {
            if (onStatusSelectLister != null) {
                onStatusSelectLister.select(groupPosition < ids.size() ? ids.get(groupPosition) : "");
            }
        });
    }

    public void setOnStatusSelectLister(OnStatusSelectLister onStatusSelectLister) {
        this.onStatusSelectLister = onStatusSelectLister;
    }

    public interface OnStatusSelectLister {
        void select(String statusId);
    }
}
