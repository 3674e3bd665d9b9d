/*
 * Builds a random string of letters and digits whose length is the receiver; zero or a negative
 * value gives an empty string.
 */
package com.dranotix.tickets.util

import kotlin.random.Random

fun Int.generateRandomString(): String {
    val charPool : List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    return (1..this)
        .map { Random.Default.nextInt(0, charPool.size) }
        .map(charPool::get)
        .joinToString("")
}
