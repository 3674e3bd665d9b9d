/*
 * Defines the Retrofit call that fetches the client configuration, and the shapes its reply is
 * decoded into. getApigeeKeys sends a GET to the given path, with the API key as the apikey query
 * parameter, and suspends until the reply becomes an ApigeeResponse. Almost every field is an
 * optional string, left for the factories of TMApigeeConfig, ModernAccounts and SportXR to parse;
 * only the batch size, the learn-more URL map and the suppression rules have other types. The
 * nested VenueSuppressionRule and VenueIds are wire forms that TMApigeeConfig turns into the
 * public VenueSuppressionRule.
 */
package com.dranotix.authenticationsdk.internal.configuration.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The client configuration service: the settings of the client with the given API key.
 */
internal interface ApigeeService {

    /**
     * encoded = true inserts path as given, without percent-encoding, so slashes in it stay path
     * separators. The nullable return type lets a null body come back as null.
     */
    @GET("{path}")
    suspend fun getApigeeKeys(
        @Path("path", encoded = true) path: String,
        @Query("apikey") apiKey: String,
    ): ApigeeResponse?

    /**
     * Flags arrive as strings ("true"/"false"), as the configuration service sends them.
     */
    class ApigeeResponse(
        val uwdKey: String? = null,
        val locale: String? = null,
        val disableQuickLogin: String? = null,
        val venueNextDisabled: String? = null,
        val externalModulesEnabled: String? = null,
        val accountSwitchEnabled: String? = null,
        val enableBarcodeV2: String? = null,
        val fanWalletEnabled: String? = null,
        val prefetchEnabled: String? = null,
        val timePool: String? = null,
        val teamVenueId: String? = null,
        val teamAttractionId: String? = null,
        val brandLogo: String? = null,
        val androidShowNewTicketsScreen: String? = null,
        val allowTeamToHostSystemExchange: String? = null,
        val assignFlowLearnMoreURLs: Map<String, String>? = null,
        val analyticsEnabled: String? = null,
        val analyticsBatchSize: Int = 30,
        val fanEducationTintColor: String? = null,
        val fanEducationBackgroundColor: String? = null,
        val transferTipEnabled: String? = null,
        val resaleTipEnabled: String? = null,
        val gameDayEnabled: String? = null,
        val gameDayRedirectURL: String? = null,
        val teamConsumerKey: String? = null,
        val teamConsumerSecret: String? = null,
        val teamRedirectURL: String? = null,
        val teamApiKey: String? = null,
        val hostConsumerKey: String? = null,
        val hostConsumerSecret: String? = null,
        val hostRedirectURL: String? = null,
        val launchURL: String? = null,
        val webviewURL: String? = null,
        val sportXRConsumerKey: String? = null,
        val sportXRClientName: String? = null,
        val sportXRRedirectScheme: String? = null,
        val sportXRScope: String? = null,
        val sportXRTenantId: String? = null,
        val hostLoginModernAccountsEnabled: String? = null,
        val archticsLoginModernAccountsEnabled: String? = null,
        val mfxLoginModernAccountsEnabled: String? = null,
        val hostModernAccountsClientId: String? = null,
        val archticsModernAccountsClientId: String? = null,
        val mfxModernAccountsClientId: String? = null,
        val modernAccountsPlacementId: String? = null,
        val modernAccountsIntegratorId: String? = null,
        val modernAccountsRedirectScheme: String? = null,
        val modernAccountsScope: String? = null,
        val mfaHostEnabled: String? = null,
        val mfaArchticsEnabled: String? = null,
        val mfaMicroflexEnabled: String? = null,
        val mfaBarcodeEnabled: String? = null,
        val mfaAndroidClientId: String? = null,
        val modernAccountsIntSiteToken: String? = null,
        val modernAccountsVisualPresets: String? = null,
        val createExternalGuestUser: String? = null,
        val googleStartBindingURL: String? = null,
        val googleStartBindingMarket: String? = null,
        val venueSuppressionRules: List<VenueSuppressionRule>? = null,
    )

    /**
     * Wraps the discovery id list sent under venueIds; TMApigeeConfig keeps only the list.
     */
    @JsonClass(generateAdapter = true)
    class VenueIds(val discovery: List<String>?)

    /**
     * The JSON keys appURL and venueIds map onto appUrl and venueDiscoveryIds. ruleIdentifier has
     * no default and is not nullable, so the generated adapter fails on a rule without it.
     */
    @JsonClass(generateAdapter = true)
    class VenueSuppressionRule(
        val ruleIdentifier: String,
        val appName: String?,
        @Json(name = "appURL") val appUrl: String?,
        @Json(name = "venueIds") val venueDiscoveryIds: VenueIds?,
    )
}
