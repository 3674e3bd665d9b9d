package com.dranotix.authenticationsdk.internal.di.koin

import org.koin.core.component.KoinComponent as a_2

abstract class AuthSdkKoinComponent : a_2 {
    /**
     * Every subclass resolves from the one container held by AuthSdkKoinContext.
     */
    override fun getKoin(): org.koin.core.Koin {
        return AuthSdkKoinContext.koin
    }
}
