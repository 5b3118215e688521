// Stand-in for the Facebook SDK's login result: a() is the access token, whose q() is its text and
// r() the id of the user it belongs to.
package com.facebook.login;

public class d {

    private final Token token;

    d(Token token) {
        this.token = token;
    }

    public Token a() {
        return token;
    }

    public static class Token {

        private final String text;

        private final String userId;

        Token(String text, String userId) {
            this.text = text;
            this.userId = userId;
        }

        public String q() {
            return text;
        }

        public String r() {
            return userId;
        }
    }
}
