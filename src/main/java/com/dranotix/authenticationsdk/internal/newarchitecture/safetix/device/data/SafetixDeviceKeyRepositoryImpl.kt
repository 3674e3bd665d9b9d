/*
 * Converts device-key records between the local data source's stored form and the domain form, and
 * rebuilds the local record from the server's list of device keys. getStoredDeviceKeyData reads
 * the local record and maps a success into domain types. recoverValidDeviceKey fetches keys
 * remotely, picks one whose private key is still present on the device, and stores either an
 * Exists record or an EmptyAfterRecoveryAttempt marker before returning. storeDeviceKeyData maps a
 * domain record back to the stored form and writes it.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.di.koin.AuthSdkKoinContext
import com.dranotix.authenticationsdk.internal.modernaccounts.domain.HeadersBuilder
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult.Success
import com.dranotix.authenticationsdk.internal.newarchitecture.base.isSuccess
import com.dranotix.authenticationsdk.internal.newarchitecture.base.toSuccessResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.DbStoredDeviceKeyData
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixDeviceBindingLocalDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local.SafetixDeviceKeyLocalDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.remote.SafetixDeviceBindingRemoteDataSource
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.SafetixDeviceKeyRepository
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.DeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.StoredDeviceKeyData
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.model.DbDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.signature.SignatureAlgorithm
import com.dranotix.authenticationsdk.internal.newarchitecture.util.fromBase64Url
import org.koin.core.parameter.parametersOf

internal class SafetixDeviceKeyRepositoryImpl(
    private val deviceKeyLocalDataSource: SafetixDeviceKeyLocalDataSource,
    private val deviceBindingRemoteDataSource: SafetixDeviceBindingRemoteDataSource,
    private val deviceBindingLocalDataSource: SafetixDeviceBindingLocalDataSource
) : SafetixDeviceKeyRepository {
    /**
     * Only a success is mapped. SpecificError, GenericError and NetworkError results are passed
     * back as the same object.
     */
    override suspend fun getStoredDeviceKeyData(): BaseResult<StoredDeviceKeyData?, DeviceBindingError> =
        when (val result = deviceKeyLocalDataSource.getDeviceKeyData()) {
            is Success -> when (val storedData = result.value) {
                DbStoredDeviceKeyData.EmptyAfterRecoveryAttempt -> Success(
                    StoredDeviceKeyData.EmptyAfterRecoveryAttempt
                )

                is DbStoredDeviceKeyData.Exists -> Success(
                    StoredDeviceKeyData.Exists(storedData.dbDeviceKey.toDeviceKey())
                )

                // A null stored value stays null, so it is kept distinct from the
                // EmptyAfterRecoveryAttempt marker.
                null -> Success(null)
            }

            is BaseResult.SpecificError, is BaseResult.GenericError, is BaseResult.NetworkError -> result
        }

    /**
     * The headers come from a Koin-provided HeadersBuilder built with appId, apiKey and appName,
     * plus the auth token under Access-Token-Host. A success holds the recovered key, or null when
     * no usable key was found. Remote errors are returned unchanged, and nothing is stored in that
     * case.
     */
    override suspend fun recoverValidDeviceKey(
        authToken: String,
        appId: String,
        appName: String,
        apiKey: String,
        source: AuthSource
    ): BaseResult<DeviceKey?, DeviceBindingError> = deviceBindingRemoteDataSource
        .getDeviceKeys(
            AuthSdkKoinContext.koin.get<HeadersBuilder> { parametersOf(appId, apiKey, appName) }
                .build(source.name, "")
                .apply { put("Access-Token-Host", authToken) }
        ).let { result ->
            when (result) {
                is Success -> {
                    // Picks the first server key whose base64url-decoded id has a private key on
                    // this device. An id that fails to decode yields null, and null compared with
                    // true is false, so that key is skipped. The server's order decides which key
                    // wins when several match.
                    val serverDeviceKey = result.value.keys.firstOrNull { key ->
                        key.deviceKeyId.fromBase64Url()?.let(
                            deviceBindingLocalDataSource::doesPrivateKeyExist
                        ) == true
                    }

                    when {
                        // No match records that recovery was tried and found nothing. The function
                        // then falls through to the null result below.
                        serverDeviceKey == null -> deviceKeyLocalDataSource.storeDeviceKeyData(
                            DbStoredDeviceKeyData.EmptyAfterRecoveryAttempt
                        )

                        // A key without credential parameters leaves the stored data untouched
                        serverDeviceKey.pubKeyCredParams == null -> Unit
                        else -> {
                            // The id is decoded a second time here, so the null check below still
                            // applies to this branch.
                            val deviceKeyId = serverDeviceKey.deviceKeyId.fromBase64Url()
                            // Maps the COSE algorithm identifier to a SignatureAlgorithm. This
                            // returns a result, not a value, so an identifier it does not support
                            // shows up as a non-success.
                            val deviceKeyAlgorithm = SignatureAlgorithm.fromCoseAlgorithmIdentifier(
                                serverDeviceKey.pubKeyCredParams.alg
                            )

                            when {
                                // An undecodable id or an unsupported algorithm is treated the
                                // same as finding no key, and the EmptyAfterRecoveryAttempt marker
                                // is stored.
                                deviceKeyId == null || !deviceKeyAlgorithm.isSuccess ->
                                    deviceKeyLocalDataSource.storeDeviceKeyData(
                                        DbStoredDeviceKeyData.EmptyAfterRecoveryAttempt
                                    )

                                else -> DbDeviceKey(
                                    deviceKeyId = deviceKeyId,
                                    signatureAlgorithm = (deviceKeyAlgorithm as Success).value
                                ).let { dbDeviceKey ->
                                    deviceKeyLocalDataSource.storeDeviceKeyData(
                                        DbStoredDeviceKeyData.Exists(dbDeviceKey)
                                    )

                                    // This return leaves recoverValidDeviceKey itself, not just
                                    // the let block. The new record is written first, then the
                                    // same key is returned in its domain form.
                                    return dbDeviceKey.toDeviceKey().toSuccessResult()
                                }
                            }
                        }
                    }

                    // Reached after the marker is stored, and also when the matched key has no
                    // pubKeyCredParams. In that second case the stored data is left as it was, but
                    // null is still returned.
                    return null.toSuccessResult()
                }

                is BaseResult.SpecificError, is BaseResult.GenericError, is BaseResult.NetworkError -> result
            }
        }

    override suspend fun storeDeviceKeyData(data: StoredDeviceKeyData) {
        // Writes the record with no result to check. Exists is converted through
        // DbDeviceKey.fromDeviceKey, which is the reverse of the toDeviceKey mapping used on
        // reads.
        deviceKeyLocalDataSource.storeDeviceKeyData(
            when (data) {
                StoredDeviceKeyData.EmptyAfterRecoveryAttempt ->
                    DbStoredDeviceKeyData.EmptyAfterRecoveryAttempt

                is StoredDeviceKeyData.Exists ->
                    DbStoredDeviceKeyData.Exists(
                        DbDeviceKey.fromDeviceKey(data.key)
                    )
            }
        )
    }
}
