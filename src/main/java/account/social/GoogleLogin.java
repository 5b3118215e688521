/*
 * Wraps Google sign-in as a lazily created singleton whose constructor builds sign-in options that
 * request an ID token for the configured client ID and the user's email. signIn signs out of any
 * cached account, then launches the sign-in screen for a result. The host activity passes that
 * result to handleSignInResult, which reads the account, posts its ID token through IdTokenLogin
 * and reports each outcome to the listener held by LoginListenerRegistry.
 */
package account.social;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.sdk.account.listener.LoginListenerRegistry;
import app.sdk.account.listener.LoginListenerRegistry.LoginListener;
import account.login.IdTokenLogin;
import app.share.AppConfig;
import app.sdk.base.R;

import com.apowersoft.common.network.NetworkUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * @Description: 谷歌登录
 */
public class GoogleLogin {

    private static GoogleLogin instance;
    /**
     * 谷歌登录选项设定
     */
    private GoogleSignInOptions signInOptions;

    private GoogleLogin() {
        buildSignInOptions();
    }

    public static GoogleLogin getInstance() {
        // Double-checked locking, so concurrent first calls still build one instance and one set
        // of options.
        if (instance == null) {
            synchronized (GoogleLogin.class) {
                if (instance == null) {
                    instance = new GoogleLogin();
                }
            }
        }

        return instance;
    }

    /**
     * 申请登录账号
     * @param activity 活动
     * @param requestCode 回调RequestCode
     */
    public void signIn(Activity activity, int requestCode) {
        if(!NetworkUtil.isNetworkAvailable(activity)) {
            Toast.makeText(activity, activity.getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
            return;
        }

        GoogleSignInClient client = GoogleSignIn.getClient(activity, signInOptions);
        //前置任务完成后再启动登录界面
        client.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Intent signInIntent = client.getSignInIntent();
                // The sign-in result returns to this activity's onActivityResult under the given
                // requestCode.
                activity.startActivityForResult(signInIntent, requestCode);
            }
        });
    }

    /**
     * 谷歌登录需提供的权限选项
     */
    public void buildSignInOptions() {
        // Starts from DEFAULT_SIGN_IN, which asks for the basic profile; the ID token requested
        // next is what handleSignInResult sends to the server.
        GoogleSignInOptions.Builder optionsBuilder =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                optionsBuilder.requestIdToken(AppConfig.googleClientId);
                optionsBuilder.requestEmail();

        signInOptions = optionsBuilder.build();
    }

    /**
     * 处理谷歌登录返回
     * @param resultCode activity返回结果码
     * @param data 活动回带的意图
     * @param requestCode 请求码
     */
    public void handleSignInResult(int resultCode, Intent data, int requestCode) {
        if (resultCode != requestCode) {
            return;
        }

        // With no listener there is no one to report to, so the result is ignored before onStart.
        final LoginListener loginListener = LoginListenerRegistry.getInstance().getLoginListener();

        if(loginListener == null) {
            return;
        }

        // From here every path ends in exactly one onFailure or onSuccess call tagged Google.
        loginListener.onStart();

        GoogleSignInAccount account;

        try {
            // getResult(ApiException.class) throws ApiException, and that lands in the catch below.
            account = GoogleSignIn.getSignedInAccountFromIntent(data)
                    .getResult(ApiException.class);
        } catch (ApiException e) {
            e.printStackTrace();
            // The Play services status code, as text, becomes the failure message.
            loginListener.onFailure("Google", String.valueOf(e.getStatusCode()));
            return;
        }

        if(account == null) {
            // A missing account is reported with the code -2, apart from the status codes used
            // above.
            loginListener.onFailure("Google", "-2");
            return;
        }

        String idToken = account.getIdToken();
        String type = account.f0();
        String displayName = account.getDisplayName();

        IdTokenLogin.loginWithIdToken(type, idToken, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loginListener.onFailure("Google", e.toString());
            }

            @Override
            public void onResponse(String s, int i) {
                loginListener.onSuccess("Google", s);
            }
        });
    }
}
