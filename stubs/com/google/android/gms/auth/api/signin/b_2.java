// Stand-in for the Google sign-in client: n() signs out (done at once), l() the Intent that opens
// Google's sign-in, carrying the options' client id.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.g;

public class b_2 {

    private final GoogleSignInOptions options;

    b_2(GoogleSignInOptions options) {
        this.options = options;
    }

    public g<Void> n() {
        return new g<>(null, null);
    }

    public Intent l() {
        return new Intent().setPackage("com.google.android.gms")
                .putExtra("client_id", options.clientId).putExtra("email", options.email);
    }
}
