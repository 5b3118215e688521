// Stand-in for Google Play services' task. Tasks here are complete when made: a result or an exception.
package com.google.android.gms.tasks;

import android.app.Activity;

public class g<T> {

    private final T result;

    private final Exception exception;

    public g(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Calls the listener, the task being complete. */
    public g<T> b(Activity activity, c_2<T> listener) {
        listener.a(this);
        return this;
    }

    /** The result, or the task's exception when it is of the given type. */
    public <X extends Throwable> T j(Class<X> type) throws X {
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return result;
    }
}
