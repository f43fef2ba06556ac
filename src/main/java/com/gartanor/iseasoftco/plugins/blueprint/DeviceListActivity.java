package com.gartanor.iseasoftco.plugins.blueprint;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 选择蓝牙打印机: 列出已配对设备, 可扫描附近设备; 点一台设备以 EXTRA_DEVICE_ADDRESS 返回其地址 (RESULT_OK).
 */
public class DeviceListActivity extends Activity {
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";
    private BluetoothAdapter mBtAdapter;
    private final List<String> addresses = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvHint;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && !addresses.contains(device.getAddress())) addDevice(device);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                tvHint.setText(addresses.isEmpty() ? "未找到设备" : "请选择打印机");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择打印机");
        setResult(Activity.RESULT_CANCELED);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvHint = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tvHint.setPadding(pad, pad, pad, pad);
        root.addView(tvHint);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button scan = new Button(this);
        scan.setText("扫描设备");
        root.addView(scan);
        setContentView(root);

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBtAdapter == null) {
            tvHint.setText("不支持蓝牙");
            return;
        }
        Set<BluetoothDevice> paired = mBtAdapter.getBondedDevices();
        if (paired != null) for (BluetoothDevice d : paired) addDevice(d);
        tvHint.setText(addresses.isEmpty() ? "没有已配对的设备" : "请选择打印机");
        listView.setOnItemClickListener((parent, view, position, id) -> {
            mBtAdapter.cancelDiscovery();
            Intent intent = new Intent();
            intent.putExtra(EXTRA_DEVICE_ADDRESS, addresses.get(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
        scan.setOnClickListener(v -> {
            tvHint.setText("正在扫描...");
            if (mBtAdapter.isDiscovering()) mBtAdapter.cancelDiscovery();
            mBtAdapter.startDiscovery();
        });
    }

    private void addDevice(BluetoothDevice device) {
        addresses.add(device.getAddress());
        adapter.add((device.getName() == null ? "未知设备" : device.getName()) + "\n" + device.getAddress());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBtAdapter != null) {
            mBtAdapter.cancelDiscovery();
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception ignored) {
            }
        }
    }
}
