/*
 * Holds a shared error message string for a user who is not found.
 */
package com.dranotix.authenticationsdk.internal

internal object GenericErrorMessageConstants {
    const val USER_NOT_FOUND = "The user is not found"
}
