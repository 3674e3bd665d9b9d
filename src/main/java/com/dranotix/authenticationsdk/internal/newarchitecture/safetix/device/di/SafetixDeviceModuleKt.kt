/*
 * Builds one Koin module for the device feature by including the domain, data, remote and local
 * modules, so loading safetixDeviceModule registers all their definitions together. The JvmName
 * annotation fixes the name of the generated Java facade class.
 */
@file:JvmName("SafetixDeviceModuleKt")

package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.di

import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.safetixDeviceDataModule
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.safetixDeviceDomainModule
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.safetixDeviceLocalModule
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.remote.safetixDeviceRemoteModule
import org.koin.dsl.module

val safetixDeviceModule = module {

    includes(
        safetixDeviceDomainModule,
        safetixDeviceDataModule,
        safetixDeviceRemoteModule,
        safetixDeviceLocalModule
    )
}
