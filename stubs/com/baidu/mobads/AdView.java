// Stand-in for the Baidu ad SDK: setAppSid notes (log tag "BaiduAds") the app sid it was started with.
package com.baidu.mobads;

import android.content.Context;
import android.util.Log;

public class AdView {

    public static void setAppSid(Context context, String appSid) {
        Log.i("BaiduAds", "started, sid " + appSid);
    }
}
