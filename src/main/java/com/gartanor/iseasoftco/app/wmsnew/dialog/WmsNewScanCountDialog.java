/*
 * Shows a centered dialog with no title, where scanning barcodes raises a goods item's small,
 * middle or big unit count, and hands the bean back through OnDialogSuccessLister on submit. The
 * constructor copies the given unit bean through a Gson round trip, builds the window and wires
 * the views. The scan count view and the submit button both work on that copy. While the dialog is
 * showing, a static flag on WmsNewSearchView and an ignore flag on this dialog's own search view
 * are set, and dismiss clears them again.
 */
package com.gartanor.iseasoftco.app.wmsnew.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewMiddleUnitBean;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsScanCountView;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 扫码数量确认 Dialog
 */
public class WmsNewScanCountDialog extends Dialog {

    /**
     * Must be an Activity, because initView casts it to read the screen metrics.
     */
    private Context mContext;
    private Button mBtnDialogSumbit;
    private Button mBtnDialogCancle;
    private OnDialogSuccessLister onDialogSuccessLister;

    private WmsScanCountView wmsScanCountView;
    /**
     * This copy, not the caller's bean, is passed to the scan view and returned by onSuccess.
     */
    private WmsNewMiddleUnitBean data;
    private WmsNewSearchView wmsNewSearchView;

    private int maxCount;

    public WmsNewScanCountDialog(Context context, WmsNewMiddleUnitBean unitBean, int maxCount) {
        super(context, R.style.dialogC);
        this.mContext = context;
        // 深拷贝一份数据,避免直接修改传入对象
        this.data = GsonUtils.getGson().fromJson(GsonUtils.getGson().toJson(unitBean), WmsNewMiddleUnitBean.class);
        this.maxCount = maxCount;
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void initView() {
        Window dialogWindow = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        //获得窗体对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕的高、宽 (像素)
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        setCancelable(false);
        // Requested before setContentView below, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_wms_scan_count);
        findView();
    }

    private void findView() {
        mBtnDialogSumbit = findViewById(R.id.btn_dialog_sumbit);
        mBtnDialogCancle = findViewById(R.id.btn_dialog_cancle);
        wmsNewSearchView = findViewById(R.id.view_search_head);
        wmsScanCountView = findViewById(R.id.view_scan_count);
        wmsScanCountView.setCountScanMode(true);
        wmsScanCountView.setCanEditBig(true);
        wmsScanCountView.setNoCanEdit(true);
        wmsScanCountView.initData(data, maxCount);
        wmsScanCountView.setOnWmsScanCountLister(new WmsScanCountView.OnWmsScanCountLister() {
            @Override
            public void countChange(WmsNewMiddleUnitBean wmsNewMiddleUnitBean) {
            }
        });

        mBtnDialogSumbit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is optional; without one, submit just closes the dialog.
                if (onDialogSuccessLister != null) {
                    onDialogSuccessLister.onSuccess(data);
                }
                dismiss();
            }
        });
        mBtnDialogCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        wmsNewSearchView.setmOnSearchCallBack(new WmsNewSearchView.OnSearchCallBack() {
            @Override
            public void onSeach(String s) {
                // Match order matters: the small-unit barcode is checked first, then middle, then
                // big, so if two unit barcodes are equal the smaller unit wins. The requested
                // count is the current count plus one, passed as a string; for example middleCount
                // 2 on a middle-unit scan asks for "3" with unit 2.
                if (StringUtil.isNotNull(s)) {
                    // 按扫到的条码对应单位(1小 2中 3大)数量加一
                    if (s.equals(data.getFGoodsBarCode())) {
                        wmsScanCountView.calculateCount(data, (data.getSmallCount() + 1) + "", 1);
                    } else if (s.equals(data.getFMUBarCode())) {
                        wmsScanCountView.calculateCount(data, (data.getMiddleCount() + 1) + "", 2);
                    } else if (s.equals(data.getFBUBarCode())) {
                        wmsScanCountView.calculateCount(data, (data.getBigCount() + 1) + "", 3);
                    } else {
                        // An unknown barcode changes no count.
                        ToastUtils.showShort("此条码,未找到商品!");
                        return;
                    }
                } else {
                    ToastUtils.showShort("请输入条码!");
                }
            }
        });

    }

    public void setOnDialogSuccessLister(OnDialogSuccessLister onDialogSuccessLister) {
        this.onDialogSuccessLister = onDialogSuccessLister;
    }

    public interface OnDialogSuccessLister {
        void onSuccess(WmsNewMiddleUnitBean goodsBean);
    }

    @Override
    public void show() {
        super.show();
        if (wmsNewSearchView != null) {
            // isNoAllCanCall is static, so it applies to every WmsNewSearchView, not only the one
            // in this dialog; dismiss has to run to clear it.
            WmsNewSearchView.isNoAllCanCall = true;
            wmsNewSearchView.isIgnore = true;
        }
    }


    @Override
    public void dismiss() {
        // Resets both flags after closing; cancel ends here too, because Dialog.cancel calls
        // dismiss.
        super.dismiss();
        if (wmsNewSearchView != null) {
            WmsNewSearchView.isNoAllCanCall = false;
            wmsNewSearchView.isIgnore = false;
        }
    }
}
