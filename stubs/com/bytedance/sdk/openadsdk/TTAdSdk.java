// Stand-in for the ad service: keeps the config and answers at once; no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig sConfig;
    private static TTAdManager sManager;
    /** Set by tests: init then fails and leaves no manager, as when the service can't start. */
    public static boolean sInitFails;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Fails only when sInitFails is set, whereas the real SDK can fail for its own reasons.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        sConfig = config;
        sManager = sInitFails ? null : new TTAdManager();
        if (sManager == null) {
            callback.fail(4000, "init failed");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
