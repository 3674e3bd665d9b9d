/*
 * Supplies a two-page ViewPager2 of event lists, where page 0 shows upcoming events and page 1
 * shows past events.
 */
package com.dranotix.tickets.eventlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dranotix.tickets.event_tickets.EventsScreenType

internal class EventsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // The else branch returns a plain EventsFragment; with an item count of 2, the pager asks
        // only for positions 0 and 1.
        return when (position) {
            0 -> TmxEventListView.newInstance(EventsScreenType.UPCOMING)
            1 -> TmxEventListView.newInstance(EventsScreenType.PAST)
            else -> EventsFragment()
        }
    }
}
