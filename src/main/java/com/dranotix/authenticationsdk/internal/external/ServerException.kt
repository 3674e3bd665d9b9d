/*
 * Carries an HTTP status code and an optional message as an exception.
 */
package com.dranotix.authenticationsdk.internal.external

data class ServerException(val httpCode: Int, override val message: String?) : Exception()
