// Stand-in for the HTTP form library: a callback that gets the response body as text.
package b.m.a.a.c;

import java.io.IOException;

import okhttp3.Response;

public abstract class c_2 extends a_2<String> {

    @Override
    public String a(Response response, int id) throws IOException {
        return response.body().string();
    }
}
