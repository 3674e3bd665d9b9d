/*
 * Builds the pending assigns list view model for an activity. It constructs a
 * PendingAssignsViewModel from the given use case and wraps it in its Factory. ViewModelProvider
 * then scopes the result to the activity.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.usecases.GetPendingAssigns
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.presentation.PendingAssignsViewModel

class PendingAssignsListDIFactory(
    activity: ComponentActivity,
    getPendingAssignsUseCase: GetPendingAssigns
) {

    /**
     * The provider returns the instance already stored for this activity if one exists, so the
     * prebuilt one is used only on first creation.
     */
    val viewModel = ViewModelProvider(
        activity,
        PendingAssignsViewModel.Factory(
            PendingAssignsViewModel(getPendingAssignsUseCase)
        )
    )[PendingAssignsViewModel::class.java]
}
