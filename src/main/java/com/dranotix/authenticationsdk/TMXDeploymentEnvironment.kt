/*
 * Lists the five deployment environments as parcelable data objects of one sealed class, so a when
 * over them can be exhaustive and each prints as its own name.
 */
package com.dranotix.authenticationsdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The deployment environment of the backend services the SDK talks to.
 */
sealed class TMXDeploymentEnvironment : Parcelable {
    @Parcelize
    data object Production : TMXDeploymentEnvironment()

    @Parcelize
    data object Staging : TMXDeploymentEnvironment()

    @Parcelize
    data object Preproduction : TMXDeploymentEnvironment()

    @Parcelize
    data object Development : TMXDeploymentEnvironment()

    @Parcelize
    data object Test : TMXDeploymentEnvironment()
}
