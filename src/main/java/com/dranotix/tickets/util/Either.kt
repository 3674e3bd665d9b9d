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
     * Applies ifError to an error or ifSuccess to data, so the caller must handle both cases.
     */
    inline fun <T> wrap(ifError: (E) -> T?, ifSuccess: (D) -> T?): T? =
        when (this) {
            is Error -> ifError(e)
            is Data -> ifSuccess(d)
        }
}
