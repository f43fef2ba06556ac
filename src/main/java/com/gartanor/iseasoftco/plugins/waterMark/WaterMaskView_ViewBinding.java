/*
 * Connects WaterMaskView's fields to the views of its inflated layout. The constructor looks up
 * each view by id in the source view and stores it in the matching field, and unbind clears them
 * all. The target reference also serves as a bound flag, so unbind can succeed only once per
 * binding.
 */
package com.gartanor.iseasoftco.plugins.waterMark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;

public class WaterMaskView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a non-null value means the fields are still bound.
     */
    private WaterMaskView target;

    /**
     * Uses the view itself as the root for every lookup.
     */
    public WaterMaskView_ViewBinding(WaterMaskView target) {
        this(target, target);
    }

    public WaterMaskView_ViewBinding(WaterMaskView target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source with the given type. The quoted string
        // names the field in the error ButterKnife raises when it does not.
        target.tvWatermarkTime = Utils.findRequiredViewAsType(source, R.id.tv_watermark_time, "field 'tvWatermarkTime'", TextView.class);
        target.tvWatermarkDate = Utils.findRequiredViewAsType(source, R.id.tv_watermark_date, "field 'tvWatermarkDate'", TextView.class);
        target.ivWatermarkLogo = Utils.findRequiredViewAsType(source, R.id.iv_watermark_logo, "field 'ivWatermarkLogo'", ImageView.class);
        target.ivWatermarkClient = Utils.findRequiredViewAsType(source, R.id.iv_watermark_client, "field 'ivWatermarkClient'", ImageView.class);
        target.tvWatermarkName = Utils.findRequiredViewAsType(source, R.id.tv_watermark_name, "field 'tvWatermarkName'", TextView.class);
        target.tvWatermarkStepName = Utils.findRequiredViewAsType(source, R.id.tv_watermark_stepname, "field 'tvWatermarkStepName'", TextView.class);
        target.tvWatermarkAddress = Utils.findRequiredViewAsType(source, R.id.tv_watermark_address, "field 'tvWatermarkAddress'", TextView.class);
        target.tv_watermark_bottom_time = Utils.findRequiredViewAsType(source, R.id.tv_watermark_bottom_time, "field 'tv_watermark_bottom_time'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.ll_water_address = Utils.findRequiredViewAsType(source, R.id.ll_water_address, "field 'll_water_address'", LinearLayout.class);
        target.ivWatermarkName = Utils.findRequiredViewAsType(source, R.id.iv_watermark_name, "field 'ivWatermarkName'", ImageView.class);
        target.ivWatermarkAddress = Utils.findRequiredViewAsType(source, R.id.iv_watermark_address, "field 'ivWatermarkAddress'", ImageView.class);
    }

    @Override
    public void unbind() {
        WaterMaskView target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first marks this binding as used up before the view fields are
        // released.
        this.target = null;

        // Drops the references to the child views; these fields stay null until a new binding
        // assigns them.
        target.tvWatermarkTime = null;
        target.tvWatermarkDate = null;
        target.ivWatermarkLogo = null;
        target.ivWatermarkClient = null;
        target.tvWatermarkName = null;
        target.tvWatermarkStepName = null;
        target.tvWatermarkAddress = null;
        target.tv_watermark_bottom_time = null;
        target.llBottom = null;
        target.ll_water_address = null;
        target.ivWatermarkName = null;
        target.ivWatermarkAddress = null;
    }
}
