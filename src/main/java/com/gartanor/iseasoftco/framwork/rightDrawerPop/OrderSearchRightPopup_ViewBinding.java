/*
 * Connects OrderSearchRightPopup to its inflated layout. The constructor finds each view by id in
 * source, casts it to the field's type and stores it on the popup, failing with a message that
 * names the field if an id is missing or has the wrong type. Six of those views also get a
 * debounced click listener that forwards to onViewClicked, and they are kept in fields here so
 * unbind can detach them. unbind nulls every popup field and listener reference, and a second call
 * throws IllegalStateException.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearchDateSelectView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineInPutView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectContactView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.view.SearcheLineSelectDialogView;

public class OrderSearchRightPopup_ViewBinding implements Unbinder {
    /**
     * Popup that receives the views. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private OrderSearchRightPopup target;
    /**
     * These six fields hold the clickable views, so unbind can remove their listeners. Each is set
     * once in the constructor and cleared once in unbind.
     */
    private View view2131299198;
    private View view2131299199;
    private View view2131297976;
    private View view2131297947;
    private View view2131297974;
    private View view2131297971;

    public OrderSearchRightPopup_ViewBinding(final OrderSearchRightPopup target, View source) {
        this.target = target;

        View view;
        // Views without a click handler are looked up and cast in one call.
        target.commonTitleViewLayoutLeftContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_container, "field 'commonTitleViewLayoutLeftContainer'", LinearLayout.class);
        // Views with a click handler are first found as a plain View and kept in a field, then
        // cast for the popup field, so the stored view and the popup field are the same object
        // that gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_search_reset, "field 'tvSearchReset' and method 'onViewClicked'");
        target.tvSearchReset = Utils.castView(view, R.id.tv_search_reset, "field 'tvSearchReset'", TextView.class);
        view2131299199 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
        // the main thread, so a fast double tap on reset or commit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_commit, "field 'tvSearchCommit' and method 'onViewClicked'");
        target.tvSearchCommit = Utils.castView(view, R.id.tv_search_commit, "field 'tvSearchCommit'", TextView.class);
        view2131299198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
        // The same pattern repeats for the order status, area, salesperson and grade rows. Each
        // forwards the tapped view, so onViewClicked can switch on its id.
        view = Utils.findRequiredView(source, R.id.select_order_status, "field 'selectOrderStatus' and method 'onViewClicked'");
        target.selectOrderStatus = Utils.castView(view, R.id.select_order_status, "field 'selectOrderStatus'", SearcheLineSelectDialogView.class);
        view2131297974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_area, "field 'selectArea' and method 'onViewClicked'");
        target.selectArea = Utils.castView(view, R.id.select_area, "field 'selectArea'", SearcheLineSelectDialogView.class);
        view2131297947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_saleman, "field 'selectSaleman' and method 'onViewClicked'");
        target.selectSaleman = Utils.castView(view, R.id.select_saleman, "field 'selectSaleman'", SearcheLineSelectContactView.class);
        view2131297976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_grade, "field 'selectGrade' and method 'onViewClicked'");
        target.selectGrade = Utils.castView(view, R.id.select_grade, "field 'selectGrade'", SearcheLineSelectDialogView.class);
        view2131297971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining inputs, the date row, the send, cancel, goods-group and payment selectors,
        // and the two section containers get no listener here.
        target.inputClient = Utils.findRequiredViewAsType(source, R.id.input_client, "field 'inputClient'", SearcheLineInPutView.class);
        target.inputOrderCode = Utils.findRequiredViewAsType(source, R.id.input_order_code, "field 'inputOrderCode'", SearcheLineInPutView.class);
        target.inputShopnameCode = Utils.findRequiredViewAsType(source, R.id.input_shopname_code, "field 'inputShopnameCode'", SearcheLineInPutView.class);
        target.inputReceive = Utils.findRequiredViewAsType(source, R.id.input_receive, "field 'inputReceive'", SearcheLineInPutView.class);
        target.dateShop = Utils.findRequiredViewAsType(source, R.id.date_shop, "field 'dateShop'", SearchDateSelectView.class);
        target.selectSend = Utils.findRequiredViewAsType(source, R.id.select_send, "field 'selectSend'", SearcheLineSelectDialogView.class);
        target.selectCancelStatus = Utils.findRequiredViewAsType(source, R.id.select_cancel, "field 'selectCancelStatus'", SearcheLineSelectDialogView.class);
        target.select_goods_group = Utils.findRequiredViewAsType(source, R.id.select_goods_group, "field 'select_goods_group'", SearcheLineSelectDialogView.class);
        target.select_get_money_state = Utils.findRequiredViewAsType(source, R.id.select_get_money_state, "field 'select_get_money_state'", SearcheLineSelectDialogView.class);
        target.ll_order_open = Utils.findRequiredViewAsType(source, R.id.ll_order_open, "field 'll_order_open'", LinearLayout.class);
        target.ll_goods_group = Utils.findRequiredViewAsType(source, R.id.ll_goods_group, "field 'll_goods_group'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderSearchRightPopup target = this.target;
        // Guards against a second unbind. target is cleared just below, so any later call fails
        // here instead of touching stale fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field means the popup no longer holds its views after unbind.
        target.commonTitleViewLayoutLeftContainer = null;
        target.tvSearchReset = null;
        target.tvSearchCommit = null;
        target.fakeStatusBar = null;
        target.selectOrderStatus = null;
        target.selectArea = null;
        target.selectSaleman = null;
        target.selectGrade = null;
        target.inputClient = null;
        target.inputOrderCode = null;
        target.inputShopnameCode = null;
        target.inputReceive = null;
        target.dateShop = null;
        target.selectSend = null;
        target.selectCancelStatus = null;
        target.select_goods_group = null;
        target.select_get_money_state = null;
        target.ll_order_open = null;
        target.ll_goods_group = null;

        // Each stored clickable view has its listener removed before the reference is dropped,
        // which breaks the listener's link back to target.
        view2131299199.setOnClickListener(null);
        view2131299199 = null;
        view2131299198.setOnClickListener(null);
        view2131299198 = null;
        view2131297974.setOnClickListener(null);
        view2131297974 = null;
        view2131297947.setOnClickListener(null);
        view2131297947 = null;
        view2131297976.setOnClickListener(null);
        view2131297976 = null;
        view2131297971.setOnClickListener(null);
        view2131297971 = null;
    }
}
