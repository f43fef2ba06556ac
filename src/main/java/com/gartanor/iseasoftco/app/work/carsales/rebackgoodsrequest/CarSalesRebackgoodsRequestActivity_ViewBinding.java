/*
 * Connects CarSalesRebackgoodsRequestActivity's @BindView fields and its onViewClicked handler to
 * the layout's views. The constructor looks up each view by ID, stores it in the matching field,
 * and gives the three clickable views a DebouncingOnClickListener that forwards to onViewClicked.
 * It keeps those three views so unbind can remove their listeners and clear every field.
 */
package com.gartanor.iseasoftco.app.work.carsales.rebackgoodsrequest;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class CarSalesRebackgoodsRequestActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; when it is null, the bindings are already
     * gone.
     */
    private CarSalesRebackgoodsRequestActivity target;

    private View viewGetdefaultWarehouse;
    private View viewRebackgoodsrequestAdd;
    private View viewCommitRebackgoodsrequest;

    /**
     * Uses the window's decor view as the root, so the IDs are searched across the whole activity
     * layout.
     */
    public CarSalesRebackgoodsRequestActivity_ViewBinding(CarSalesRebackgoodsRequestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarSalesRebackgoodsRequestActivity_ViewBinding(final CarSalesRebackgoodsRequestActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has the wrong type, so a
        // layout change fails here rather than later in the activity.
        target.tvRebackgoodsrequestCarid = Utils.findRequiredViewAsType(source, R.id.tv_rebackgoodsrequest_carid, "field 'tvRebackgoodsrequestCarid'", TextView.class);
        target.tvRebackgoodsrequestWarehousename = Utils.findRequiredViewAsType(source, R.id.tv_rebackgoodsrequest_warehousename, "field 'tvRebackgoodsrequestWarehousename'", TextView.class);
        View view;
        // Each clickable view follows the same steps: find it, cast it into the field, keep a
        // reference for unbind, and attach a listener that calls onViewClicked with the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.ll_getdefault_warehouse, "field 'llGetdefaultWarehouse' and method 'onViewClicked'");
        target.llGetdefaultWarehouse = Utils.castView(view, R.id.ll_getdefault_warehouse, "field 'llGetdefaultWarehouse'", LinearLayout.class);
        viewGetdefaultWarehouse = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a fast double tap is handled only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rebackgoodsrequest_add, "field 'llRebackgoodsrequestAdd' and method 'onViewClicked'");
        target.llRebackgoodsrequestAdd = Utils.castView(view, R.id.ll_rebackgoodsrequest_add, "field 'llRebackgoodsrequestAdd'", LinearLayout.class);
        viewRebackgoodsrequestAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rcvRebackgoodsrequestGoodslist = Utils.findRequiredViewAsType(source, R.id.rcv_rebackgoodsrequest_goodslist, "field 'rcvRebackgoodsrequestGoodslist'", RecyclerView.class);
        target.tvRebackgoodsrequestTypemount = Utils.findRequiredViewAsType(source, R.id.tv_rebackgoodsrequest_typemount, "field 'tvRebackgoodsrequestTypemount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_commit_rebackgoodsrequest, "field 'btCommitRebackgoodsrequest' and method 'onViewClicked'");
        target.btCommitRebackgoodsrequest = Utils.castView(view, R.id.bt_commit_rebackgoodsrequest, "field 'btCommitRebackgoodsrequest'", Button.class);
        viewCommitRebackgoodsrequest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CarSalesRebackgoodsRequestActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from reaching views after unbinding.
        target.tvRebackgoodsrequestCarid = null;
        target.tvRebackgoodsrequestWarehousename = null;
        target.llGetdefaultWarehouse = null;
        target.llRebackgoodsrequestAdd = null;
        target.rcvRebackgoodsrequestGoodslist = null;
        target.tvRebackgoodsrequestTypemount = null;
        target.btCommitRebackgoodsrequest = null;

        // Listeners are removed from the kept views because each one holds the target activity.
        viewGetdefaultWarehouse.setOnClickListener(null);
        viewGetdefaultWarehouse = null;
        viewRebackgoodsrequestAdd.setOnClickListener(null);
        viewRebackgoodsrequestAdd = null;
        viewCommitRebackgoodsrequest.setOnClickListener(null);
        viewCommitRebackgoodsrequest = null;
    }
}
