/*
 * Holds a contact's names, info and type. For PHONE contacts, each read of info reformats the
 * stored text through replaceable helpers that default to Android's PhoneNumberUtils.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model

import android.telephony.PhoneNumberUtils
import java.util.Locale

class Contact(val firstName: String, val lastName: String, info: String, val type: Type, val normalizePhoneNumber: (String) -> String = {
    PhoneNumberUtils.normalizeNumber(it)
}, val formatToE164: (String,String) -> String? = { phoneNumber, localeCode ->
    PhoneNumberUtils.formatNumberToE164(phoneNumber, localeCode)
}) {

    var info : String = info
        get() {
            if (type == Type.PHONE) {
                val countryCode = Locale.getDefault().country
                val normalizedPhone = normalizePhoneNumber(field)
                // If E.164 formatting returns null, the normalized but unformatted number is
                // returned instead.
                return formatToE164(normalizedPhone,countryCode) ?: normalizedPhone
            }
            return field
        }

    enum class Type {
        MAIL,
        PHONE
    }

}
