// Stand-in for the TouTiao ad SDK's start-up config and its builder. Only the app id and app name are
// kept; the other settings have no effect on this stand-in.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    String appId;

    String appName;

    public static class Builder {

        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        /**
         * This setter and the four after it ignore their argument here, while the TouTiao SDK's
         * builder keeps each setting in the built config.
         */
        public Builder supportMultiProcess(boolean multiProcess) {
            return this;
        }

        public Builder useTextureView(boolean textureView) {
            return this;
        }

        public Builder asyncInit(boolean asyncInit) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
