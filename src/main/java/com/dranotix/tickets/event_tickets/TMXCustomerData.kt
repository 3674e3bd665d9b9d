/*
 * Holds a customer reference and a display name made of nullable parts, which getDisplayName joins
 * into one uppercase string.
 */
package com.dranotix.tickets.event_tickets

data class TMXCustomerData(
        val customerReferenceNumber: String?, // (nullable)
        val customerDisplayName: CustomerDisplayName?
) {
    data class CustomerDisplayName(
            val title: String?, // (nullable)
            val name: String?, // (nullable)
            val surname: String? // (nullable)
    ) {

        fun getDisplayName(): String {
            val upperTitle = if (title.isNullOrBlank()) null else title?.uppercase()
            val titleSuffix = if (upperTitle == null) "" else "$upperTitle. "
            val upperName = name?.uppercase() ?: ""
            val upperSurname = surname?.uppercase() ?: ""

            // Example: title "mr", name "Ann", surname null gives "MR. ANN "; a blank title is
            // dropped, and the space between name and surname is always kept.
            return "$titleSuffix$upperName $upperSurname"
        }

    }
}
