/*
 * Lets code treat any login-flow component alike: hand it the builder first, then read the colours
 * it exposes.
 */
package com.dranotix.authenticationsdk.internal.di

import com.dranotix.authenticationsdk.TMAuthentication

/**
 * What every login-flow component offers: injecting the [TMAuthentication.Builder] and the colors
 * of the SDK's screens.
 */
interface SingletonComponentInterface {
    fun injectAuthenticationBuilder(builder: TMAuthentication.Builder)
    val sdkColors: TMAuthentication.ColorTheme
}
