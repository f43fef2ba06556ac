/*
 * Binds the five views of a BaseSelectAdapter.MyHolder row by resource id and releases them again.
 * The constructor fills the holder's fields from the row view, and unbind nulls them and can run
 * only once per binding.
 */
package com.gartanor.iseasoftco.framwork.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RadioButtonSingleSeclet;

public class BaseSelectAdapter$MyHolder_ViewBinding implements Unbinder {
    private BaseSelectAdapter.MyHolder target;

    public BaseSelectAdapter$MyHolder_ViewBinding(BaseSelectAdapter.MyHolder target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type; otherwise ButterKnife throws
        // with the quoted field name in its message.
        target.tvItemSelectcustomerName = Utils.findRequiredViewAsType(source, R.id.tv_item_selectcustomer_name, "field 'tvItemSelectcustomerName'", TextView.class);
        target.tvItemSelectcustomerAdress = Utils.findRequiredViewAsType(source, R.id.tv_item_selectcustomer_adress, "field 'tvItemSelectcustomerAdress'", TextView.class);
        target.rbItemSelectcustomer = Utils.findRequiredViewAsType(source, R.id.rb_item_selectcustomer, "field 'rbItemSelectcustomer'", RadioButtonSingleSeclet.class);
        target.mTvClientVipType = Utils.findRequiredViewAsType(source, R.id.tv_client_vip_type, "field 'mTvClientVipType'", TextView.class);
        target.tv_item_depter = Utils.findRequiredViewAsType(source, R.id.tv_item_depter, "field 'tv_item_depter'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseSelectAdapter.MyHolder target = this.target;
        // A second unbind finds target already null and throws, because the first call clears it
        // before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemSelectcustomerName = null;
        target.tvItemSelectcustomerAdress = null;
        target.rbItemSelectcustomer = null;
        target.mTvClientVipType = null;
        target.tv_item_depter = null;
    }
}
