/*
 * Parsed by Gson in AccountManager.authenticate; fetchProfile sends its token.
 */
package com.ixmerex.fan.app.account.model;

/**
 * A signed-in rewards account: the token its later calls carry.
 */
public class AuthenticationResponse {

    private String token;

    public String getToken() {
        return token;
    }
}
