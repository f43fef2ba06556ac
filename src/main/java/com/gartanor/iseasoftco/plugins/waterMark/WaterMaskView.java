/*
 * Renders a watermark overlay from a WaterMarkBean. Each constructor inflates the utils_watermark
 * layout into this RelativeLayout and binds its child views. setUI then fills in the text,
 * switches rows and icons on or off, and sets the images and the bottom background. setUI writes
 * to the bound fields, so it must run after inflation; the bean constructor does both, in that
 * order.
 */
package com.gartanor.iseasoftco.plugins.waterMark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

public class WaterMaskView extends RelativeLayout {
    /**
     * ButterKnife fills these fields in initView from the inflated layout, so they stay null until
     * a constructor has called initView.
     */
    @BindView(R.id.tv_watermark_time)
    TextView tvWatermarkTime;
    @BindView(R.id.tv_watermark_date)
    TextView tvWatermarkDate;
    @BindView(R.id.iv_watermark_logo)
    ImageView ivWatermarkLogo;
    @BindView(R.id.iv_watermark_client)
    ImageView ivWatermarkClient;
    @BindView(R.id.tv_watermark_name)
    TextView tvWatermarkName;
    @BindView(R.id.tv_watermark_stepname)
    TextView tvWatermarkStepName;
    @BindView(R.id.tv_watermark_address)
    TextView tvWatermarkAddress;
    @BindView(R.id.tv_watermark_bottom_time)
    TextView tv_watermark_bottom_time;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_water_address)
    LinearLayout ll_water_address;

    @BindView(R.id.iv_watermark_name)
    ImageView ivWatermarkName;
    @BindView(R.id.iv_watermark_address)
    ImageView ivWatermarkAddress;

    /**
     * Kept from initView so that setUI can read the package name of the running app.
     */
    private Context mContext;

    public WaterMaskView(Context context) {
        // the delegated constructor already inflates the layout
        this(context, null);

    }

    /**
     * Delegates to the two-argument constructor with a null attribute set, so the layout is
     * inflated and bound before setUI fills it from the bean.
     */
    public WaterMaskView(Context context, AttributeSet attributeSet, WaterMarkBean bean) {
        this(context, null);
        this.setUI(bean);
    }

    public WaterMaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView(context);
    }

    public WaterMaskView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.initView(context);
    }

    public WaterMaskView(Context context, AttributeSet attributeSet, int i, int i1) {
        super(context, attributeSet, i, i1);
        this.initView(context);
    }

    /**
     * Inflating with attachToRoot set to true makes the layout's views children of this view.
     * ButterKnife.bind must come after that, because it looks the views up by id and would not
     * find them before inflation.
     */
    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.utils_watermark, WaterMaskView.this, true);
        ButterKnife.bind(this);
    }

    public void setUI(WaterMarkBean bean) {
        // Joins the bean's data and time values with one space; for example, data "D" and time "T"
        // give "D T".
        tv_watermark_bottom_time.setText(StringUtil.getSafeTxt(bean.getData()) + " " + StringUtil.getSafeTxt(bean.getTime()));
        // Appends the FName preference in parentheses, so name "N" with stored "F" shows "N(F)".
        tvWatermarkName.setText(StringUtil.getSafeTxt(bean.getName())+"("+ PreferencesConfig.FName.get()+")");
        tvWatermarkAddress.setText(StringUtil.getSafeTxt(bean.getAddress(), StringUtil.getSafeTxt(AppApplication.currAddress, "获取位置失败")));
        // The client icon is shown only when the bean has a client name.
        if (StringUtil.isNull(bean.getClientName())) {
            ivWatermarkClient.setVisibility(GONE);
        } else {
            ivWatermarkClient.setVisibility(VISIBLE);
        }
        // The step line is hidden only when both the client name and the step name are null.
        // Otherwise the two are joined by a space, each with an empty default.
        if (StringUtil.isNull(bean.getStepName()) && StringUtil.isNull(bean.getClientName())) {
            tvWatermarkStepName.setVisibility(GONE);
        } else {
            tvWatermarkStepName.setVisibility(VISIBLE);
            tvWatermarkStepName.setText(String.format("%s %s", StringUtil.getSafeTxt(bean.getClientName(), ""), StringUtil.getSafeTxt(bean.getStepName(), "")));
        }

        // If the address text still equals the fallback, the whole address row is hidden; nothing
        // in this method makes it visible again.
        if("获取位置失败".equals(tvWatermarkAddress.getText())) {
            ll_water_address.setVisibility(GONE);
        }

        // The logo comes from the bean only for these four package names; in any other app it is
        // hidden.
        if (mContext.getPackageName().equals("com.gartanor.gcyjmanager") ||
                mContext.getPackageName().equals("dabai.com.devmanager") ||
                mContext.getPackageName().equals("com.gartanor.gcyjtestmanager") ||
                mContext.getPackageName().equals("com.gartanor.iseasoftco")) {
            ivWatermarkLogo.setImageResource(bean.getLogoRes());
        } else {
            ivWatermarkLogo.setVisibility(GONE);
        }
        // The icons and the bottom bar's background are set the same way on every call, whatever
        // the bean holds.
        ivWatermarkName.setImageResource(R.drawable.photo_user);
        ivWatermarkAddress.setImageResource(R.drawable.photo_postion);
        llBottom.setBackgroundColor(getResources().getColor(R.color.text_gray_color80000000));

    }

}
