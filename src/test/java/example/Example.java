/*
 * Runs the library end to end as an app would and prints what it sends. The mock server echoes
 * each posted form inside a JSON body, and both client apps are installed at version 100. An
 * immersive header is laid out and the ad SDKs are started. Then WeChat, DingTalk, Facebook and
 * Google sign-in run in turn. The shared events list grows by two at each sign-in stage, which is
 * why awaitEvents is called with 2, 4 and 6 before everything is printed.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import account.AccountServerTest;
import account.login.DingTalkLogin;
import account.login.WeChatLogin;
import account.social.FacebookLogin;
import account.social.GoogleLogin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import app.ads.AdManager;
import app.sdk.ads.manager.config.AdConfigSource;
import app.sdk.base.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import ui.immersive.ImmersiveHeader;

/**
 * Plays the app that uses the library: mvn -B test -Dtest=Example. What the request callbacks and the
 * registered LoginListener of AccountServerTest hear is printed at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class Example extends AccountServerTest {

    private void report(String what, Intent sent) {
        System.out.println(what + " -> " + sent.getPackage() + " " + sent.getExtras());
    }

    @Test
    public void run() throws Exception {
        // Sends Robolectric log output, including the ad SDK start lines, to standard output.
        ShadowLog.stream = System.out;
        // The account server answers with what it was sent, read from the posted form.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reading the body consumes it; for example, the Facebook step gets back
                // {"signedIn":"access_token=fb-token"}.
                return new MockResponse().setBody("{\"signedIn\":\"" + request.getBody().readUtf8() + "\"}");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String app : new String[] {"com.tencent.mm", "com.alibaba.android.rimet"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            // Well above version 2, the first DingTalk version AppStartTest sees accepted, so both
            // auth requests are sent.
            info.versionCode = 100;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }

        View root = activity.getLayoutInflater().inflate(R.layout.immersive_header, null);
        // Set as content so the header is laid out inside the activity's window.
        activity.setContentView(root);
        ImmersiveHeader header = ImmersiveHeader.create(root);
        System.out.println("header: status bar space " + header.statusBarSpace.getLayoutParams().height + " px");

        // GDT's id is empty here, so by the skip rule AdsHeaderAndHelpersTest checks for Baidu,
        // only TouTiao and Baidu should log a start.
        AdConfigSource.getInstance().setTouTiaoAppId("tt-demo").setBaiduAppSid("bd-demo").setGdtAppId("");
        AdManager.getInstance().setApplication(activity.getApplication()).setAppName("Example").initOnMainThread();

        WeChatLogin.loginWithWeChat(activity);
        report("WeChat auth request", shadowOf(activity).getNextStartedActivity());
        DingTalkLogin.loginWithDingTalk(activity);
        report("DingTalk auth request", shadowOf(activity).getNextStartedActivity());
        // The two requests are in flight together, so their order in events follows whichever
        // answer is delivered first.
        WeChatLogin.requestWeChatLogin("wx-code", callback);
        DingTalkLogin.requestDingTalkLogin("dd-code", callback);
        // The count is cumulative over the whole run: the two request callbacks.
        awaitEvents(2);

        FacebookLogin.getInstance().login(activity);
        IntentForResult facebook = shadowOf(activity).getNextStartedActivityForResult();
        report("Facebook sign-in", facebook.intent);
        // The request code from the started Intent routes this result to the Facebook handler.
        FacebookLogin.getInstance().onActivityResult(facebook.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("access_token", "fb-token"));
        awaitEvents(4);

        GoogleLogin.getInstance().signIn(activity, 9001);
        report("Google sign-in", shadowOf(activity).getNextStartedActivityForResult().intent);
        // 9001 matches the request code given to signIn.
        GoogleLogin.getInstance().handleSignInResult(9001, new Intent().putExtra("id_token", "g-token"), 9001);
        awaitEvents(6);
        events.forEach(System.out::println);
    }
}
