/*
 * Resolves an ApigeeSetter for a Context; the nested holder returns the ConfigManager instance for
 * that context, so ConfigManager itself acts as the ApigeeSetter.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import android.content.Context
import com.dranotix.tickets.login.ConfigManager

/**
 * Bridge interface for old backend cross library interactions.
 */
interface ConfigurationSetter {
    fun getConfigurator(context: Context): ApigeeSetter
    class OldConfigurationHolder: ConfigurationSetter {
        override fun getConfigurator(context: Context): ApigeeSetter {
            return ConfigManager.getInstance(context)
        }
    }
}
