/*
 * Runs WeChat login in two steps. loginWithWeChat sends an authorization request to the installed
 * WeChat app through its SDK, and requestWeChatLogin later posts the returned code to the account
 * server. The first step sends nothing when the network is down or WeChat is missing, and shows a
 * toast instead. The second step tags the form with provider weixin, the app key and the current
 * language.
 */
package account.login;

import android.app.Activity;
import android.widget.Toast;

import app.share.AppConfig;
import app.share.WeChatInstallCheck;
import app.sdk.base.AppCore;
import app.sdk.base.R;

import com.apowersoft.account.logic.AccountApi;
import com.apowersoft.common.LanguageUtil;
import com.apowersoft.common.network.NetworkUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * @Description: 微信登录
 */
public class WeChatLogin {

    /**
     * 微信登录
     * @param activity 活动
     */
    public static void loginWithWeChat(Activity activity) {
        IWXAPI sdkApi = WXAPIFactory.createWXAPI(activity, AppConfig.weChatAppId, false);
        // The app is registered with the SDK under the configured WeChat app ID before any request
        // is sent through it.
        sdkApi.registerApp(AppConfig.weChatAppId);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";

        if(!NetworkUtil.isNetworkAvailable(activity)) {
            Toast.makeText(activity, activity.getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
            return;
        }

        if(!WeChatInstallCheck.isWeChatInstalled(activity)) {
            Toast.makeText(activity, "未检测到微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only after both checks pass; this method returns no result, and the
        // authorization answer comes back through the WeChat SDK.
        sdkApi.sendReq(req);
    }

    /**
     * 请求微信登录
     * @param code 登录code
     * @param callback 回调
     */
    public static void requestWeChatLogin(String code, Callback callback) {
        String tokenUrl = AccountApi.buildUrl("/api/login");

        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(tokenUrl);
        builder.addParams("provider", "weixin");
        builder.addParams("code", code);
        builder.addParams("account", AppConfig.appKey);
        builder.addParams("language", LanguageUtil.getLanguage());
        AppCore.getInstance().getConfig().apply();
        builder.build().execute(callback);
    }
}
