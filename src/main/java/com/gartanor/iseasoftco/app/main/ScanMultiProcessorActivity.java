/*
 * Opens an HMS Scan Kit RemoteView camera scanner for QR, UPC-A, Code 128 and EAN-13 inside the
 * rim layout, delivers the first decoded value and finishes. The flow matches ScanActivity,
 * including the shared activity_scan layout and title, but the centered scan box is 300 dp a side
 * instead of 240. When a "uuid" extra passes StringUtil.isNotNull, the value goes out as a
 * WmsNewScanReBean on the default EventBus. Otherwise it returns as result 22 in a "code" extra.
 * onStart through onDestroy each forward to the RemoteView after their super call.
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

public class ScanMultiProcessorActivity extends BaseTitleActivity {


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
    final  int SCAN_FRAME_SIZE = 300;
    /**
     * Starts empty and is replaced in initView by the "uuid" extra, which is null when the caller
     * sent none. This choice decides between EventBus and setResult.
     */
    private String uuid = "";
    /**
     * Index 0 is the flashlight-on icon and index 1 the flashlight-off icon.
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
        // The 300 dp side is converted to pixels, truncated by the cast, then halved by integer
        // division. At density 3.0 on 1080 x 2340: 900 / 2 = 450, so left 90, right 990, top 720,
        // bottom 1620. At density 2.625, 787.5 truncates to 787 and halves to 393, so the box is
        // 786 pixels wide, one pixel short.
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
                // Acts only on true: it shows the flash button, which then stays visible because
                // no branch hides it.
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
                    // Empty or missing results are dropped without finishing, so scanning goes on.
                    return;
                }
                // Reads only the first decoded entry.
                String text = result[0].getOriginalValue();
                vibrate();//震动
                if (StringUtil.isNotNull(uuid)) {
                    EventBus.getDefault().post(new WmsNewScanReBean(uuid, text));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("code", text);
                    // Uses result code 22 rather than RESULT_OK; the caller reads the scanned text
                    // from the "code" extra.
                    setResult(REQUEST_QR_CODE_SUCCESS, intent);
                }
                // One accepted scan ends the screen, and the lifecycle overrides then stop and
                // destroy the RemoteView.
                finish();
            }
        });
        // Load the redefined lifecycle methods.
        remoteView.onCreate(savedInstanceState);
        // Load scanning view.

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Needs rim to be bound already, so the view binding has to run inside super.onCreate.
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

                    // The same switchLight call toggles in both branches; the branch only chooses
                    // which icon matches the new state.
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
        // The "title" extra fills the hint TextView, separate from the title bar set by
        // getTitleText.
        tv_scan_hint.setText(StringUtil.getSafeTxt(text,"请将二维码/条码放入框内"));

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
        // Forwards each activity lifecycle step to the RemoteView after the matching super call.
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
     * @return void
     * @see ScanMultiProcessorActivity
     */
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms vibration confirms each accepted scan; this call needs the VIBRATE permission.
        vibrator.vibrate(200);
    }

    @Override
    public void onBackPressed() {
        // Back returns the same code 22 as a scan, but with no "code" extra; that missing extra is
        // how a caller detects a cancel.
        setResult(REQUEST_QR_CODE_SUCCESS, new Intent());
        super.onBackPressed();
    }
    /**
     * REQUEST_CODE_PRODUCE and REQUEST_CODE_PRODUCE_SUCCESS share the value 88. Of these four
     * constants, this class reads only REQUEST_QR_CODE_SUCCESS.
     */
    public static final int REQUEST_QR_CODE = 11;
    public static final int REQUEST_CODE_PRODUCE = 88;

    public static final int REQUEST_QR_CODE_SUCCESS = 22;
    public static final int REQUEST_CODE_PRODUCE_SUCCESS = 88;
    @OnClick({R.id.rim, R.id.flush_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
