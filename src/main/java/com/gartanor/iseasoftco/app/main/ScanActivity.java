/*
 * Runs a camera barcode scanner with HMS Scan Kit's RemoteView inside the rim layout and hands
 * back the first decoded value. onCreate builds a square scan box centered on the screen and
 * creates the RemoteView for QR, UPC-A, Code 128 and EAN-13. It also wires the result and
 * low-light callbacks and adds the view to rim. onStart, onResume, onPause, onStop and onDestroy
 * each forward to the RemoteView after their super call. A "uuid" extra decides delivery: with
 * one, the value is posted on the default EventBus; without one, it returns as an activity result.
 * Either way, the activity finishes after one accepted scan.
 */
package com.gartanor.iseasoftco.app.main;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewScanReBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import org.greenrobot.eventbus.EventBus;

public class ScanActivity extends BaseTitleActivity {

    /**
     * Holds the same value, 88, as REQUEST_CODE_PRODUCE declared below.
     */
    public static final int REQUEST_CODE_PRODUCE_SUCCESS = 88;

    @BindView(R.id.rim)
    FrameLayout rim;
    @BindView(R.id.flush_btn)
    ImageView flushBtn;
    /**
     * 扫码控件
     */
    private RemoteView remoteView;
    int mScreenWidth ;
    int mScreenHeight ;
    /**
     * 扫码区域的边长
     */
    final  int SCAN_FRAME_SIZE = 240;
    /**
     * Starts empty, then initView replaces it with the "uuid" extra, which is null if the caller
     * sent none. The result callback tests it with StringUtil.isNotNull to choose between EventBus
     * and setResult.
     */
    private String uuid = "";
    /**
     * Index 0 is the flashlight-on icon and index 1 the flashlight-off icon; setFlashOperation
     * picks one after each toggle.
     */
    private int[] img = {R.drawable.flashlight_on, R.drawable.flashlight_off};
    @BindView(R.id.scan_area)
    ImageView scanArea;
    @BindView(R.id.tv_scan_hint)
    TextView tv_scan_hint;

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        float density = getResources().getDisplayMetrics().density;//屏幕分辨率密度

        mScreenWidth = getResources().getDisplayMetrics().widthPixels; // 宽度
        mScreenHeight = getResources().getDisplayMetrics().heightPixels; //高度

        // Set the scan area. (Optional)
        Rect rect = new Rect();
        // SCAN_FRAME_SIZE is in dp. Multiplying by density gives pixels, the cast truncates, and
        // integer division then halves the result. Example, a 1080 x 2340 screen at density 3.0:
        // 240 * 3 = 720, half is 360. That gives left 540 - 360 = 180, right 900, top 1170 - 360 =
        // 810, bottom 1530, a 720-pixel square in the middle.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;

        // Initialize the RemoteView instance, and set callback for the scanning result.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.QRCODE_SCAN_TYPE,
                HmsScan.UPCCODE_A_SCAN_TYPE,
                HmsScan.CODE128_SCAN_TYPE,
                HmsScan.EAN13_SCAN_TYPE
        ).build();
        // When the light is dim, this callback will be invoked.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // Only true acts: it shows the flash button and passes true on to
                // onCameraAmbientBrightnessChanged. Nothing hides the button on false, so once
                // shown it stays visible.
                if (visible) {
                    flushBtn.setVisibility(View.VISIBLE);
                    onCameraAmbientBrightnessChanged(visible);
                }

            }
        });
        // Subscribe to the scanning result callback event. (Mandatory).
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                //判断是否有扫描结果
                if (result == null || result.length <= 0 || result[0] == null || TextUtils.isEmpty(result[0].getOriginalValue())) {
                    // Returning here skips finish, so the activity stays open and the camera keeps
                    // scanning.
                    return;
                }
                // Only the first entry of the result array is read, even if several codes were
                // decoded.
                String text = result[0].getOriginalValue();
                vibrate();//震动
                // On the EventBus path no result is set, so a caller that used
                // startActivityForResult receives RESULT_CANCELED unless a result was set earlier.
                if (StringUtil.isNotNull(uuid)) {
                    EventBus.getDefault().post(new WmsNewScanReBean(uuid, text));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("code", text);

                    // Uses REQUEST_QR_CODE_SUCCESS (22) as the result code, not RESULT_OK.
                    // The code text travels in the "code" extra.
                    setResult(REQUEST_QR_CODE_SUCCESS, intent);
                }
                // Ends the screen after the first accepted scan. The RemoteView is then stopped
                // and destroyed through the lifecycle overrides below.
                finish();
            }
        });
        // Load the redefined lifecycle methods.
        remoteView.onCreate(savedInstanceState);
        // Load scanning view.

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // rim must already be bound when this line runs, which requires the view binding to happen
        // inside super.onCreate; otherwise this call fails on a null field.
        rim.addView(remoteView, params);
        // Register the listener for flashlight switch.
        setFlashOperation();

    }

    /**
     * 闪光灯按钮初始化
     */
    private void setFlashOperation() {
        flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 如果是点击手动打开或者关闭闪光灯，把标识闪光灯打开或者关闭的标识符
                 */
                if (remoteView.getLightStatus()) {//判断闪光灯是否打开，已经打开

                    // switchLight toggles the light in both branches. The branch only chooses the
                    // icon for the new state: off here, on in the other branch.
                    remoteView.switchLight();//关灯状态
                    flushBtn.setImageResource(img[1]);
                } else {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[0]);
                }
            }
        });
    }

    @Override
    protected void initView() {
        String text = getIntent().getStringExtra("title");
        uuid = getIntent().getStringExtra("uuid");
        // The "title" extra fills the hint TextView, while the title bar text comes from
        // getTitleText.
        tv_scan_hint.setText(StringUtil.getSafeTxt(text, "请将二维码/条码放入框内"));

    }

    @Override
    protected int getTitleText() {
        return R.string.activity_scan_license;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // RemoteView keeps its own lifecycle, and each activity lifecycle callback is passed on to
        // it after the matching super call.
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    /**
     * 方法描述：将摄像头环境亮度的信息提供给调用者。
     * 如果环境暗到需要打开闪光灯才能正常识别二维码时，对应布尔值为true；其他情况则为false。
     *
     * @param isDark :
     * @return void
     * @see ScanActivity
     */
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms on each accepted scan. The single-argument vibrate call needs the
        // VIBRATE permission.
        vibrator.vibrate(200);
    }

    @Override
    public void onBackPressed() {
        // Back also reports REQUEST_QR_CODE_SUCCESS (22), but with an empty Intent. A caller can
        // tell a cancel from a scan only by the missing "code" extra.
        setResult(REQUEST_QR_CODE_SUCCESS, new Intent());
        super.onBackPressed();
    }

    /**
     * Of these constants and REQUEST_CODE_PRODUCE_SUCCESS, this class itself uses only
     * REQUEST_QR_CODE_SUCCESS.
     */
    public static final int REQUEST_QR_CODE = 11;
    public static final int REQUEST_CODE_PRODUCE = 88;
    public static final int REQUEST_QR_CODE_SUCCESS = 22;

    @OnClick({R.id.rim, R.id.flush_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
