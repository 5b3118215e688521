package account.login;

import app.sdk.base.AppCore;

import com.apowersoft.account.logic.AccountApi;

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
    public static void loginWithIdToken(String provider, String idToken, b.m.a.a.c.a_2 callback) {
        // Shares the /api/login path with the other providers, keyed here by the "id_token" value.
        String tokenUrl = AccountApi.buildUrl("/api/login");

        // The builder returned by i() is cast to b.m.a.a.b.d, which throws ClassCastException for
        // any other type.
        b.m.a.a.b.b_2 builder = b.m.a.a.a_2.i();
        builder.b(tokenUrl);
        ((b.m.a.a.b.d) builder).d("id_token", idToken);
        AppCore.getInstance().getConfig().apply();
        builder.a(callback);
    }
}
