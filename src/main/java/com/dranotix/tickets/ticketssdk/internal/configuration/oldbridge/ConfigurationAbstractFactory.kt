package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

/**
 * Bridge interface for old backend cross library interactions.
 */
interface ConfigurationAbstractFactory {
    fun createConfigurationFactory(): ConfigurationSetter

    /**
     * Default factory that always produces an OldConfigurationHolder.
     */
    class OldConfigurationFactory : ConfigurationAbstractFactory {
        override fun createConfigurationFactory(): ConfigurationSetter = ConfigurationSetter.OldConfigurationHolder()
    }
}
