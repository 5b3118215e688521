// Stand-in for the DingTalk SDK's auth message: the sign-in request's scope and state, and the lowest
// DingTalk version code that takes it.
package com.android.dingtalk.share.ddsharemodule.message;

public class SendAuth {

    public static class Req {

        public String scope;

        public String state;

        public int getSupportVersion() {
            return 2;
        }
    }
}
