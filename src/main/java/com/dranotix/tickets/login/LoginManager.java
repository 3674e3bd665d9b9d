/*
 * Holds one shared empty-string constant, and the private constructor prevents instances.
 */
package com.dranotix.tickets.login;

/**
 * Login constants shared by the old login classes.
 */
public final class LoginManager {
    public static final String EMPTY_STRING = "";

    private LoginManager() {
    }
}
