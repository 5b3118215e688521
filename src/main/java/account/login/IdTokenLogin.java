/*
 * Posts a Google ID token as the id_token form field to the server's /api/login URL, applying the
 * shared AppCore config before the request is built. The response goes to the OkHttp callback, and
 * GoogleLogin.handleSignInResult calls it after reading the signed-in account.
 */
package account.login;

import app.sdk.base.AppCore;

import com.apowersoft.account.logic.AccountApi;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * @Description: google服务授权码登录
 */
public class IdTokenLogin {

    /**
     * google授权登录
     * @param provider 服务类型
     * @param idToken google服务授权码
     * @param callback 回调
     */
    public static void loginWithIdToken(String provider, String idToken, Callback callback) {
        String tokenUrl = AccountApi.buildUrl("/api/login");

        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(tokenUrl);
        builder.addParams("id_token", idToken);
        AppCore.getInstance().getConfig().apply();
        builder.build().execute(callback);
    }
}
