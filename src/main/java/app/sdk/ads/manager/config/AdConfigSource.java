/*
 * Keeps the app ids for the three ad SDKs in one eagerly created singleton that every caller
 * shares. Each setter returns the same instance so the setters chain, and an id that was never set
 * reads back as null.
 */
package app.sdk.ads.manager.config;

/**
 * @Description: 广告SDK应用ID，由应用设置
 */
public class AdConfigSource {

    /**
     * Created when the class loads, so getInstance never returns null and every caller sees the
     * same ids.
     */
    private static final AdConfigSource instance = new AdConfigSource();

    private String touTiaoAppId;

    private String baiduAppSid;

    private String gdtAppId;

    public static AdConfigSource getInstance() {
        return instance;
    }

    public String getTouTiaoAppId() {
        return touTiaoAppId;
    }

    public AdConfigSource setTouTiaoAppId(String touTiaoAppId) {
        this.touTiaoAppId = touTiaoAppId;
        return this;
    }

    public String getBaiduAppSid() {
        return baiduAppSid;
    }

    public AdConfigSource setBaiduAppSid(String baiduAppSid) {
        this.baiduAppSid = baiduAppSid;
        return this;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public AdConfigSource setGdtAppId(String gdtAppId) {
        this.gdtAppId = gdtAppId;
        return this;
    }
}
