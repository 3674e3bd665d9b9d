/*
 * Defines internal string constants, each equal to its own name, for token, error and MFA
 * identifiers.
 */
package com.dranotix.authenticationsdk

internal class Constants {
    companion object {
        internal const val DEVICE_VERIFIED_TOKEN = "DEVICE_VERIFIED_TOKEN"
        internal const val ERROR_MESSAGE = "ERROR_MESSAGE"
        internal const val ACCESS_TOKEN_DATA = "ACCESS_TOKEN_DATA"
        internal const val MFA_ERROR = "MFA_ERROR"
    }
}
