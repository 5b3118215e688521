// Stand-in for the DingTalk SDK's sign-in request: b is the scope, c the state, c() the lowest
// DingTalk version code that takes the request.
package com.android.dingtalk.share.ddsharemodule.message;

public class f {

    public String b;

    public String c;

    public int c() {
        return 2;
    }
}
