/*
 * Parses a phone number with the device country as the default region, throws
 * NumberInvalidException for invalid numbers and returns valid ones in E.164 form.
 */
package com.dranotix.tickets.util

import com.google.i18n.phonenumbers.PhoneNumberUtil

object PhoneNumberHelper {

    private fun getDeviceCountryISO(): String {
        return LocaleHelper.getCountryISO()
    }

    fun validateAndFormatPhoneNumber(phoneNumber: String): String {

        val instance = PhoneNumberUtil.getInstance()
        // A number without a leading '+' is read as local to the device country; parse itself
        // throws NumberParseException on unparseable text.
        val number = instance.parse(phoneNumber, getDeviceCountryISO())
        if (!instance.isValidNumber(number)) throw NumberInvalidException

        return instance.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)
    }
}
