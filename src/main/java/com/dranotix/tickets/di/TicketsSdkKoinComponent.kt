/*
 * Points Koin lookups in subclasses at the SDK's own Koin instance.
 */
package com.dranotix.tickets.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

abstract class TicketsSdkKoinComponent : KoinComponent {
    override fun getKoin(): Koin = TicketsSdkKoinContext.koin
}
