package com.dranotix.tickets

/**
 * What a headless events request of the host needs: who is told the result.
 */
class EventsConfiguration(var eventsListener: EventsManager.EventsListener? = null)
