/*
 * Koin module that groups the data manager and key store modules, so one include registers the
 * local device storage dependencies of both.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local

import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.datamanager.safetixDeviceLocalDataManagerModule
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.safetixDeviceLocalKeyStoreModule

import org.koin.dsl.module

internal val safetixDeviceLocalModule = module {
    includes(safetixDeviceLocalDataManagerModule, safetixDeviceLocalKeyStoreModule)
}
