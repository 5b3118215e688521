// Stand-in for Google sign-in's entry point. c() reads the Intent that the sign-in sends back:
// a "status_code" extra is an ApiException; an "id_token" extra (with "type", "display_name") an
// account; anything else no account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.g;

public class a_2 {

    public static b_2 a(Activity activity, GoogleSignInOptions options) {
        return new b_2(options);
    }

    public static g<GoogleSignInAccount> c(Intent data) {
        if (data != null && data.hasExtra("status_code")) {
            return new g<>(null, new ApiException(data.getIntExtra("status_code", 0)));
        }
        if (data != null && data.hasExtra("id_token")) {
            return new g<>(new GoogleSignInAccount(data.getStringExtra("id_token"),
                    data.getStringExtra("type"), data.getStringExtra("display_name")), null);
        }
        return new g<>(null, null);
    }
}
