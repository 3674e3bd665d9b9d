/*
 * Wires the chain by hand: Retrofit creates PendingAssignsService, which is wrapped in turn by the
 * network, the repository and the use case.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.di

import com.dranotix.tickets.newarchitecture.assign.common.domain.executor.PostExecutionThreadImpl
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.data.PendingAssignsRepositoryImpl
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.usecases.GetPendingAssigns
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.network.PendingAssignsNetworkImpl
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.network.PendingAssignsService
import retrofit2.Retrofit

/**
 * Builds the pending assigns use case shared by the banner and the list.
 */
class PendingAssignsDIFactory(retrofit: Retrofit) {
    /**
     * Built once per factory. Every holder of this factory shares one repository and so one cache,
     * while a new factory starts with an empty cache.
     */
    val getPendingAssignsUseCase = GetPendingAssigns(
        PendingAssignsRepositoryImpl(PendingAssignsNetworkImpl(retrofit.create(PendingAssignsService::class.java))),
        PostExecutionThreadImpl()
    )
}
