/*
 * Holds the same Bluetooth printer connection logic as the titled base activity, but for a plain
 * Activity without a title bar, using mActivity, set in onCreate, as its context. Setup runs in
 * onCreate, and onStart enables Bluetooth or creates the BluetoothService. Auto-connect or the
 * device picker then starts a connection, and its connected state triggers the subclass's
 * execBulePrint once. It reacts to fewer state messages, hides the failure toast once destruction
 * has begun, and guards the auto-connect call against a missing service.
 */
package com.gartanor.iseasoftco.plugins.blueprint.printf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.blueprint.BluetoothService;
import com.gartanor.iseasoftco.plugins.blueprint.DeviceListActivity;

import java.util.Set;

public abstract class BaseConnectPrintfNoTitleActitivity extends Activity {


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
    /**
     * Used as the context for the picker intent; it is assigned in onCreate, before any connect
     * call can run.
     */
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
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
     * Treats a missing service as disconnected.
     */
    public boolean isConnect() {
        // 状态3表示已连接
        return (mService != null && mService.getState() == 3);
    }

    public void connectBluePrint() {
        Intent serverIntent = new Intent(mActivity, DeviceListActivity.class);
        startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);
    }

    /**
     * Never reset, so the saved printer is tried only on the first call, and every later call
     * opens the picker.
     */
    private int autoConnetCount = 0;

    /**
     * Raised when a connection is started for printing and lowered when the handler prints, so one
     * connect prints one job.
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
        autoConnetCount++;
        if (autoConnetCount > 1) {

            connectBluePrint();
            return;
        }
        boolean isPairing = false;
        Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
        // An empty bonded set ends here with a toast and no picker.
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice devices : pairedDevices) {
                String deviceName = devices.getName();
                String deviceAddress = devices.getAddress();
                // Example: a saved address that is a substring of a bonded device's address
                // selects that device, and the loop stops at the first match.
                if (deviceAddress.contains(PreferencesConfig.BluePrintAddress.get())) {
                    isPairing = true;
                    isAutoPrint = true;
                    // If the service is not yet created, the device still counts as matched, but
                    // no connection starts and the picker is not opened either.
                    if (mService != null) {
                        mService.connect(devices);
                    }

                    break;
                }
            }
        } else {
            ToastUtils.showShort("未寻找到蓝牙设备,请检查打印机是否打开!");
            return;
        }
        // Falls back to the picker when bonded devices exist but none contains the saved address.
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
            // Creates the service only once, so returning from the picker or another activity
            // reuses it.
            if (mService == null)
                KeyListenerInit();
        }
    }

    private void KeyListenerInit() {
        // Initialize the BluetoothService to perform bluetooth connections
        mService = new BluetoothService(this, mHandler);
    }

    /**
     * Only the connected (3) and disconnected (0) state changes are acted on here; the connecting
     * and listening codes are ignored silently.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_STATE_CHANGE:
                    switch (msg.arg1) {
                        case 3: // 已连接
                            if (isAutoPrint) {
                                isAutoPrint = false;
                                execBulePrint();
                            }
                            break;
                        case 0: // 未连接
                            // During teardown a disconnected state is expected, so the toast is
                            // suppressed.
                            if (!isClose) {
                                Toast.makeText(getApplicationContext(),
                                        "蓝牙连接失败", Toast.LENGTH_SHORT)
                                        .show();
                            }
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
            }
        }
    };


    @Override
    public synchronized void onResume() {
        super.onResume();
        if (mService != null) {
            // Restarts a service that has fallen back to the disconnected state when the screen
            // comes back.
            if (mService.getState() == 0) {
                mService.start();
            }
        }
    }

    /**
     * Set at the start of onDestroy and read by the handler.
     */
    public boolean isClose;

    @Override
    public void onDestroy() {
        // Set before the service is stopped, so any disconnected-state message handled from then
        // on shows no toast.
        isClose = true;
        super.onDestroy();
        if (mService != null)
            mService.stop();
    }


    /**
     * Subclasses send the job here; the handler calls it after a connection started for printing
     * succeeds.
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
                    // Malformed addresses are skipped without a message.
                    if (BluetoothAdapter.checkBluetoothAddress(address)) {
                        BluetoothDevice device = mBluetoothAdapter
                                .getRemoteDevice(address);
                        // Marks the job as pending so that the connected-state message prints it.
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
                    // Closes the screen when the user declines to turn Bluetooth on.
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
