/*
 * Binds SettingItemsActivity's label, edit box and change button from the layout and stores them
 * in the activity's fields. Only the button gets a click listener, a debouncing one that calls
 * onClick. unbind clears the three fields and that listener, and may run only once.
 */
package com.gartanor.iseasoftco.app.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class SettingItemsActivity_ViewBinding implements Unbinder {
    private SettingItemsActivity target;

    private View view2131296397;

    public SettingItemsActivity_ViewBinding(SettingItemsActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingItemsActivity_ViewBinding(final SettingItemsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step. Views that take no click listener
        // are not kept in this class.
        target.tvSettingItemsPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_setting_items_phone_name, "field 'tvSettingItemsPhoneName'", TextView.class);
        target.etSettingItems = Utils.findRequiredViewAsType(source, R.id.et_setting_items, "field 'etSettingItems'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_setting_items_change, "field 'btSettingItemsChange' and method 'onClick'");
        target.btSettingItemsChange = Utils.castView(view, R.id.bt_setting_items_change, "field 'btSettingItemsChange'", Button.class);
        view2131296397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingItemsActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSettingItemsPhoneName = null;
        target.etSettingItems = null;
        target.btSettingItemsChange = null;

        // Removing the listener drops the button's reference to the activity through the anonymous
        // listener.
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
    }
}
