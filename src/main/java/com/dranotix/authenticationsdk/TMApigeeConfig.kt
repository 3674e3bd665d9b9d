/*
 * Gathers the whole client configuration into one parcelable object, built in a single pass by the
 * companion factory from one ApigeeResponse. Each section is delegated to its own type's
 * fromApigeeResponse on that same response, and the few remaining fields are mapped inline.
 */
package com.dranotix.authenticationsdk

import android.os.Parcelable
import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService
import kotlinx.parcelize.Parcelize

/**
 * The client configuration the SDK fetched for its API key.
 */
@Parcelize
class TMApigeeConfig(
    val base: Base,
    val federated: Federated?,
    val modernAccounts: ModernAccounts?,
    val sportXR: SportXR?,
    val mfaConfiguration: MFAConfiguration?,
    val analytics: Analytics,
    val fanEducation: FanEducation,
    val gameDay: GameDay,
    val launchAction: LaunchAction,
    val venueSuppressionRules: List<VenueSuppressionRule>,
    val createExternalGuestUser: Boolean?,
    val googleStartBindingURL: String?,
    val googleStartBindingMarket: String?,
) : Parcelable {
    companion object {
        /**
         * createExternalGuestUser stays null when absent; otherwise only "true", in any letter
         * case, gives true.
         */
        internal fun fromApigeeResponse(response: ApigeeService.ApigeeResponse) = TMApigeeConfig(
            base = Base.fromApigeeResponse(response),
            federated = Federated.fromApigeeResponse(response),
            modernAccounts = ModernAccounts.fromApigeeResponse(response),
            sportXR = SportXR.fromApigeeResponse(response),
            mfaConfiguration = MFAConfiguration.fromApigeeResponse(response),
            analytics = Analytics.fromApigeeResponse(response),
            fanEducation = FanEducation.fromApigeeResponse(response),
            gameDay = GameDay.fromApigeeResponse(response),
            launchAction = LaunchAction.fromApigeeResponse(response),
            venueSuppressionRules = response.venueSuppressionRules.orEmpty().map {
                // The nested venueIds object is flattened to its discovery list, which is null
                // when the object is absent. A missing rule list gives an empty list.
                VenueSuppressionRule(it.ruleIdentifier, it.appName, it.appUrl, it.venueDiscoveryIds?.discovery)
            },
            createExternalGuestUser = response.createExternalGuestUser?.toBoolean(),
            googleStartBindingURL = response.googleStartBindingURL,
            googleStartBindingMarket = response.googleStartBindingMarket,
        )
    }
}
