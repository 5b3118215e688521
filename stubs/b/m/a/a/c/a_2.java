// Stand-in for the HTTP form library: a request's callback. a() reads the response off the main looper,
// then d() (failure or non-2xx) or e() (the read result) runs on the main looper.
package b.m.a.a.c;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class a_2<T> {

    public abstract T a(Response response, int id) throws IOException;

    public abstract void d(Call call, Exception e, int id);

    public abstract void e(T response, int id);
}
