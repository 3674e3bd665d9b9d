package com.dranotix.tickets.util

/**
 * Holds either an error E or data D; both are covariant, and Data and Error use Nothing for the
 * other side.
 */
sealed class Either<out E, out D> {
    class Data<D: Any>(val d: D): Either<Nothing, D>()
    class Error<E: Any>(val e: E): Either<E, Nothing>()

    val isError get() = this is Error
    val isData get() = this is Data

    /**
     * Applies fnE to an error or fnD to data, so the caller must handle both cases.
     */
    inline fun <T> wrap(fnE: (E) -> T?, fnD: (D) -> T?): T? =
        when (this) {
            is Error -> fnE(e)
            is Data -> fnD(d)
        }
}
