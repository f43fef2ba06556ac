/*
 * Base activity that owns the Bluetooth printer connection for screens that print, and leaves the
 * print job itself to subclasses through execBulePrint. initView fetches the default adapter, and
 * onStart either asks the user to turn Bluetooth on or creates a BluetoothService bound to
 * mHandler. autoConnectPrintDevice or the device picker then starts a connection. The service
 * reports progress as handler messages; when it reaches the connected state while isAutoPrint is
 * set, the handler runs execBulePrint once. onResume restarts an idle service and onDestroy stops
 * it.
 */
package com.gartanor.iseasoftco.plugins.blueprint.printf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.blueprint.BluetoothService;
import com.gartanor.iseasoftco.plugins.blueprint.DeviceListActivity;

import java.util.Set;

public abstract class BaseConnectPrintfActitivity extends BaseTitleActivity {


    private String mConnectedDeviceName = null;
    private static final int REQUEST_CONNECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;
    private static final int REQUEST_CHOSE_BMP = 3;
    private static final int REQUEST_CAMER = 4;


    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;
    public static final int MESSAGE_CONNECTION_LOST = 6;
    public static final int MESSAGE_UNABLE_CONNECT = 7;
    public static final String DEVICE_NAME = "device_name";
    public static final String TOAST = "toast";
    private BluetoothAdapter mBluetoothAdapter = null;
    public BluetoothService mService = null;


    @Override
    protected void initView() {
        super.initView();
        initBluePrint();
    }

    /**
     * 初始化蓝牙打印
     */
    private void initBluePrint() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 如果蓝牙不可用，提示用户
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "不支持蓝牙打印功能", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A null service, which is the case until KeyListenerInit has run, counts as not connected.
     */
    public boolean isConnect() {
        // 状态3表示已连接
        return (mService != null && mService.getState() == 3);
    }

    /**
     * The address chosen in the picker comes back in onActivityResult under
     * REQUEST_CONNECT_DEVICE.
     */
    public void connectBluePrint() {
        Intent serverIntent = new Intent(mActivity, DeviceListActivity.class);
        startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);
    }

    /**
     * Counts auto-connect attempts over the activity's life and is never reset here, so only the
     * first call tries the saved printer address.
     */
    private int autoConnetCount = 0;

    /**
     * Set just before a connection starts so the handler prints when that connection succeeds, and
     * cleared there so later reconnects do not print again.
     */
    private boolean isAutoPrint;

    /***
     * 蓝牙设备自动连接（已配对）
     */
    public void autoConnectPrintDevice() {
        if (mBluetoothAdapter == null) {
            ToastUtils.showShort("不支持蓝牙打印功能");
            return;
        }
        // Example: the first print tap tries the saved printer; if that connection fails, the
        // second tap goes straight to the device picker.
        autoConnetCount++;
        if (autoConnetCount > 1) {

            connectBluePrint();
            return;
        }
        boolean isPairing = false;
        Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        // With no bonded devices at all, the method only shows a toast and returns, without
        // opening the picker.
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice devices : pairedDevices) {
                String deviceName = devices.getName();
                String deviceAddress = devices.getAddress();
                // Matches the saved address as a substring, and the first bonded device that
                // contains it is used.
                if (deviceAddress.contains(PreferencesConfig.BluePrintAddress.get())) {
                    isPairing = true;
                    isAutoPrint = true;
                    mService.connect(devices);
                    break;
                }
            }
        } else {
            ToastUtils.showShort("未寻找到蓝牙设备,请检查打印机是否打开!");
            return;
        }
        // Bonded devices exist but none matches the saved address, so the user chooses one.
        if (!isPairing/*本地无配对过的打印设备*/) {
            connectBluePrint();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBluetoothAdapter == null) {
            return;
        }
        // 如果BT不可用。就请求
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent,
                    REQUEST_ENABLE_BT);
            // Otherwise, setup the connection session
        } else {
            // The null check keeps one service across repeated onStart calls, for example after
            // returning from the picker.
            if (mService == null)
                KeyListenerInit();
        }
    }

    private void KeyListenerInit() {
        // Initialize the BluetoothService to perform bluetooth connections
        mService = new BluetoothService(this, mHandler);
    }

    /**
     * Receives the messages of the BluetoothService built with this handler; for a state change,
     * arg1 carries the codes 0 to 3 labelled below.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_STATE_CHANGE:
                    switch (msg.arg1) {
                        case 3: // 已连接
                            ToastUtils.showShort("蓝牙已连接");
                            // Only autoConnectPrintDevice and the picker result set isAutoPrint,
                            // so only connections they start trigger a print, and only once.
                            if (isAutoPrint) {
                                isAutoPrint = false;
                                execBulePrint();
                            }
                            break;
                        case 2: // 连接中
                            ToastUtils.showShort("蓝牙连接中");
                            break;
                        case 1: // 监听中
                            ToastUtils.showShort("等待设备连接");
                            break;
                        case 0: // 未连接
                            ToastUtils.showShort("蓝牙连接失败");
                            break;
                    }
                    break;
                case MESSAGE_DEVICE_NAME:
                    mConnectedDeviceName = msg.getData().getString(
                            DEVICE_NAME);
                    break;
                case MESSAGE_TOAST:
                    Toast.makeText(getApplicationContext(),
                            msg.getData().getString(TOAST), Toast.LENGTH_SHORT)
                            .show();
                    break;
                case MESSAGE_UNABLE_CONNECT:// 无法连接设备
                    Toast.makeText(getApplicationContext(), "无法连接设备",
                            Toast.LENGTH_SHORT).show();
                    break;
                case MESSAGE_CONNECTION_LOST:// 蓝牙已断开连接
                    Toast.makeText(getApplicationContext(), "蓝牙已断开连接",
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    @Override
    public synchronized void onResume() {
        super.onResume();
        if (mService != null) {
            // A service that has dropped back to state 0 is restarted each time the screen returns
            // to the foreground.
            if (mService.getState() == 0) {
                mService.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the service so its connection does not outlive the activity.
        if (mService != null)
            mService.stop();
    }


    /**
     * Implementations send the prepared job over mService; it is called directly by subclasses
     * when already connected, and by the handler after an auto-connect.
     */
    public abstract void execBulePrint();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CONNECT_DEVICE:
                // When DeviceListActivity returns with a device to connect
                if (resultCode == Activity.RESULT_OK) {
                    String address = data.getExtras().getString(
                            DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                    // An address that fails the platform's format check is ignored, and nothing is
                    // connected.
                    if (BluetoothAdapter.checkBluetoothAddress(address)) {
                        BluetoothDevice device = mBluetoothAdapter
                                .getRemoteDevice(address);
                        // Set before connect so that the state-3 message prints the pending job.
                        isAutoPrint = true;

                        mService.connect(device);
                    }
                }
                break;
            case REQUEST_ENABLE_BT:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    // Bluetooth is now enabled, so set up a session
                    KeyListenerInit();
                } else {
                    // User did not enable Bluetooth or an error occurred
                    Toast.makeText(this, R.string.bt_not_enabled_leaving,
                            Toast.LENGTH_SHORT).show();
                    // Without Bluetooth the screen cannot print, so it closes.
                    finish();
                }
                break;
        }
    }

    /**
     * 中文编码
     */
    private static final String CHINESE = "GBK";
    /**
     * BIG5编码
     */
    private static final String BIG5 = "BIG5";
    /**
     * 韩语编码
     */
    private static final String KOREAN = "EUC-KR";
    /**
     * 泰国编码
     */
    private static final String THAI = "CP874";

    private static final int QR_WIDTH = 350;
    private static final int QR_HEIGHT = 350;


}
