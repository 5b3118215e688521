// Stand-in for Google sign-in options: the default set, to which the builder adds the id token's
// client id and the email.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    final String clientId;

    final boolean email;

    GoogleSignInOptions(String clientId, boolean email) {
        this.clientId = clientId;
        this.email = email;
    }

    public static class Builder {

        private String clientId;

        private boolean email;

        public Builder(GoogleSignInOptions options) {
            clientId = options.clientId;
            email = options.email;
        }

        /**
         * Any id is taken here, even an empty or changed one, which the real builder rejects.
         */
        public Builder requestIdToken(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(clientId, email);
        }
    }
}
