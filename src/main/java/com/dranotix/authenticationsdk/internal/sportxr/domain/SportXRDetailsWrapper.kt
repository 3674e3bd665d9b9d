/*
 * Implements UserDetailsWrapper for SportXR by building a SportXRDetailsComponent on each call. It
 * hands the member id to that component's details interactor and returns the interactor's Either
 * of an Error or a TMMemberInfo unchanged.
 */
package com.dranotix.authenticationsdk.internal.sportxr.domain

import com.dranotix.authenticationsdk.Either
import com.dranotix.authenticationsdk.Error
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.authenticationsdk.internal.sportxr.di.SportXRDetailsComponent
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsWrapper
import javax.inject.Inject

class SportXRDetailsWrapper @Inject constructor(
    private val builder: SportXRDetailsComponent.Builder
) : UserDetailsWrapper {

    override suspend fun fetchDetails(
        configuration: TMApigeeConfig,
        memberId: String
    ): Either<Error, TMMemberInfo> {
        val component = builder.build()
        return component.detailsInteractor().fetch(memberId)
    }
}
