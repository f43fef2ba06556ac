/*
 * Connects WmsNewPutawayCommitDialog to its layout: the constructors look up the quantity edit
 * text and the unit label and store them in the dialog's fields. They then find four clickable
 * views and route each click to the dialog's single onViewClicked method, which must tell them
 * apart by view id. The four clickable views are kept here so unbind can detach their listeners
 * later. Each lookup throws if the id is absent from the layout, so the layout and these ids must
 * change together.
 */
package com.gartanor.iseasoftco.app.wmsnew.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.views.NoKeyBoardEditText;

public class WmsNewPutawayCommitDialog_ViewBinding implements Unbinder {
    private WmsNewPutawayCommitDialog target;

    private View viewGoodlistLess;
    private View viewGoodlistPlus;
    private View viewDialogCancle;
    private View viewDialogSumbit;

    /**
     * Uses the dialog window's decor view as the lookup root, so the dialog's content view must
     * already be set when this runs.
     */
    public WmsNewPutawayCommitDialog_ViewBinding(WmsNewPutawayCommitDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public WmsNewPutawayCommitDialog_ViewBinding(final WmsNewPutawayCommitDialog target, View source) {
        this.target = target;

        target.etGetgoodsGoodlistMount = Utils.findRequiredViewAsType(source, R.id.et_getgoods_goodlist_mount, "field 'etGetgoodsGoodlistMount'", NoKeyBoardEditText.class);
        target.tvGetgoodsGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_getgoods_goods_unit, "field 'tvGetgoodsGoodsUnit'", TextView.class);
        viewGoodlistLess = Utils.findRequiredView(source, R.id.tv_getgoods_goodlist_less, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap reaches onViewClicked once.
        viewGoodlistLess.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewGoodlistPlus = Utils.findRequiredView(source, R.id.iv_getgoods_goodlist_plus, "method 'onViewClicked'");
        viewGoodlistPlus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewDialogCancle = Utils.findRequiredView(source, R.id.btn_dialog_cancle, "method 'onViewClicked'");
        viewDialogCancle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewDialogSumbit = Utils.findRequiredView(source, R.id.btn_dialog_sumbit, "method 'onViewClicked'");
        viewDialogSumbit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local so the field can be cleared first; a second unbind then finds
        // null and throws.
        WmsNewPutawayCommitDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etGetgoodsGoodlistMount = null;
        target.tvGetgoodsGoodsUnit = null;

        // Removing the listeners stops the views from keeping the dialog reachable after
        // unbinding.
        viewGoodlistLess.setOnClickListener(null);
        viewGoodlistLess = null;
        viewGoodlistPlus.setOnClickListener(null);
        viewGoodlistPlus = null;
        viewDialogCancle.setOnClickListener(null);
        viewDialogCancle = null;
        viewDialogSumbit.setOnClickListener(null);
        viewDialogSumbit = null;
    }
}
