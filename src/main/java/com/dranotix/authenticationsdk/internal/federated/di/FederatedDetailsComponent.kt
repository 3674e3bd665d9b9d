package com.dranotix.authenticationsdk.internal.federated.di

import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcher
import dagger.Subcomponent

/**
 * Dagger graph that only exposes the member details fetcher of the federated flow.
 */
@Subcomponent
internal interface FederatedDetailsComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): FederatedDetailsComponent
    }

    fun detailsInteractor(): UserDetailsFetcher
}
