/*
 * Builds the ordered list of label/value pairs shown on a ticket details screen from one event
 * ticket. getTicketData creates a new list and passes it through a fixed sequence of private add
 * steps. Each step appends zero or more pairs, so the call order is the display order. Most values
 * are strings, but some entries carry an object instead: the terms marker, a GA host wrapper, or a
 * price breakdown list. Consumers therefore have to check the value type. DataClient is passed in
 * to supply order and account identifiers, so a caller can hand in its own instance.
 */
package com.dranotix.tickets.event_tickets.details

import android.content.Context
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.SeatSupressionLabels
import com.dranotix.tickets.event_tickets.SeatSupressionManager
import com.dranotix.tickets.event_tickets.TicketDetailsHostUSCAWithGA
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.event_tickets.getDisplayTextForLabel
import com.dranotix.tickets.event_tickets.getFormattedSeatInfoLabel
import com.dranotix.tickets.event_tickets.getSeatInfo
import com.dranotix.tickets.event_tickets.isTicketHostUSCA
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.getCurrencyFromPriceBreakdown
import com.dranotix.tickets.util.getFormattedPriceWithCurrencyByLocale
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal object TmxTicketDetailsHelper {

    /**
     * Groups the two identifier lookups used by the venue step. getTicketData creates a default
     * instance when the caller does not pass one.
     */
    class DataClient {
        fun filterOrderId(ticketDetails: TmxEventTicketsResponseBody.EventTicket): String? {
            // Removes every occurrence of "cop-order-", matching case exactly, so "cop-order-123"
            // becomes "123". A null order id stays null, which later suppresses the order row.
            return ticketDetails.mOrderId?.replace("cop-order-", "", false)
        }

        fun getArchticsAccountId(context: Context): String? {
            // Reads the member id from the UserInfoManager singleton for this context and derives
            // the account id from it. The value comes from the signed-in user, not from the
            // ticket.
            val memberId = UserInfoManager.getInstance(context).memberId
            return UserInfoManager.getArchticsAccountId(memberId)
        }
    }

    private fun getFormattedSeatItem(title: String?, value: String?) : String {
        // Joins whichever of title and value are non-null with one space: ("Row", "5") gives "Row
        // 5", (null, "5") gives "5", and both null gives "". Empty strings are kept, so ("", "5")
        // gives " 5".
        return listOfNotNull(title, value).joinToString(" ")
    }

    private fun addSeatLocation(
        list: MutableList<Pair<Any, Any>>,
        sectionLabel: String?,
        context: Context,
        configManager: ConfigManager,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket
    ) {
        // The GA host branch needs all three conditions: general admission, the host US/CA check
        // against the ConfigManager singleton, and a non-null section label. Failing any one of
        // them falls back to the default seat location.
        if (ticketDetails.mGeneralAdmission &&
            isTicketHostUSCA(ticketDetails, ConfigManager.getInstance(context)) &&
            sectionLabel != null
        ) {
            addGAHostUSCASeatLocation(list, sectionLabel)
        } else {
            addDefaultSeatLocation(list, context, configManager, ticketDetails)
        }
    }

    private fun addBarcodeNumber(
        list: MutableList<Pair<Any, Any>>,
        context: Context,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket
    ) {
        // A barcode is candidate only when the delivery date is missing or empty, or
        // durationToDeliveryDate is zero or less. For example, a set delivery date with a duration
        // of 3 gives null, so no row is added.
        val displayBarcode =
            if (ticketDetails.delivery?.deliveryDate.isNullOrEmpty() ||
                ticketDetails.durationToDeliveryDate <= 0
            ) {
                // Credit card deliveries never show a barcode
                if (ticketDetails.mDeliveryServiceType.equals("CREDITCARD", true)) {
                    null
                } else {
                    ticketDetails.displayBarcode
                }
            } else {
                // Delivery date is still ahead
                null
            }

        displayBarcode?.let { barcode ->
            if (barcode.isNotEmpty()) {
                list.add(
                    context.getString(R.string.tickets_ticket_details_page_barcode_number) to
                        barcode
                )
            }
        }
    }

    private fun addDefaultSeatLocation(
        list: MutableList<Pair<Any, Any>>,
        context: Context,
        configManager: ConfigManager,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket
    ) {
        // Missing seat info becomes "", so the label object below only holds non-null strings.
        val seatInfo: String = ticketDetails.getSeatInfo() ?: ""
        val rowLabel: String = ticketDetails.mRowLabel.getDisplayTextForLabel()
        val sectionLabel: String = ticketDetails.mSectionLabel.getDisplayTextForLabel()

        // Combines the ticket's own seat, row and section display text with localized default
        // labels. SeatSupressionManager uses these to decide which titles and values appear.
        val seatSupressionLabels = object : SeatSupressionLabels {
            override val displaySeatLabel: String = seatInfo
            override val displayRowLabel: String = rowLabel
            override val displaySectionLabel: String = sectionLabel
            override val defaultSeatLabel: String = context.getString(R.string.tickets_seat_label)
            override val defaultRowLabel: String = context.getString(R.string.tickets_row_label)
            override val generalAdmission: String = context.getString(R.string.tickets_general_admission_label)
            override val defaultSectionLabel: String = context.getString(R.string.tickets_section_label)
        }

        // invoke() yields the section, row and seat title/value pairs plus a specialCase flag set
        // that controls the GA banner.
        val seatSupression = SeatSupressionManager(
            configManager,
            ticketDetails,
            seatSupressionLabels
        ).invoke()

        val seatLocationStringBuilder = StringBuilder()
        // When the GA side banner flag is set, the line starts with the general admission label
        // and a space, followed by the seat line.
        if (seatSupression.specialCase.showGASideBanner) {
            seatLocationStringBuilder.append(context.getString(R.string.tickets_general_admission_label))
            seatLocationStringBuilder.append(" ")
        }

        // Each part is rendered as "title value" by getFormattedSeatItem before the three are
        // combined.
        val seatLine = getFormattedSeatInfoLabel(
            seatSupression.section.let { getFormattedSeatItem(seatSupression.section.title, seatSupression.section.value) },
            seatSupression.row.let { getFormattedSeatItem(seatSupression.row.title, seatSupression.row.value) },
            seatSupression.seat.let { getFormattedSeatItem(seatSupression.seat.title, seatSupression.seat.value) }
        )
        seatLocationStringBuilder.append(seatLine)
            // In this path a seat location row is always added, even when the combined text is
            // empty.
            list.add(
                context.getString(
                    R.string.tickets_ticket_details_page_seat_location
                ) to seatLocationStringBuilder.toString()
            )

    }

    private fun addGAHostUSCASeatLocation(
        list: MutableList<Pair<Any, Any>>,
        sectionLabel: String
    ): Boolean {
        // Uses an empty key and a TicketDetailsHostUSCAWithGA object as the value instead of text.
        // The Boolean result is ignored by addSeatLocation.
        return list.add("" to TicketDetailsHostUSCAWithGA(sectionLabel))
    }

    private fun addEventNameAndDateTime(
        list: MutableList<Pair<Any, Any>>,
        context: Context,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket
    ) {
        val eventName = ticketDetails.mEventName
        // The event name becomes the key and the description the value. A null or empty name falls
        // back to the default event title.
        list.add(
            (if (eventName.isNullOrEmpty()) context.getString(R.string.title_event_default)
                else eventName) to ticketDetails.mEventDescription
        )
    }

    private fun addEntryInfo(
        list: MutableList<Pair<Any, Any>>,
        context: Context,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket
    ) {
        val entryGate = ticketDetails.getEntryGate()
        // Adds an entry row only when getEntryGate returns non-empty text.
        if (entryGate.isNotEmpty()) {
            list.add(context.getString(R.string.tickets_entry_info) to entryGate)
        }
    }

    private fun addTicketInfo(
        list: MutableList<Pair<Any, Any>>,
        context: Context,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket
    ) {
        val vipText = ticketDetails.vipText
        val ticketLines = ticketDetails.ticketLines
        val ticketDescription = ticketDetails.ticketDescription
        val eventDescription = ticketDetails.mEventDescription
        // Priority order is: non-empty VIP text, then HOST ticket lines joined by CRLF, then
        // ticket description, then event description. For example, an empty vipText with HOST
        // lines ["A","B"] gives "A\r\nB". A non-null but empty lines list gives "" and does not
        // fall through to the descriptions.
        val ticketInfo = vipText.takeIf { !it.isNullOrEmpty() }
            ?: when {
                ticketDetails.source == EventSource.HOST && ticketLines != null ->
                    ticketLines.joinToString("\r\n")
                !ticketDescription.isNullOrEmpty() -> ticketDescription
                !eventDescription.isNullOrEmpty() -> eventDescription
                else -> null
            }

        // A null or empty result adds no ticket info row.
        if (!ticketInfo.isNullOrEmpty()) {
            list.add(context.getString(R.string.tickets_ticket_info) to ticketInfo)
        }
    }

    private fun addVenueNameAndDetails(
        list: MutableList<Pair<Any, Any>>,
        context: Context,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket,
        userInfoFetcher: DataClient
    ) {
        var venueName = ticketDetails.mVenue
        val venueDetails = ticketDetails.mVenueDetails

        // With both a name and details, the name becomes the key and the details the value. With a
        // name only, the generic venue label is the key. With no name, no venue row is added even
        // if details exist.
        if (!venueName.isNullOrEmpty() && !venueDetails.isNullOrEmpty()) {
            list.add(venueName to venueDetails)
        } else if (!venueName.isNullOrEmpty()) {
            list.add(
                context.getString(R.string.tickets_ticket_details_page_venue_name) to
                    venueName
            )
        }

        val orderNumber: String?
        val accountNumber: String?
        when (ticketDetails.source) {
            EventSource.HOST,
            EventSource.MICROFLEX -> {
                orderNumber = userInfoFetcher.filterOrderId(ticketDetails)

                if (!orderNumber.isNullOrEmpty()) {
                    list.add(
                        context.getString(R.string.tickets_ticket_details_page_order_number) to
                            orderNumber
                    )
                }
            }
            EventSource.ARCHTICS -> {
                accountNumber = userInfoFetcher.getArchticsAccountId(context)

                if (!accountNumber.isNullOrEmpty()) {
                    list.add(
                        context.getString(R.string.tickets_ticket_details_page_account_number) to
                            accountNumber
                    )
                }
            }
            else -> {}
        }
    }

    private fun addTermsAndConditions(
        list: MutableList<Pair<Any, Any>>,
        context: Context,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket
    ) {
        // The URL itself is not stored. Only the TermsAndConditions marker is added as the value,
        // and only when a terms URL is present.
        val termsURL = ticketDetails.mTerms
        if (!termsURL.isNullOrEmpty()) {
            list.add(
                context.getString(R.string.tickets_ticket_details_page_terms_and_conditions) to
                    TermsAndConditions
            )
        }
    }

    private fun addTicketAttributes(
        list: MutableList<Pair<Any, Any>>,
        context: Context,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket
    ) {
        val ticketAttributes = ticketDetails.mSeatAttributes
        // Each attribute whose label resolves to text and whose value is non-null adds one row.
        // Its key is the label formatted into the additional information string. A null list or
        // incomplete attributes add nothing.
        ticketAttributes?.forEach { ticketAttribute ->
            val label = ticketAttribute.label?.toText(context.resources)
            val value = ticketAttribute.value
            if (label != null && value != null) {
                list.add(
                    context.resources.getString(
                        R.string.tickets_ticket_details_page_additional_information,
                        label
                    ) to value
                )
            }
        }
    }

    private fun addTicketType(
        list: MutableList<Pair<Any, Any>>,
        context: Context,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket
    ) {
        // Falls back from a non-empty description to the resource text of getMTicketType(). If
        // both fail, the last fallback returns the null or empty description, so the check below
        // skips the row. For example, description "" with no ticket type gives "", and no row is
        // added.
        val ticketType = ticketDetails.mTicketTypeDescription
            .takeIf { !it.isNullOrEmpty() }
            ?: ticketDetails.getMTicketType()?.toText(context.resources)
            ?: ticketDetails.mTicketTypeDescription

        if (!ticketType.isNullOrEmpty()) {
            list.add(context.getString(R.string.tickets_ticket_details_page_ticket_type) to ticketType)
        }
    }

    private fun addPurchaseDate(
        list: MutableList<Pair<Any, Any>>,
        context: Context,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket
    ) {
        try {
            // Parses from the start of the string with the pattern yyyy-MM-dd'T'HH:mm in the
            // default locale, so trailing text such as seconds is ignored. Text that does not fit
            // throws ParseException, and the catch below skips the row silently.
            val purchaseDate = ticketDetails.mPurchaseDate?.let { purchaseDateStr ->
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm",
                    Locale.getDefault()
                ).parse(purchaseDateStr)
            }
            if (purchaseDate != null) {
                // The parsed Date is passed as a format argument to the tickets_date_format
                // string.
                list.add(
                    context.getString(R.string.tickets_purchase_date_label) to
                        context.getString(R.string.tickets_date_format, purchaseDate)
                )
            }
        } catch (ignored: ParseException) {
        }
    }

    private fun addTicketPrice(
        list: MutableList<Pair<Any, Any>>,
        context: Context,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket
    ) {

        val ticketPriceBreakdown = ticketDetails.ticketPriceBreakdown
        if (!ticketPriceBreakdown.isNullOrEmpty()) {
            // With a breakdown, the amounts are summed and appended as one extra item labelled as
            // the total, using the breakdown's currency. For example, amounts 40 and 5 get a third
            // item of 45. The whole list becomes the row value.
            val totalPrice = ticketPriceBreakdown.sumOf { it.amount }
            val breakdownWithTotal = ticketPriceBreakdown +
                TmxEventTicketsResponseBody.BreakdownPrice(
                    ticketPriceBreakdown.getCurrencyFromPriceBreakdown(),
                    totalPrice,
                    context.getString(R.string.tickets_ticket_details_page_ticket_price_total),
                    null
                )
            list.add(
                context.getString(R.string.tickets_ticket_details_page_ticket_price) to
                    breakdownWithTotal
            )
        } else if (ticketDetails.ticketPrice > 0) {
            // Without a breakdown, a positive ticketPrice is converted to text and formatted with
            // the ticket currency. Zero or negative adds no price row.
            val priceString = ticketDetails.ticketPrice.toString()

            val formattedPriceTicketPrice =
                ticketDetails.mCurrency.getFormattedPriceWithCurrencyByLocale(
                    originalPrice = priceString,
                    formattedPrice = priceString
                )
            list.add(
                context.getString(R.string.tickets_ticket_details_page_ticket_price) to
                    formattedPriceTicketPrice
            )
        }
        // Each price code becomes its own row, with the code as key and an empty value. These rows
        // are added whether or not a price row was added.
        ticketDetails.priceCodes?.forEach {
            list.add(it to "")
        }
    }

    /**
     * Provides a list of ticket details which should be displayed to the customer.
     *
     * MAIN PURPOSE: Returns different details for the ticket depending
     * on what type of the ticket it is and contains the listed data.
     *
     * @param configManager an instance of [ConfigManager]
     * @param context Current context of the device
     * @param ticketDetails a [TmxEventTicketsResponseBody.EventTicket] which should be displayed
     * to the customer
     * @param userInfoFetcher a helper class to fetch information needed for this function
     * @return List containing the information about the ticket.
     */
    fun getTicketData(
        configManager: ConfigManager,
        context: Context,
        ticketDetails: TmxEventTicketsResponseBody.EventTicket,
        userInfoFetcher: DataClient = DataClient()
    ): List<Pair<Any, Any>> = mutableListOf<Pair<Any, Any>>().apply {
        // Call order is the display order: seat location first and terms last. The raw section
        // label is passed separately for the GA host check. toList() returns a new list separate
        // from the one being built.
        addSeatLocation(this, ticketDetails.mSectionLabel, context, configManager, ticketDetails)
        addEventNameAndDateTime(this, context, ticketDetails)
        addEntryInfo(this, context, ticketDetails)
        addTicketInfo(this, context, ticketDetails)
        addBarcodeNumber(this, context, ticketDetails)
        addVenueNameAndDetails(this, context, ticketDetails, userInfoFetcher)
        addTicketType(this, context, ticketDetails)
        addTicketAttributes(this, context, ticketDetails)
        addPurchaseDate(this, context, ticketDetails)
        addTicketPrice(this, context, ticketDetails)
        addTermsAndConditions(this, context, ticketDetails)
    }.toList()

    /**
     * Marker value for the terms and conditions entry.
     */
    internal data object TermsAndConditions
}
