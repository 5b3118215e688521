// Stand-in for the TouTiao ad SDK: init notes (log tag "TTAdSdk") the app id and app name it was started with.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {

    public static void init(Context context, TTAdConfig config) {
        Log.i("TTAdSdk", "started, app id " + config.appId + ", app name " + config.appName);
    }
}
