/*
 * Gives ViewPager2 two pages: the ticket list at position 0 and add-ons at 1. Any other position
 * also returns the list, though getItemCount limits positions to 0 and 1.
 */
package com.dranotix.tickets.event_tickets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class EventTicketsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> EventTicketsListView()
            1 -> EventTicketsAddOnsView()
            else -> EventTicketsListView()
        }
    }
}
