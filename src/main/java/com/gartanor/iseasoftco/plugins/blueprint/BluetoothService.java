package com.gartanor.iseasoftco.plugins.blueprint;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.plugins.blueprint.printf.BaseConnectPrintfActitivity;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙打印机连接 (SPP 串口): connect 在后台线程连接设备, write 发送字节 (ESC/POS).
 * 状态 0 未连接 / 1 空闲等待 / 2 连接中 / 3 已连接, 变化与事件经 Handler 发给打印页面
 * (消息号见 BaseConnectPrintfActitivity.MESSAGE_*). 连接成功时记住打印机地址.
 */
public class BluetoothService {
    public static final int STATE_NONE = 0, STATE_LISTEN = 1, STATE_CONNECTING = 2, STATE_CONNECTED = 3;
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private final Handler mHandler;
    private int mState = STATE_NONE;
    private BluetoothSocket mSocket;
    private OutputStream mOut;
    private Thread mConnectThread;

    public BluetoothService(Context context, Handler handler) {
        mHandler = handler;
    }

    public synchronized int getState() {
        return mState;
    }

    private synchronized void setState(int state) {
        mState = state;
        if (mHandler != null) mHandler.obtainMessage(BaseConnectPrintfActitivity.MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    /** 准备好接受新的连接 (关闭旧连接) */
    public synchronized void start() {
        mConnectThread = null;
        closeSocket();
        setState(STATE_LISTEN);
    }

    public synchronized void connect(BluetoothDevice device) {
        closeSocket();
        setState(STATE_CONNECTING);
        mConnectThread = new Thread(() -> {
            BluetoothSocket socket = null;
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) adapter.cancelDiscovery();
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                synchronized (BluetoothService.this) {
                    if (mConnectThread != Thread.currentThread()) {
                        socket.close();
                        return;
                    }
                    mSocket = socket;
                    mOut = socket.getOutputStream();
                    PreferencesConfig.BluePrintAddress.set(device.getAddress());
                    if (mHandler != null) {
                        Message msg = mHandler.obtainMessage(BaseConnectPrintfActitivity.MESSAGE_DEVICE_NAME);
                        Bundle b = new Bundle();
                        b.putString(BaseConnectPrintfActitivity.DEVICE_NAME, device.getName());
                        msg.setData(b);
                        mHandler.sendMessage(msg);
                    }
                    setState(STATE_CONNECTED);
                }
            } catch (Exception e) {
                try {
                    if (socket != null) socket.close();
                } catch (IOException ignored) {
                }
                synchronized (BluetoothService.this) {
                    if (mConnectThread != Thread.currentThread()) return;
                    if (mSocket == socket) {
                        mSocket = null;
                        mOut = null;
                    }
                    if (mHandler != null) mHandler.obtainMessage(BaseConnectPrintfActitivity.MESSAGE_UNABLE_CONNECT).sendToTarget();
                    setState(STATE_NONE);
                }
            }
        });
        mConnectThread.start();
    }

    /** 发送数据; 未连接时返回 false */
    public boolean write(byte[] data) {
        OutputStream out;
        synchronized (this) {
            if (mState != STATE_CONNECTED) return false;
            out = mOut;
        }
        try {
            out.write(data);
            out.flush();
            if (mHandler != null) mHandler.obtainMessage(BaseConnectPrintfActitivity.MESSAGE_WRITE, -1, -1, data).sendToTarget();
            return true;
        } catch (IOException e) {
            if (mHandler != null) mHandler.obtainMessage(BaseConnectPrintfActitivity.MESSAGE_CONNECTION_LOST).sendToTarget();
            synchronized (this) {
                closeSocket();
            }
            setState(STATE_NONE);
            return false;
        }
    }

    public synchronized void stop() {
        mConnectThread = null;
        closeSocket();
        mState = STATE_NONE;
    }

    private void closeSocket() {
        try {
            if (mSocket != null) mSocket.close();
        } catch (IOException ignored) {
        }
        mSocket = null;
        mOut = null;
    }
}
