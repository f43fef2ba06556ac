/*
 * Binds the staff details screen's header views, tab strip and pager into the activity's fields.
 * Clicks on the photo and on the phone row go to the activity's onViewClicked. Those two views are
 * kept so unbind can remove their listeners before clearing every field. unbind works once; a
 * second call throws.
 */
package com.gartanor.iseasoftco.app.work.personnel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ViewPagerFixed;

public class PersonnelDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null to mark the binding as released.
     */
    private PersonnelDetailsActivity target;

    private View id;
    private View id_;

    public PersonnelDetailsActivity_ViewBinding(PersonnelDetailsActivity target) {
        // The window's decor view is the lookup root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public PersonnelDetailsActivity_ViewBinding(final PersonnelDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain view so the same instance can be cast into the field and also get the
        // debouncing listener. A missing id or wrong class throws here with the quoted
        // description.
        view = Utils.findRequiredView(source, R.id.iv_setting_user_photo, "field 'ivSettingUserPhoto' and method 'onViewClicked'");
        target.ivSettingUserPhoto = Utils.castView(view, R.id.iv_setting_user_photo, "field 'ivSettingUserPhoto'", ImageView.class);
        id = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These header views only display data and get no listener.
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.tvClientDepter = Utils.findRequiredViewAsType(source, R.id.tv_client_depter, "field 'tvClientDepter'", TextView.class);
        target.ivClientPhoto = Utils.findRequiredViewAsType(source, R.id.iv_client_photo, "field 'ivClientPhoto'", ImageView.class);
        target.tvClientPhone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tvClientPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_client_phone, "field 'llClientPhone' and method 'onViewClicked'");
        target.llClientPhone = Utils.castView(view, R.id.ll_client_phone, "field 'llClientPhone'", LinearLayout.class);
        id_ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", TabLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPagerFixed.class);
    }

    @Override
    public void unbind() {
        PersonnelDetailsActivity target = this.target;
        // target is nulled right after this check, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSettingUserPhoto = null;
        target.tvClientName = null;
        target.tvClientDepter = null;
        target.ivClientPhoto = null;
        target.tvClientPhone = null;
        target.llClientPhone = null;
        target.tabMain = null;
        target.vpMain = null;

        // Removes the listeners from the two clickable views bound in the constructor, then drops
        // the references.
        id.setOnClickListener(null);
        id = null;
        id_.setOnClickListener(null);
        id_ = null;
    }
}
