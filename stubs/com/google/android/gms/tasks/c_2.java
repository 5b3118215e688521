// Stand-in for Google Play services' task completion listener.
package com.google.android.gms.tasks;

public interface c_2<T> {

    void a(g<T> task);
}
