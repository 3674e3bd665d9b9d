/*
 * Names the HTTP status code for a resource that was not found.
 */
package com.dranotix.authenticationsdk.internal

internal object HttpErrorCodes {
    const val HTTP_NOT_FOUND = 404
}
