/*
 * Null-aware string helpers: one tests for a differing value, one substitutes a lazily built
 * default.
 */
package com.dranotix.tickets.newarchitecture.util.text

internal fun String?.compareNotNullAndEquals(obj: String?): Boolean {
    // True only for a non-empty receiver that differs from obj, comparing case-sensitively.
    return !this.isNullOrEmpty() && !this.equals(obj, ignoreCase = false)
}

public inline fun <R : CharSequence> R?.ifNullOrEmpty(
    defaultValue: () -> R
): R {
    return if (this.isNullOrEmpty()) defaultValue() else this
}
