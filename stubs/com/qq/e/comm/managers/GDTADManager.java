// Stand-in for the GDT ad SDK: initWith notes (log tag "GDTAds") the app id it was started with.
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public class GDTADManager {

    private static final GDTADManager instance = new GDTADManager();

    public static GDTADManager getInstance() {
        return instance;
    }

    public boolean initWith(Context context, String appId) {
        // This only logs, while the real SDK initializes here.
        Log.i("GDTAds", "started, app id " + appId);
        return true;
    }
}
