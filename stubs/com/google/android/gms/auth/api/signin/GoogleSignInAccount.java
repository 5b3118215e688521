// Stand-in for a Google account: g0() the id token, f0() the account type, o() the display name.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String idToken;

    private final String type;

    private final String displayName;

    GoogleSignInAccount(String idToken, String type, String displayName) {
        this.idToken = idToken;
        this.type = type;
        this.displayName = displayName;
    }

    public String g0() {
        return idToken;
    }

    public String f0() {
        return type;
    }

    public String o() {
        return displayName;
    }
}
