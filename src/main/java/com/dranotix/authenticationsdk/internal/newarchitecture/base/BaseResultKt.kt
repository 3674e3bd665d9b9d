/*
 * Helpers for BaseResult: checking for success, wrapping a value or exception as a result, and
 * mapping or chaining on the success value while errors pass through.
 */
@file:JvmName("BaseResultKt")

package com.dranotix.authenticationsdk.internal.newarchitecture.base

fun <S, E> BaseResult<S, E>.isSuccess() = (this is BaseResult.Success)

fun <T> T.toSuccessResult() = BaseResult.Success(this)

/**
 * Each error case is returned as is, and it fits BaseResult<R, E> because its success type is
 * Nothing.
 */
fun <S, E, R> BaseResult<S, E>.mapSuccess(onSuccess: (S) -> R): BaseResult<R, E> = when (this) {
    is BaseResult.Success -> BaseResult.Success(onSuccess(value))
    is BaseResult.SpecificError -> this
    is BaseResult.GenericError -> this
    is BaseResult.NetworkError -> this
}

/**
 * Unlike mapSuccess, the callback's own result, which may itself be an error, becomes the result.
 */
fun <S, E, R> BaseResult<S, E>.flatMapSuccess(onSuccess: (S) -> BaseResult<R, E>): BaseResult<R, E> = when (this) {
    is BaseResult.Success -> onSuccess(value)
    is BaseResult.SpecificError -> this
    is BaseResult.GenericError -> this
    is BaseResult.NetworkError -> this
}

fun Exception.toGenericError() = BaseResult.GenericError(message, this)

/**
 * The JVM getter is renamed because it would otherwise have the same name and signature as
 * isSuccess().
 */
@get:JvmName("isSuccessResult")
val <S, E> BaseResult<S, E>.isSuccess: Boolean get() = isSuccess()

/**
 * Same as [mapSuccess].
 */
fun <S, E, R> BaseResult<S, E>.map(onSuccess: (S) -> R): BaseResult<R, E> = mapSuccess(onSuccess)

/**
 * The success value, or else [onError] with the error result, which must leave the caller (a
 * non-local return).
 */
inline fun <S, E> BaseResult<S, E>.getOrReturn(onError: (BaseResult<Nothing, E>) -> Nothing): S = when (this) {
    is BaseResult.Success -> value
    is BaseResult.SpecificError -> onError(this)
    is BaseResult.GenericError -> onError(this)
    is BaseResult.NetworkError -> onError(this)
}
