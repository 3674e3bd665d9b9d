/*
 * Wires the MFA flow's dependencies into Dagger. The three repository interfaces are bound to
 * their Impl classes, and the two service interfaces are generated from the inherited Retrofit.
 * The platform CookieManager is also supplied. A caller builds the subcomponent, then either pulls
 * a ready MFATokenVerifier or fills an MFAActivity's injected fields.
 */
package com.dranotix.authenticationsdk.internal.mfa.di

import android.webkit.CookieManager
import com.dranotix.authenticationsdk.internal.mfa.data.MFATokenRepository
import com.dranotix.authenticationsdk.internal.mfa.data.MFATokenSaverRepository
import com.dranotix.authenticationsdk.internal.mfa.data.MFAVerificationRepository
import com.dranotix.authenticationsdk.internal.mfa.domain.MFATokenVerifier
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import retrofit2.Retrofit

/**
 * Dagger subcomponent of ModernAccountsComponent for the MFA flow; its own bindings come from
 * MFAModule, and the Retrofit for the service providers below is bound in the parent.
 */
@Subcomponent(modules = [MFAComponent.MFAModule::class])
interface MFAComponent {
    /**
     * The builder takes no arguments, so every dependency that MFAModule does not supply must come
     * from the parent graph.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): MFAComponent
    }

    @Module
    interface MFAModule {
        @Binds
        fun bindsMFATokenRepository(impl: MFATokenRepository.Impl): MFATokenRepository

        @Binds
        fun bindsMFAVerificationRepository(impl: MFAVerificationRepository.Impl): MFAVerificationRepository

        @Binds
        fun bindsMFATokenSaverRepository(impl: MFATokenSaverRepository.Impl): MFATokenSaverRepository

        companion object {
            @Provides
            fun providesService(retrofit: Retrofit): MFATokenRepository.Service {
                // retrofit.create generates an implementation from the annotated interface. This
                // provider has no scope, so each injection point gets a fresh service object.
                return retrofit.create(MFATokenRepository.Service::class.java)
            }

            @Provides
            fun providesMFAVerifierService(retrofit: Retrofit): MFAVerificationRepository.Service {
                return retrofit.create(MFAVerificationRepository.Service::class.java)
            }

            @Provides
            fun providesCookieManager(): CookieManager {
                // getInstance returns the process-wide instance, so every consumer shares one
                // cookie store.
                return CookieManager.getInstance()
            }
        }
    }

    /**
     * This is a provision method: callers obtain the verifier directly without member injection.
     */
    fun mfaTokenVerifier(): MFATokenVerifier
    fun injectMFAActivity(activity: MFAActivity)
}
