/*
 * Use cases get their dispatchers through this interface; PostExecutionThreadImpl returns the
 * standard Main and IO dispatchers.
 */
package com.dranotix.tickets.newarchitecture.assign.common.domain.executor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the use cases run on.
 */
interface PostExecutionThread {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
}

class PostExecutionThreadImpl : PostExecutionThread {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
}
