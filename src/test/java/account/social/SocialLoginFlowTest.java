/*
 * Walks Facebook and Google sign-in through to the app's LoginListener. The entry point opens the
 * provider's app for a result, and the test feeds a result Intent back. On success the token is
 * posted to the mock server and the server's answer reaches onSuccess; cancels, errors and missing
 * accounts reach onFailure with a code or message. The event order shows when onStart fires: for
 * Facebook only on the success path, for Google on every handleSignInResult call.
 */
package account.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import account.AccountServerTest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.sdk.base.R;

import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialLoginFlowTest extends AccountServerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Takes the next activity started for a result and checks it targets the provider's package.
     * It returns that activity so its request code can be fed back.
     */
    private IntentForResult openedSignIn(String packageName) {
        IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(packageName, opened.intent.getPackage());
        return opened;
    }

    @Test
    public void facebookSuccessPostsTheTokenAndReachesOnSuccess() throws Exception {
        server.enqueue(new MockResponse().setBody("fb-user"));
        FacebookLogin.getInstance().login(activity);
        IntentForResult opened = openedSignIn("com.facebook.katana");

        // The request code from the opened Intent must be passed back, because results are routed
        // by that code.
        FacebookLogin.getInstance().onActivityResult(opened.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("access_token", "fb-token"));
        awaitEvents(2);
        // takeRequest with no timeout waits for the post; by now awaitEvents(2) has already waited
        // for the listener's two events.
        assertEquals("access_token=fb-token", server.takeRequest().getBody().readUtf8());
        assertEquals(Arrays.asList("start", "success Facebook fb-user"), events);
    }

    @Test
    public void facebookCancelAndErrorReachOnFailure() {
        FacebookLogin.getInstance().login(activity);
        int requestCode = openedSignIn("com.facebook.katana").requestCode;

        // A cancel reaches onFailure as -1 and an error extra as the exception's text. Neither
        // produces a start event, unlike the success path.
        FacebookLogin.getInstance().onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
        FacebookLogin.getInstance().onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("error", "denied"));
        assertEquals(Arrays.asList("failure Facebook -1", "failure Facebook com.facebook.FacebookException: denied"), events);
    }

    @Test
    public void googleSuccessPostsTheIdTokenAndReachesOnSuccess() throws Exception {
        server.enqueue(new MockResponse().setBody("g-user"));
        GoogleLogin.getInstance().signIn(activity, 9001);
        assertEquals(9001, openedSignIn("com.google.android.gms").requestCode);

        // 9001 is passed both first and last, matching the request code given to signIn.
        GoogleLogin.getInstance().handleSignInResult(9001, new Intent().putExtra("id_token", "g-token"), 9001);
        awaitEvents(2);
        assertEquals("id_token=g-token", server.takeRequest().getBody().readUtf8());
        assertEquals(Arrays.asList("start", "success Google g-user"), events);
    }

    @Test
    public void googleApiErrorAndMissingAccountReachOnFailure() {
        // Status code 12501 reaches onFailure unchanged, and an Intent with no token gives -2.
        // Each call logs "start" first, before its result is checked.
        GoogleLogin.getInstance().handleSignInResult(9001, new Intent().putExtra("status_code", 12501), 9001);
        GoogleLogin.getInstance().handleSignInResult(9001, new Intent(), 9001);
        assertEquals(Arrays.asList("start", "failure Google 12501", "start", "failure Google -2"), events);
    }

    @Test
    public void offlineSignInShowsTheNetworkToastAndOpensNothing() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);

        FacebookLogin.getInstance().login(activity);
        GoogleLogin.getInstance().signIn(activity, 9001);
        // Two toasts, one per provider, with no activity opened, show that both entry points check
        // the network before starting anything.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
