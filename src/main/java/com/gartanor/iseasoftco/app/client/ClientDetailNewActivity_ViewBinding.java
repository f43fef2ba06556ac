/*
 * Puts the views of a ClientDetailNewActivity layout into the activity's fields and sends clicks
 * on eight views to the activity's single onViewClicked method; unbind undoes both. The
 * constructor looks up each view by resource id inside a source view, which is the window's decor
 * view by default. Where a field has a specific type, it casts the view. Each clickable view is
 * also kept in a field of its own so that unbind can remove its listener. unbind clears target
 * first, so a second call throws. It also relies on the constructor having filled every stored
 * view.
 */
package com.gartanor.iseasoftco.app.client;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.gartanor.iseasoftco.R;

public class ClientDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private ClientDetailNewActivity target;

    /**
     * Each of these holds one view that received a click listener, so unbind can remove exactly
     * those listeners. Five of them have no matching activity field, so these are their only
     * references.
     */
    private View view7f0902c4;
    private View view7f09035c;
    private View view7f090811;
    private View view7f09080e;
    private View view7f090812;
    private View view7f09080d;
    private View view7f09080f;
    private View view7f090810;

    public ClientDetailNewActivity_ViewBinding(ClientDetailNewActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set;
        // otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ClientDetailNewActivity_ViewBinding(final ClientDetailNewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. The quoted text names the field in that error.
        target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", TabLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        // The photo view is both a field and a click target. It is found once without a type, cast
        // for the field, and the same instance is kept so its listener can be removed later.
        View view = Utils.findRequiredView(source, R.id.iv_setting_user_photo, "field 'ivClientPhoto' and method 'onViewClicked'");
        target.ivClientPhoto = Utils.castView(view, R.id.iv_setting_user_photo, "field 'ivClientPhoto'", ImageView.class);
        view7f0902c4 = view;
        // A debouncing listener drops further clicks on any debounced view until the main thread
        // has handled the current one, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call this same method, so onViewClicked has to tell the
                // views apart by p0's id.
                target.onViewClicked(p0);
            }
        });
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.tvClientAddress = Utils.findRequiredViewAsType(source, R.id.tv_client_address, "field 'tvClientAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_client_detail_edit_gps, "field 'tv_client_detail_edit_gps' and method 'onViewClicked'");
        target.tv_client_detail_edit_gps = Utils.castView(view, R.id.tv_client_detail_edit_gps, "field 'tv_client_detail_edit_gps'", TextView.class);
        view7f09080d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClientPhone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tvClientPhone'", TextView.class);
        target.ll_client_detail_getmoney = Utils.findRequiredViewAsType(source, R.id.ll_client_detail_getmoney, "field 'll_client_detail_getmoney'", LinearLayout.class);
        target.ll_client_detail_terminal = Utils.findRequiredViewAsType(source, R.id.ll_client_detail_terminal, "field 'll_client_detail_terminal'", LinearLayout.class);
        target.ll_client_detail_terminal_analysis = Utils.findRequiredViewAsType(source, R.id.ll_client_detail_terminal_analysis, "field 'll_client_detail_terminal_analysis'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_client_detail_terminal, "field 'tv_client_detail_terminal' and method 'onViewClicked'");
        // Unlike the other click targets, this field is cast to Button, so the layout must hold a
        // Button at this id.
        target.tv_client_detail_terminal = Utils.castView(view, R.id.tv_client_detail_terminal, "field 'tv_client_detail_terminal'", Button.class);
        view7f090810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_client_is_gps = Utils.findRequiredViewAsType(source, R.id.iv_client_is_gps, "field 'iv_client_is_gps'", ImageView.class);
        target.ll_client_detail_terminal_sendadress = Utils.findRequiredViewAsType(source, R.id.ll_client_detail_terminal_sendadress, "field 'll_client_detail_terminal_sendadress'", LinearLayout.class);
        // From here on, views are bound only for their click, so they are looked up without a cast
        // and no activity field is set.
        view = Utils.findRequiredView(source, R.id.tv_client_detail_getmoney, "method 'onViewClicked'");
        view7f09080e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_client_detail_map, "method 'onViewClicked'");
        view7f09080f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_phone, "method 'onViewClicked'");
        view7f09035c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_client_detail_terminal_analysis, "method 'onViewClicked'");
        view7f090811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_client_detail_terminal_sendadress, "method 'onViewClicked'");
        view7f090812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClientDetailNewActivity target = this.target;
        // Calling unbind a second time, or after a failed construction, ends here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above catches any later call even if the clearing below
        // stops partway.
        this.target = null;

        // Dropping the activity's view references lets the view tree be freed with the activity.
        target.tabMain = null;
        target.vpMain = null;
        target.ivClientPhoto = null;
        target.tvClientName = null;
        target.tvClientAddress = null;
        target.tv_client_detail_edit_gps = null;
        target.tvClientPhone = null;
        target.ll_client_detail_getmoney = null;
        target.ll_client_detail_terminal = null;
        target.ll_client_detail_terminal_analysis = null;
        target.tv_client_detail_terminal = null;
        target.iv_client_is_gps = null;
        target.ll_client_detail_terminal_sendadress = null;

        // Each listener holds the target, so it is detached from its view before the stored
        // reference is dropped.
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f09080d.setOnClickListener(null);
        view7f09080d = null;
        view7f090810.setOnClickListener(null);
        view7f090810 = null;
        view7f09080e.setOnClickListener(null);
        view7f09080e = null;
        view7f09080f.setOnClickListener(null);
        view7f09080f = null;
        view7f09035c.setOnClickListener(null);
        view7f09035c = null;
        view7f090811.setOnClickListener(null);
        view7f090811 = null;
        view7f090812.setOnClickListener(null);
        view7f090812 = null;
    }
}
