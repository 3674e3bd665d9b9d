/*
 * No modules or bound instances are declared, so Dagger must build the fetcher and its
 * dependencies from injectable constructors alone.
 */
package com.dranotix.authenticationsdk.internal.federated.di

import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcher
import dagger.Component

/**
 * Dagger graph that only exposes the member details fetcher of the federated flow.
 */
@Component
internal interface FederatedDetailsComponent {

    @Component.Builder
    interface Builder {
        fun build(): FederatedDetailsComponent
    }

    fun detailsInteractor(): UserDetailsFetcher
}
