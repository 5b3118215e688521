// Stand-in for the DingTalk SDK's factory: makes the API object for an app id.
package b.c.a.a.a;

import android.content.Context;

public class a_2 {

    public static d a(Context context, String appId, boolean checkSignature) {
        return new d(context, appId);
    }
}
