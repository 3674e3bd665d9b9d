/*
 * Builds the pending-assigns banner view model, scoped to the given activity, and hands it the
 * GetPendingAssigns use case through the view model's own Factory.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.presentation.PendingAssignsBannerViewModel
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.usecases.GetPendingAssigns

class PendingAssignsBannerDIFactory(
    activity: ComponentActivity,
    getPendingAssignsUseCase: GetPendingAssigns
) {
    /**
     * ViewModelProvider keeps view models per activity, so a repeat lookup for the same activity
     * returns the stored instance without asking the factory again.
     */
    val viewModel: PendingAssignsBannerViewModel = ViewModelProvider(
        activity, PendingAssignsBannerViewModel.Factory(
            PendingAssignsBannerViewModel(
                getPendingAssignsUseCase
            )
        )
    )[PendingAssignsBannerViewModel::class.java]
}
