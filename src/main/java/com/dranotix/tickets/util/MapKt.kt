/*
 * Joins entries as key=value pairs separated by '&' in iteration order, with no URL encoding; an
 * empty map gives an empty string.
 */
package com.dranotix.tickets.util

fun Map<String, String>.buildUrlPath(): String {
    return buildString {
        this@buildUrlPath.entries.forEachIndexed { index, entry ->
            if (index > 0) append('&')
            append(entry.key)
            append('=')
            append(entry.value)
        }
    }
}
