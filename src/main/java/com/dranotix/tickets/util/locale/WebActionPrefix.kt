/*
 * Names three kinds of web action prefix.
 */
package com.dranotix.tickets.util.locale

internal enum class WebActionPrefix {
    ORDERS,
    IOMEDIA,
    OTHERS
}
