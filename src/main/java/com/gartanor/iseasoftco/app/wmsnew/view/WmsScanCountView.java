package com.gartanor.iseasoftco.app.wmsnew.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewMiddleUnitBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 按大/中/小单位录入或扫描计数的控件: 显示三个单位的数量, 合计(最小单位)不超过最大数量, 变化时回调
 */
public class WmsScanCountView extends LinearLayout {
    public static final int UNIT_SMALL = 1;
    public static final int UNIT_MIDDLE = 2;
    public static final int UNIT_BIG = 3;

    private final EditText[] etCounts = new EditText[3];
    private final TextView[] tvUnits = new TextView[3];
    private final LinearLayout[] rows = new LinearLayout[3];
    private final TextView tvAll;
    private WmsNewMiddleUnitBean mData;
    private int maxCount = Integer.MAX_VALUE;
    private boolean countScanMode;
    private boolean canEditBig;
    private boolean noCanEdit;
    private boolean isSetting;
    private OnWmsScanCountLister onWmsScanCountLister;

    public WmsScanCountView(Context context) {
        this(context, null);
    }

    public WmsScanCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 2; i >= 0; i--) {
            final int unitType = i + 1;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            EditText et = new EditText(context);
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
            et.setMinEms(4);
            TextView tv = new TextView(context);
            row.addView(et);
            row.addView(tv);
            addView(row);
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!isSetting && mData != null) {
                        calculateCount(mData, s.toString(), unitType);
                    }
                }
            });
            etCounts[i] = et;
            tvUnits[i] = tv;
            rows[i] = row;
        }
        tvAll = new TextView(context);
        addView(tvAll);
    }

    public void setCountScanMode(boolean countScanMode) {
        this.countScanMode = countScanMode;
        updateEditable();
    }

    public void setCanEditBig(boolean canEditBig) {
        this.canEditBig = canEditBig;
        updateEditable();
    }

    public void setNoCanEdit(boolean noCanEdit) {
        this.noCanEdit = noCanEdit;
        updateEditable();
    }

    private void updateEditable() {
        for (int i = 0; i < 3; i++) {
            boolean editable = !noCanEdit || (i == 2 && canEditBig);
            etCounts[i].setEnabled(editable);
        }
    }

    public void initData(WmsNewMiddleUnitBean data, int maxCount) {
        mData = data;
        this.maxCount = maxCount <= 0 ? Integer.MAX_VALUE : maxCount;
        tvUnits[0].setText(StringUtil.getSafeTxt(data.getFUnitName()));
        tvUnits[1].setText(StringUtil.getSafeTxt(data.getFMidUnitName()));
        tvUnits[2].setText(StringUtil.getSafeTxt(data.getFBigUnitName()));
        rows[1].setVisibility(data.getFMURatio() > 1 ? View.VISIBLE : View.GONE);
        rows[2].setVisibility(data.getFBURatio() > 1 ? View.VISIBLE : View.GONE);
        showCounts(data);
    }

    /**
     * 把某一单位的数量设为 count(1小 2中 3大); 合计超过最大数量时保持原值并提示
     */
    public void calculateCount(WmsNewMiddleUnitBean data, String count, int unitType) {
        int value = 0;
        try {
            value = StringUtil.isNull(count) ? 0 : Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            value = 0;
        }
        int small = unitType == UNIT_SMALL ? value : data.getSmallCount();
        int middle = unitType == UNIT_MIDDLE ? value : data.getMiddleCount();
        int big = unitType == UNIT_BIG ? value : data.getBigCount();
        int all = getAllCount(data, small, middle, big);
        if (all > maxCount) {
            ToastUtils.showShort("超出最大数量" + maxCount);
            showCounts(data);
            return;
        }
        data.setSmallCount(small);
        data.setMiddleCount(middle);
        data.setBigCount(big);
        mData = data;
        showCounts(data);
        if (onWmsScanCountLister != null) {
            onWmsScanCountLister.countChange(data);
        }
    }

    /** 大/中/小单位数量合计成的最小单位数量 */
    public static int getAllCount(WmsNewMiddleUnitBean data) {
        return getAllCount(data, data.getSmallCount(), data.getMiddleCount(), data.getBigCount());
    }

    private static int getAllCount(WmsNewMiddleUnitBean data, int small, int middle, int big) {
        return small + middle * Math.max(1, data.getFMURatio()) + big * Math.max(1, data.getFBURatio());
    }

    private void showCounts(WmsNewMiddleUnitBean data) {
        isSetting = true;
        etCounts[0].setText(String.valueOf(data.getSmallCount()));
        etCounts[1].setText(String.valueOf(data.getMiddleCount()));
        etCounts[2].setText(String.valueOf(data.getBigCount()));
        for (EditText et : etCounts) {
            et.setSelection(et.length());
        }
        isSetting = false;
        tvAll.setText(String.format("合计: %s%s  %s", getAllCount(data, data.getSmallCount(), data.getMiddleCount(), data.getBigCount()),
                StringUtil.getSafeTxt(data.getFUnitName()), data.getRatioDetailStr()));
    }

    public void setOnWmsScanCountLister(OnWmsScanCountLister lister) {
        onWmsScanCountLister = lister;
    }

    public interface OnWmsScanCountLister {
        void countChange(WmsNewMiddleUnitBean wmsNewMiddleUnitBean);
    }
}
