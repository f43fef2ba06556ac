package com.gartanor.iseasoftco;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.framwork.net.NetConfig;

import java.util.concurrent.Callable;

/**
 * Starts the ERP stand-in on a free loopback port, points the app at it as login does, and runs the
 * main looper until an asynchronous HttpUtils callback has arrived.
 */
public final class ErpTestSupport {
    private ErpTestSupport() {
    }

    public static ErpServer startServer() {
        ErpServer server = ErpServer.start(0);
        NetConfig.BASE_URL = server.baseUrl();
        return server;
    }

    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the ERP stand-in");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
