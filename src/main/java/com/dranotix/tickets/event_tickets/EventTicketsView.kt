package com.dranotix.tickets.event_tickets

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.dranotix.tickets.databinding.TicketsActivityEventTicketsBinding
import com.dranotix.tickets.eventlist.TmxEventListModel

/**
 * The tickets screen of an event, opened from the event list ("selected_event") or by a jump to an
 * order or event. Here it shows the event; its ticket tabs are brought in with the tickets screens.
 */
class EventTicketsView : AppCompatActivity() {
    private lateinit var binding: TicketsActivityEventTicketsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TicketsActivityEventTicketsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val eventInfo = IntentCompat.getParcelableExtra(intent, "selected_event", TmxEventListModel.EventInfo::class.java)
        binding.ticketsTbEventTickets.title = eventInfo?.mEventName ?: intent.getStringExtra("JUMPTOEVENT_search_string")
        binding.ticketsTbEventTickets.setNavigationOnClickListener { finish() }
    }
}
