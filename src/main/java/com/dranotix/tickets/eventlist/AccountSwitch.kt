/*
 * Builds account-switch entries from member info and draws one entry as a column of text views. A
 * nullable list of related accounts is mapped item by item through mapToAccountSwitchItem. When
 * the list itself is null, one default item is built from whichever MemberInfo is present,
 * preferring archticsMemberInfo over hostMemberInfo. addItem then clears a LinearLayout and fills
 * it with one styled AppCompatTextView per line of text, each made by makeAccountSwitchTextView.
 */
package com.dranotix.tickets.eventlist

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.dranotix.tickets.R
import com.dranotix.tickets.login.TmxAccountDetailsResponseBody
import com.dranotix.tickets.login.UserInfoManager

/**
 * Only the first non-null MemberInfo is used, so a present archtics record is chosen even when its
 * names are empty, and the host record is never consulted then.
 */
fun makeAccountSwitchName(
    archticsMemberInfo: UserInfoManager.MemberInfo?,
    hostMemberInfo: UserInfoManager.MemberInfo?
) = when (val firstLastName = archticsMemberInfo ?: hostMemberInfo) {
    null -> null
    else -> "${firstLastName.firstName} ${firstLastName.lastName}"
}

/**
 * Same choice as the name: if archticsMemberInfo exists but has a null email, the result is null
 * and the host email is not tried.
 */
fun makeAccountSwitchEmail(
    archticsMemberInfo: UserInfoManager.MemberInfo?,
    hostMemberInfo: UserInfoManager.MemberInfo?
) = (archticsMemberInfo ?: hostMemberInfo)?.email

/**
 * Always returns a one-element list, and its email, name, accountId and phone are all null when
 * both inputs are null.
 */
fun makeDefaultAccountSwitchItem(
    archticsMemberInfo: UserInfoManager.MemberInfo?,
    hostMemberInfo: UserInfoManager.MemberInfo?
): List<AccountSwitchItem> = listOf(
    AccountSwitchItem(
        email = makeAccountSwitchEmail(archticsMemberInfo, hostMemberInfo),
        name = makeAccountSwitchName(archticsMemberInfo, hostMemberInfo),
        // Falls back to the host member when the Archtics value is missing or blank
        accountId = archticsMemberInfo?.takeIf { !it.localId.isNullOrBlank() }?.localId
            ?: hostMemberInfo?.takeIf { !it.localId.isNullOrBlank() }?.localId,
        phone = archticsMemberInfo?.takeIf { !it.phone.isNullOrBlank() }?.phone
            ?: hostMemberInfo?.takeIf { !it.phone.isNullOrBlank() }?.phone
    )
)

fun TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount.mapToAccountSwitchItem(
    userInfoManager: UserInfoManager,
    archticsMemberInfo: UserInfoManager.MemberInfo?
): AccountSwitchItem {
    // Prefers the account's own non-blank mName, then the mName of the related account found for
    // the manager's memberId, and ends at an empty string when neither gives one.
    val name = this.mName?.takeIf { it.isNotBlank() } ?: userInfoManager.findRelatedAccount(
        userInfoManager.memberId
    )?.mName ?: ""
    // Unlike the default item, every text field falls back to an empty string here; with a null
    // archticsMemberInfo the name becomes a single space.
    return AccountSwitchItem(
        nickname = name,
        email = archticsMemberInfo?.email ?: "",
        name = (archticsMemberInfo?.firstName ?: "") + " " + (archticsMemberInfo?.lastName ?: ""),
        accountId = UserInfoManager.getArchticsAccountId(this.mMemberId) ?: "",
        phone = archticsMemberInfo?.phone ?: "",
        account = this
    )
}

fun List<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount>?.mapToAccountSwitchList(
    userInfoManager: UserInfoManager,
    archticsMemberInfo: UserInfoManager.MemberInfo?,
    hostMemberInfo: UserInfoManager.MemberInfo?
): List<AccountSwitchItem> {
    // An empty list maps to an empty result; only a null list produces the default single item.
    return this?.map {
        it.mapToAccountSwitchItem(userInfoManager, archticsMemberInfo)
    } ?: makeDefaultAccountSwitchItem(archticsMemberInfo, hostMemberInfo)
}

fun LinearLayout.addItem(accountSwitchItem: AccountSwitchItem) {
    // A blank or missing ID becomes an empty line, while a blank or missing phone shows the
    // missing-phone label instead.
    val accountId = accountSwitchItem.accountId?.takeIf { it.isNotBlank() }
        ?.let { context.getString(R.string.tickets_label_member_id, it) }
        .orEmpty()
    val phone = accountSwitchItem.phone?.takeIf { it.isNotBlank() }
        ?.let { context.getString(R.string.tickets_label_member_phone, it) }
        ?: context.getString(R.string.tickets_label_member_phone_missing)
    // With a nickname, it heads five lines and the full name moves to third place; without one,
    // the name heads four lines.
    val listText = if (accountSwitchItem.nickname.isNullOrBlank().not()) {
        listOf(
            accountSwitchItem.nickname!!,
            accountSwitchItem.email ?: "",
            accountSwitchItem.name ?: "",
            accountId,
            phone
        )
    } else {
        listOf(
            accountSwitchItem.name ?: "",
            accountSwitchItem.email ?: "",
            accountId,
            phone
        )
    }
    // Earlier views are removed first, so each call shows exactly one item's lines.
    removeAllViews()
    // Index 0 gets the larger body size in black, and every later line gets the small size in
    // gray.
    listText.forEachIndexed { index, s ->
        addView(
            context.makeAccountSwitchTextView(
                s,
                if (index == 0) R.dimen.tickets_text_size_body else R.dimen.tickets_text_size_body_small,
                if (index == 0) R.color.black else R.color.tickets_gray_2
            )
        )
    }
}

/**
 * textSize and textColor are resource ids, not raw values.
 */
internal fun Context.makeAccountSwitchTextView(
    text: String,
    textSize: Int,
    textColor: Int
) = AppCompatTextView(this).apply {
    layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    setTextColor(ContextCompat.getColor(this@makeAccountSwitchTextView, textColor))
    // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a
    // second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    this.text = text
}
