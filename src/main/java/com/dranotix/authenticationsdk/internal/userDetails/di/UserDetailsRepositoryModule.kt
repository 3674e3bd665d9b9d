/*
 * Wires user-details dependencies: an abstract binding exposes the repository implementation as
 * UserDetailsRepository, and the companion builds its Service API.
 */
package com.dranotix.authenticationsdk.internal.userDetails.di

import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsRepository
import retrofit2.Retrofit

interface UserDetailsRepositoryModule {

    fun userDetailsRepository(userDetailsRepository: UserDetailsRepository.UserDetailsRepoImpl): UserDetailsRepository

    companion object {
        /**
         * Retrofit.create returns a runtime proxy that implements the Service interface's
         * annotated methods.
         */
        internal fun providesUserDetailsRepository(
            retrofit: Retrofit,
        ): UserDetailsRepository.Service = retrofit.create(UserDetailsRepository.Service::class.java)
    }
}
