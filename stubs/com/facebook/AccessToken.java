// Stand-in for the Facebook SDK's access token: getToken() is its text, r() the id of the user it belongs to.
package com.facebook;

/**
 * Holds only a token and a user id; the Facebook SDK's AccessToken also carries the app id,
 * permissions and expiry.
 */
public class AccessToken {

    private final String token;

    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String r() {
        return userId;
    }
}
