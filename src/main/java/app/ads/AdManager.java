/*
 * Holds app-wide advertising settings and starts the TTAdSdk, Baidu AdView and GDTADManager SDKs.
 * A process-wide singleton, created lazily through a holder class, is configured through chainable
 * setters. setApplication must run before initOnMainThread, because that method reads the main
 * looper from the stored context. Initialisation runs on the main thread, and is posted there when
 * called from another thread. Each SDK starts only when AdConfigSource supplies a non-empty app ID
 * for it.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.sdk.ads.manager.config.AdConfigSource;

import com.apowersoft.common.HandlerUtil;
import com.baidu.mobads.AdView;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTADManager;

/**
 * 广告初始化
 */
public class AdManager {


    private static Context appContext;

    private static Application application;

    private String sid = null;

    private static String channel;

    private String appToken = null;

    private String appName;

    private boolean useDefaultChannel = true;


    /**
     * The holder class is loaded on the first getInstance call, so JVM class initialisation yields
     * one instance without explicit locking.
     */
    private static class InstanceHolder{
        private final static AdManager instance = new AdManager();
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static AdManager getInstance(){
        return InstanceHolder.instance;
    }

    private void initAdSdks() {
        //三方广告SDK初始化：TouTiao, baidu, Gdt
        initTouTiaoAds(getAppContext());
        initBaiduAds(getAppContext());
        initGdtAds(getAppContext());

    }

    private void initBaiduAds(Context context) {
        String appId = AdConfigSource.getInstance().getBaiduAppSid();

        // A null or empty ID skips Baidu entirely, so a build without a Baidu ID never touches
        // that SDK.
        if(!TextUtils.isEmpty(appId)) {
            AdView.setAppSid(context, appId);
        }
    }

    private void initTouTiaoAds(Context context) {
        String appId = AdConfigSource.getInstance().getTouTiaoAppId();

        if(!TextUtils.isEmpty(appId)) {
            TTAdSdk.init(context, buildAdConfig(context, appId));
        }
    }

    /**
     * 构建头条广告SDK配置
     * @param context 上下文
     * @param appId 应用id
     * @return 头条广告SDK配置
     */
    private TTAdConfig buildAdConfig(Context context, String appId){
        // appName comes from setAppName and stays null unless that setter ran before
        // initialisation.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(appId)
                .appName(appName)
                .supportMultiProcess(false)
                .useTextureView(true)
                .asyncInit(true)
                .titleBarTheme(1)
                .directDownloadNetworkType(4, 3)
                .allowShowNotify(true)
                .build();
        return config;
    }


    private void initGdtAds(Context context) {
        String appId = AdConfigSource.getInstance().getGdtAppId();
        if(!TextUtils.isEmpty(appId)) {
            GDTADManager.getInstance().initWith(context, appId);
        }
    }

    //========================== 对外接口 ======================================

    public AdManager setApplication(Application application) {
        appContext = application.getApplicationContext();
        this.application = application;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppToken() {
        // A token that was never set reads as an empty string, so callers need no null check.
        if(appToken == null) {
            return "";
        }
        return appToken;
    }

    public String getSid() {
        if(sid == null) {
            return "";
        }
        return sid;
    }

    public AdManager initOnMainThread(){
        long threadId = Thread.currentThread().getId();
        // Compares the current thread ID with the main looper's thread. On the main thread the
        // SDKs start at once; otherwise the work is posted, and this method returns before it
        // runs.
        if(threadId == appContext.getMainLooper().getThread().getId()){
            initAdSdks();
        }else{
            //在主线程初始化
            HandlerUtil.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    initAdSdks();
                }
            });
        }

        return this;
    }

    public boolean isUsingDefaultChannel() {
        return useDefaultChannel;
    }

    public AdManager setChannel(String channel) {
        this.channel = channel;
        // A null or empty channel marks the default channel as in use; for example, setChannel("")
        // leaves isUsingDefaultChannel true. channel is static, so the value is shared
        // process-wide.
        useDefaultChannel = TextUtils.isEmpty(channel);
        return this;
    }

    public AdManager setAppToken(String appToken) {
        this.appToken = appToken;
        return this;
    }

    public AdManager setSid(String sid) {
        this.sid = sid;
        return this;
    }


    public AdManager setAppName(String appName) {
        this.appName = appName;
        return this;
    }

}
