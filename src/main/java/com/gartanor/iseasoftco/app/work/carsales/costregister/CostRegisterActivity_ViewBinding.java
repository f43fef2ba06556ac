/*
 * Binds the cost registration screen's views to fields of a CostRegisterActivity and sends clicks
 * on six of those views to its onViewClicked method. The constructor looks up every view by
 * resource id under a root view. For each clickable view it also keeps a private reference, so
 * that unbind can detach the listener later. The constructor must run before unbind, and unbind
 * can run only once: a second call throws because target has already been cleared.
 */
package com.gartanor.iseasoftco.app.work.carsales.costregister;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

public class CostRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private CostRegisterActivity target;

    /**
     * These six fields exist only so unbind can remove click listeners. The add-new-line view has
     * no matching activity field, so viewAddNewLine is the only reference kept to it.
     */
    private View viewPayRegistSelect;
    private View viewPayRegistDate;
    private View viewPayRegistPact;
    private View viewPayRegisteCommit;
    private View viewPayRegistGroup;
    private View viewAddNewLine;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set,
     * or every required lookup fails.
     */
    public CostRegisterActivity_ViewBinding(CostRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each quoted description names the field or method involved; Utils puts it in the exception
     * thrown when a view with that id is missing or has an unexpected type.
     */
    public CostRegisterActivity_ViewBinding(final CostRegisterActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for every clickable view, so each result is stored in its
        // own field before the next lookup overwrites it.
        View view;
        target.tvPayRegistClientTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_client_title, "field 'tvPayRegistClientTitle'", TextView.class);
        target.tvPayRegistClientName = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_client_name, "field 'tvPayRegistClientName'", TextView.class);
        target.tvPayRegistClientSelect = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_client_select, "field 'tvPayRegistClientSelect'", ImageView.class);
        // A view that is both a field and a click target is looked up with findRequiredView and
        // then castView. The same instance is assigned to the activity field and kept here for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.ll_pay_regist_select, "field 'llPayRegistSelect' and method 'onViewClicked'");
        target.llPayRegistSelect = Utils.castView(view, R.id.ll_pay_regist_select, "field 'llPayRegistSelect'", LinearLayout.class);
        viewPayRegistSelect = view;
        // The debouncing listener ignores a click that arrives while an earlier debounced click is
        // still pending, so a double tap does not call onViewClicked twice. The clicked view is
        // passed through so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvPayRegistSurepay = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_surepay, "field 'tvPayRegistSurepay'", TextView.class);
        target.tvPayRegistRellypayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_rellypay_title, "field 'tvPayRegistRellypayTitle'", TextView.class);
        target.tvPayRegistRellypayMount = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_rellypay_mount, "field 'tvPayRegistRellypayMount'", TextView.class);
        // Although the field name starts with tv, this view is bound as an EditText, so the
        // discount amount can be edited.
        target.tvPayRegistDiscountMount = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_discount_mount, "field 'tvPayRegistDiscountMount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_regist_date, "field 'tvPayRegistDate' and method 'onViewClicked'");
        target.tvPayRegistDate = Utils.castView(view, R.id.tv_pay_regist_date, "field 'tvPayRegistDate'", TextView.class);
        viewPayRegistDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvPayRegistDealPerson = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_deal_person, "field 'tvPayRegistDealPerson'", TextView.class);
        // Binding only requires the field names to match the activity's fields exactly, including
        // these underscore-style names.
        target.tv_pay_regist_pact_title = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_pact_title, "field 'tv_pay_regist_pact_title'", TextView.class);
        target.tv_pay_regist_pact_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_pact_name, "field 'tv_pay_regist_pact_name'", TextView.class);
        target.tv_pay_regist_group = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_group, "field 'tv_pay_regist_group'", TextView.class);
        target.tv_pay_regist_group_ismust = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_group_ismust, "field 'tv_pay_regist_group_ismust'", TextView.class);
        target.tv_pay_regist_pact_ismust = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_pact_ismust, "field 'tv_pay_regist_pact_ismust'", TextView.class);
        target.tvPayRegistRemark = Utils.findRequiredViewAsType(source, R.id.tv_pay_regist_remark, "field 'tvPayRegistRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_pay_registe_commit, "field 'bt_pay_registe_commit' and method 'onViewClicked'");
        target.bt_pay_registe_commit = Utils.castView(view, R.id.bt_pay_registe_commit, "field 'bt_pay_registe_commit'", Button.class);
        viewPayRegisteCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound as a plain RecyclerView here, whereas the payment detail screen uses
        // RecyclerViewForScrollView for the same id.
        target.rcv_pay_regist_type = Utils.findRequiredViewAsType(source, R.id.rcv_pay_regist_type, "field 'rcv_pay_regist_type'", RecyclerView.class);
        target.photo_select_leave_request_reason = Utils.findRequiredViewAsType(source, R.id.photo_select_leave_request_reason, "field 'photo_select_leave_request_reason'", PhotoSelectView.class);
        view = Utils.findRequiredView(source, R.id.ll_pay_regist_pact, "field 'll_pay_regist_pact' and method 'onViewClicked'");
        target.ll_pay_regist_pact = Utils.castView(view, R.id.ll_pay_regist_pact, "field 'll_pay_regist_pact'", LinearLayout.class);
        viewPayRegistPact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_regist_group, "field 'll_pay_regist_group' and method 'onViewClicked'");
        target.ll_pay_regist_group = Utils.castView(view, R.id.ll_pay_regist_group, "field 'll_pay_regist_group'", LinearLayout.class);
        viewPayRegistGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This is the only lookup that assigns no activity field, which is why its description
        // mentions just the method.
        view = Utils.findRequiredView(source, R.id.ll_add_new_line, "method 'onViewClicked'");
        viewAddNewLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CostRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPayRegistClientTitle = null;
        target.tvPayRegistClientName = null;
        target.tvPayRegistClientSelect = null;
        target.llPayRegistSelect = null;
        target.tvPayRegistSurepay = null;
        target.tvPayRegistRellypayTitle = null;
        target.tvPayRegistRellypayMount = null;
        target.tvPayRegistDiscountMount = null;
        target.tvPayRegistDate = null;
        target.tvPayRegistDealPerson = null;
        target.tv_pay_regist_pact_title = null;
        target.tv_pay_regist_pact_name = null;
        target.tv_pay_regist_group = null;
        target.tv_pay_regist_group_ismust = null;
        target.tv_pay_regist_pact_ismust = null;
        target.tvPayRegistRemark = null;
        target.bt_pay_registe_commit = null;
        target.rcv_pay_regist_type = null;
        target.photo_select_leave_request_reason = null;
        target.ll_pay_regist_pact = null;
        target.ll_pay_regist_group = null;

        // No null checks are needed here, because the constructor sets all six fields whenever
        // target is non-null.
        viewPayRegistSelect.setOnClickListener(null);
        viewPayRegistSelect = null;
        viewPayRegistDate.setOnClickListener(null);
        viewPayRegistDate = null;
        viewPayRegisteCommit.setOnClickListener(null);
        viewPayRegisteCommit = null;
        viewPayRegistPact.setOnClickListener(null);
        viewPayRegistPact = null;
        viewPayRegistGroup.setOnClickListener(null);
        viewPayRegistGroup = null;
        viewAddNewLine.setOnClickListener(null);
        viewAddNewLine = null;
    }
}
