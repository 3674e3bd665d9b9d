/*
 * Works out how the section, row and seat labels of one ticket are shown, as a SeatSupression
 * value built in steps. Each step copies the result of the one before, so later steps win: section
 * override, general-admission special case, row override, seat override, then two
 * general-admission dash rules. The host-in-US/Canada check is read from ConfigManager once per
 * instance and reused by several steps.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.ConfigManager

class SeatSupressionManager(
    val configManager: ConfigManager,
    val ticket: EventTicket,
    val labels: SeatSupressionLabels
) {

    /**
     * Computed on first use and cached, so a change in ConfigManager's region after that is not
     * seen by this instance.
     */
    private val isHostTicketInUSCA by lazy {
        ticket.source == EventSource.HOST && (configManager.isUS() || configManager.isCanada())
    }

    /**
     * Builds a new SeatSupression on every call; neither the ticket nor the labels are changed.
     */
    operator fun invoke(): SeatSupression {
        val defaultSeatSupression = SeatSupression(
            SeatSupression.Item(
                value = labels.displaySectionLabel
            ),
            SeatSupression.Item(displayLabel = labels.displayRowLabel)
        )

        // With no section override, the section title becomes the default section label. With an
        // override, its suppressed flag and value decide the section below.
        var seatSupression = ticket.mSectionLabelOverride?.let { sectionLabel ->
            if (!sectionLabel.mSuppressed) {
                if (sectionLabel.mValue.isNullOrBlank()) {
                    // Override present but blank: the default section label is used, just as when
                    // there is no override.
                    defaultSeatSupression.copy(section = defaultSeatSupression.section.copy(title = labels.defaultSectionLabel))
                } else {
                    defaultSeatSupression.copy(
                        section =
                        defaultSeatSupression.section.copy(title = ticket.mSectionLabelOverride?.mValue)
                    )
                }
            } else {
                // Suppressed section: Archtics-only configs and MICROFLEX tickets get an Item with
                // its default fields, while all others get empty strings.
                if (configManager.isArchticsOnly() || (ticket.source == EventSource.MICROFLEX)) {
                    defaultSeatSupression.copy(section = SeatSupression.Item())
                } else {
                    defaultSeatSupression.copy(section = SeatSupression.Item("", ""))
                }
            }
        } ?: defaultSeatSupression.copy(
            section = defaultSeatSupression.section.copy(title = labels.defaultSectionLabel)
        )

        // Host general-admission tickets in the US or Canada get a special-case section holding
        // the general-admission label and the ticket's own section label.
        if (ticket.mGeneralAdmission && isHostTicketInUSCA) {
            seatSupression = seatSupression.copy(
                specialCase = SeatSupression.SpecialCase(
                    section = SeatSupression.Item(
                        labels.generalAdmission,
                        ticket.mSectionLabel
                    )
                )
            )
        }

        if (ticket.mGeneralAdmission && (configManager.isArchticsOnly() || isHostTicketInUSCA)) {
            seatSupression = seatSupression.copy(
                row = SeatSupression.Item("", ""),
                seat = SeatSupression.Item("", "")
            )
        }

        // Row is reassigned in every case here, replacing any row set by the step above. A
        // suppressed override gives empty strings, a blank one the default row label, and a
        // missing override also the default row label.
        seatSupression = ticket.mRowLabelOverride?.let { rowLabelOverride ->
            if (rowLabelOverride.mSuppressed) {
                seatSupression.copy(
                    row = SeatSupression.Item("", "")
                )
            } else {
                if (rowLabelOverride.mValue.isNullOrBlank()) {
                    seatSupression.copy(row = SeatSupression.Item(labels.defaultRowLabel, labels.displayRowLabel))
                } else {
                    seatSupression.copy(row = SeatSupression.Item(ticket.mRowLabelOverride?.mValue, labels.displayRowLabel))
                }
            }
        } ?: seatSupression.copy(row = SeatSupression.Item(labels.defaultRowLabel, labels.displayRowLabel))


        // The seat follows the same rules as the row: suppressed gives empty strings, and a blank
        // or missing override gives the default seat label.
        seatSupression = ticket.mSeatLabelOverride?.let { seatLabelOverride ->
            if (seatLabelOverride.mSuppressed) {
                seatSupression.copy(seat = SeatSupression.Item("", ""))
            } else {
                if (seatLabelOverride.mValue.isNullOrBlank()) {
                    seatSupression.copy(
                        seat =
                        SeatSupression.Item(labels.defaultSeatLabel, labels.displaySeatLabel)
                    )
                } else {
                    seatSupression.copy(
                        seat =
                        SeatSupression.Item(ticket.mSeatLabelOverride?.mValue, labels.displaySeatLabel)
                    )
                }
            }
        } ?: seatSupression.copy(seat = SeatSupression.Item(labels.defaultSeatLabel, labels.displaySeatLabel))

        // For GA seat types outside North America, the section, row and seat values are cleared
        // and the global dash is used instead of the special-case dash.
        if (ticket.isSeatTypeGA() && configManager.isNotNA()) {
            seatSupression = seatSupression.copy(
                section = seatSupression.section.copy(value = null),
                row = seatSupression.row.copy(value = null),
                seat = seatSupression.seat.copy(value = null),
                specialCase = seatSupression.specialCase.copy(globalDash = true, specialCaseDash = false)
            )
        }

        // Runs after the row and seat overrides, so for these general-admission cases it blanks
        // row and seat again whatever those overrides set, and turns on the special-case dash.
        if ((ticket.mGeneralAdmission && isHostTicketInUSCA) ||
            (ticket.mGeneralAdmission && (configManager.isArchticsOnly() || isHostTicketInUSCA)) ||
            (ticket.isSeatTypeGA() && ticket.source == EventSource.MICROFLEX)
        ) {
            seatSupression = seatSupression.copy(
                row = SeatSupression.Item("", ""),
                seat = SeatSupression.Item("", ""),
                specialCase = seatSupression.specialCase.copy(globalDash = false, specialCaseDash = true)
            )
        }

        return seatSupression
    }
}
