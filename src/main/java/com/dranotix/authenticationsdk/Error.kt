/*
 * Error value holding a numeric code, default 500, and a message.
 */
package com.dranotix.authenticationsdk

@Suppress("unused")
class Error internal constructor(val code: Int = 500, val message: String = "Generic error")
