// Stand-in for the ad service: keeps the config and answers at once; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig sConfig;
    private static TTAdManager sManager;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        sConfig = config;
        sManager = new TTAdManager();
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
