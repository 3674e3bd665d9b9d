/*
 * Hands out the UserInfoManager instance obtained from the stored context as the UserInfoUpdater
 * on each call.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import android.content.Context
import com.dranotix.tickets.login.UserInfoManager

internal class UserInfoUpdaterWithSingleton(
    private val context: Context,
) : UserInfoUpdaterProvider {
    override fun getUserInfoUpdater(): UserInfoUpdater {
        return UserInfoManager.getInstance(context)
    }
}
