/*
 * Activity that shows third-party ticket information. onCreate sets the lazily inflated layout and
 * asks the presenter to refresh. loadThirdPartyTicketInfoView puts a TmxNotificationInfoView
 * fragment, built from the given bundle, into the container. The toolbar comes from the same
 * binding.
 */
package com.dranotix.tickets.event_tickets

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.appbar.MaterialToolbar
import com.dranotix.tickets.R
import com.dranotix.tickets.base.TmxBaseActivity
import com.dranotix.tickets.common.TmxNotificationInfoView
import com.dranotix.tickets.databinding.TicketsActivityThirdpartyTicketInfoBinding

class TmxThirdPartyTicketInfoView : TmxBaseActivity() {

    private val binding: TicketsActivityThirdpartyTicketInfoBinding by lazy {
        TicketsActivityThirdpartyTicketInfoBinding.inflate(layoutInflater)
    }

    /**
     * The presenter is given this activity and is only built on first access, which happens in
     * onCreate.
     */
    private val presenter by lazy { TmxThirdPartyTicketInfoPresenter(this) }

    private val toolbarView by lazy { binding.ticketsTbThirdPartyTicketInfo }

    override val toolbar: MaterialToolbar
        get() = toolbarView

    fun loadThirdPartyTicketInfoView(bundle: Bundle?, tag: String?) {
        val thirdPartyTicketFragment = TmxNotificationInfoView.newInstance(bundle)
        // replace removes any fragment already in the container, so repeated calls leave one
        // fragment, under the given tag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.tickets_fl_third_party_ticket_info, thirdPartyTicketFragment, tag)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.refreshView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button closes the activity and consumes the event.
            android.R.id.home -> {
                finish()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
