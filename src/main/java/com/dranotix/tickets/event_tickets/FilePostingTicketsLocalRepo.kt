/*
 * Persists an event's posting items through the list data storage. The file name is built from the
 * event id.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody

internal class FilePostingTicketsLocalRepo(private val listDataStorage: TmxListDataStorage<TmxPostingDetailsResponseBody.TmxPostingItem>) :
    PostingLocalRepository {

    override suspend fun persistTickets(
        tickets: List<TmxPostingDetailsResponseBody.TmxPostingItem>,
        eventId: String
    ) {
        // For eventId "123" this writes "123_archtics_postingdetails.ser", and whatever the
        // storage call returns is discarded.
        listDataStorage.storeLatestDataToLocalFile(
            tickets, String.format(
                "%s_%s%s",
                eventId,
                "archtics_postingdetails",
                ".ser"
            )
        )
    }
}
