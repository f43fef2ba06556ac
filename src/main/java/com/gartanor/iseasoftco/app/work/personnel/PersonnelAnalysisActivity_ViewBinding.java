/*
 * Wires the personnel analysis screen's views to its activity. The constructor finds five tab
 * views, a sliding view pager and a title row inside a root view, and stores them in the
 * activity's fields. Clicks on all five tabs go to the activity's single onViewClicked handler.
 * The tab views are also kept here so unbind can detach their listeners and drop every reference,
 * after which the binding can't be used again.
 */
package com.gartanor.iseasoftco.app.work.personnel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.ViewPageTabView;
import com.gartanor.iseasoftco.framwork.views.ViewPagerSlide;

public class PersonnelAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private PersonnelAnalysisActivity target;

    /**
     * One reference per clickable tab, in binding order (good, benefit, efficient, credit, cost),
     * so unbind removes exactly the listeners set below.
     */
    private View id;
    private View id_;
    private View id_2;
    private View id_3;
    private View id_4;

    public PersonnelAnalysisActivity_ViewBinding(PersonnelAnalysisActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public PersonnelAnalysisActivity_ViewBinding(final PersonnelAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // Each tab is found as a plain view first so the same instance can both be cast into the
        // field and receive the listener. A missing id or a wrong view class throws here, with the
        // quoted description in the message.
        view = Utils.findRequiredView(source, R.id.tab_view_good, "field 'tab_view_good' and method 'onViewClicked'");
        target.tab_view_good = Utils.castView(view, R.id.tab_view_good, "field 'tab_view_good'", ViewPageTabView.class);
        id = view;
        // The debouncing listener ignores rapid repeat clicks. All tabs share one handler, which
        // tells them apart by the id of the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_view_benefit, "field 'tab_view_benefit' and method 'onViewClicked'");
        target.tab_view_benefit = Utils.castView(view, R.id.tab_view_benefit, "field 'tab_view_benefit'", ViewPageTabView.class);
        id_ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_view_efficient, "field 'tab_view_efficient' and method 'onViewClicked'");
        target.tab_view_efficient = Utils.castView(view, R.id.tab_view_efficient, "field 'tab_view_efficient'", ViewPageTabView.class);
        id_2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_view_credit, "field 'tab_view_credit' and method 'onViewClicked'");
        target.tab_view_credit = Utils.castView(view, R.id.tab_view_credit, "field 'tab_view_credit'", ViewPageTabView.class);
        id_3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_view_cost, "field 'tab_view_cost' and method 'onViewClicked'");
        target.tab_view_cost = Utils.castView(view, R.id.tab_view_cost, "field 'tab_view_cost'", ViewPageTabView.class);
        id_4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager and the title row are only assigned to fields and get no click handling.
        target.vpViewPagerId = Utils.findRequiredViewAsType(source, R.id.vp_viewPagerId, "field 'vpViewPagerId'", ViewPagerSlide.class);
        target.ll_titile_dive = Utils.findRequiredViewAsType(source, R.id.ll_titile_dive, "field 'll_titile_dive'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PersonnelAnalysisActivity target = this.target;
        // target is nulled right after this check, so any later call fails here instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_view_good = null;
        target.tab_view_benefit = null;
        target.tab_view_efficient = null;
        target.tab_view_credit = null;
        target.tab_view_cost = null;
        target.vpViewPagerId = null;
        target.ll_titile_dive = null;

        // Listeners are removed before the references are dropped, so detached views no longer
        // call back into the activity.
        id.setOnClickListener(null);
        id = null;
        id_.setOnClickListener(null);
        id_ = null;
        id_2.setOnClickListener(null);
        id_2 = null;
        id_3.setOnClickListener(null);
        id_3 = null;
        id_4.setOnClickListener(null);
        id_4 = null;
    }
}
