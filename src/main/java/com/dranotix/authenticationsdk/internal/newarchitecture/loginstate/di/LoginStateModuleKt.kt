/*
 * Registers LoginStateManager with Koin as one shared instance, with its constructor arguments
 * resolved from the container.
 */
@file:JvmName("LoginStateModuleKt")

package com.dranotix.authenticationsdk.internal.newarchitecture.loginstate.di

import com.dranotix.authenticationsdk.loginstate.LoginStateManager
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val loginStateModule = module {
    singleOf(::LoginStateManager)
}
