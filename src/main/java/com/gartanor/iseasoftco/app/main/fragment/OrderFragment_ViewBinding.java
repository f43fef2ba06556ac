/*
 * Connects the views of an order screen to the fields of an OrderFragment and later releases them.
 * The constructor looks each view up by id in the given root view and casts it to the field's
 * type. unbind nulls the same fields, so the fragment stops holding views once its layout is gone.
 * Binding must happen before the fragment uses these fields, and unbind may run only once per
 * binding.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.TabDropMenu;

public class OrderFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private OrderFragment target;

    /**
     * Each lookup is required: the helper throws if the id is absent from source or the view is
     * not of the requested class. The quoted field name goes into that error message.
     */
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        target.llOrderScanCode = Utils.findRequiredViewAsType(source, R.id.ll_order_scan_code, "field 'llOrderScanCode'",
                LinearLayout.class);
        target.rl_order_content = Utils.findRequiredViewAsType(source, R.id.rl_order_content, "field 'rl_order_content'",
                RelativeLayout.class);
        target.tv_tabar_right = Utils.findRequiredViewAsType(source, R.id.tv_tabar_right, "field 'tv_tabar_right'",
                ImageView.class);
        target.tv_tabar_right2 = Utils.findRequiredViewAsType(source, R.id.tv_tabar_right2, "field 'tv_tabar_right2'",
                ImageView.class);
        target.tv_tabar_view = Utils.findRequiredViewAsType(source, R.id.tv_tabar_view, "field 'tv_tabar_view'",
                ImageView.class);
        // The field named iv_tabar_left is filled from the view whose id is tv_tabar_left.
        target.iv_tabar_left = Utils.findRequiredViewAsType(source, R.id.tv_tabar_left, "field 'iv_tabar_left'",
                ImageView.class);
        target.tv_tabar_left_dot = Utils.findRequiredViewAsType(source, R.id.tv_tabar_left_dot, "field 'tv_tabar_left_dot'",
                ImageView.class);
        target.drop_order_tab = Utils.findRequiredViewAsType(source, R.id.drop_order_tab, "field 'drop_order_tab'",
                TabDropMenu.class);
        target.tv_order_tab_single = Utils.findRequiredViewAsType(source, R.id.tv_order_tab_single,
                "field 'tv_order_tab_single'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        // target is cleared before the fields, so a repeated call fails here instead of running
        // the clean-up a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOrderScanCode = null;
        target.rl_order_content = null;
        target.tv_tabar_right = null;
        target.tv_tabar_right2 = null;
        target.tv_tabar_view = null;
        target.iv_tabar_left = null;
        target.tv_tabar_left_dot = null;
        target.drop_order_tab = null;
        target.tv_order_tab_single = null;
    }
}
