/*
 * Binds each annotated field of UpdataReportActivity by finding its id under a root view, which is
 * the window's decor view by default, and casting it to the field's type. unbind sets every one of
 * those fields back to null and detaches the target, so a second unbind throws.
 * requestRecordListData checks smartRecyclerRefer for null, which covers responses that arrive
 * after unbinding.
 */
package com.gartanor.iseasoftco.app.work.report.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UpdataReportActivity_ViewBinding implements Unbinder {
    private UpdataReportActivity target;

    public UpdataReportActivity_ViewBinding(UpdataReportActivity target) {
        // Uses the activity's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public UpdataReportActivity_ViewBinding(UpdataReportActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of
        // the given class, naming the field in the message.
        target.dropmenuSelectP = Utils.findRequiredViewAsType(source, R.id.dropmenu_select_p, "field 'dropmenuSelectP'", StatusDropMenu.class);
        target.dropmenuDate = Utils.findRequiredViewAsType(source, R.id.dropmenu_date, "field 'dropmenuDate'", DateDropMenu.class);
        target.llContainState = Utils.findRequiredViewAsType(source, R.id.ll_contain_state, "field 'llContainState'", LinearLayout.class);
        target.rcvRecordList = Utils.findRequiredViewAsType(source, R.id.rcv_record_list, "field 'rcvRecordList'", RecyclerView.class);
        target.smartRecyclerRefer = Utils.findRequiredViewAsType(source, R.id.smart_recycler_refer, "field 'smartRecyclerRefer'", SmartRefreshLayout.class);
        target.ll_top_show = Utils.findRequiredViewAsType(source, R.id.ll_top_show, "field 'll_top_show'", LinearLayout.class);
        target.tv_order_list_count_top = Utils.findRequiredViewAsType(source, R.id.tv_order_list_count_top, "field 'tv_order_list_count_top'", TextView.class);
        target.tv_order_list_price_top = Utils.findRequiredViewAsType(source, R.id.tv_order_list_price_top, "field 'tv_order_list_price_top'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdataReportActivity target = this.target;
        // Clearing the target first makes the second and any later call fail here instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is reset, so the activity holds no view references
        // after unbinding.
        target.dropmenuSelectP = null;
        target.dropmenuDate = null;
        target.llContainState = null;
        target.rcvRecordList = null;
        target.smartRecyclerRefer = null;
        target.ll_top_show = null;
        target.tv_order_list_count_top = null;
        target.tv_order_list_price_top = null;
    }
}
