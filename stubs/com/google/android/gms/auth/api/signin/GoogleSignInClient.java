// Stand-in for the Google sign-in client: signOut is done at once; getSignInIntent is the Intent that opens
// Google's sign-in, carrying the options' client id.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /**
     * This returns an already complete task, while the real sign-out completes later.
     */
    public Task<Void> signOut() {
        return new Task<>(null, null);
    }

    public Intent getSignInIntent() {
        return new Intent().setPackage("com.google.android.gms")
                .putExtra("client_id", options.clientId).putExtra("email", options.email);
    }
}
