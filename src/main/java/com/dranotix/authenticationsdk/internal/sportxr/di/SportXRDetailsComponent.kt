package com.dranotix.authenticationsdk.internal.sportxr.di

import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcher
import dagger.Subcomponent

/**
 * Component exposing the SportXR member details fetcher.
 */
@Subcomponent
interface SportXRDetailsComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): SportXRDetailsComponent
    }

    fun detailsInteractor(): UserDetailsFetcher
}
