/*
 * Builds account switcher rows on demand: the given items, then one extra add-account row at the
 * end while only one backend is signed in and external user mode is off. Each row marks the
 * current member's account and shows the two backend images according to which member infos are
 * present. Login state comes only from the two nullable member infos passed in, and the adapter
 * never changes it.
 */
package com.dranotix.tickets.eventlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsViewItemAccountSwitcherBinding
import com.dranotix.tickets.login.UserInfoManager

/**
 * The account switcher's list: the member's accounts, the current one marked, then a row to sign
 * in to the other backend while only one is signed in.
 */
class AccountSwitchAdapter(
    private val context: Context,
    private val items: List<AccountSwitchItem>,
    private val currentMemberId: String?,
    private val archticsMemberInfo: UserInfoManager.MemberInfo?,
    private val hostMemberInfo: UserInfoManager.MemberInfo?,
    private val isExternalUserMode: Boolean?
) : BaseAdapter() {

    fun isHostLoggedIn(): Boolean = hostMemberInfo != null

    fun isArchticsLoggedIn(): Boolean = archticsMemberInfo != null

    /**
     * A null isExternalUserMode counts as off. With only the host signed in the row is shown; it
     * is hidden when both backends are signed in or external mode is true.
     */
    private fun hasAddAccountRow(): Boolean =
        isExternalUserMode != true && !(isHostLoggedIn() && isArchticsLoggedIn())

    /**
     * Three items with only the host signed in give a count of 4.
     */
    override fun getCount(): Int = items.size + if (hasAddAccountRow()) 1 else 0

    /**
     * A position past the items, such as 3 with three items, yields a placeholder item holding
     * only the add-account label.
     */
    override fun getItem(position: Int): AccountSwitchItem =
        items.getOrNull(position) ?: AccountSwitchItem(name = context.getString(R.string.tickets_account_switch_add_account))

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = TicketsViewItemAccountSwitcherBinding.inflate(LayoutInflater.from(context), parent, false)
        val item = getItem(position)
        binding.ticketsAccountSwitchNameWrapper.addItem(item)
        // The add-account placeholder has no account, so it is never marked as current.
        val isCurrent = item.account != null && item.account.mMemberId == currentMemberId
        binding.ticketsAccountSwitchDefault.visibility = if (isCurrent) View.VISIBLE else View.GONE
        binding.ticketsSwitchAccountSelectorImageArchtics.visibility = if (isArchticsLoggedIn()) View.VISIBLE else View.GONE
        binding.ticketsSwitchAccountSelectorImageHost.visibility = if (isHostLoggedIn()) View.VISIBLE else View.GONE
        return binding.root
    }
}
