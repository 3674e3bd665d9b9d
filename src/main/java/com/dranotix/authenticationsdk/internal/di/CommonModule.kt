/*
 * Shared Dagger module that the Federated, ModernAccounts and SportXR components all include,
 * supplying one common preferences file name and the local user details binding.
 */
package com.dranotix.authenticationsdk.internal.di

import com.dranotix.authenticationsdk.internal.di.Qualifiers.CommonSharedPreferences
import com.dranotix.authenticationsdk.internal.userDetails.domain.LocalUserDetailsWrapper
import com.dranotix.authenticationsdk.internal.userDetails.domain.LocalUserDetailsWrapperImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface CommonModule {

    companion object {
        /**
         * The CommonSharedPreferences qualifier keeps this constant apart from the other String
         * bindings, such as the API key and app name.
         */
        @Provides
        @CommonSharedPreferences
        internal fun bindsCommonSharedPreferencesFileName(): String =
            "GeneralAuthPreferencesTMAuthenticationSDK"
    }

    @Binds
    fun bindslocalUserDetailsWrapper(localUserDetailsWrapper: LocalUserDetailsWrapperImpl): LocalUserDetailsWrapper
}
