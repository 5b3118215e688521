/*
 * Holds one shared Config of HTTP timeouts behind an eagerly created singleton. apply() rebuilds
 * the OkHttpUtils client from its current one with these timeouts.
 */
package app.sdk.base;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

/**
 * @Description: SDK核心，持有SDK配置
 */
public class AppCore {

    private static final AppCore instance = new AppCore();

    private final Config config = new Config();

    public static AppCore getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * 网络请求配置：每次请求发出前由 apply() 交给 HTTP 库
     */
    public static class Config {

        /**
         * In milliseconds; a change takes effect only when apply() is next called.
         */
        public long connectTimeoutMillis = 10000;

        public long readTimeoutMillis = 10000;

        public void apply() {
            // newBuilder starts from the existing client's settings, so only the two timeouts
            // differ in the client handed back to OkHttpUtils.
            OkHttpUtils.initClient(OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                    .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                    .build());
        }
    }
}
