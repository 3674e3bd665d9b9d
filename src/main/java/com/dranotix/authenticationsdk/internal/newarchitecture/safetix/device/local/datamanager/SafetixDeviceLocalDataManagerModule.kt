/*
 * Wires device-key storage into Koin. It registers one preferences DataStore backed by the
 * "device_key" file as a singleton. It also builds SafetixDeviceKeyDataStore from its constructor
 * dependencies and exposes it as a SafetixDeviceKeyLocalDataSource.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.datamanager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixDeviceKeyLocalDataSource
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The preferencesDataStore delegate keeps a single DataStore instance per file name for each
 * process.
 */
internal val Context.deviceKeyDataStore: DataStore<Preferences> by preferencesDataStore("device_key")
internal val safetixDeviceLocalDataManagerModule: Module = module {
    single<DataStore<Preferences>> { get<Context>().deviceKeyDataStore }
    // singleOf resolves the constructor parameters from this module, so the DataStore singleton
    // above is what gets injected.
    singleOf(::SafetixDeviceKeyDataStore) bind SafetixDeviceKeyLocalDataSource::class
}
