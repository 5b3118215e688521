// Stand-in for a Google account: its id token, f0() the account type, and display name.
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

    public String getIdToken() {
        return idToken;
    }

    public String f0() {
        return type;
    }

    public String getDisplayName() {
        return displayName;
    }
}
