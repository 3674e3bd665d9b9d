package com.dranotix.tickets.newarchitecture.assign.common.psdkbridge

/**
 * The signed-in member, as the assign feature shows and matches it.
 */
data class CurrentUser(
    val firstName: String,
    val lastName: String?,
    val phone: String?,
    val email: String?
) {
    /** The member's email, or else phone: the username the assign flow sends from. */
    val mailOrPhone: String
        get() = email?.takeIf { it.isNotBlank() } ?: phone.orEmpty()
}
