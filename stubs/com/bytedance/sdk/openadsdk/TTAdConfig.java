// Stand-in for the ad service: the settings the app gives it.
package com.bytedance.sdk.openadsdk;

/**
 * Unlike the SDK's TTAdConfig, which offers getters such as getAppId, this stub keeps the settings
 * in package-private fields with no getters.
 */
public class TTAdConfig {
    String appId;
    String appName;
    boolean useTextureView;
    int titleBarTheme;
    boolean allowShowNotify;
    boolean debug;
    int[] directDownloadNetworkType;
    boolean supportMultiProcess;
    boolean asyncInit;

    public static class Builder {
        private final TTAdConfig mConfig = new TTAdConfig();

        public Builder appId(String appId) {
            mConfig.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean use) {
            mConfig.useTextureView = use;
            return this;
        }

        public Builder appName(String appName) {
            mConfig.appName = appName;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            mConfig.titleBarTheme = theme;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            mConfig.allowShowNotify = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            mConfig.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            mConfig.directDownloadNetworkType = types;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            mConfig.supportMultiProcess = support;
            return this;
        }

        public Builder asyncInit(boolean async) {
            mConfig.asyncInit = async;
            return this;
        }

        public TTAdConfig build() {
            return mConfig;
        }
    }
}
