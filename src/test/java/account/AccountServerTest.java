/*
 * Base class for tests against the account server. Before each test it starts the server on a free
 * port, points the "account.api.base" property at it and registers a LoginListener in the shared
 * registry. After each test it stops the server and clears the property. Both the request callback
 * and the listener append to the same events list, with different text shapes: the callback writes
 * "success <body>", and the listener writes "success <provider> <response>".
 */
package account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.sdk.account.listener.LoginListenerRegistry;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;

/**
 * A MockWebServer on 127.0.0.1 plays the account server; AccountApi's setting points at it. What the
 * request callback and the app's LoginListener hear goes into events, in order.
 */
public abstract class AccountServerTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own server and
     * its own empty events list.
     */
    protected final MockWebServer server = new MockWebServer();

    protected final List<String> events = new ArrayList<>();

    protected final StringCallback callback = new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            events.add("failure " + e.getMessage());
        }

        @Override
        public void onResponse(String body, int id) {
            events.add("success " + body);
        }
    };

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, which getPort reads back on the next line.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Set after start so the real port is known; AccountApi.buildUrl reads this property each
        // time it builds an address.
        System.setProperty("account.api.base", "http://127.0.0.1:" + server.getPort());
        // Replaces whatever listener an earlier test left in the process-wide registry.
        LoginListenerRegistry.getInstance().setLoginListener(new LoginListenerRegistry.LoginListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onSuccess(String provider, String response) {
                events.add("success " + provider + " " + response);
            }

            @Override
            public void onFailure(String provider, String error) {
                events.add("failure " + provider + " " + error);
            }
        });
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
        // Cleared so that code running later falls back to AccountApi's default base.
        System.clearProperty("account.api.base");
    }

    /** Runs the main looper until at least count events are in, for at most 10 s. */
    protected void awaitEvents(int count) throws InterruptedException {
        // 200 rounds of 50 ms each. The loop returns early once the count is reached and never
        // fails on its own, so callers must assert on events afterward.
        for (int i = 0; i < 200 && events.size() < count; i++) {
            Thread.sleep(50);
            // Runs the tasks posted to the main looper, so results delivered there can reach
            // events.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
