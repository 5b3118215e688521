// Stand-in for the account library's API addresses. The server base comes from the system property
// "account.api.base" (default: this machine, http://127.0.0.1:8080).
package com.apowersoft.account.logic;

public class AccountApi {

    public static String buildUrl(String path) {
        return System.getProperty("account.api.base", "http://127.0.0.1:8080") + path;
    }
}
