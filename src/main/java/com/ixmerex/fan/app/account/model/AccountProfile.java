/*
 * Filled by Gson in AccountManager.fetchProfile; fields absent from the answer stay null, so
 * emailConfirmed can be null.
 */
package com.ixmerex.fan.app.account.model;

/**
 * The signed-in rewards member's profile.
 */
public class AccountProfile {

    private String email;
    private Boolean emailConfirmed;

    public String getEmail() {
        return email;
    }

    public Boolean getEmailConfirmed() {
        return emailConfirmed;
    }
}
