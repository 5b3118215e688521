/*
 * Checks how WeChatLogin.loginWithWeChat and DingTalkLogin.loginWithDingTalk hand off to the
 * client app. With no network, each shows the network toast and starts nothing. WeChat sends its
 * auth Intent only when com.tencent.mm is installed. DingTalk refuses version code 1 with a toast
 * and sends its request at version code 2. install puts packages into Robolectric's
 * PackageManager, and sent() reads what the activity started.
 */
package account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import app.sdk.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Each test gets its own created, started and resumed activity, so installed packages and
     * started Intents do not carry over between tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        // Installing the same package name again replaces the earlier entry; the DingTalk test
        // relies on this to move from version 1 to version 2.
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private Intent sent() {
        // Takes the next Intent off the shadow's queue, so successive calls return later Intents,
        // and null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void offlineShowsTheNetworkToastAndSendsNothing() {
        install("com.tencent.mm", 1);
        install("com.alibaba.android.rimet", 2);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network is what the login code reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);

        WeChatLogin.loginWithWeChat(activity);
        assertEquals(activity.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion sees DingTalk's own toast rather than the one WeChat left.
        ShadowToast.reset();
        DingTalkLogin.loginWithDingTalk(activity);
        assertEquals(activity.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        // Both apps are installed, so a null here shows the network check stops the flow before
        // any Intent is sent.
        assertNull(sent());
    }

    @Test
    public void weChatSendsTheAuthRequestOnlyWhenInstalled() {
        WeChatLogin.loginWithWeChat(activity);
        assertEquals("未检测到微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(sent());

        install("com.tencent.mm", 1);
        WeChatLogin.loginWithWeChat(activity);
        Intent request = sent();
        assertEquals("com.tencent.mm", request.getPackage());
        assertEquals("snsapi_userinfo", request.getStringExtra("scope"));
        assertEquals("YOUR_WECHAT_APP_ID", request.getStringExtra("appId"));
    }

    @Test
    public void dingTalkSendsTheRequestOnlyWhenInstalledAndRecentEnough() {
        DingTalkLogin.loginWithDingTalk(activity);
        assertEquals("未检测到钉钉客户端", ShadowToast.getTextOfLatestToast());

        install("com.alibaba.android.rimet", 1);
        DingTalkLogin.loginWithDingTalk(activity);
        // Version code 1 gets the too-old toast and no Intent; reinstalling at version 2 below
        // lets the request through.
        assertEquals("钉钉版本过低，不支持登录授权", ShadowToast.getTextOfLatestToast());
        assertNull(sent());

        install("com.alibaba.android.rimet", 2);
        DingTalkLogin.loginWithDingTalk(activity);
        Intent request = sent();
        assertEquals("com.alibaba.android.rimet", request.getPackage());
        assertEquals("sns_login", request.getStringExtra("scope"));
    }
}
