/*
 * Mutable holder that lets a refresh-token wrapper be supplied after its consumer exists.
 */
package com.dranotix.authenticationsdk.internal.configuration.domain

import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper

internal class RefreshTokenContainer(
    var refreshTokenWrapper: RefreshTokenWrapper? = null
)
