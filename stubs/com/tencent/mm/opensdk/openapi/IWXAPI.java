// Stand-in for the WeChat SDK's API: sendReq starts an Intent towards the WeChat app carrying the
// registered app id and the request's scope and state.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class IWXAPI {

    private final Context context;

    private String appId;

    IWXAPI(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /**
     * This only stores the id, while the real call registers the app with WeChat.
     */
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    public boolean sendReq(SendAuth.Req req) {
        context.startActivity(new Intent().setPackage("com.tencent.mm")
                .putExtra("appId", appId).putExtra("scope", req.scope).putExtra("state", req.state));
        return true;
    }
}
