/*
 * Butter Knife binding for the sign-off screen. The constructor looks up the memo field, the photo
 * picker and the submit button, casts them and stores them in the activity's fields. It also gives
 * the memo field and the button debounced click listeners that both call onViewClicked. unbind
 * reverses all of this a single time.
 */
package com.gartanor.iseasoftco.app.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

public class OrderSendERPSignActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private OrderSendERPSignActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View etApproveIdeaView;
    private View submitView;

    public OrderSendERPSignActivity_ViewBinding(OrderSendERPSignActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public OrderSendERPSignActivity_ViewBinding(final OrderSendERPSignActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.et_approve_idea, "field 'etApproveIdea' and method 'onViewClicked'");
        target.etApproveIdea = Utils.castView(view, R.id.et_approve_idea, "field 'etApproveIdea'", EditText.class);
        etApproveIdeaView = view;
        // Butter Knife's debouncing listener drops a second click that arrives before the first
        // has been handled, so a fast double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The photo picker is only bound as a field and gets no click handler.
        target.photoSelectApproveIdea = Utils.findRequiredViewAsType(source, R.id.photo_select_approve_idea, "field 'photoSelectApproveIdea'", PhotoSelectView.class);
        view = Utils.findRequiredView(source, R.id.bt_approve_idea_submit, "field 'btApproveIdeaSubmit' and method 'onViewClicked'");
        target.btApproveIdeaSubmit = Utils.castView(view, R.id.bt_approve_idea_submit, "field 'btApproveIdeaSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OrderSendERPSignActivity target = this.target;
        // A second call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etApproveIdea = null;
        target.photoSelectApproveIdea = null;
        target.btApproveIdeaSubmit = null;

        etApproveIdeaView.setOnClickListener(null);
        etApproveIdeaView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
