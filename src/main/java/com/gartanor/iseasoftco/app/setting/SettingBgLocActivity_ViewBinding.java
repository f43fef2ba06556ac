/*
 * Binds SettingBgLocActivity's switch and rule text from the layout by id and stores them in the
 * activity's fields. Clicks on both views go to onViewClicked through debouncing listeners. Both
 * clicked views are kept so that unbind can remove their listeners and clear the fields, and
 * unbind may run only once.
 */
package com.gartanor.iseasoftco.app.setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class SettingBgLocActivity_ViewBinding implements Unbinder {
    private SettingBgLocActivity target;

    private View view2131298071;
    private View view2131298443;

    public SettingBgLocActivity_ViewBinding(SettingBgLocActivity target) {
        // Uses the window's decor view as the root for the lookups, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingBgLocActivity_ViewBinding(final SettingBgLocActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.sw_custom_bg_loc, "field 'swCustomBgLoc' and method 'onViewClicked'");
        target.swCustomBgLoc = Utils.castView(view, R.id.sw_custom_bg_loc, "field 'swCustomBgLoc'", Switch.class);
        view2131298071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_custom_bg_loc_rule, "field 'tvCustomBgLocRule' and method 'onViewClicked'");
        target.tvCustomBgLocRule = Utils.castView(view, R.id.tv_custom_bg_loc_rule, "field 'tvCustomBgLocRule'", TextView.class);
        view2131298443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingBgLocActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swCustomBgLoc = null;
        target.tvCustomBgLocRule = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // listener.
        view2131298071.setOnClickListener(null);
        view2131298071 = null;
        view2131298443.setOnClickListener(null);
        view2131298443 = null;
    }
}
