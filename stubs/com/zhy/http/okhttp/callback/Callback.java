// Stand-in for the OkHttpUtils form library: a request's callback. parseNetworkResponse reads the response
// off the main looper, then onError (failure or non-2xx) or onResponse (the read result) runs on it.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * This lacks the real callback's onBefore, onAfter and progress hooks.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
