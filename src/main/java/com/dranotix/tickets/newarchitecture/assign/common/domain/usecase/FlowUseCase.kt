/*
 * Subclasses supply execute, and callers invoke the instance like a function and collect the cold
 * flow it returns.
 */
package com.dranotix.tickets.newarchitecture.assign.common.domain.usecase

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * A use case whose result is a flow: Loading first, then what [execute] emits, on [dispatcher];
 * a failure becomes [Result.Error].
 */
abstract class FlowUseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {
    /**
     * flowOn moves execute, onStart and catch onto dispatcher. catch sees only those upstream
     * errors, so a failure in the collector is not turned into Error.
     */
    operator fun invoke(parameters: P): Flow<Result<R>> =
        execute(parameters)
            .onStart { emit(Result.Loading) }
            .catch { emit(Result.Error(it)) }
            .flowOn(dispatcher)

    protected abstract fun execute(parameters: P): Flow<Result<R>>
}
