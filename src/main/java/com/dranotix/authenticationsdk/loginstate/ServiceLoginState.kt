/*
 * Lists the login lifecycle states in three groups: service configuration, login and logout.
 * LoginStateManager publishes these values to observers.
 */
package com.dranotix.authenticationsdk.loginstate

enum class ServiceLoginState {
    SERVICE_CONFIGURATION_STARTED,
    SERVICE_CONFIGURED,
    SERVICE_CONFIGURATION_COMPLETED,

    LOGIN_STARTED,
    LOGIN_EXCHANGING,
    LOGIN_PRESENTED,
    LOGGED_IN,
    LOGIN_ABORTED,
    LOGIN_FAILED,
    LOGIN_LINK_ACCOUNT_PRESENTED,
    LOGIN_COMPLETED,
    TOKEN_REFRESHED,

    LOGOUT_STARTED,
    LOGGED_OUT,
    LOGOUT_COMPLETED,
}
