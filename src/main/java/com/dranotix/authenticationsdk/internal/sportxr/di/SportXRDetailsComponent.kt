/*
 * No bound instances or modules exist here, so Dagger builds the fetcher from injectable
 * constructors alone.
 */
package com.dranotix.authenticationsdk.internal.sportxr.di

import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcher
import dagger.Component

/**
 * Component exposing the SportXR member details fetcher.
 */
@Component
interface SportXRDetailsComponent {

    @Component.Builder
    interface Builder {
        fun build(): SportXRDetailsComponent
    }

    fun detailsInteractor(): UserDetailsFetcher
}
