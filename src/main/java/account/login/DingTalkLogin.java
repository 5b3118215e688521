package account.login;

import android.app.Activity;
import android.widget.Toast;

import app.share.AppConfig;
import app.sdk.base.AppCore;
import app.sdk.base.R;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.apowersoft.account.logic.AccountApi;
import com.apowersoft.common.LanguageUtil;
import com.apowersoft.common.network.NetworkUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * @Description: 钉钉登录
 */
public class DingTalkLogin {

    /**
     * 钉钉登录
     * @param activity 活动
     */
    public static void loginWithDingTalk(Activity activity) {
        IDDShareApi shareClient = DDShareApiFactory.createDDShareApi(activity, AppConfig.dingTalkAppId, false);

        // create the request
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "sns_login";
        request.state ="test";

        // The network is checked first, so an offline user sees only the network toast and no
        // request is sent.
        if(!NetworkUtil.isNetworkAvailable(activity)) {
            Toast.makeText(activity, activity.getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
            return;
        }

        // 检查是否检测到钉钉客户端
        if (! shareClient.isDDAppInstalled()) {
            // Reached when DingTalk is not installed; the user sees this toast and the request
            // is never sent.
            Toast.makeText(activity, "未检测到钉钉客户端", Toast.LENGTH_SHORT).show();
            return;
        }

        // The request is refused when its support version is above the installed DingTalk's. Only a
        // request that passes all three checks is sent.
        if (request.getSupportVersion() > shareClient.getDDSupportAPI()) {
            Toast.makeText(activity, "钉钉版本过低，不支持登录授权", Toast.LENGTH_SHORT).show();
            return;
        }

        shareClient.sendReq(request);
    }

    public static void requestDingTalkLogin(String code, Callback callback) {
        // Same /api/login path as the other providers; the "dingtalk" provider value sets this
        // request apart.
        String tokenUrl = AccountApi.buildUrl("/api/login");

        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(tokenUrl);
        builder.addParams("code", code);
        builder.addParams("provider", "dingtalk");
        builder.addParams("account", AppConfig.accountType);
        builder.addParams("language", LanguageUtil.getLanguage());
        AppCore.getInstance().getConfig().apply();
        builder.build().execute(callback);
    }
}
