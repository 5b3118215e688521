/*
 * Holds one process-wide LoginListener in an eagerly created singleton. Setting a listener
 * replaces the previous one, and reading before any set gives null.
 */
package app.sdk.account.listener;

/**
 * @Description: 登录监听注册，应用在此注册自己的监听
 */
public class LoginListenerRegistry {

    private static final LoginListenerRegistry instance = new LoginListenerRegistry();

    /**
     * Only one listener at a time, so a later setLoginListener call silently replaces an earlier
     * one.
     */
    private LoginListener loginListener;

    public static LoginListenerRegistry getInstance() {
        return instance;
    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public interface LoginListener {

        void onStart();

        void onSuccess(String provider, String response);

        void onFailure(String provider, String error);
    }
}
