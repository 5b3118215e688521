/*
 * Wraps Facebook login as a lazily created singleton. Creating the instance builds a
 * CallbackManager and registers a callback with the Facebook LoginManager. login then starts the
 * read-permission flow, and the host activity must pass its results to onActivityResult so the
 * manager can deliver them. On success the access token is posted through AccessTokenLogin, and
 * each outcome goes to whatever listener LoginListenerRegistry holds at that moment.
 */
package account.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.sdk.account.listener.LoginListenerRegistry;
import app.sdk.account.listener.LoginListenerRegistry.LoginListener;
import account.login.AccessTokenLogin;
import app.sdk.base.R;

import com.apowersoft.common.network.NetworkUtil;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;

import okhttp3.Call;

/**
 * @Description: facebook登录
 */
public class FacebookLogin {

    private static FacebookLogin instance;
    /**
     * Set by registerCallback in the constructor; until then onActivityResult forwards nothing.
     */
    private static CallbackManager callbackManager;

    private FacebookLogin() {
        registerCallback();
    }

    public static FacebookLogin getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner one stops two threads that both saw null from building two instances and
        // registering the callback twice.
        if (instance == null) {
            synchronized (FacebookLogin.class) {
                if (instance == null) {
                    instance = new FacebookLogin();
                }
            }
        }

        return instance;
    }

    /**
     * 注册回调监听
     */
    private void registerCallback() {
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                final LoginListener loginListener = LoginListenerRegistry.getInstance().getLoginListener();
                // With no registered listener, or no result, the login is dropped before onStart,
                // so no listener sees a start without an end.
                if(loginListener == null) {
                    return;
                }

                if(loginResult == null) {
                    return;
                }

                // onStart fires before the server round trip; the StringCallback's onError or
                // onResponse later closes it with onFailure or onSuccess tagged Facebook.
                loginListener.onStart();

                //获取accessToken，后台登录
                AccessTokenLogin.loginWithAccessToken(loginResult.getAccessToken().r(),
                        loginResult.getAccessToken().getToken(), new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                loginListener.onFailure("Facebook", e.toString());
                            }

                            @Override
                            public void onResponse(String s, int i) {
                                loginListener.onSuccess("Facebook", s);
                        }
                        });
            }

            @Override
            public void onCancel() {
                LoginListener loginListener = LoginListenerRegistry.getInstance().getLoginListener();
                if(loginListener != null) {
                    // Cancellation is reported as a failure with the code -1.
                    loginListener.onFailure("Facebook", "-1");
                }
            }

            @Override
            public void onError(FacebookException error) {
                LoginListener loginListener = LoginListenerRegistry.getInstance().getLoginListener();
                if(loginListener != null) {
                    loginListener.onFailure("Facebook", error.toString());
                }
            }
        });
    }

    /**
     * 请求登录
     * @param context 上下文
     */
    public void login(Context context) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            Toast.makeText(context, context.getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
            return;
        }

        // Logging out first clears the current Facebook session, so the login flow starts fresh
        // instead of from the cached token.
        LoginManager.getInstance().logOut();
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        LoginManager.getInstance().logInWithReadPermissions((Activity) context, Arrays.asList("public_profile"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
