/*
 * Drives the ticket screen from the model. start shows the event title, page navigation, the
 * tabbed or plain ticket list, analytics and the one-time alert; later callbacks update the view
 * or the model. Each call goes through view?, so nothing happens while no view is attached.
 * Positions stored in the model index availableTickets, and onBackPressed converts one back to a
 * full-list index.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context

import com.dranotix.tickets.base.BasePresenter
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DateUtil

class TmxTicketAccessPresenter(
  private val model: TmxTicketAccessModel
) : BasePresenter<TmxTicketAccessContract.View>(), TmxTicketAccessContract.Presenter {

  /**
   * The shown-before preference is saved before the alert is displayed, so the alert appears at
   * most once. Nothing is saved while no messages exist.
   */
  override fun checkIfAlertMessageRequested(context: Context) {
    val alertMessages = model.getAlertMessages()
    val alSeenValue = CommonUtils.getPreferenceValue(context, "alert_message_barcode_shown_before", false)
    if (alertMessages != null && !alSeenValue) {
      CommonUtils.savePreference(context, "alert_message_barcode_shown_before", true)
      view?.displayAlertMessage(alertMessages)
    }
  }

  /**
   * An out-of-range position yields a null ticket, which hides the voucher tab.
   */
  override fun checkSecureTicketAndVoucher() {
    val ticket = model.availableTickets.getOrNull(model.ticketPosition)
    view?.apply {
      val addedValues = ticket?.addedValues
      displayVoucherTab(
        model.isSafetix(ticket) &&
          addedValues != null &&
          addedValues.isNotEmpty()
      )
    }
  }

  /**
   * Example: available A, C from tickets A, B, C; position 1 reports index 2, and an out-of-range
   * position reports -1.
   */
  override fun onBackPressed(currentPosition: Int) {
    model.tickets.indexOf(model.availableTickets.getOrNull(currentPosition)).let { tickIndex ->
      view?.handleBackPressed(tickIndex)
    }
  }

  /**
   * -1 means no VIP colour. A colour takes precedence over the image, and with neither, the view
   * is left unchanged.
   */
  override fun onBackgroundChanged(imageUrl: String, vipColor: Int) {
    if (vipColor != -1) {
      view?.displayVipColor(vipColor)
    } else if (imageUrl.isNotEmpty()) {
      view?.displayBackgroundImage(imageUrl)
    }
  }

  override fun onHelpPressed() {
    view?.openHelp(model.availableTickets.firstOrNull())
  }

  override fun onPageChanged() {
    view?.updateEventTitle(model.getEventName())
  }

  override fun setTicketsBrandingColor(context: Context) {
    if (ConfigManager.getInstance(context).isClippers) {
      view?.setTicketsBrandingColor()
    }
  }

  override fun start(context: Context) {
    val eventDataTime = DateUtil.getFormattedDate(context, model.getEventDate())
    // getFormattedDate must return non-null here, otherwise !! throws.
    view?.displayEventTitle(model.getEventName(), eventDataTime!!, model.getEventVenue())
    view?.displayPageNavigation(model.availableTickets.size > 1)
    val tabTitles = model.tabTitles
    val shouldDisplayVouchersTab = model.availableTickets
      .any { ticket ->
        val addedValues = ticket.addedValues
        addedValues != null && addedValues.isNotEmpty()
      }
    // The tabbed layout needs at least one ticket with added values and at least two tab titles.
    if (shouldDisplayVouchersTab && tabTitles.size > 1) {
      view?.displayTicketsWithAddedValue(tabTitles, model.availableTickets, model.ticketPosition)
    } else {
      view?.displayTickets(model.availableTickets, model.ticketPosition)
    }
    view?.sendAnalytics(model.availableTickets.firstOrNull())
    checkIfAlertMessageRequested(context)
  }

  override fun swapTickets(eventTickets: List<TmxEventTicketsResponseBody.EventTicket>) {
    model.swapTickets(eventTickets)
    // toMutableList gives the view a new list rather than the model's backing list.
    view?.refreshTickets(model.availableTickets.toMutableList())
  }

  override fun updateTicketPosition(currentItemPosition: Int) {
    model.updateTicketPosition(currentItemPosition)
  }
}
