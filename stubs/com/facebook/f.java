// Stand-in for the Facebook SDK's result callback: success, cancel, or a() with the error.
package com.facebook;

public interface f<T> {

    void onSuccess(T result);

    void onCancel();

    void a(FacebookException error);
}
