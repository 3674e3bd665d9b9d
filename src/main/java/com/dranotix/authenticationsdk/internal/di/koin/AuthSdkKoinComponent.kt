package com.dranotix.authenticationsdk.internal.di.koin

import xu.a_2

internal abstract class AuthSdkKoinComponent : a_2 {
    /**
     * Every subclass resolves from the one container held by AuthSdkKoinContext.
     */
    override fun getKoin(): wu.a_2 {
        return AuthSdkKoinContext.koin
    }
}
