/*
 * A single shared exception instance that carries no message or extra state.
 */
package com.dranotix.authenticationsdk.internal.external

object NewUserException : Exception()
