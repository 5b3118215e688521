// Stand-in for Google sign-in's entry point. getSignedInAccountFromIntent reads the Intent that the sign-in sends back:
// a "status_code" extra is an ApiException; an "id_token" extra (with "type", "display_name") an
// account; anything else no account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

    /**
     * The activity is ignored here, while the real client is built around it.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data != null && data.hasExtra("status_code")) {
            return new Task<>(null, new ApiException(data.getIntExtra("status_code", 0)));
        }
        if (data != null && data.hasExtra("id_token")) {
            return new Task<>(new GoogleSignInAccount(data.getStringExtra("id_token"),
                    data.getStringExtra("type"), data.getStringExtra("display_name")), null);
        }
        return new Task<>(null, null);
    }
}
