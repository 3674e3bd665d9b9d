/*
 * Adapts the federated member details flow to UserDetailsWrapper by building a new
 * FederatedDetailsComponent on each call and delegating to its interactor.
 */
package com.dranotix.authenticationsdk.internal.federated.domain

import com.dranotix.authenticationsdk.Either
import com.dranotix.authenticationsdk.Error
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.authenticationsdk.internal.federated.di.FederatedDetailsComponent
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsWrapper
import javax.inject.Inject

internal class FederatedDetailsWrapper @Inject constructor(private val builder: FederatedDetailsComponent.Builder) :
    UserDetailsWrapper {

    override suspend fun fetchDetails(
        configuration: TMApigeeConfig,
        memberId: String
    ): Either<Error, TMMemberInfo> {
        // The configuration is not used; only memberId reaches the interactor, and its Either
        // result is returned unchanged.
        return builder.build().detailsInteractor().fetch(memberId)
    }

}
