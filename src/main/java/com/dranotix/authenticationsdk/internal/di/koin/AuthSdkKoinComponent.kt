/*
 * Makes subclasses resolve their dependencies from the SDK's own Koin instance instead of the
 * global one.
 */
package com.dranotix.authenticationsdk.internal.di.koin

import org.koin.core.component.KoinComponent

abstract class AuthSdkKoinComponent : KoinComponent {
    override fun getKoin(): org.koin.core.Koin {
        return AuthSdkKoinContext.koin
    }
}
