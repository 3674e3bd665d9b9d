/*
 * Holds the labels for section, row and seat, plus general-admission banner and dash flags. Every
 * field has a default, so an empty instance is valid.
 */
package com.dranotix.tickets.event_tickets

data class SeatSupression(
    val section: Item = Item(),
    val row: Item = Item(),
    val seat: Item = Item(),
    val specialCase: SpecialCase = SpecialCase()
) {
    data class Item(
        val title: String? = null,
        val value: String? = null,
        val displayLabel: String? = null,
    )

    /**
     * All flags default to false and the optional items to null, so a default SpecialCase turns on
     * no banner or dash.
     */
    data class SpecialCase(
        val showGAFullWidthBanner: Boolean = false,
        val showGASideBanner: Boolean = false,
        val sectionAsGATitleForBarcode: Item? = null,
        val section: Item? = null,
        val globalDash: Boolean = false,
        val specialCaseDash: Boolean = false
    )
}
