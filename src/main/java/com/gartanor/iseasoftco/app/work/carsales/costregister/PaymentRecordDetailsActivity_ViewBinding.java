/*
 * Binds fifteen views of the payment record detail screen to fields of a
 * PaymentRecordDetailsActivity, and clears them again in unbind. No click listeners are
 * registered, so unlike the cost register binding it keeps no view references of its own. Its only
 * state is target, which unbind sets to null, so calling unbind a second time throws.
 */
package com.gartanor.iseasoftco.app.work.carsales.costregister;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

public class PaymentRecordDetailsActivity_ViewBinding implements Unbinder {
    private PaymentRecordDetailsActivity target;

    /**
     * The decor view is used as the search root, so the activity's content view must be set before
     * this runs.
     */
    public PaymentRecordDetailsActivity_ViewBinding(PaymentRecordDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so the layout must contain all fifteen ids with matching view
     * types; otherwise an exception naming the field is thrown.
     */
    public PaymentRecordDetailsActivity_ViewBinding(PaymentRecordDetailsActivity target, View source) {
        this.target = target;

        target.tvPaymentDetailsId = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_id, "field 'tvPaymentDetailsId'", TextView.class);
        target.tvPaymentDetailsClientname = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_clientname, "field 'tvPaymentDetailsClientname'", TextView.class);
        target.tvPaymentDetailsAccount = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_account, "field 'tvPaymentDetailsAccount'", TextView.class);
        target.tvPaymentDetailsRellymount = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_rellymount, "field 'tvPaymentDetailsRellymount'", TextView.class);
        target.tvPaymentDetailsDiscount = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_discount, "field 'tvPaymentDetailsDiscount'", TextView.class);
        target.tvPaymentDetailsDate = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_date, "field 'tvPaymentDetailsDate'", TextView.class);
        target.tvPaymentDetailsDealperson = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_dealperson, "field 'tvPaymentDetailsDealperson'", TextView.class);
        target.tvPaymentDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_time, "field 'tvPaymentDetailsTime'", TextView.class);
        target.photo_select_leave_request_reason = Utils.findRequiredViewAsType(source, R.id.photo_select_leave_request_reason, "field 'photo_select_leave_request_reason'", PhotoSelectView.class);
        target.ll_select_photoes = Utils.findRequiredViewAsType(source, R.id.ll_select_photoes, "field 'll_select_photoes'", LinearLayout.class);
        target.tv_client_task_details_summary_content = Utils.findRequiredViewAsType(source, R.id.tv_client_task_details_summary_content, "field 'tv_client_task_details_summary_content'", TextView.class);
        target.tv_payment_details_pact = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_pact, "field 'tv_payment_details_pact'", TextView.class);
        target.tv_payment_details_settle = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_settle, "field 'tv_payment_details_settle'", TextView.class);
        target.tv_payment_details_group = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_group, "field 'tv_payment_details_group'", TextView.class);
        // The layout must use RecyclerViewForScrollView for this id, or the type check fails.
        target.rcv_pay_regist_type = Utils.findRequiredViewAsType(source, R.id.rcv_pay_regist_type, "field 'rcv_pay_regist_type'", RecyclerViewForScrollView.class);
    }

    @Override
    public void unbind() {
        // A local copy is kept so the activity's fields can still be cleared after the target
        // field is nulled.
        PaymentRecordDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled fields let the activity see that it is unbound, as the null check on the photo
        // view in the request callback does.
        target.tvPaymentDetailsId = null;
        target.tvPaymentDetailsClientname = null;
        target.tvPaymentDetailsAccount = null;
        target.tvPaymentDetailsRellymount = null;
        target.tvPaymentDetailsDiscount = null;
        target.tvPaymentDetailsDate = null;
        target.tvPaymentDetailsDealperson = null;
        target.tvPaymentDetailsTime = null;
        target.photo_select_leave_request_reason = null;
        target.ll_select_photoes = null;
        target.tv_client_task_details_summary_content = null;
        target.tv_payment_details_pact = null;
        target.tv_payment_details_settle = null;
        target.tv_payment_details_group = null;
        target.rcv_pay_regist_type = null;
    }
}
