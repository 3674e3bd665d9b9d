/*
 * Masks member IDs and email addresses for display, keeping a few characters and replacing the
 * rest with asterisks.
 */
package com.dranotix.tickets.util


object MaskUtil {

    /**
     * Longer IDs reveal more: "123" gives "****23", "123456" gives "****3456", and "ABCD12345"
     * gives "ABCD****2345".
     */
    fun maskMemberId(memberId: String): String {
        return when {
            // An empty or one-character ID always gives the fixed text "****1".
            memberId.length < 2 -> "****1"
            memberId.length <= 4 -> "****${memberId.substring(memberId.length - 2)}"
            memberId.length < 8 -> "****${memberId.substring(memberId.length - 4)}"
            // For IDs of eight or more characters, the text before the first dot and after the
            // last dot is masked, e.g. "1234.56.78" gives "****.56.****".
            memberId.contains('.') -> memberId.replaceBefore('.', "****").replaceAfterLast('.', "****")
            else -> "${memberId.substring(startIndex = 0, endIndex = 4)}****${
                memberId.substring(
                    startIndex = memberId.length - 4,
                    endIndex = memberId.length
                )
            }"
        }
    }

    fun maskEmailAddress(email: String): String {

        val split = email.split("@")
        // Anything other than exactly one '@' gives an empty string.
        if (split.size != 2) return ""

        val name: String = split[0]
        val domain: String = split[1]

        if (name.isEmpty() || domain.isEmpty()) {
            return ""
        }

        when {
            name.length < 2 -> {
                return "*@$domain"
            }
            name.length < 6 -> {
                return "${name.first()}***${name.last()}@$domain"
            }
            else -> {
                val firstThreeCharacters = name.substring(0, 3)
                val lastThreeCharacters = name.substring(name.length - 3)

                return "$firstThreeCharacters***$lastThreeCharacters@$domain"
            }
        }
    }
}
