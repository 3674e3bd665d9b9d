/*
 * Validates a contact's first name, last name and email or phone input, returning the first
 * failing check as an error value, or null when all pass; the current user's own value and both
 * patterns are fixed at construction.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import java.util.regex.Pattern

class ContactValidator(
    private val currentUserPhoneOrEmail: String,
    private val emailPattern: Pattern,
    private val phonePattern: Pattern
) {

    /**
     * Checks run in order, so a blank first name wins even if every field is wrong, and any type
     * other than MAIL or PHONE passes once both names are set.
     */
    fun invoke(
        name: String,
        lastName: String,
        input: String,
        type: Contact.Type
    ): ContactErrorType? =
        when {
            name.isBlank() -> ContactErrorType.EMPTY_FIRST_NAME
            lastName.isBlank() -> ContactErrorType.EMPTY_LAST_NAME

            else -> when (type) {
                Contact.Type.MAIL -> when {
                    input.isBlank() -> ContactErrorType.MISSING_EMAIL
                    !emailPattern.matcher(input).matches() -> ContactErrorType.INVALID_EMAIL
                    // Case is ignored, so input differing from the user's own value only in letter
                    // case still gives SAME_EMAIL.
                    input.equals(currentUserPhoneOrEmail, ignoreCase = true) -> ContactErrorType.SAME_EMAIL
                    else -> null
                }
                Contact.Type.PHONE -> when {
                    input.isBlank() -> ContactErrorType.MISSING_RECIPIENT_PHONE
                    !phonePattern.matcher(input).matches() -> ContactErrorType.INVALID_PHONE
                    input.equals(currentUserPhoneOrEmail, ignoreCase = true) -> ContactErrorType.SAME_PHONE
                    else -> null
                }
                else -> null
            }
        }

    enum class ContactErrorType {
        EMPTY_FIRST_NAME, EMPTY_LAST_NAME, MISSING_EMAIL, INVALID_EMAIL, SAME_EMAIL,
        MISSING_RECIPIENT_PHONE, INVALID_PHONE, SAME_PHONE
    }
}
