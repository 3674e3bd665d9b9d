/*
 * Represents a result that is either an Error with a failure value or Data with a success value;
 * fold applies the matching function and getOrNull yields data or null.
 */
package com.dranotix.authenticationsdk

sealed class Either<out E, out D> {
    class Error<E>(val error: E) : Either<E, Nothing>()
    class Data<D>(val data: D) : Either<Nothing, D>()

    fun <T> fold(failure: (E) -> T, success: (D) -> T) = when (this) {
        is Error -> failure(error)
        is Data -> success(data)
    }

    fun getOrNull(): D? = when (this) {
        is Error -> null
        is Data -> data
    }

    val isData: Boolean
        get() = this is Data

    val isError: Boolean
        get() = this is Error
}
