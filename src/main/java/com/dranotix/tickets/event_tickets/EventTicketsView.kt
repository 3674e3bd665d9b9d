/*
 * Opens an event's tickets screen from an intent. The event arrives either as a parcelled
 * EventInfo or is searched for by a string among the events cached on disk. If neither yields an
 * event, the jump result is reported as an empty id or not found, and the activity finishes before
 * any tab is set up. Otherwise the event goes to an activity-scoped TicketsListViewModel, and a
 * two-page pager with tabs shows it.
 */
package com.dranotix.tickets.event_tickets

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.dranotix.tickets.R
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.databinding.TicketsActivityEventTicketsBinding
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * The tickets screen of an event, opened from the event list ("selected_event") or by a jump to an
 * order or event ("JUMPTOEVENT_search_string": an event id, tap or host event id, or an order id,
 * looked up among the cached events). Tab 0 lists the event's tickets, tab 1 its add-ons.
 */
class EventTicketsView : AppCompatActivity() {
    private lateinit var binding: TicketsActivityEventTicketsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TicketsActivityEventTicketsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val searchString = intent.getStringExtra(TmxConstants.Tickets.EXTRA_JUMPTOEVENT_SEARCH_STRING)
        // The parcelled event wins, and the cached list is read from disk only when the intent
        // carries none.
        val eventInfo = IntentCompat.getParcelableExtra(intent, "selected_event", TmxEventListModel.EventInfo::class.java)
            ?: findJumpedToEvent(searchString)
        // The title falls back to the search string itself when no event was found or the event
        // has no name.
        binding.ticketsTbEventTickets.title = eventInfo?.mEventName ?: searchString
        binding.ticketsTbEventTickets.setNavigationOnClickListener { finish() }
        if (eventInfo == null) {
            // A blank or absent search string counts as EMPTY_ID. Any other string that matched no
            // cached event counts as NOT_FOUND, for example an order id that no cached event
            // lists.
            JumpToOrderEventDelegate.handler.sendResponseMessage(
                if (searchString.isNullOrBlank()) JumpToOrderOrEventResult(JumpToOrderOrEventResultType.EMPTY_ID, "Empty id.")
                else JumpToOrderOrEventResult(JumpToOrderOrEventResultType.NOT_FOUND, "No event or order $searchString.")
            )
            finish()
            return
        }
        // ViewModelProvider keeps the model on this activity, so on recreation the stored model is
        // returned and the factory is not asked for the newly built instance.
        ViewModelProvider(this, TicketsListViewModel.Factory(TicketsListViewModel()))[TicketsListViewModel::class.java]
            .selectEventInfo(eventInfo)
        binding.ticketsListPager.adapter = EventTicketsPagerAdapter(supportFragmentManager, lifecycle)
        // Position 0 gets the tickets title, and every other position gets the add-ons title.
        TabLayoutMediator(binding.ticketsListTabLayout, binding.ticketsListPager) { tab, position ->
            tab.setText(if (position == 0) R.string.tickets_tab_tickets else R.string.tickets_tab_add_ons)
        }.attach()
    }

    /** The cached event whose id, tap id or host event id, or one of whose host orders, is [searchString]. */
    private fun findJumpedToEvent(searchString: String?): TmxEventListModel.EventInfo? {
        // A blank string returns null before any file is read, and a missing or unreadable cache
        // file also gives null.
        if (searchString.isNullOrBlank()) return null
        val events = TmxListDataStorage(this, TmxEventListResponseBody.TmEvent::class.java)
            .getLatestKnownDataFromLocalFile(TmxConstants.Events.EVENTLIST_SER_FILENAME) ?: return null
        // The first matching event wins. An order id is compared with both order id fields of each
        // host order, and a null order list counts as empty: "12345" matches an event whose host
        // order has mLegacyOrderId "12345".
        return events.firstOrNull { event ->
            searchString == event.eventId || searchString == event.tapEventId || searchString == event.hostEventId ||
                event.mHostOrders.orEmpty().any { searchString == it.mOrderId || searchString == it.mLegacyOrderId }
        }?.let { TmxEventListModel.EventInfo(it) }
    }
}
