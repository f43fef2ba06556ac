/*
 * Binds the four views of WmsNewAllotAddActivity by id from a root view and sends clicks on the
 * commit button and on both stock-place texts to onViewClicked. The clickable views are also kept
 * in fields so that unbind can detach their listeners and clear the activity's view references.
 */
package com.gartanor.iseasoftco.app.wmsnew;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class WmsNewAllotAddActivity_ViewBinding implements Unbinder {
	private WmsNewAllotAddActivity target;

	private View btnWmsRecCommitView;
	private View tvWmsAllotAddOutStockplaceView;
	private View tvWmsAllotAddInStockplaceView;

	public WmsNewAllotAddActivity_ViewBinding(WmsNewAllotAddActivity target) {
		// Uses the window's decor view as the root, so the activity's layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public WmsNewAllotAddActivity_ViewBinding(final WmsNewAllotAddActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is absent, and the message names the field and
		// method that need it.
		view = Utils.findRequiredView(source, R.id.btn_wms_rec_commit, "field 'btnWmsRecCommit' and method 'onViewClicked'");
		target.btnWmsRecCommit = Utils.castView(view, R.id.btn_wms_rec_commit, "field 'btnWmsRecCommit'", Button.class);
		btnWmsRecCommitView = view;
		// DebouncingOnClickListener drops a click that follows another too quickly, so a double
		// tap cannot submit twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_wms_allot_add_out_stockplace, "field 'tv_wms_allot_add_out_stockplace' and method 'onViewClicked'");
		target.tv_wms_allot_add_out_stockplace = Utils.castView(view, R.id.tv_wms_allot_add_out_stockplace, "field 'tv_wms_allot_add_out_stockplace'", TextView.class);
		tvWmsAllotAddOutStockplaceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_wms_allot_add_in_stockplace, "field 'tv_wms_allot_add_in_stockplace' and method 'onViewClicked'");
		target.tv_wms_allot_add_in_stockplace = Utils.castView(view, R.id.tv_wms_allot_add_in_stockplace, "field 'tv_wms_allot_add_in_stockplace'", TextView.class);
		tvWmsAllotAddInStockplaceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		// The list is bound without a click handler.
		target.rcv_wms_list = Utils.findRequiredViewAsType(source, R.id.rcv_wms_list, "field 'rcv_wms_list'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		WmsNewAllotAddActivity target = this.target;
		// A second unbind fails fast instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnWmsRecCommit = null;
		target.tv_wms_allot_add_out_stockplace = null;
		target.tv_wms_allot_add_in_stockplace = null;
		target.rcv_wms_list = null;

		// Listeners are removed so that the views no longer hold a reference to the activity.
		btnWmsRecCommitView.setOnClickListener(null);
		btnWmsRecCommitView = null;
		tvWmsAllotAddOutStockplaceView.setOnClickListener(null);
		tvWmsAllotAddOutStockplaceView = null;
		tvWmsAllotAddInStockplaceView.setOnClickListener(null);
		tvWmsAllotAddInStockplaceView = null;
	}
}
