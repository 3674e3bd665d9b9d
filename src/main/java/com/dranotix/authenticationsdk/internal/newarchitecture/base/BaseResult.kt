/*
 * A result is exactly one of four cases: a success value, a call-specific error, or one of two
 * untyped failures shared by every result type.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.base

sealed interface BaseResult<out S, out E> {
    data class Success<S>(val value: S) : BaseResult<S, Nothing>
    data class SpecificError<E>(val error: E) : BaseResult<Nothing, E>
    data class GenericError(val message: String? = null, val exception: Exception? = null) : BaseResult<Nothing, Nothing>
    data class NetworkError(val status: Int? = null, val error: String? = null, val message: String? = null) : BaseResult<Nothing, Nothing>
}
