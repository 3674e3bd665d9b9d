/*
 * Fills the transfer details screen from an EventDetailUIModel and drives the accept button's
 * state. showDetails runs a fixed sequence of loaders, and each one looks up its view in the
 * activity by id. Most loaders hide their view when the source field is null or blank, and show
 * and fill it otherwise. The header message and the note both build sender info from the sender's
 * name, last name and email. The seat line comes from SeatSupressionManager, fed with the first
 * ticket. showLoading and showNormalState switch the accept button between states, and errors
 * appear as a short toast.
 */
package com.dranotix.tickets.transfer.inapp.details.ui.interactions

import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.squareup.picasso.Picasso
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.SeatSupressionLabels
import com.dranotix.tickets.event_tickets.SeatSupressionManager
import com.dranotix.tickets.event_tickets.getDisplayTextForLabel
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.transfer.inapp.common.widget.ButtonAcceptInvite
import com.dranotix.tickets.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.buildSenderInfo
import com.dranotix.tickets.util.DateUtil

internal class EventDetailsUIActionsImpl(
    private val activity: TransferInAppDetailsActivity,
    private val configManager: ConfigManager
) : EventDetailsUIActions {

    companion object {
        /**
         * Number of ", "-separated parts that formatDateString needs before it inserts the "@"
         * separator.
         */
        const val DATE_SPLIT_PARTS = 3
    }

    /**
     * Built on the first image load and then kept for later showDetails calls; it is tied to the
     * activity context.
     */
    private val picasso: Picasso by lazy { Picasso.Builder(activity).build() }

    override fun showDetails(event: EventDetailUIModel) {
        loadHeader(event)
        loadImage(event)
        loadEventName(event)
        loadDate(event)
        loadVenue(event)
        loadTicketsCount(event)
        loadSectionRowSeat(event)
        loadNote(event)
        // Resets the button after the details are filled, so a loading state set earlier by
        // showLoading does not persist.
        val acceptButton =
            activity.findViewById<ButtonAcceptInvite>(R.id.tickets_transfer_inapp_details_accept_button)
        acceptButton.setNormalState()
    }

    private fun loadHeader(event: EventDetailUIModel) {
        val headerTextView =
            activity.findViewById<TextView>(R.id.tickets_transfer_inapp_details_message)
        // getTransferMessage returns null only when ticketCount is null, so the header is hidden
        // exactly in that case.
        val message = getTransferMessage(event)
        if (message != null) {
            headerTextView.isVisible = true
            headerTextView.text = message
        } else {
            headerTextView.isVisible = false
        }
    }

    private fun loadImage(event: EventDetailUIModel) {
        val eventImageView = activity.findViewById<ImageView>(R.id.tickets_iv_event_image)
        // One Picasso instance is built on first use and reused. The placeholder drawable is passed to
        // e().
        picasso
            .load(event.eventImageLink)
            .error(R.drawable.tickets_placeholder_event_image)
            .fit()
            .into(eventImageView)
    }

    private fun loadEventName(event: EventDetailUIModel) {
        val eventTitleTextView = activity.findViewById<AppCompatTextView>(R.id.tickets_tv_event_title)
        val eventName = event.eventName

        if (eventName != null) {
            eventTitleTextView.apply {
                isVisible = true
                text = eventName
                // streamingEvent is nullable, so a null value counts as not streaming; the else
                // branch clears any icon left on the reused view.
                if (event.streamingEvent == true) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tickets_icon_live_stream, 0)
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        } else {
            eventTitleTextView.isVisible = false
        }
    }

    private fun loadDate(event: EventDetailUIModel) {
        val eventDateTextView = activity.findViewById<AppCompatTextView>(R.id.tickets_tv_event_date)
        // A blank formatted date is treated like a null one and hides the view.
        val eventDate =
            DateUtil.getFormattedDate(eventDateTextView.context, event.date)?.takeIf { it.isNotBlank() }

        if (eventDate != null) {
            eventDateTextView.apply {
                isVisible = true
                text = formatDateString(eventDate)
            }
        } else {
            eventDateTextView.isVisible = false
        }
    }

    // Turns "day, date, time" into "day, date @ time"; other shapes are returned unchanged
    private fun formatDateString(date: String): String {
        // For example, "A, B, C" splits into three parts and becomes "A, B @ C", while "A, B, C,
        // D" has four parts and comes back unchanged.
        val splittedDate = date.split(", ")
        if (splittedDate.size != DATE_SPLIT_PARTS) {
            return date
        }

        return "${splittedDate[0]}, ${splittedDate[1]} @ ${splittedDate[2]}"
    }

    private fun loadVenue(event: EventDetailUIModel) {
        val eventVenueTextView = activity.findViewById<AppCompatTextView>(R.id.tickets_tv_event_venue)
        val eventVenue = event.eventVenue
        if (eventVenue != null) {
            eventVenueTextView.apply {
                isVisible = true
                text = eventVenue
            }
        } else {
            eventVenueTextView.isVisible = false
        }
    }

    private fun loadTicketsCount(event: EventDetailUIModel) {
        val eventTicketsSentTextView =
            activity.findViewById<AppCompatTextView>(R.id.tickets_tv_event_tickets_sent)
        val ticketCount = event.ticketCount
        if (ticketCount != null) {
            eventTicketsSentTextView.apply {
                isVisible = true
                // ticketCount is used twice: once to pick the plural form and once as the value
                // inserted into the text.
                text = activity.resources.getQuantityString(
                    R.plurals.tickets_event_tickets,
                    ticketCount,
                    ticketCount
                )
            }
        } else {
            eventTicketsSentTextView.isVisible = false
        }
    }

    private fun loadSectionRowSeat(event: EventDetailUIModel) {
        // This view is never hidden. If the event has no tickets, the manager receives null labels
        // and unsuppressed overrides and still produces a line.
        val eventSectionSeatTextView = activity.findViewById<AppCompatTextView>(R.id.tickets_tv_event_secrowseat)
        eventSectionSeatTextView.text = getSeatSuppresionLabels(event)
    }

    private fun loadNote(event: EventDetailUIModel) {
        val noteTextView =
            activity.findViewById<TextView>(R.id.tickets_transfer_inapp_details_note)
        // A blank note is treated like a missing one, and the sender line is only built when a
        // note will be shown.
        val eventNote = event.note?.takeIf { it.isNotBlank() }

        if (eventNote != null) {
            val senderInfo =
                buildSenderInfo(event.senderName, event.senderLastName, event.senderEmail)
            noteTextView.apply {
                isVisible = true
                // The resource is parsed as HTML in legacy mode, so markup in the string or in the
                // inserted sender and note text is rendered rather than shown literally.
                text = HtmlCompat.fromHtml(
                    if (senderInfo.isNullOrBlank()) {
                        activity.resources.getString(
                            R.string.tickets_transfer_in_app_details_note,
                            eventNote
                        )
                    } else {
                        activity.resources.getString(
                            R.string.tickets_transfer_in_app_details_note_with_sender,
                            senderInfo, eventNote
                        )
                    },
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        } else {
            noteTextView.isVisible = false
        }
    }

    private fun getTransferMessage(event: EventDetailUIModel): Spanned? {
        val senderInfo = buildSenderInfo(event.senderName, event.senderLastName, event.senderEmail)

        val eventName = event.eventName

        // Picks the richest variant in priority order: sender with count and name, then sender
        // with count, then count with name, then count alone. Example: blank sender, count 2 and
        // name "X" select the count-and-name variant. Without a ticket count there is no message.
        val pluralId: Int? = if (senderInfo.isNullOrBlank().not() && event.ticketCount != null && eventName.isNullOrBlank().not()) {
            R.plurals.tickets_transfer_in_app_details_message_with_sendername_ticketcount_eventname
        } else if (senderInfo.isNullOrBlank().not() && event.ticketCount != null) {
            R.plurals.tickets_transfer_in_app_details_message_with_sendername_ticketcount
        } else if (event.ticketCount != null && eventName.isNullOrBlank().not()) {
            R.plurals.tickets_transfer_in_app_details_message_with_ticketcount_eventname
        } else if (event.ticketCount != null) {
            R.plurals.tickets_transfer_in_app_details_message_with_ticketcount
        } else {
            null
        }

        return if (pluralId == null) {
            null
        } else {
            // pluralId is non-null only when ticketCount is non-null, so the fallback 0 is never
            // reached on this path.
            val count = event.ticketCount ?: 0
            val message =
                activity.resources.getQuantityString(pluralId, count, senderInfo, count, eventName ?: "")
            HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun getSeatSuppresionLabels(event: EventDetailUIModel): String {

        // Only the first ticket's labels and overrides are used to build the seat line for the
        // whole transfer.
        val ticket = event.tickets?.firstOrNull()

        // Default titles come from string resources, and display titles come from the ticket.
        // getDisplayTextForLabel is called on a label that may be null when there is no ticket.
        val labels = object: SeatSupressionLabels {
            override val generalAdmission: String =
                activity.getString(R.string.tickets_general_admission_label)
            override val defaultSectionLabel: String =
                activity.getString(R.string.tickets_section_label)
            override val defaultRowLabel: String =
                activity.getString(R.string.tickets_row_label)
            override val defaultSeatLabel: String =
                activity.getString(R.string.tickets_seat_label)
            override val displaySectionLabel: String =
                ticket?.mSectionLabel.getDisplayTextForLabel()
            override val displayRowLabel: String =
                ticket?.mRowLabel.getDisplayTextForLabel()
            override val displaySeatLabel: String =
                ticket?.mSeatLabel.getDisplayTextForLabel()
        }

        // Rebuilds an EventTicket from the UI ticket's fields, using false for any missing
        // suppression flag and null for any missing override value. invoke() returns a title and
        // value for each of section, row and seat.
        val suppress = SeatSupressionManager(
            configManager,
            TmxEventTicketsResponseBody.EventTicket(
                ticket?.mSectionLabel,
                ticket?.mRowLabel,
                ticket?.mSeatLabel,
                TmxEventTicketsResponseBody.EventTicket.SuppressedLabel(
                    ticket?.mSectionLabelOverride?.mSuppressed ?: false,
                    ticket?.mSectionLabelOverride?.mValue
                ),
                TmxEventTicketsResponseBody.EventTicket.SuppressedLabel(
                    ticket?.mRowLabelOverride?.mSuppressed ?: false,
                    ticket?.mRowLabelOverride?.mValue
                ),
                TmxEventTicketsResponseBody.EventTicket.SuppressedLabel(
                    ticket?.mSeatLabelOverride?.mSuppressed ?: false,
                    ticket?.mSeatLabelOverride?.mValue
                )
            ),
            labels
        ).invoke()

        // For example, titles "Sec", "Row", "Seat" with values "A", "1", "5" produce "Sec A, Row
        // 1, Seat 5".
        return "${suppress.section.title} ${suppress.section.value}, ${suppress.row.title} ${suppress.row.value}, ${suppress.seat.title} ${suppress.seat.value}"
    }

    override fun showError(errorMsg: String) {
        // The message is shown as given, with no mapping or localisation.
        Toast.makeText(
            activity,
            errorMsg,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showLoading() {
        // The button is looked up again on every call rather than being cached.
        val acceptButton =
            activity.findViewById<ButtonAcceptInvite>(R.id.tickets_transfer_inapp_details_accept_button)
        acceptButton.setLoadingState()
    }

    override fun showNormalState() {
        val acceptButton =
            activity.findViewById<ButtonAcceptInvite>(R.id.tickets_transfer_inapp_details_accept_button)
        acceptButton.setNormalState()
    }
}
