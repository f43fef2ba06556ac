/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.AllenVersionChecker): not the real library. */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Entry point of the version check; keeps the running checks so cancelAllMission can stop them. */
public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final List<DownloadBuilder> missions = new ArrayList<>();
    private OkHttpClient client;

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    public synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public synchronized void register(DownloadBuilder builder) {
        missions.add(builder);
    }

    public synchronized void unregister(DownloadBuilder builder) {
        missions.remove(builder);
    }

    public void cancelAllMission() {
        List<DownloadBuilder> copy;
        synchronized (this) {
            copy = new ArrayList<>(missions);
            missions.clear();
        }
        for (DownloadBuilder b : copy) {
            b.cancel();
        }
    }
}
