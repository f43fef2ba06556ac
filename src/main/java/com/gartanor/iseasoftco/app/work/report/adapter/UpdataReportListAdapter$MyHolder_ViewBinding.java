/*
 * Wires each view field of an UpdataReportListAdapter.MyHolder to its view in an inflated list
 * item, and later releases those references. The constructor looks up every view by resource id in
 * the given source view, checks its type, and stores it straight into the holder's package-visible
 * field. unbind clears the same fields and the stored holder. The two methods must stay in step:
 * each field set in the constructor is nulled in unbind, and unbind can run only once per binding.
 */
package com.gartanor.iseasoftco.app.work.report.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RoundTextView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Implements Unbinder so that a caller holding this object can drop the view references once the
 * holder is no longer used.
 */
public class UpdataReportListAdapter$MyHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is set in the constructor and nulled by unbind, which is how a
     * second unbind is detected.
     */
    private UpdataReportListAdapter.MyHolder target;

    /**
     * Every lookup goes through findRequiredViewAsType, so a missing id or a view of another class
     * stops binding with an exception whose text names the field in the quoted description. source
     * is expected to be the item root that contains all these ids.
     */
    public UpdataReportListAdapter$MyHolder_ViewBinding(UpdataReportListAdapter.MyHolder target, View source) {
        this.target = target;

        target.tvItemUpdatareportName = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_name, "field 'tvItemUpdatareportName'", TextView.class);
        // The state label is looked up as RoundTextView, so the layout must use that class or a
        // subclass for this id.
        target.tvItemUpdatareportState = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_state, "field 'tvItemUpdatareportState'", RoundTextView.class);
        target.tvItemUpdatareportId = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_id, "field 'tvItemUpdatareportId'", TextView.class);
        target.tvItemUpdatareportAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_amount, "field 'tvItemUpdatareportAmount'", TextView.class);
        target.llItemUpdatareportAmount = Utils.findRequiredViewAsType(source, R.id.ll_item_updatareport_amount, "field 'llItemUpdatareportAmount'", LinearLayout.class);
        target.tvItemUpdatareportSkuCount = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_sku_count, "field 'tvItemUpdatareportSkuCount'", TextView.class);
        target.llItemUpdatareportSkuCount = Utils.findRequiredViewAsType(source, R.id.ll_item_updatareport_sku_count, "field 'llItemUpdatareportSkuCount'", LinearLayout.class);
        target.tvItemUpdatareportSelfSku = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_self_sku, "field 'tvItemUpdatareportSelfSku'", TextView.class);
        target.tvItemUpdatareportVsSku = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_vs_sku, "field 'tvItemUpdatareportVsSku'", TextView.class);
        target.llItemUpdatareportVs = Utils.findRequiredViewAsType(source, R.id.ll_item_updatareport_vs, "field 'llItemUpdatareportVs'", LinearLayout.class);
        target.tvItemUpdatareportPhotoType = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_photo_type, "field 'tvItemUpdatareportPhotoType'", TextView.class);
        target.llItemUpdatareportPhotoType = Utils.findRequiredViewAsType(source, R.id.ll_item_updatareport_photo_type, "field 'llItemUpdatareportPhotoType'", LinearLayout.class);
        target.tvItemUpdatareportDate = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_date, "field 'tvItemUpdatareportDate'", TextView.class);
        // A few fields keep underscore names such as tv_item_updatareport_address. The quoted text
        // repeats the holder field name, so a failed lookup reports the right field.
        target.tv_item_updatareport_address = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_address, "field 'tv_item_updatareport_address'", TextView.class);
        target.tvItemUpdatareportCommitName = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_commit_name, "field 'tvItemUpdatareportCommitName'", TextView.class);
        // photo_select must be a PhotoSelectView, because the adapter later calls its photo-list,
        // column and edit methods through this field.
        target.photoSelect = Utils.findRequiredViewAsType(source, R.id.photo_select, "field 'photoSelect'", PhotoSelectView.class);
        target.llPhotoSelect = Utils.findRequiredViewAsType(source, R.id.ll_photo_select, "field 'llPhotoSelect'", LinearLayout.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
        // swipe_right is the SwipeMenuLayout whose swiping the adapter turns on or off for each
        // row's state.
        target.swipe_right = Utils.findRequiredViewAsType(source, R.id.swipe_right, "field 'swipe_right'", SwipeMenuLayout.class);
        target.ll_card_view = Utils.findRequiredViewAsType(source, R.id.ll_card_view, "field 'll_card_view'", LinearLayout.class);
        target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.tv_item_updatareport_selldate = Utils.findRequiredViewAsType(source, R.id.tv_item_updatareport_selldate, "field 'tv_item_updatareport_selldate'", TextView.class);
        target.tv_item_sell_time = Utils.findRequiredViewAsType(source, R.id.tv_item_sell_time, "field 'tv_item_sell_time'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
        target.tv_backcheck = Utils.findRequiredViewAsType(source, R.id.tv_backcheck, "field 'tv_backcheck'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local first so the field can be cleared before the holder's
        // views are nulled.
        UpdataReportListAdapter.MyHolder target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields assigned in the constructor, in the same order. A field added
        // to the holder needs a line in both places.
        target.tvItemUpdatareportName = null;
        target.tvItemUpdatareportState = null;
        target.tvItemUpdatareportId = null;
        target.tvItemUpdatareportAmount = null;
        target.llItemUpdatareportAmount = null;
        target.tvItemUpdatareportSkuCount = null;
        target.llItemUpdatareportSkuCount = null;
        target.tvItemUpdatareportSelfSku = null;
        target.tvItemUpdatareportVsSku = null;
        target.llItemUpdatareportVs = null;
        target.tvItemUpdatareportPhotoType = null;
        target.llItemUpdatareportPhotoType = null;
        target.tvItemUpdatareportDate = null;
        target.tv_item_updatareport_address = null;
        target.tvItemUpdatareportCommitName = null;
        target.photoSelect = null;
        target.llPhotoSelect = null;
        target.btnDelete = null;
        target.swipe_right = null;
        target.ll_card_view = null;
        target.ll_date = null;
        target.ll_time = null;
        target.tv_item_updatareport_selldate = null;
        target.tv_item_sell_time = null;
        target.tv_delete = null;
        target.tv_check = null;
        target.tv_backcheck = null;
    }
}
