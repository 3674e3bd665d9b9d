/*
 * Hands out KeyStore objects for one configured store type.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore

import java.security.KeyStore
import java.security.KeyStoreException

class SafetixSystemKeyStoreProvider(private val storeName: String) {

    /**
     * Each read calls getInstance anew, returning an unloaded KeyStore that callers must load
     * before use.
     */
    @get:Throws(KeyStoreException::class)
    val keyStore: KeyStore get() = KeyStore.getInstance(keyStoreName)

    val keyStoreName: String get() = storeName
}
