// Stand-in for the WeChat SDK's auth message: the request's scope and state.
package com.tencent.mm.opensdk.modelmsg;

public class SendAuth {

    public static class Req {

        public String scope;

        public String state;
    }
}
