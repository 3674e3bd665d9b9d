/*
 * Holds the fields one switcher row shows. getMemberRelatedAccount always returns an account,
 * building one from the row's own fields when none was given.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.login.TmxAccountDetailsResponseBody

/**
 * One row of the account switcher: a related account of the member.
 */
data class AccountSwitchItem(
    val nickname: String? = null,
    val email: String? = null,
    val name: String? = null,
    val accountId: String? = null,
    val phone: String? = null,
    val account: TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount? = null
) {
    /**
     * When account is null, one is built from accountId and name with both flags set to true; the
     * add-account row is such a case.
     */
    fun getMemberRelatedAccount(): TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount =
        account ?: TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount(accountId, name, true, true)
}
