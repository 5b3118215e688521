// Stand-in for the common library's handler helper: a Handler on the main looper.
package com.apowersoft.common;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
