/*
 * Code that only needs a component's refresh token wrapper can depend on this single accessor.
 */
package com.dranotix.authenticationsdk.internal.di

import com.dranotix.authenticationsdk.internal.login.domain.RefreshTokenWrapper

/**
 * A component that gives the refresh token wrapper of its login flow.
 */
interface RefreshTokenWrapperProvider {
    fun getRefreshTokenWrapper(): RefreshTokenWrapper
}
