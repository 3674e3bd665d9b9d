package com.dranotix.tickets.util

/**
 * Singleton exception that PhoneNumberHelper throws when a parsed number is not valid.
 */
object NumberInvalidException : Exception()
