package com.dranotix.tickets.transfer

/**
 * Available recipient types for transferring tickets.
 */
enum class TransferRecipientType {
    /**
     * EMAIL sends to an email address; SMS sends to a phone number.
     */
    RECIPIENT_TYPE_EMAIL, RECIPIENT_TYPE_SMS
}
