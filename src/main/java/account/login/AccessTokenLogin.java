package account.login;

import app.sdk.base.AppCore;

import com.apowersoft.account.logic.AccountApi;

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
    public static void loginWithAccessToken(String provider, String accessToken, b.m.a.a.c.a_2 callback) {
        // Shares the /api/login path with the other providers, keyed here by the "access_token"
        // value.
        String tokenUrl = AccountApi.buildUrl("/api/login");

        // The cast on the builder returned by i() throws ClassCastException if it is not a
        // b.m.a.a.b.d.
        b.m.a.a.b.b_2 builder = b.m.a.a.a_2.i();
        builder.b(tokenUrl);
        ((b.m.a.a.b.d) builder).d("access_token", accessToken);
        AppCore.getInstance().getConfig().apply();
        builder.a(callback);
    }
}
