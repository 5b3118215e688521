// Stand-in for the HTTP form library: the base request builder (url, then send).
package b.m.a.a.b;

import okhttp3.Request;

public abstract class b_2 {

    protected String url;

    public b_2 b(String url) {
        this.url = url;
        return this;
    }

    protected abstract Request c();

    /** Sends the built request with the callback. */
    public void a(b.m.a.a.c.a_2 callback) {
        b.m.a.a.a_2.a(c(), callback, 0);
    }
}
