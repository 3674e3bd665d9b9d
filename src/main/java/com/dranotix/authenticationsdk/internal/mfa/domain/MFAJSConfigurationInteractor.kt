/*
 * Builds the body of a JavaScript object literal that configures the MFA web widget:
 * comma-separated key: value pairs without braces. SDK defaults are created first, and client
 * properties are merged over them, except the protected callback keys. The result is then
 * serialised.
 */
package com.dranotix.authenticationsdk.internal.mfa.domain

import com.dranotix.authenticationsdk.MFAConfiguration
import org.jetbrains.annotations.VisibleForTesting

internal class MFAJSConfigurationInteractor(
    private val mfaConfiguration: MFAConfiguration,
    private val clientProperties: Map<String, Any>,
    private val mfaToken: String,
) {
    fun getWidgetProperties(): String {
        val properties = getJavascriptProperties()
        val protectedKeys = getProtectedKeys()
        // This mutates properties in place. Defaults must exist before the merge so that client
        // values can replace them.
        mergeProperties(properties, protectedKeys)
        return buildPropertiesJson(
            properties = properties,
            protectedKeys = protectedKeys,
        )
    }

    @VisibleForTesting
    fun buildPropertiesJson(
        properties: Map<String, Any>,
        protectedKeys: Set<String>
    ): String {
        val builder = StringBuilder().apply {
            properties.forEach { (key, value) ->
                if (key in protectedKeys || value !is String) {
                    append("$key: $value,")
                } else {
                    append("$key: '$value',")
                }
            }
            // properties must be non-empty. With an empty map the builder is empty and
            // deleteCharAt(-1) throws.
            deleteCharAt(this.length - 1) // remove last comma
        }
        return builder.toString()
    }

    @VisibleForTesting
    fun getJavascriptProperties(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            // A null configuration value becomes an empty string, which is emitted as ''.
            put("clientId", mfaConfiguration.mfaAndroidClientId.orEmpty())
            put("lang", mfaConfiguration.language.orEmpty())
            put("siteToken", mfaConfiguration.modernAccountsIntSiteToken.orEmpty())
            put("visualPresets", mfaConfiguration.modernAccountsVisualPresets.orEmpty())
            put("clientToken", mfaToken)
            // These strings are JS function source that forwards events to PresenceSDK. They are
            // emitted unquoted only because their keys are protected.
            put("onClose", "function() { PresenceSDK.onClose(); }")
            put("onCancel", "function() { PresenceSDK.onCancel(); }")
            put("onError", "function(errorData) { PresenceSDK.onError(JSON.stringify(errorData)); }")
            put(
                "onDeviceVerified",
                "function(verificationData) {" +
                        "PresenceSDK.onDeviceVerified(JSON.stringify(verificationData)); }"
            )
        }
    }

    @VisibleForTesting
    fun getProtectedKeys(): Set<String> = setOf(
        // these properties are protected from being overwritten
        "onClose", "onCancel", "onError", "onDeviceVerified",
    )

    @VisibleForTesting
    fun mergeProperties(
        properties: MutableMap<String, Any>,
        protectedKeys: Set<String>,
    ) {
        // toMutableMap copies the client map, so the removals leave the caller's map untouched.
        // putAll keeps each overridden key's original position in the linked map and appends new
        // keys at the end.
        properties.putAll(
            clientProperties.toMutableMap().apply {
                // ensure we do not change protected properties
                protectedKeys.forEach { key -> remove(key) }
            }
        )
        // allow client to override any property defined inside the SDK
    }
}
