// Stand-in for the HTTP form library the login requests use: its entry point. The work is done by okhttp3.
package b.m.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class a_2 {

    private static OkHttpClient client = new OkHttpClient();

    /** A new POST-form builder. */
    public static b.m.a.a.b.b_2 i() {
        return new b.m.a.a.b.d();
    }

    /** The client that requests go out on. */
    public static OkHttpClient b() {
        return client;
    }

    /** Sets the client that later requests go out on. */
    public static void a(OkHttpClient newClient) {
        client = newClient;
    }

    /** Sends the request; the callback hears of its result on the main looper. */
    public static <T> void a(Request request, final b.m.a.a.c.a_2<T> callback, final int id) {
        final Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.d(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + r.message());
                    }
                    T result = callback.a(r, id);
                    main.post(() -> callback.e(result, id));
                } catch (IOException e) {
                    main.post(() -> callback.d(call, e, id));
                }
            }
        });
    }
}
