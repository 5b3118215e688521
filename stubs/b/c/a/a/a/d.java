// Stand-in for the DingTalk SDK's API: d() whether DingTalk is installed, c() its version code, and a()
// starts an Intent towards it carrying the app id and the request's scope and state.
package b.c.a.a.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.dingtalk.share.ddsharemodule.message.f;

public class d {

    static final String PACKAGE = "com.alibaba.android.rimet";

    private final Context context;

    private final String appId;

    d(Context context, String appId) {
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

    public boolean d() {
        return installed() != null;
    }

    public int c() {
        PackageInfo info = installed();
        return info == null ? 0 : info.versionCode;
    }

    public boolean a(f request) {
        context.startActivity(new Intent().setPackage(PACKAGE)
                .putExtra("appId", appId).putExtra("scope", request.b).putExtra("state", request.c));
        return true;
    }
}
