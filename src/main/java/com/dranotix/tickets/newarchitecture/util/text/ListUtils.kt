/*
 * Groups elements by a computed key, dropping any element whose key is null.
 */
package com.dranotix.tickets.newarchitecture.util.text

internal inline fun <T, K : Any> Iterable<T>.groupByNotNull(
    keySelector: (T) -> K?
): Map<K, List<T>> {
    // LinkedHashMap keeps keys in first-seen order, so [b, a, b] gives keys b then a.
    val destination = LinkedHashMap<K, MutableList<T>>()
    for (element in this) {
        keySelector(element)?.let { key ->
            val list = destination.getOrPut(key) { ArrayList() }
            list.add(element)
        }
    }
    return destination
}
