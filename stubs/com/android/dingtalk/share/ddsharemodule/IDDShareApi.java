// Stand-in for the DingTalk SDK's API: whether DingTalk is installed, its version code, and sendReq
// starts an Intent towards it carrying the app id and the request's scope and state.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

public class IDDShareApi {

    static final String PACKAGE = "com.alibaba.android.rimet";

    private final Context context;

    private final String appId;

    IDDShareApi(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    private PackageInfo installed() {
        try {
            return context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean isDDAppInstalled() {
        return installed() != null;
    }

    public int getDDSupportAPI() {
        PackageInfo info = installed();
        return info == null ? 0 : info.versionCode;
    }

    public boolean sendReq(SendAuth.Req request) {
        context.startActivity(new Intent().setPackage(PACKAGE)
                .putExtra("appId", appId).putExtra("scope", request.scope).putExtra("state", request.state));
        return true;
    }
}
