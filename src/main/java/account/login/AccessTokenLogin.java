/*
 * Posts a third-party access token as the access_token form field to the server's /api/login URL
 * and passes the asynchronous response to the given OkHttp callback. FacebookLogin calls it once
 * Facebook sign-in succeeds, and its callback forwards the result to the login listener.
 */
package account.login;

import app.sdk.base.AppCore;

import com.apowersoft.account.logic.AccountApi;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * @Description: 三方第三服务授权码登录
 */
public class AccessTokenLogin {

    /**
     * 三方授权码登录
     * @param provider 登录类型
     * @param accessToken 授权码
     * @param callback 回调
     */
    public static void loginWithAccessToken(String provider, String accessToken, Callback callback) {
        String tokenUrl = AccountApi.buildUrl("/api/login");

        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(tokenUrl);
        builder.addParams("access_token", accessToken);
        AppCore.getInstance().getConfig().apply();
        builder.build().execute(callback);
    }
}
