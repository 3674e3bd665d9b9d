/*
 * A single shared exception instance with no message or cause.
 */
package com.dranotix.tickets.util

object UnauthorizedException : Exception()
