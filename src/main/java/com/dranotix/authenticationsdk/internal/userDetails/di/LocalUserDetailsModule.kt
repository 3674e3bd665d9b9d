/*
 * Builds the local user-details store from an application context; the companion function creates
 * a new UserDetailsLocalRepository.Impl around that context on each call.
 */
package com.dranotix.authenticationsdk.internal.userDetails.di

import android.content.Context
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsLocalRepository

interface LocalUserDetailsModule {
    companion object {
        internal fun providesUserDetailsLocalRepository(
            applicationContext: Context,
        ): UserDetailsLocalRepository =
            UserDetailsLocalRepository.Impl(
                applicationContext,
            )
    }
}
