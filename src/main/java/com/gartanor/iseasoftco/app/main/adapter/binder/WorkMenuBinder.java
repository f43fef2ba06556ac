/*
 * Binds one work-menu group entry of a multitype list: it inflates the group row, writes the group
 * name, and fills the row's inner grid with a fresh WorkFragmentAdapter over that group's menu
 * list. The header icon comes from matching the group name against fixed labels. Data flows from
 * ReportMainBean through getWorkMenuGroupBean(), which is dereferenced without a check and so must
 * not be null. The column count of the grid is chosen once, when the holder is created, from the
 * system font scale.
 */
package com.gartanor.iseasoftco.app.main.adapter.binder;

import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.adapter.WorkFragmentAdapter;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.CustomGridView;

import me.drakeet.multitype.ItemViewBinder;

public class WorkMenuBinder extends ItemViewBinder<ReportMainBean, WorkMenuBinder.ViewHolder> {
    /**
     * Passed to every WorkFragmentAdapter built during binding, so it must outlive the list this
     * binder serves.
     */
    private Context mContext;

    public WorkMenuBinder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {

        // attachToRoot is false because the list attaches the row itself; attaching here as well
        // would add it twice.
        View view = layoutInflater.inflate(R.layout.item_report_work_menu_group, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ReportMainBean reportMainBean) {
        viewHolder.tvTableMenuName.setText(StringUtil.getSafeTxt(reportMainBean.getWorkMenuGroupBean().getGroupName()));
        // A new adapter is created on every bind, so a recycled holder never shows the menus of
        // the group it held before.
        WorkFragmentAdapter workFragmentAdapter = new WorkFragmentAdapter(mContext);
        workFragmentAdapter.setData(reportMainBean.getWorkMenuGroupBean().getMenuList());
        viewHolder.gvTableMenu.setAdapter(workFragmentAdapter);
        // Any name that matches none of the labels, including a null name, keeps this default; the
        // comparisons call equals on the literal, so a null name does not throw.
        int id = R.drawable.ic_dms_head;
        if ("协同办公".equals(reportMainBean.getWorkMenuGroupBean().getGroupName())){
            id = R.drawable.ic_menu_xtbg;
        }else if("人事绩效".equals(reportMainBean.getWorkMenuGroupBean().getGroupName())){
            id = R.drawable.ic_menu_rsjx;
        }else if("客户拜访".equals(reportMainBean.getWorkMenuGroupBean().getGroupName())){
            id = R.drawable.ic_menu_khbf;
        }else if("移动车销".equals(reportMainBean.getWorkMenuGroupBean().getGroupName())){
            id = R.drawable.ic_menu_ydcx;
        }else if("数据上报".equals(reportMainBean.getWorkMenuGroupBean().getGroupName())){
            id = R.drawable.ic_menu_sjsb;
        }else if("费控管理".equals(reportMainBean.getWorkMenuGroupBean().getGroupName())){
            id = R.drawable.ic_menu_fygl;
        }else if("WMS管理".equals(reportMainBean.getWorkMenuGroupBean().getGroupName())){
            id = R.drawable.ic_menu_wms;
        }else if("DMS管理".equals(reportMainBean.getWorkMenuGroupBean().getGroupName())){
            id = R.drawable.ic_dms_head;
        }
        // The icon is set on every bind, even for the default case, so a recycled row never keeps
        // the icon of its previous group.
        viewHolder.icTableMenuIcon.setImageResource(id);
    }

    /**
     * gvTableMenu is used right after super(itemView), so the annotated fields must already be
     * bound when that call returns.
     */
    static class ViewHolder extends RcvHolder {
        @BindView(R.id.tv_table_menu_name)
        TextView tvTableMenuName;
        @BindView(R.id.gv_table_menu)
        CustomGridView gvTableMenu;
        @BindView(R.id.ic_table_menu_icon)
        ImageView icTableMenuIcon;
        @BindView(R.id.ll_table_top_item_info)
        LinearLayout llTableTopItemInfo;

        ViewHolder(View itemView) {
            super(itemView);
            gvTableMenu.setFocusable(false);
            // A scale above 1.2 gives 3 columns, e.g. 1.3 gives 3 while 1.0 or exactly 1.2 gives
            // 4; if the setting is absent the exception is swallowed and the grid keeps the column
            // count from its layout.
            try {
                //系统字体放大时减少每行的菜单数
                float fontScale = Settings.System.getFloat(gvTableMenu.getContext().getContentResolver(), Settings.System.FONT_SCALE);
                if (fontScale > 1.2) {
                    gvTableMenu.setNumColumns(3);
                } else {
                    gvTableMenu.setNumColumns(4);

                }
            } catch (Settings.SettingNotFoundException e) {
            }
        }
    }
}
