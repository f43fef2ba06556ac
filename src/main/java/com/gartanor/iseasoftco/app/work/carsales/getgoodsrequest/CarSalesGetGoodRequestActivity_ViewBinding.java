/*
 * Connects the activity's view fields to the views in a root view and sends clicks on the
 * warehouse row, the add row and the commit button to onViewClicked. The one-argument constructor
 * uses the window's decor view as the root. unbind clears every field and listener and may run
 * only once for each instance.
 */
package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class CarSalesGetGoodRequestActivity_ViewBinding implements Unbinder {
    private CarSalesGetGoodRequestActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    private View view2131297235;
    private View view2131297237;
    private View view2131296386;

    public CarSalesGetGoodRequestActivity_ViewBinding(CarSalesGetGoodRequestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups fail with the quoted field name in the message when an id is missing or has another
     * view type, so the layout and the activity fields must stay in step.
     */
    public CarSalesGetGoodRequestActivity_ViewBinding(final CarSalesGetGoodRequestActivity target, View source) {
        this.target = target;

        target.tvGetgoodsrequestCarid = Utils.findRequiredViewAsType(source, R.id.tv_getgoodsrequest_carid, "field 'tvGetgoodsrequestCarid'", TextView.class);
        target.tvGetgoodsrequestWarehousename = Utils.findRequiredViewAsType(source, R.id.tv_getgoodsrequest_warehousename, "field 'tvGetgoodsrequestWarehousename'", TextView.class);
        // Clickable views are found first as plain View and then cast, so the field and the
        // listener refer to the same object.
        view2131297235 = Utils.findRequiredView(source, R.id.ll_getdefault_warehouse, "field 'llGetdefaultWarehouse' and method 'onViewClicked'");
        target.llGetdefaultWarehouse = Utils.castView(view2131297235, R.id.ll_getdefault_warehouse, "field 'llGetdefaultWarehouse'", LinearLayout.class);
        // DebouncingOnClickListener drops rapid repeated clicks, which protects the commit post
        // and the activity launches from double taps.
        view2131297235.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131297237 = Utils.findRequiredView(source, R.id.ll_getgoodsrequest_add, "field 'llGetgoodsrequestAdd' and method 'onViewClicked'");
        target.llGetgoodsrequestAdd = Utils.castView(view2131297237, R.id.ll_getgoodsrequest_add, "field 'llGetgoodsrequestAdd'", LinearLayout.class);
        view2131297237.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcvGetgoodsrequestGoodslist = Utils.findRequiredViewAsType(source, R.id.rcv_getgoodsrequest_goodslist, "field 'rcvGetgoodsrequestGoodslist'", RecyclerView.class);
        target.tvGetgoodsTypemount = Utils.findRequiredViewAsType(source, R.id.tv_getgoods_typemount, "field 'tvGetgoodsTypemount'", TextView.class);
        view2131296386 = Utils.findRequiredView(source, R.id.bt_commit_goodsrequest, "field 'btCommitGoodsrequest' and method 'onViewClicked'");
        target.btCommitGoodsrequest = Utils.castView(view2131296386, R.id.bt_commit_goodsrequest, "field 'btCommitGoodsrequest'", Button.class);
        view2131296386.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarSalesGetGoodRequestActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGetgoodsrequestCarid = null;
        target.tvGetgoodsrequestWarehousename = null;
        target.llGetdefaultWarehouse = null;
        target.llGetgoodsrequestAdd = null;
        target.rcvGetgoodsrequestGoodslist = null;
        target.tvGetgoodsTypemount = null;
        target.btCommitGoodsrequest = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        view2131297235.setOnClickListener(null);
        view2131297235 = null;
        view2131297237.setOnClickListener(null);
        view2131297237 = null;
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
    }
}
