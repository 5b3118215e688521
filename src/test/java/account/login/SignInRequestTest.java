/*
 * Checks the HTTP side of WeChat and DingTalk sign-in. Each request method posts a form to
 * /api/login on the mock server and passes the response body to the StringCallback's onResponse,
 * while a 500 answer reaches onError. Each test queues one response, makes the call, waits for one
 * event and then inspects the recorded request.
 */
package account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.AccountServerTest;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInRequestTest extends AccountServerTest {

    private void assertPosted(String form) throws InterruptedException {
        // Waits up to 5 s. If no request arrived it returns null, and the next line then fails
        // with a NullPointerException.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /api/login", request.getMethod() + " " + request.getPath());
        assertEquals(form, request.getBody().readUtf8());
    }

    @Test
    public void weChatRequestPostsItsFormAndHandsBackTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"user\":\"w\"}"));
        WeChatLogin.requestWeChatLogin("wx-code", callback);
        awaitEvents(1);
        // The language field is the default locale's language code (for example "en" under an
        // English locale), so the expected form is built the same way.
        assertPosted("provider=weixin&code=wx-code&account=YOUR_APP_KEY&language=" + Locale.getDefault().getLanguage());
        assertEquals("success {\"user\":\"w\"}", events.get(0));
    }

    @Test
    public void dingTalkRequestPostsItsFormAndHandsBackTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"user\":\"d\"}"));
        DingTalkLogin.requestDingTalkLogin("dd-code", callback);
        awaitEvents(1);
        // The field order differs from WeChat's (code comes first here) and the comparison is
        // exact, so reordering the fields breaks this test.
        assertPosted("code=dd-code&provider=dingtalk&account=native&language=" + Locale.getDefault().getLanguage());
        assertEquals("success {\"user\":\"d\"}", events.get(0));
    }

    @Test
    public void serverErrorReachesTheFailureMethod() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        WeChatLogin.requestWeChatLogin("wx-code", callback);
        awaitEvents(1);
        // Only the start of the text is compared; the full entry is given as the assertion message
        // so it shows when the check fails.
        assertTrue(events.get(0), events.get(0).startsWith("failure HTTP 500"));
    }
}
