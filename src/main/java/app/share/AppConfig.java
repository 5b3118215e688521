package app.share;

/**
 * @Description: 应用全局配置参数
 */
public class AppConfig {

    /**
     * 应用KEY
     */
    public static String appKey = "YOUR_APP_KEY";

    /**
     * 账号体系类型，默认: native
     */
    public static String accountType = "native";

    /**
     * 微信应用ID
     */
    public static String weChatAppId = "YOUR_WECHAT_APP_ID";

    /**
     * 钉钉应用ID
     */
    public static String dingTalkAppId = "YOUR_DINGTALK_APP_ID";

    /**
     * Google应用客户端ID
     */
    public static String googleClientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
}
