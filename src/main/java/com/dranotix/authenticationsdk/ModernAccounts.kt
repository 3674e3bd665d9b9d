/*
 * Holds the Modern Accounts login settings of the host, Archtics and MFX backends, built from an
 * ApigeeResponse by the companion factory and later adjusted by fromIntegratorParameters. The
 * factory makes a backend's ModernAccountsData only when its enabled flag reads true, and returns
 * null for the whole object when none is enabled. fromIntegratorParameters builds a new instance
 * instead of changing this one, applying one parameter map per backend; a null backend stays null
 * whatever its map holds.
 */
package com.dranotix.authenticationsdk

import android.os.Parcelable
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService
import kotlinx.parcelize.Parcelize

/**
 * Modern Accounts login settings per backend; a backend whose login is not enabled is null.
 */
@Parcelize
class ModernAccounts(
    val host: ModernAccountsData? = null,
    val archtics: ModernAccountsData? = null,
    val mfx: ModernAccountsData? = null,
) : Parcelable {

    /**
     * A copy in which the placement and integrator ids given by the integrator replace the
     * configured ones.
     */
    fun fromIntegratorParameters(
        hostParams: Map<String, String>,
        archticsParams: Map<String, String>,
        mfxParams: Map<String, String>,
    ): ModernAccounts = ModernAccounts(
        host?.withParameters(hostParams),
        archtics?.withParameters(archticsParams),
        mfx?.withParameters(mfxParams),
    )

    /**
     * A key missing from params keeps the current value, so a map with only placementId leaves
     * integratorId as it was. copy carries every other field, the open id included.
     */
    private fun ModernAccountsData.withParameters(params: Map<String, String>) = copy(
        placementId = params["placementId"] ?: placementId,
        integratorId = params["integratorId"] ?: integratorId,
    )

    companion object {
        internal fun fromApigeeResponse(response: ApigeeService.ApigeeResponse): ModernAccounts? =
            with(response) {
                // toBoolean is true only for "true" in any letter case, so a null or any other
                // flag gives null. Absent strings become empty, while the consumer key stays
                // nullable.
                fun data(enabled: String?, clientId: String?, consumerKey: String?) =
                    if (!enabled.toBoolean()) null else ModernAccountsData(
                        clientId = clientId.orEmpty(),
                        placementId = modernAccountsPlacementId.orEmpty(),
                        integratorId = modernAccountsIntegratorId.orEmpty(),
                        destinationClientId = hostModernAccountsClientId.orEmpty(),
                        redirectScheme = modernAccountsRedirectScheme.orEmpty(),
                        scope = modernAccountsScope.orEmpty(),
                        visualPresets = modernAccountsVisualPresets.orEmpty(),
                        siteToken = modernAccountsIntSiteToken.orEmpty(),
                        consumerKey = consumerKey,
                    )
                ModernAccounts(
                    host = data(hostLoginModernAccountsEnabled, hostModernAccountsClientId, hostConsumerKey),
                    archtics = data(archticsLoginModernAccountsEnabled, archticsModernAccountsClientId, teamConsumerKey),
                    mfx = data(mfxLoginModernAccountsEnabled, mfxModernAccountsClientId, hostConsumerKey),
                ).takeIf { it.host != null || it.archtics != null || it.mfx != null }
            }
    }
}
