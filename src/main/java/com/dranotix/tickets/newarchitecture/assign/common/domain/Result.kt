/*
 * Loading and Error use Nothing, so with out R either one fits any Result type.
 */
package com.dranotix.tickets.newarchitecture.assign.common.domain

/**
 * The outcome of a use case: loading, its data, or the error it failed with.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: Throwable) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
